/*
 * List adapter built on MvxAdapter whose row and drop-down views, counts, view types, item ids and
 * enabled state are all answered by native methods registered with the Mono runtime. The static
 * block registers the eight entries. Either constructor activates the runtime peer, and the
 * Context variant passes its context through. An AdapterView then calls getCount, getItemViewType
 * and getView as it lays out rows, and each override returns the native result unchanged.
 */
package galnetra;

public class PlaceholderMvxAdapter
	extends crc6485901dbe4555b529.MvxAdapter
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_getView:(ILandroid/view/View;Landroid/view/ViewGroup;)Landroid/view/View;:GetGetView_ILandroid_view_View_Landroid_view_ViewGroup_Handler\n" +
			"n_getDropDownView:(ILandroid/view/View;Landroid/view/ViewGroup;)Landroid/view/View;:GetGetDropDownView_ILandroid_view_View_Landroid_view_ViewGroup_Handler\n" +
			"n_getCount:()I:GetGetCountHandler\n" +
			"n_getItemViewType:(I)I:GetGetItemViewType_IHandler\n" +
			"n_getViewTypeCount:()I:GetGetViewTypeCountHandler\n" +
			"n_getItemId:(I)J:GetGetItemId_IHandler\n" +
			"n_areAllItemsEnabled:()Z:GetAreAllItemsEnabledHandler\n" +
			"n_isEnabled:(I)Z:GetIsEnabled_IHandler\n" +
			"";
		mono.android.Runtime.register ("MelreNix.App.UI.Droid.Helper.PlaceholderMvxAdapter, melreNix.App.UI.Droid", PlaceholderMvxAdapter.class, __md_methods);
	}


	public PlaceholderMvxAdapter ()
	{
		super ();
		if (getClass () == PlaceholderMvxAdapter.class)
			mono.android.TypeManager.Activate ("MelreNix.App.UI.Droid.Helper.PlaceholderMvxAdapter, melreNix.App.UI.Droid", "", this, new java.lang.Object[] {  });
	}


	public PlaceholderMvxAdapter (android.content.Context context)
	{
		super ();
		if (getClass () == PlaceholderMvxAdapter.class)
			mono.android.TypeManager.Activate ("MelreNix.App.UI.Droid.Helper.PlaceholderMvxAdapter, melreNix.App.UI.Droid", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
	}


	@Override
	public android.view.View getView (int position, android.view.View convertView, android.view.ViewGroup parent)
	{
		// convertView is either null or a recycled row of the same view type. The returned view is
		// what the list shows at position.
		return n_getView (position, convertView, parent);
	}

	private native android.view.View n_getView (int position, android.view.View convertView, android.view.ViewGroup parent);


	@Override
	public android.view.View getDropDownView (int position, android.view.View convertView, android.view.ViewGroup parent)
	{
		// Spinner-style parents call this for the open drop-down list, separately from getView,
		// which supplies the closed selection.
		return n_getDropDownView (position, convertView, parent);
	}

	private native android.view.View n_getDropDownView (int position, android.view.View convertView, android.view.ViewGroup parent);


	@Override
	public int getCount ()
	{
		return n_getCount ();
	}

	private native int n_getCount ();


	@Override
	public int getItemViewType (int position)
	{
		return n_getItemViewType (position);
	}

	private native int n_getItemViewType (int position);


	@Override
	public int getViewTypeCount ()
	{
		// This count must cover every value getItemViewType returns, since those types run from 0
		// to the count minus 1. For example, a count of 2 allows types 0 and 1 only.
		return n_getViewTypeCount ();
	}

	private native int n_getViewTypeCount ();


	@Override
	public long getItemId (int position)
	{
		// The list uses the returned id to identify the row at position, for example in item click
		// callbacks.
		return n_getItemId (position);
	}

	private native long n_getItemId (int position);


	@Override
	public boolean areAllItemsEnabled ()
	{
		// When this returns false, the list calls isEnabled for each position to decide which rows
		// can be selected or clicked.
		return n_areAllItemsEnabled ();
	}

	private native boolean n_areAllItemsEnabled ();


	@Override
	public boolean isEnabled (int position)
	{
		return n_isEnabled (position);
	}

	private native boolean n_isEnabled (int position);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
