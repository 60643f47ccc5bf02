/*
 * Lets a TextView's links be reached and opened without a pointer. The arrow keys move the
 * selection from one ClickableSpan to the next, center or enter clicks the selected one, and a
 * touch selects a link on press and clicks it on release. Every case the link logic does not claim
 * falls back to the base method through Runtime.callBase. The selection is cleared on initialize
 * and on taking focus, so each visit starts with no link chosen.
 */
package MelreNix.App.UI.Droid.Helper;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.TextView;
import mono.android.Runtime;

/**
 * Managed peer of galnetra.LinkMovementMethod: touches and the keypad select and click the text's
 * ClickableSpans; everything else scrolls as ScrollingMovementMethod does.
 */
public class LinkMovementMethod
{
	private final galnetra.LinkMovementMethod method;

	public LinkMovementMethod (galnetra.LinkMovementMethod method)
	{
		this.method = method;
	}

	public boolean canSelectArbitrarily ()
	{
		return true;
	}

	public boolean handleMovementKey (TextView widget, Spannable buffer, int keyCode, int movementMetaState, KeyEvent event)
	{
		// Only the first press without modifiers counts, so holding the key does not click
		// repeatedly.
		if ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) && KeyEvent.metaStateHasNoModifiers (movementMetaState)
				&& event.getAction () == KeyEvent.ACTION_DOWN && event.getRepeatCount () == 0) {
			int start = Selection.getSelectionStart (buffer), end = Selection.getSelectionEnd (buffer);
			ClickableSpan[] links = buffer.getSpans (Math.min (start, end), Math.max (start, end), ClickableSpan.class);
			// A bare cursor, where start equals end, never clicks, even inside a link. When the
			// selection covers several spans, the first one returned is clicked.
			if (start != end && links.length > 0) {
				links [0].onClick (widget);
				return true;
			}
		}
		return (boolean) Runtime.callBase (method, "handleMovementKey", widget, buffer, keyCode, movementMetaState, event);
	}

	public boolean up (TextView widget, Spannable buffer)
	{
		// Up and left select the previous link, and down and right select the next; the base
		// method scrolls only when there is no such link.
		return select (buffer, false) || (boolean) Runtime.callBase (method, "up", widget, buffer);
	}

	public boolean down (TextView widget, Spannable buffer)
	{
		return select (buffer, true) || (boolean) Runtime.callBase (method, "down", widget, buffer);
	}

	public boolean left (TextView widget, Spannable buffer)
	{
		return select (buffer, false) || (boolean) Runtime.callBase (method, "left", widget, buffer);
	}

	public boolean right (TextView widget, Spannable buffer)
	{
		return select (buffer, true) || (boolean) Runtime.callBase (method, "right", widget, buffer);
	}

	public boolean onTouchEvent (TextView widget, Spannable buffer, MotionEvent event)
	{
		int action = event.getAction ();
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
			// Converts the touch point into layout coordinates by removing the total padding and
			// adding the scroll, so the offset stays correct in scrolled text.
			int x = (int) event.getX () - widget.getTotalPaddingLeft () + widget.getScrollX ();
			int y = (int) event.getY () - widget.getTotalPaddingTop () + widget.getScrollY ();
			Layout layout = widget.getLayout ();
			int offset = layout.getOffsetForHorizontal (layout.getLineForVertical (y), x);
			ClickableSpan[] links = buffer.getSpans (offset, offset, ClickableSpan.class);
			if (links.length > 0) {
				// A press highlights the link by selecting its span and a release clicks it; both
				// consume the event.
				if (action == MotionEvent.ACTION_UP)
					links [0].onClick (widget);
				else
					Selection.setSelection (buffer, buffer.getSpanStart (links [0]), buffer.getSpanEnd (links [0]));
				return true;
			}
			// A touch that misses every link drops the selection before the base method handles
			// scrolling.
			Selection.removeSelection (buffer);
		}
		return (boolean) Runtime.callBase (method, "onTouchEvent", widget, buffer, event);
	}

	public void initialize (TextView widget, Spannable text)
	{
		Selection.removeSelection (text);
	}

	public void onTakeFocus (TextView widget, Spannable text, int direction)
	{
		Selection.removeSelection (text);
	}

	// Selects the nearest link after (forward) or before the selection; false when there is none.
	private static boolean select (Spannable buffer, boolean forward)
	{
		int start = Selection.getSelectionStart (buffer), end = Selection.getSelectionEnd (buffer);
		// Without a selection, a forward search starts at 0 and a backward search at the end of
		// the text; otherwise the search starts at the selection's far edge in the search
		// direction.
		int from = start < 0 ? (forward ? 0 : buffer.length ()) : forward ? Math.max (start, end) : Math.min (start, end);
		ClickableSpan best = null;
		for (ClickableSpan link : buffer.getSpans (0, buffer.length (), ClickableSpan.class)) {
			int linkStart = buffer.getSpanStart (link), linkEnd = buffer.getSpanEnd (link);
			// Forward keeps the link that starts earliest at or after from, and backward keeps the
			// one that ends latest at or before from. Example: with links [2,5] and [8,10] and
			// [2,5] selected, forward from 5 picks [8,10], while backward from 2 finds none and
			// returns false.
			if (forward ? linkStart >= from && (best == null || linkStart < buffer.getSpanStart (best))
					: linkEnd <= from && (best == null || linkEnd > buffer.getSpanEnd (best)))
				best = link;
		}
		if (best == null)
			return false;
		Selection.setSelection (buffer, buffer.getSpanStart (best), buffer.getSpanEnd (best));
		return true;
	}
}
