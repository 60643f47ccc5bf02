/*
 * Reads the tasks and records extras once in onAttach, so they are ready before onCreateView
 * builds the two-column grid from the tasks and before the menu checks the records. onDetach drops
 * both arrays. Selecting the successful-records item swaps this fragment for the records screen
 * and puts the change on the back stack; other items go to the base handler.
 */
package MelreNix.App.UI.Droid.Views;

import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import melrenix.app.ui.droid.R;
import mono.android.Runtime;

/**
 * Managed peer of melrenix.app.ui.droid.views.SmapTasksFragment: the tasks of the launch intent in a grid of
 * two columns, and a "Successful records" item, enabled when there are records, that opens their screen.
 */
public class SmapTasksFragment
{
	private final melrenix.app.ui.droid.views.SmapTasksFragment fragment;
	private String[] tasks;
	private String[] records;

	public SmapTasksFragment (melrenix.app.ui.droid.views.SmapTasksFragment fragment)
	{
		this.fragment = fragment;
	}

	public void onAttach (android.content.Context context)
	{
		Runtime.callBase (fragment, "onAttach", context);
		// Needed so that onCreateOptionsMenu and onPrepareOptionsMenu get called.
		fragment.setHasOptionsMenu (true);
		android.content.Intent intent = fragment.requireActivity ().getIntent ();
		tasks = intent.getStringArrayExtra ("tasks");
		records = intent.getStringArrayExtra ("records");
	}

	public void onDetach ()
	{
		Runtime.callBase (fragment, "onDetach");
		tasks = null;
		records = null;
	}

	public View onCreateView (LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState)
	{
		RecyclerView list = (RecyclerView) inflater.inflate (R.layout.list, container, false);
		list.setLayoutManager (new GridLayoutManager (inflater.getContext (), 2));
		// The grid adapter shows the no-tasks tile when the list is empty, and a null extra gives
		// that same empty list.
		galnetra.MainPageGridMvxAdapter adapter = new galnetra.MainPageGridMvxAdapter ();
		adapter.setItemTemplateId (R.layout.item);
		adapter.setItemsSource (tasks == null ? java.util.List.of () : java.util.Arrays.asList (tasks));
		list.setAdapter (adapter);
		return list;
	}

	public void onCreateOptionsMenu (Menu menu, MenuInflater inflater)
	{
		inflater.inflate (R.menu.smap_tasks, menu);
	}

	public void onPrepareOptionsMenu (Menu menu)
	{
		// Runs each time the menu is prepared; a missing or empty records extra leaves the item
		// disabled.
		menu.findItem (R.id.successful_records).setEnabled (records != null && records.length > 0);
	}

	public boolean onOptionsItemSelected (MenuItem item)
	{
		if (item.getItemId () != R.id.successful_records)
			return (boolean) Runtime.callBase (fragment, "onOptionsItemSelected", item);
		// Replaces the fragment in the container that this fragment occupies, identified by its
		// id. The back stack entry lets the back button return to the tasks.
		fragment.requireFragmentManager ().beginTransaction ()
			.replace (fragment.getId (), new melrenix.app.ui.droid.views.SmapSuccessfulRecordsFragment ())
			.addToBackStack (null)
			.commit ();
		return true;
	}
}
