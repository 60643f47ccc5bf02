/*
 * MvvmCross recycler adapter whose item count and per-position view type are supplied by native
 * methods registered with the Mono runtime. The constructor activates the runtime peer, and each
 * override returns its native counterpart's result directly.
 */
package galnetra;

public class MainPageGridMvxAdapter
	extends mvvmcross.droidx.recyclerview.MvxRecyclerAdapter
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_getItemCount:()I:GetGetItemCountHandler\n" +
			"n_getItemViewType:(I)I:GetGetItemViewType_IHandler\n" +
			"";
		mono.android.Runtime.register ("MelreNix.App.UI.Droid.Helper.MainPageGridMvxAdapter, melreNix.App.UI.Droid", MainPageGridMvxAdapter.class, __md_methods);
	}


	public MainPageGridMvxAdapter ()
	{
		super ();
		if (getClass () == MainPageGridMvxAdapter.class)
			mono.android.TypeManager.Activate ("MelreNix.App.UI.Droid.Helper.MainPageGridMvxAdapter, melreNix.App.UI.Droid", "", this, new java.lang.Object[] {  });
	}


	@Override
	public int getItemCount ()
	{
		// RecyclerView uses this count to bound the positions it passes to getItemViewType and
		// binding, so positions run from 0 to the count minus 1.
		return n_getItemCount ();
	}

	private native int n_getItemCount ();


	@Override
	public int getItemViewType (int position)
	{
		// RecyclerView picks the holder pool and layout by the returned type, so each value must
		// be one for which the adapter can create a holder.
		return n_getItemViewType (position);
	}

	private native int n_getItemViewType (int position);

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
