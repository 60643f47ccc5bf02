/*
 * Binds this Java adapter to the managed PopupMvxRecyclerAdapter in the melreNix.App.UI.Droid
 * assembly. Registration lists onCreateViewHolder with its JNI signature and handler, and the
 * override forwards each call to the native method, which reaches the managed implementation. Only
 * onCreateViewHolder is routed this way; every other method is MvxRecyclerAdapter's.
 */
package galnetra;

public class PopupMvxRecyclerAdapter
	extends mvvmcross.droidx.recyclerview.MvxRecyclerAdapter
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onCreateViewHolder:(Landroid/view/ViewGroup;I)Landroidx/recyclerview/widget/RecyclerView$ViewHolder;:GetOnCreateViewHolder_Landroid_view_ViewGroup_IHandler\n" +
			"";
		mono.android.Runtime.register ("MelreNix.App.UI.Droid.Helper.PopupMvxRecyclerAdapter, melreNix.App.UI.Droid", PopupMvxRecyclerAdapter.class, __md_methods);
	}


	public PopupMvxRecyclerAdapter ()
	{
		super ();
		// Activation happens only for this exact class, so a subclass activates its own managed
		// type instead.
		if (getClass () == PopupMvxRecyclerAdapter.class)
			mono.android.TypeManager.Activate ("MelreNix.App.UI.Droid.Helper.PopupMvxRecyclerAdapter, melreNix.App.UI.Droid", "", this, new java.lang.Object[] {  });
	}


	@Override
	public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder (android.view.ViewGroup parent, int viewType)
	{
		return n_onCreateViewHolder (parent, viewType);
	}

	private native androidx.recyclerview.widget.RecyclerView.ViewHolder n_onCreateViewHolder (android.view.ViewGroup parent, int viewType);

	/**
	 * Strong references kept reachable for the runtime until they are cleared.
	 */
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
