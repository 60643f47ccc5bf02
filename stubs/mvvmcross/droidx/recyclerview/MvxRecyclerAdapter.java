package mvvmcross.droidx.recyclerview;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for MvvmCross's bindable RecyclerView adapter, which no registry serves: shows an items source
 * through an item template. The view type is the layout id to inflate (the item template by default); a row
 * is bound only where its position holds an item, and binding shows the item's text when the row is a TextView.
 */
public class MvxRecyclerAdapter
	extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
	private java.util.List<?> itemsSource;
	private int itemTemplateId;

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

	@Override
	public int getItemCount ()
	{
		return itemsSource == null ? 0 : itemsSource.size ();
	}

	@Override
	public int getItemViewType (int position)
	{
		// position is ignored here, so all rows share one view type; MvvmCross asks its item
		// template selector about the item at position.
		return itemTemplateId;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder (ViewGroup parent, int viewType)
	{
		return new RecyclerView.ViewHolder (LayoutInflater.from (parent.getContext ()).inflate (viewType, parent, false)) { };
	}

	@Override
	public void onBindViewHolder (RecyclerView.ViewHolder holder, int position)
	{
		if (itemsSource != null && position < itemsSource.size () && holder.itemView instanceof TextView)
			((TextView) holder.itemView).setText (String.valueOf (itemsSource.get (position)));
	}
}
