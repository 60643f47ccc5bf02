package crc6485901dbe4555b529;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Stand-in for MvvmCross's bindable list adapter (MvxAdapter), which no registry serves: shows an items source
 * through an item template and a drop-down template, inflated with the parent's context; binding shows the
 * item's text when the row is a TextView.
 */
public class MvxAdapter
	extends android.widget.BaseAdapter
{
	private java.util.List<?> itemsSource;
	private int itemTemplateId;
	private int dropDownItemTemplateId;

	public void setItemsSource (java.util.List<?> items)
	{
		itemsSource = items;
		notifyDataSetChanged ();
	}

	public int getItemTemplateId ()
	{
		return itemTemplateId;
	}

	public void setItemTemplateId (int layoutId)
	{
		itemTemplateId = layoutId;
	}

	public int getDropDownItemTemplateId ()
	{
		return dropDownItemTemplateId;
	}

	public void setDropDownItemTemplateId (int layoutId)
	{
		dropDownItemTemplateId = layoutId;
	}

	@Override
	public int getCount ()
	{
		return itemsSource == null ? 0 : itemsSource.size ();
	}

	@Override
	public Object getItem (int position)
	{
		return itemsSource.get (position);
	}

	@Override
	public long getItemId (int position)
	{
		return position;
	}

	@Override
	public View getView (int position, View convertView, ViewGroup parent)
	{
		return getBindableView (convertView, parent, getItem (position), itemTemplateId);
	}

	@Override
	public View getDropDownView (int position, View convertView, ViewGroup parent)
	{
		return getBindableView (convertView, parent, getItem (position), dropDownItemTemplateId);
	}

	/** convertView, or a view inflated from templateId, showing item. */
	public View getBindableView (View convertView, ViewGroup parent, Object item, int templateId)
	{
		// Any convertView is reused whatever template it came from; MvvmCross's adapter reuses a
		// recycled view only when its template id equals templateId.
		View view = convertView != null ? convertView : LayoutInflater.from (parent.getContext ()).inflate (templateId, parent, false);
		if (view instanceof TextView)
			((TextView) view).setText (String.valueOf (item));
		return view;
	}
}
