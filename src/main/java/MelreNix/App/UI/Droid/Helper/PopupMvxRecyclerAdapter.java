/*
 * Creates every row's holder from the item template, whatever the view type, and wraps it in the
 * non-clickable holder, so popup rows show their items but take no taps.
 */
package MelreNix.App.UI.Droid.Helper;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

/** Managed peer of galnetra.PopupMvxRecyclerAdapter: rows from the item template that cannot be clicked. */
public class PopupMvxRecyclerAdapter
{
	private final galnetra.PopupMvxRecyclerAdapter adapter;

	public PopupMvxRecyclerAdapter (galnetra.PopupMvxRecyclerAdapter adapter)
	{
		this.adapter = adapter;
	}

	public RecyclerView.ViewHolder onCreateViewHolder (ViewGroup parent, int viewType)
	{
		// The row is inflated against the parent for its layout parameters but not attached,
		// because RecyclerView attaches the holder's view itself.
		return new galnetra.NonClickMvxRecyclerViewHolder (LayoutInflater.from (parent.getContext ()).inflate (adapter.getItemTemplateId (), parent, false));
	}
}
