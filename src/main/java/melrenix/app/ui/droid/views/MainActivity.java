/*
 * Java activity registered with the runtime as the managed MainActivity. Its onCreate override
 * goes through the native n_onCreate to the managed code, which calls the base onCreate and builds
 * the screen. The other lifecycle methods stay FragmentActivity's.
 */
package melrenix.app.ui.droid.views;

public class MainActivity
	extends androidx.fragment.app.FragmentActivity
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"";
		mono.android.Runtime.register ("MelreNix.App.UI.Droid.Views.MainActivity, melreNix.App.UI.Droid", MainActivity.class, __md_methods);
	}


	public MainActivity ()
	{
		super ();
		// The managed object is activated only for this exact class, so a subclass is not also
		// activated as MainActivity.
		if (getClass () == MainActivity.class)
			mono.android.TypeManager.Activate ("MelreNix.App.UI.Droid.Views.MainActivity, melreNix.App.UI.Droid", "", this, new java.lang.Object[] {  });
	}


	@Override
	public void onCreate (android.os.Bundle savedInstanceState)
	{
		n_onCreate (savedInstanceState);
	}

	private native void n_onCreate (android.os.Bundle savedInstanceState);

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
