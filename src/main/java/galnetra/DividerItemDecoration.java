/*
 * RecyclerView item decoration that paints over the list after its children are drawn, with the
 * drawing done by a native method registered with the Mono runtime. Either constructor activates
 * the runtime peer. onDrawOver then forwards the canvas, parent and state unchanged on each draw
 * pass.
 */
package galnetra;

public class DividerItemDecoration
	extends androidx.recyclerview.widget.RecyclerView.ItemDecoration
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onDrawOver:(Landroid/graphics/Canvas;Landroidx/recyclerview/widget/RecyclerView;Landroidx/recyclerview/widget/RecyclerView$State;)V:GetOnDrawOver_Landroid_graphics_Canvas_Landroidx_recyclerview_widget_RecyclerView_Landroidx_recyclerview_widget_RecyclerView_State_Handler\n" +
			"";
		mono.android.Runtime.register ("MelreNix.App.UI.Droid.Helper.DividerItemDecoration, melreNix.App.UI.Droid", DividerItemDecoration.class, __md_methods);
	}


	public DividerItemDecoration ()
	{
		super ();
		if (getClass () == DividerItemDecoration.class)
			mono.android.TypeManager.Activate ("MelreNix.App.UI.Droid.Helper.DividerItemDecoration, melreNix.App.UI.Droid", "", this, new java.lang.Object[] {  });
	}


	public DividerItemDecoration (android.content.Context context, int orientation)
	{
		super ();
		// The type string lists the runtime parameter types, separated by a colon, and must match
		// the object array in order: a Context, then the int boxed as an Integer.
		if (getClass () == DividerItemDecoration.class)
			mono.android.TypeManager.Activate ("MelreNix.App.UI.Droid.Helper.DividerItemDecoration, melreNix.App.UI.Droid", "Android.Content.Context, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { context, orientation });
	}


	@Override
	public void onDrawOver (android.graphics.Canvas canvas, androidx.recyclerview.widget.RecyclerView parent, androidx.recyclerview.widget.RecyclerView.State state)
	{
		// RecyclerView calls this after the children are drawn, so anything drawn natively on the
		// canvas appears above the items.
		n_onDrawOver (canvas, parent, state);
	}

	private native void n_onDrawOver (android.graphics.Canvas canvas, androidx.recyclerview.widget.RecyclerView parent, androidx.recyclerview.widget.RecyclerView.State state);

	/**
	 * The list is created only on the first add, so an instance that never receives a reference
	 * allocates no list. Clearing it keeps the empty list for later adds.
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
