/*
 * Wraps the base recycler adapter so that an empty item source still yields one item, shown with
 * the no-tasks layout. When there are items, the counts and view types come unchanged from the
 * base adapter.
 */
package MelreNix.App.UI.Droid.Helper;

import mono.android.Runtime;

/** Managed peer of galnetra.MainPageGridMvxAdapter: a tile a task, or one "No tasks" tile when there are none. */
public class MainPageGridMvxAdapter
{
	private final galnetra.MainPageGridMvxAdapter adapter;

	public MainPageGridMvxAdapter (galnetra.MainPageGridMvxAdapter adapter)
	{
		this.adapter = adapter;
	}

	public int getItemCount ()
	{
		// Zero items gives a count of 1, which is the no-tasks tile.
		return Math.max (items (), 1);
	}

	// The view type is the layout the recycler adapter inflates.
	public int getItemViewType (int position)
	{
		return items () == 0 ? melrenix.app.ui.droid.R.layout.no_tasks_tile : (int) Runtime.callBase (adapter, "getItemViewType", position);
	}

	private int items ()
	{
		// Asks the base adapter for its count, because the overridden getItemCount never reports
		// zero.
		return (int) Runtime.callBase (adapter, "getItemCount");
	}
}
