/*
 * Registers this Java fragment with the runtime under the managed type BaseDrawerFragment`1, with
 * no methods overridden in Java. The constructors mirror the base Fragment's and activate the
 * managed object only when this exact class is being instantiated, leaving subclasses to do their
 * own activation.
 */
package crc640d31f9d845571647;

public class BaseDrawerFragment_1
	extends androidx.fragment.app.Fragment
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("MelreNix.App.UI.Droid.Views.BaseDrawerFragment`1, melreNix.App.UI.Droid", BaseDrawerFragment_1.class, __md_methods);
	}


	public BaseDrawerFragment_1 ()
	{
		super ();
		if (getClass () == BaseDrawerFragment_1.class)
			mono.android.TypeManager.Activate ("MelreNix.App.UI.Droid.Views.BaseDrawerFragment`1, melreNix.App.UI.Droid", "", this, new java.lang.Object[] {  });
	}


	public BaseDrawerFragment_1 (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == BaseDrawerFragment_1.class)
			mono.android.TypeManager.Activate ("MelreNix.App.UI.Droid.Views.BaseDrawerFragment`1, melreNix.App.UI.Droid", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}

	/**
	 * Holds strong references to the objects the runtime adds, keeping them reachable from this
	 * object until monodroidClearReferences empties the list.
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
