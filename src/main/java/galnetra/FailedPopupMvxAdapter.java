/*
 * Subclass of PopupMvxRecyclerAdapter that overrides no Java methods, so its method table is
 * empty. All of its Java behaviour comes from the superclass, plus the runtime peer that the
 * constructor activates.
 */
package galnetra;

public class FailedPopupMvxAdapter
	extends galnetra.PopupMvxRecyclerAdapter
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("MelreNix.App.UI.Droid.Helper.FailedPopupMvxAdapter, melreNix.App.UI.Droid", FailedPopupMvxAdapter.class, __md_methods);
	}


	public FailedPopupMvxAdapter ()
	{
		super ();
		// Activation is skipped when a subclass of this class is the one being constructed.
		if (getClass () == FailedPopupMvxAdapter.class)
			mono.android.TypeManager.Activate ("MelreNix.App.UI.Droid.Helper.FailedPopupMvxAdapter, melreNix.App.UI.Droid", "", this, new java.lang.Object[] {  });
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
