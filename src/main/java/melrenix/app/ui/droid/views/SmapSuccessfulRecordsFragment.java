/*
 * Hosts a drawer fragment whose view creation and options-menu handling run in managed .NET code.
 * Loading the class registers three native methods with their handlers. Each lifecycle override
 * forwards straight to its native counterpart, and construction activates the managed peer.
 */
package melrenix.app.ui.droid.views;

public class SmapSuccessfulRecordsFragment
	extends crc640d31f9d845571647.BaseDrawerFragment_1
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	// Binds the native methods below to their managed handlers
	static {
		// Entries are colon-separated as native name, JNI signature and handler getter, one per
		// line, and each must match a native declaration below.
		__md_methods = 
			"n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n" +
			"n_onCreateOptionsMenu:(Landroid/view/Menu;Landroid/view/MenuInflater;)V:GetOnCreateOptionsMenu_Landroid_view_Menu_Landroid_view_MenuInflater_Handler\n" +
			"n_onOptionsItemSelected:(Landroid/view/MenuItem;)Z:GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler\n" +
			"";
		// Class initialisation runs this before any constructor, so the bindings exist before a
		// native method can be reached.
		mono.android.Runtime.register ("MelreNix.App.UI.Droid.Views.SmapSuccessfulRecordsFragment, melreNix.App.UI.Droid", SmapSuccessfulRecordsFragment.class, __md_methods);
	}


	public SmapSuccessfulRecordsFragment ()
	{
		super ();
		// Only an instance whose runtime class is exactly this one activates its managed peer
		// here, and subclass instances skip it. The empty string lists no parameter types,
		// matching the no-argument constructor.
		if (getClass () == SmapSuccessfulRecordsFragment.class)
			mono.android.TypeManager.Activate ("MelreNix.App.UI.Droid.Views.SmapSuccessfulRecordsFragment, melreNix.App.UI.Droid", "", this, new java.lang.Object[] {  });
	}

	public SmapSuccessfulRecordsFragment (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == SmapSuccessfulRecordsFragment.class)
			mono.android.TypeManager.Activate ("MelreNix.App.UI.Droid.Views.SmapSuccessfulRecordsFragment, melreNix.App.UI.Droid", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}


	@Override
	public android.view.View onCreateView (android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState)
	{
		return n_onCreateView (inflater, container, savedInstanceState);
	}

	private native android.view.View n_onCreateView (android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState);


	@Override
	public void onCreateOptionsMenu (android.view.Menu menu, android.view.MenuInflater inflater)
	{
		n_onCreateOptionsMenu (menu, inflater);
	}

	private native void n_onCreateOptionsMenu (android.view.Menu menu, android.view.MenuInflater inflater);


	@Override
	public boolean onOptionsItemSelected (android.view.MenuItem item)
	{
		return n_onOptionsItemSelected (item);
	}

	private native boolean n_onOptionsItemSelected (android.view.MenuItem item);

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created on the first reference, and it may hold the same object twice.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		// Emptying keeps the list for later additions, and with no list yet there is nothing to
		// clear.
		if (refList != null)
			refList.clear ();
	}
}
