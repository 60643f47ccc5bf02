/*
 * RecyclerView view holder that overrides no Java methods and has an empty method table. Its Java
 * behaviour is only the RecyclerView.ViewHolder base, plus activation of a runtime peer for the
 * same item view.
 */
package galnetra;

public class NonClickMvxRecyclerViewHolder
	extends androidx.recyclerview.widget.RecyclerView.ViewHolder
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("MelreNix.App.UI.Droid.Helper.NonClickMvxRecyclerViewHolder, melreNix.App.UI.Droid", NonClickMvxRecyclerViewHolder.class, __md_methods);
	}


	public NonClickMvxRecyclerViewHolder (android.view.View view)
	{
		// RecyclerView.ViewHolder rejects a null item view, so a null here fails before the
		// runtime peer is activated.
		super (view);
		if (getClass () == NonClickMvxRecyclerViewHolder.class)
			mono.android.TypeManager.Activate ("MelreNix.App.UI.Droid.Helper.NonClickMvxRecyclerViewHolder, melreNix.App.UI.Droid", "Android.Views.View, Mono.Android", this, new java.lang.Object[] { view });
	}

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
