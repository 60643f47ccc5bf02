/*
 * Shared test helpers plus a runnable command. start launches MainActivity through Robolectric
 * with three array extras, and menu builds and prepares the options menu as the window would. tap
 * selects an item and drains the main looper, while texts and popup read back what is shown. run
 * chains these steps and prints the screen after every tap.
 */
package melrenix.app.ui.droid;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import melrenix.app.ui.droid.views.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

/**
 * The README's start command (not one of the tests): starts MainActivity under Robolectric with the launch
 * extras tasks, records and failed (comma-separated properties), taps the options-menu items whose titles
 * "tap" names, in order, and prints what each screen shows.
 */
@RunWith (RobolectricTestRunner.class)
public class Start
{
	@Test
	public void run ()
	{
		MainActivity activity = start (System.getProperty ("tasks", ""), System.getProperty ("records", ""), System.getProperty ("failed", ""));
		Menu menu = print (activity);
		// Titles come from the tap property, separated by commas; an empty property taps nothing.
		for (String title : split (System.getProperty ("tap", ""))) {
			System.out.println ("tap: " + title);
			MenuItem item = null;
			// Matches item titles exactly, and if several items share a title, the last one wins.
			for (int i = 0; i < menu.size (); i++)
				if (menu.getItem (i).getTitle ().toString ().equals (title))
					item = menu.getItem (i);
			// An unknown title stops the run, so any later titles are not tried.
			if (item == null) {
				System.out.println ("no such menu item");
				return;
			}
			tap (activity, item);
			// The menu is rebuilt after each tap because the screen, and so its items, may have
			// changed.
			menu = print (activity);
		}
	}

	/** MainActivity started as the launcher starts it, with comma-separated lists as its extras. */
	static MainActivity start (String tasks, String records, String failed)
	{
		Intent intent = new Intent (RuntimeEnvironment.getApplication (), MainActivity.class)
			.putExtra ("tasks", split (tasks))
			.putExtra ("records", split (records))
			.putExtra ("failed", split (failed));
		// setup runs the lifecycle through resume, so the first fragment's view is in the
		// container on return.
		return Robolectric.buildActivity (MainActivity.class, intent).setup ().get ();
	}

	/** The activity's options menu, created and prepared as the window does before showing it. */
	static Menu menu (MainActivity activity)
	{
		Menu menu = new RoboMenu (activity);
		// Creation must come first, because preparation updates the items that creation added,
		// such as enabling successful-records.
		activity.onCreatePanelMenu (Window.FEATURE_OPTIONS_PANEL, menu);
		activity.onPreparePanel (Window.FEATURE_OPTIONS_PANEL, null, menu);
		return menu;
	}

	static void tap (MainActivity activity, MenuItem item)
	{
		activity.onMenuItemSelected (Window.FEATURE_OPTIONS_PANEL, item);
		// Idling the main looper runs the work the tap posted, such as the committed fragment
		// transaction, before the caller checks the screen.
		shadowOf (Looper.getMainLooper ()).idle ();
	}

	/** The texts of the visible text views in view. */
	static List<String> texts (View view)
	{
		List<String> texts = new ArrayList<> ();
		// An invisible or gone view hides its whole subtree, so none of its texts are collected.
		if (view.getVisibility () != View.VISIBLE)
			return texts;
		if (view instanceof TextView)
			texts.add (((TextView) view).getText ().toString ());
		// Walks the tree depth-first in child order, so the texts come out in the order of the
		// view hierarchy.
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount (); i++)
				texts.addAll (texts (((ViewGroup) view).getChildAt (i)));
		return texts;
	}

	/** The popup window the app shows, or null. */
	static PopupWindow popup (MainActivity activity)
	{
		PopupWindow popup = shadowOf (activity.getApplication ()).getLatestPopupWindow ();
		// Only the most recent popup is checked, and one that has been dismissed counts as none.
		return popup != null && popup.isShowing () ? popup : null;
	}

	private static String[] split (String list)
	{
		// Handles the empty case separately, because "".split(",") gives one empty string rather
		// than none; "a,b" gives a and b.
		return list.isEmpty () ? new String [0] : list.split (",");
	}

	// Prints the screen, its options menu and a popup it shows; returns the menu.
	private static Menu print (MainActivity activity)
	{
		System.out.println ("screen: " + activity.getSupportFragmentManager ().findFragmentById (R.id.container).getClass ().getSimpleName ());
		for (String text : texts (activity.findViewById (R.id.container)))
			System.out.println ("  " + text);
		Menu menu = menu (activity);
		for (int i = 0; i < menu.size (); i++)
			System.out.println ("  menu: " + menu.getItem (i).getTitle () + (menu.getItem (i).isEnabled () ? "" : " (disabled)"));
		PopupWindow popup = popup (activity);
		if (popup != null)
			for (String text : texts (popup.getContentView ()))
				System.out.println ("  popup: " + text);
		return menu;
	}
}
