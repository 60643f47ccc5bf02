/*
 * Robolectric tests of three galnetra text helpers: a span that applies a typeface and size to a
 * paint, a key listener that also serves as an input filter to keep a signed decimal number, and a
 * movement method that fires clickable spans by touch and by directional keys. Each test builds
 * real widgets on the application context, feeds them input and checks the resulting text,
 * selection, input type or click counts. The private helpers build counting spans and send
 * synthetic touch and key events. touch reads positions from the view's Layout, so the view must
 * be measured and laid out before it is called.
 */
package melrenix.app.ui.droid;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Selection;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.TextView;
import galnetra.CustomTypefaceSpan;
import galnetra.DecimalSignedDigitsKeyListener;
import galnetra.LinkMovementMethod;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith (RobolectricTestRunner.class)
public class TextHelpersTest
{
	// JUnit makes a new test instance per test method, so each test gets this field afresh.
	private final Context context = RuntimeEnvironment.getApplication ();

	@Test
	public void typefaceSpanSetsTypefaceAndSizeForDrawingAndMeasuring ()
	{
		TextPaint drawn = new TextPaint (), measured = new TextPaint (), plain = new TextPaint ();
		CustomTypefaceSpan span = new CustomTypefaceSpan (Typeface.MONOSPACE, 30);
		span.updateDrawState (drawn);
		span.updateMeasureState (measured);
		for (TextPaint paint : new TextPaint[] { drawn, measured }) {
			assertSame (Typeface.MONOSPACE, paint.getTypeface ());
			assertEquals (30, paint.getTextSize (), 0);
		}
		plain.setTextSize (12);
		// A span made with no arguments must change neither value, so the paint keeps its null
		// typeface and the 12 set above.
		new CustomTypefaceSpan ().updateDrawState (plain);
		assertNull (plain.getTypeface ());
		assertEquals (12, plain.getTextSize (), 0);
	}

	@Test
	public void keyListenerKeepsASignedDecimalNumber ()
	{
		DecimalSignedDigitsKeyListener listener = new DecimalSignedDigitsKeyListener ();
		EditText edit = new EditText (context);
		edit.setKeyListener (listener);
		// Installed twice on purpose: as key listener it sets the input type checked below, and as
		// filter it judges text committed through the InputConnection, which does not pass through
		// the key listener.
		edit.setFilters (new InputFilter[] { listener });
		InputConnection input = edit.onCreateInputConnection (new EditorInfo ());
		// One character per commit, so each is judged against the text so far: 1 kept, - refused
		// away from the start, 2 kept, a refused, . kept, 5 kept, the second . refused, giving
		// 12.5.
		for (char c : "1-2a.5.".toCharArray ())
			input.commitText (String.valueOf (c), 1);
		assertEquals ("12.5", edit.getText ().toString ());
		edit.setSelection (0);
		// At offset 0 the first - is taken and the caret moves past it; the second is refused
		// because a sign already exists.
		for (char c : "--".toCharArray ())
			input.commitText (String.valueOf (c), 1);
		// Back at offset 0 both must be refused: a second sign is not allowed and a digit can't
		// precede the sign, so the text stays -12.5.
		edit.setSelection (0);
		for (char c : "-3".toCharArray ())
			input.commitText (String.valueOf (c), 1);
		assertEquals ("-12.5", edit.getText ().toString ());
		int type = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL;
		assertEquals (type, edit.getInputType ());
		// Unchanged source: null, as InputFilter asks.
		assertNull (listener.filter ("12", 0, 2, new SpannableString ("-3"), 2, 2));
	}

	@Test
	public void linksAreClickedByTouchAndByKeypad ()
	{
		// clicks[i] counts onClick calls on the i-th span.
		int[] clicks = new int [2];
		SpannableString text = new SpannableString ("one two three");
		// Links cover "two" (4..7) and "three" (8..13); "one" (0..3) has none.
		text.setSpan (link (clicks, 0), 4, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		text.setSpan (link (clicks, 1), 8, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		TextView view = new TextView (context);
		view.setMovementMethod (new LinkMovementMethod ());
		view.setText (text);
		view.setLayoutParams (new ViewGroup.LayoutParams (1000, ViewGroup.LayoutParams.WRAP_CONTENT));
		view.measure (View.MeasureSpec.makeMeasureSpec (1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec (0, View.MeasureSpec.UNSPECIFIED));
		// A fixed width of 1000 gives the view a Layout for touch to read, with all the text on
		// one line.
		view.layout (0, 0, 1000, view.getMeasuredHeight ());
		// Offset 12 is the last letter of "three", inside the second link, so only clicks[1]
		// rises.
		touch (view, 12);
		assertArrayEquals (new int[] { 0, 1 }, clicks);
		// Offset 0 lies in "one", outside both links: no click, and no selection is left behind.
		touch (view, 0);
		assertArrayEquals (new int[] { 0, 1 }, clicks);
		assertEquals (-1, Selection.getSelectionStart (view.getText ()));
		// With nothing selected, DPAD_DOWN moves the selection onto the first link, 4..7.
		press (view, KeyEvent.KEYCODE_DPAD_DOWN);
		assertEquals (4, Selection.getSelectionStart (view.getText ()));
		assertEquals (7, Selection.getSelectionEnd (view.getText ()));
		// DPAD_CENTER clicks the selected link, the first, so clicks[0] becomes 1.
		press (view, KeyEvent.KEYCODE_DPAD_CENTER);
		assertArrayEquals (new int[] { 1, 1 }, clicks);
		assertTrue (view.getMovementMethod ().canSelectArbitrarily ());
	}

	private static ClickableSpan link (int[] clicks, int index)
	{
		return new ClickableSpan () {
			@Override
			public void onClick (View widget)
			{
				clicks [index]++;
			}
		};
	}

	// A finger put down and lifted on the character at offset.
	private static void touch (TextView view, int offset)
	{
		// Half a pixel past the character's leading edge keeps the hit inside it rather than on
		// the boundary with the previous one; the padding turns layout coordinates into view
		// coordinates.
		float x = view.getTotalPaddingLeft () + view.getLayout ().getPrimaryHorizontal (offset) + 0.5f;
		float y = view.getTotalPaddingTop () + view.getLayout ().getLineBaseline (0) - 1;
		long now = SystemClock.uptimeMillis ();
		// Both events share one point and time, so the pointer never moves between down and up.
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP })
			view.onTouchEvent (MotionEvent.obtain (now, now, action, x, y, 0));
	}

	private static void press (TextView view, int keyCode)
	{
		// Only ACTION_DOWN is sent, with no key up; the assertions after each press rely on the
		// key being handled on key down.
		view.onKeyDown (keyCode, new KeyEvent (KeyEvent.ACTION_DOWN, keyCode));
	}
}
