/*
 * Shifts the base adapter's list down by one position and puts a placeholder row, built from the
 * placeholder string through the base adapter's bindable view, at the top. Every position above
 * zero is passed to the base adapter minus one, and the count is the base count plus one.
 */
package MelreNix.App.UI.Droid.Helper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import mono.android.Runtime;

/**
 * Managed peer of galnetra.PlaceholderMvxAdapter: a disabled placeholder row (view type 1) showing the string
 * placeholder at position 0, in the list and the drop-down, then the items (view type 0).
 */
public class PlaceholderMvxAdapter
{
	private final galnetra.PlaceholderMvxAdapter adapter;
	private final Context context;

	public PlaceholderMvxAdapter (galnetra.PlaceholderMvxAdapter adapter)
	{
		this (adapter, null);
	}

	public PlaceholderMvxAdapter (galnetra.PlaceholderMvxAdapter adapter, Context context)
	{
		this.adapter = adapter;
		this.context = context;
	}

	public View getView (int position, View convertView, ViewGroup parent)
	{
		if (position == 0)
			return placeholder (convertView, parent, adapter.getItemTemplateId ());
		return (View) Runtime.callBase (adapter, "getView", position - 1, convertView, parent);
	}

	public View getDropDownView (int position, View convertView, ViewGroup parent)
	{
		if (position == 0)
			return placeholder (convertView, parent, adapter.getDropDownItemTemplateId ());
		return (View) Runtime.callBase (adapter, "getDropDownView", position - 1, convertView, parent);
	}

	public int getCount ()
	{
		return (int) Runtime.callBase (adapter, "getCount") + 1;
	}

	public int getItemViewType (int position)
	{
		// Separate view types stop a recycled placeholder view from being reused for an item row,
		// and the other way round.
		return position == 0 ? 1 : 0;
	}

	public int getViewTypeCount ()
	{
		return 2;
	}

	public long getItemId (int position)
	{
		// Ids are positions in the shifted list, not ids from the base adapter.
		return position;
	}

	public boolean areAllItemsEnabled ()
	{
		// ListView consults isEnabled for each row only when this returns false.
		return false;
	}

	public boolean isEnabled (int position)
	{
		return position != 0;
	}

	private View placeholder (View convertView, ViewGroup parent, int templateId)
	{
		// Falls back to the parent's context when the adapter was built without one.
		String text = (context != null ? context : parent.getContext ()).getString (melrenix.app.ui.droid.R.string.placeholder);
		return adapter.getBindableView (convertView, parent, text, templateId);
	}
}
