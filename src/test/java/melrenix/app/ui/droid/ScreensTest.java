/*
 * Runs the whole app through Start. Each test launches MainActivity with comma-separated extras,
 * drives its options menu, and checks which fragment fills the container and which texts it shows.
 */
package melrenix.app.ui.droid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.Menu;
import java.util.List;
import melrenix.app.ui.droid.views.MainActivity;
import melrenix.app.ui.droid.views.SmapSuccessfulRecordsFragment;
import melrenix.app.ui.droid.views.SmapTasksFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith (RobolectricTestRunner.class)
public class ScreensTest
{
	@Test
	public void tasksScreenShowsATileATaskAndOpensTheRecords ()
	{
		MainActivity activity = Start.start ("Survey,Audit", "", "");
		assertTrue (screen (activity) instanceof SmapTasksFragment);
		assertEquals (List.of ("Survey", "Audit"), Start.texts (activity.findViewById (R.id.container)));
		// With empty records, the successful-records item stays disabled.
		assertFalse (Start.menu (activity).findItem (R.id.successful_records).isEnabled ());

		activity = Start.start ("Survey", "R1,R2", "");
		Menu menu = Start.menu (activity);
		assertTrue (menu.findItem (R.id.successful_records).isEnabled ());
		// Tapping replaces the tasks screen, and the pending transaction runs before the next
		// checks.
		Start.tap (activity, menu.findItem (R.id.successful_records));
		assertTrue (screen (activity) instanceof SmapSuccessfulRecordsFragment);
		assertEquals (List.of ("R1", "R2"), Start.texts (activity.findViewById (R.id.container)));
		// The single back stack entry comes from the records screen being added with
		// addToBackStack.
		assertEquals (1, activity.getSupportFragmentManager ().getBackStackEntryCount ());
	}

	@Test
	public void recordsScreenShowsTheFailedRecordsInAPopup ()
	{
		MainActivity activity = Start.start ("Survey", "R1", "F1,F2");
		Start.tap (activity, Start.menu (activity).findItem (R.id.successful_records));
		// No popup is showing before the failed item is tapped.
		assertNull (Start.popup (activity));
		Menu menu = Start.menu (activity);
		// After the tasks fragment is replaced, only the records screen's menu remains, and it
		// holds the single failed item.
		assertEquals (1, menu.size ());
		Start.tap (activity, menu.findItem (R.id.failed));
		assertEquals (List.of ("F1", "F2"), Start.texts (Start.popup (activity).getContentView ()));
	}

	@Test
	public void tasksScreenWithoutTasksShowsTheNoTasksTile ()
	{
		// Empty strings give empty arrays, so the grid holds only the no-tasks tile.
		MainActivity activity = Start.start ("", "", "");
		assertEquals (List.of (activity.getString (R.string.no_tasks)), Start.texts (activity.findViewById (R.id.container)));
	}

	private static androidx.fragment.app.Fragment screen (MainActivity activity)
	{
		return activity.getSupportFragmentManager ().findFragmentById (R.id.container);
	}
}
