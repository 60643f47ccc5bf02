/*
 * Builds its screen from the launch intent's string arrays. The records extra fills the main list
 * and the failed extra fills the popup's list, each through the same list helper with a different
 * adapter. The options menu is switched on in onCreateView. Selecting its failed item opens the
 * popup, and other items go to the base handler.
 */
package MelreNix.App.UI.Droid.Views;

import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import melrenix.app.ui.droid.R;

/**
 * Managed peer of melrenix.app.ui.droid.views.SmapSuccessfulRecordsFragment: the records of the launch intent
 * in a divided list, and a "Failed" item that shows the failed ones in a popup.
 */
public class SmapSuccessfulRecordsFragment
{
	private final melrenix.app.ui.droid.views.SmapSuccessfulRecordsFragment fragment;

	public SmapSuccessfulRecordsFragment (melrenix.app.ui.droid.views.SmapSuccessfulRecordsFragment fragment)
	{
		this.fragment = fragment;
	}

	public View onCreateView (LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState)
	{
		fragment.setHasOptionsMenu (true);
		RecyclerView list = list (inflater, container, new mvvmcross.droidx.recyclerview.MvxRecyclerAdapter (), "records");
		// Adds vertical dividers between the rows of records.
		list.addItemDecoration (new galnetra.DividerItemDecoration (inflater.getContext (), RecyclerView.VERTICAL));
		return list;
	}

	public void onCreateOptionsMenu (Menu menu, MenuInflater inflater)
	{
		inflater.inflate (R.menu.smap_successful_records, menu);
	}

	public boolean onOptionsItemSelected (MenuItem item)
	{
		if (item.getItemId () != R.id.failed)
			return (boolean) mono.android.Runtime.callBase (fragment, "onOptionsItemSelected", item);
		// The popup list has no container, so it is inflated without a parent, and its rows come
		// from the non-clickable popup adapter.
		View failed = list (fragment.getLayoutInflater (), null, new galnetra.FailedPopupMvxAdapter (), "failed");
		// The true argument makes the popup focusable, so it takes focus and key input while it is
		// shown.
		new PopupWindow (failed, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
			.showAtLocation (fragment.requireView (), android.view.Gravity.CENTER, 0, 0);
		return true;
	}

	// A list of the launch intent's string array extra.
	private RecyclerView list (LayoutInflater inflater, ViewGroup container, mvvmcross.droidx.recyclerview.MvxRecyclerAdapter adapter, String extra)
	{
		RecyclerView list = (RecyclerView) inflater.inflate (R.layout.list, container, false);
		list.setLayoutManager (new LinearLayoutManager (inflater.getContext ()));
		String[] items = fragment.requireActivity ().getIntent ().getStringArrayExtra (extra);
		adapter.setItemTemplateId (R.layout.item);
		// A missing extra gives an empty list instead of a failure.
		adapter.setItemsSource (items == null ? java.util.List.of () : java.util.Arrays.asList (items));
		list.setAdapter (adapter);
		return list;
	}
}
