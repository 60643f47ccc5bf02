/*
 * Robolectric tests of the list helpers. Each test builds a real RecyclerView or ListView on a
 * set-up activity, lays it out at 480 by 800 pixels and checks what it shows. The divider test
 * records the rectangles drawn on a capturing Canvas. The adapter tests read the rows' texts
 * through Start.texts, along with the rows' click and focus flags.
 */
package melrenix.app.ui.droid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.ListView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import mvvmcross.droidx.recyclerview.MvxRecyclerAdapter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith (RobolectricTestRunner.class)
public class ListHelpersTest
{
	// One activity per test instance, giving a themed context whose listDivider the decoration
	// reads.
	private final Activity context = Robolectric.buildActivity (Activity.class).setup ().get ();

	@Test
	public void dividerIsDrawnBetweenChildrenNotAfterTheLast ()
	{
		RecyclerView list = laidOut (adapter (new MvxRecyclerAdapter (), "A", "B", "C"), new LinearLayoutManager (context));
		// The decoration made with no arguments: vertical, with the list's theme divider.
		list.addItemDecoration (new galnetra.DividerItemDecoration ());
		List<RectF> lines = drawn (list);
		// Three children give two dividers, with none under the last child.
		assertEquals (2, lines.size ());
		for (int i = 0; i < 2; i++) {
			assertEquals (list.getChildAt (i).getBottom (), lines.get (i).top, 0);
			// The list has no padding and is 480 pixels wide, so each vertical divider spans x
			// from 0 to 480.
			assertEquals (new RectF (0, lines.get (i).top, 480, lines.get (i).bottom), lines.get (i));
		}
		// Three items in two columns lay out as children 0, 1 and 2, and dividers are drawn after
		// children 0 and 1, at their right edges.
		list = laidOut (adapter (new MvxRecyclerAdapter (), "A", "B", "C"), new GridLayoutManager (context, 2));
		list.addItemDecoration (new galnetra.DividerItemDecoration (context, RecyclerView.HORIZONTAL));
		lines = drawn (list);
		assertEquals (2, lines.size ());
		for (int i = 0; i < 2; i++)
			assertEquals (list.getChildAt (i).getRight (), lines.get (i).left, 0);
	}

	@Test
	public void placeholderComesFirstDisabledThenTheItems ()
	{
		galnetra.PlaceholderMvxAdapter adapter = new galnetra.PlaceholderMvxAdapter (context);
		adapter.setItemTemplateId (R.layout.item);
		adapter.setDropDownItemTemplateId (android.R.layout.simple_spinner_dropdown_item);
		adapter.setItemsSource (List.of ("Red", "Green"));
		ListView list = new ListView (context);
		list.setAdapter (adapter);
		layout (list);
		String placeholder = context.getString (R.string.placeholder);
		// The ListView's rows are the placeholder first, then the items shifted down by one.
		assertEquals (List.of (placeholder, "Red", "Green"), Start.texts (list));
		assertEquals (List.of (placeholder), Start.texts (adapter.getDropDownView (0, null, list)));
		// Drop-down position 2 maps to item index 1.
		assertEquals (List.of ("Green"), Start.texts (adapter.getDropDownView (2, null, list)));
		assertFalse (adapter.isEnabled (0));
		assertTrue (adapter.isEnabled (1));
		assertFalse (adapter.areAllItemsEnabled ());
		// The placeholder has view type 1 and the items have view type 0.
		assertEquals (1, adapter.getItemViewType (0));
		assertEquals (0, adapter.getItemViewType (1));
		// What the peer's base call throws reaches the caller as it is.
		assertThrows (IndexOutOfBoundsException.class, () -> adapter.getView (3, null, list));
	}

	@Test
	public void gridShowsATileATaskOrOneNoTasksTile ()
	{
		galnetra.MainPageGridMvxAdapter adapter = adapter (new galnetra.MainPageGridMvxAdapter (), "A", "B", "C");
		RecyclerView list = laidOut (adapter, new GridLayoutManager (context, 2));
		assertEquals (List.of ("A", "B", "C"), Start.texts (list));
		// Emptying the source and laying out again replaces the three tiles with the single
		// no-tasks tile.
		adapter.setItemsSource (List.of ());
		layout (list);
		assertEquals (List.of (context.getString (R.string.no_tasks)), Start.texts (list));
	}

	@Test
	public void failedPopupRowsCannotBeClicked ()
	{
		RecyclerView list = laidOut (adapter (new galnetra.FailedPopupMvxAdapter (), "F1", "F2"), new LinearLayoutManager (context));
		assertEquals (List.of ("F1", "F2"), Start.texts (list));
		for (int i = 0; i < list.getChildCount (); i++) {
			View row = list.getChildAt (i);
			// Every row's holder comes from the popup adapter's onCreateViewHolder.
			assertTrue (list.getChildViewHolder (row) instanceof galnetra.NonClickMvxRecyclerViewHolder);
			assertFalse (row.isClickable ());
			assertFalse (row.isFocusable ());
		}
	}

	private static <T extends MvxRecyclerAdapter> T adapter (T adapter, String... items)
	{
		// Every adapter renders its rows from the same item template.
		adapter.setItemTemplateId (R.layout.item);
		adapter.setItemsSource (List.of (items));
		return adapter;
	}

	private RecyclerView laidOut (RecyclerView.Adapter<?> adapter, RecyclerView.LayoutManager manager)
	{
		RecyclerView list = new RecyclerView (context);
		list.setLayoutManager (manager);
		list.setAdapter (adapter);
		layout (list);
		return list;
	}

	private static void layout (View view)
	{
		// Exact measure specs make the layout independent of the test screen's size, which is why
		// the expected width is 480.
		view.measure (View.MeasureSpec.makeMeasureSpec (480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec (800, View.MeasureSpec.EXACTLY));
		view.layout (0, 0, 480, 800);
	}

	// The rectangles that drawing the list paints: the theme's divider is a shape drawable.
	private static List<RectF> drawn (RecyclerView list)
	{
		List<RectF> rectangles = new ArrayList<> ();
		list.draw (new Canvas () {
			@Override
			public void drawRect (RectF rectangle, Paint paint)
			{
				// Copied because the caller owns the passed rectangle and may change it after the
				// call.
				rectangles.add (new RectF (rectangle));
			}
		});
		return rectangles;
	}
}
