/*
 * Hosts a drawer fragment whose view, options menu and attach/detach handling run in managed .NET
 * code. Class loading registers six native methods against their handlers. Every override here
 * only passes its arguments to the matching native method and returns its result. The managed peer
 * is activated in the constructor, and the reference list keeps objects reachable for that peer
 * until it clears them.
 */
package melrenix.app.ui.droid.views;

public class SmapTasksFragment
	extends crc640d31f9d845571647.BaseDrawerFragment_1
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	// Binds the native methods below to their managed handlers
	static {
		// There are six entries, each giving native name, JNI signature and handler getter. The V
		// and Z after a signature's parentheses mark void and boolean returns.
		__md_methods = 
			"n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n" +
			"n_onCreateOptionsMenu:(Landroid/view/Menu;Landroid/view/MenuInflater;)V:GetOnCreateOptionsMenu_Landroid_view_Menu_Landroid_view_MenuInflater_Handler\n" +
			"n_onPrepareOptionsMenu:(Landroid/view/Menu;)V:GetOnPrepareOptionsMenu_Landroid_view_Menu_Handler\n" +
			"n_onOptionsItemSelected:(Landroid/view/MenuItem;)Z:GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler\n" +
			"n_onAttach:(Landroid/content/Context;)V:GetOnAttach_Landroid_content_Context_Handler\n" +
			"n_onDetach:()V:GetOnDetachHandler\n" +
			"";
		mono.android.Runtime.register ("MelreNix.App.UI.Droid.Views.SmapTasksFragment, melreNix.App.UI.Droid", SmapTasksFragment.class, __md_methods);
	}


	public SmapTasksFragment ()
	{
		super ();
		if (getClass () == SmapTasksFragment.class)
			mono.android.TypeManager.Activate ("MelreNix.App.UI.Droid.Views.SmapTasksFragment, melreNix.App.UI.Droid", "", this, new java.lang.Object[] {  });
	}

	public SmapTasksFragment (int contentLayoutId)
	{
		super (contentLayoutId);
		// Subclasses skip this step. The type string describes the single int argument, which is
		// boxed into the object array.
		if (getClass () == SmapTasksFragment.class)
			mono.android.TypeManager.Activate ("MelreNix.App.UI.Droid.Views.SmapTasksFragment, melreNix.App.UI.Droid", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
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


	/**
	 * Android calls this before the menu is shown, after onCreateOptionsMenu has built it, so the
	 * managed handler can change items each time.
	 */
	@Override
	public void onPrepareOptionsMenu (android.view.Menu menu)
	{
		n_onPrepareOptionsMenu (menu);
	}

	private native void n_onPrepareOptionsMenu (android.view.Menu menu);


	@Override
	public boolean onOptionsItemSelected (android.view.MenuItem item)
	{
		return n_onOptionsItemSelected (item);
	}

	private native boolean n_onOptionsItemSelected (android.view.MenuItem item);


	/**
	 * onAttach and onDetach bracket the fragment's tie to its host context, and both are forwarded
	 * with no extra work on the Java side.
	 */
	@Override
	public void onAttach (android.content.Context context)
	{
		n_onAttach (context);
	}

	private native void n_onAttach (android.content.Context context);


	@Override
	public void onDetach ()
	{
		n_onDetach ();
	}

	private native void n_onDetach ();

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is allocated lazily, and because it is an ArrayList it allows duplicate
		// references.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
