/*
 * Scrolling movement method for a TextView in which every override, covering selection, key and
 * arrow movement, touch, initialization and focus, is answered by a native method bound through
 * the Mono runtime. The static block registers all nine entries before construction. The
 * constructor activates the runtime peer, after which the TextView calls these methods as its
 * movement method. Each override passes its arguments through and returns the native result, and
 * none of them calls super, so whether an event is consumed is decided entirely on the native
 * side.
 */
package galnetra;

public class LinkMovementMethod
	extends android.text.method.ScrollingMovementMethod
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each entry's name and JNI signature must match one of the private native methods below;
		// a Z return means boolean and V means void.
		__md_methods = 
			"n_canSelectArbitrarily:()Z:GetCanSelectArbitrarilyHandler\n" +
			"n_handleMovementKey:(Landroid/widget/TextView;Landroid/text/Spannable;IILandroid/view/KeyEvent;)Z:GetHandleMovementKey_Landroid_widget_TextView_Landroid_text_Spannable_IILandroid_view_KeyEvent_Handler\n" +
			"n_up:(Landroid/widget/TextView;Landroid/text/Spannable;)Z:GetUp_Landroid_widget_TextView_Landroid_text_Spannable_Handler\n" +
			"n_down:(Landroid/widget/TextView;Landroid/text/Spannable;)Z:GetDown_Landroid_widget_TextView_Landroid_text_Spannable_Handler\n" +
			"n_left:(Landroid/widget/TextView;Landroid/text/Spannable;)Z:GetLeft_Landroid_widget_TextView_Landroid_text_Spannable_Handler\n" +
			"n_right:(Landroid/widget/TextView;Landroid/text/Spannable;)Z:GetRight_Landroid_widget_TextView_Landroid_text_Spannable_Handler\n" +
			"n_onTouchEvent:(Landroid/widget/TextView;Landroid/text/Spannable;Landroid/view/MotionEvent;)Z:GetOnTouchEvent_Landroid_widget_TextView_Landroid_text_Spannable_Landroid_view_MotionEvent_Handler\n" +
			"n_initialize:(Landroid/widget/TextView;Landroid/text/Spannable;)V:GetInitialize_Landroid_widget_TextView_Landroid_text_Spannable_Handler\n" +
			"n_onTakeFocus:(Landroid/widget/TextView;Landroid/text/Spannable;I)V:GetOnTakeFocus_Landroid_widget_TextView_Landroid_text_Spannable_IHandler\n" +
			"";
		mono.android.Runtime.register ("MelreNix.App.UI.Droid.Helper.LinkMovementMethod, melreNix.App.UI.Droid", LinkMovementMethod.class, __md_methods);
	}


	public LinkMovementMethod ()
	{
		super ();
		if (getClass () == LinkMovementMethod.class)
			mono.android.TypeManager.Activate ("MelreNix.App.UI.Droid.Helper.LinkMovementMethod, melreNix.App.UI.Droid", "", this, new java.lang.Object[] {  });
	}


	@Override
	public boolean canSelectArbitrarily ()
	{
		// A true result tells the TextView that selection may be placed anywhere in the text, not
		// only where movement puts it.
		return n_canSelectArbitrarily ();
	}

	private native boolean n_canSelectArbitrarily ();


	@Override
	public boolean handleMovementKey (android.widget.TextView widget, android.text.Spannable buffer, int keyCode, int movementMetaState, android.view.KeyEvent event)
	{
		// The boolean tells the base key handling whether the key was consumed. keyCode and
		// movementMetaState arrive already separated from the event.
		return n_handleMovementKey (widget, buffer, keyCode, movementMetaState, event);
	}

	private native boolean n_handleMovementKey (android.widget.TextView widget, android.text.Spannable buffer, int keyCode, int movementMetaState, android.view.KeyEvent event);


	@Override
	public boolean up (android.widget.TextView widget, android.text.Spannable buffer)
	{
		// up, down, left and right each report whether the arrow movement was handled for this
		// widget and buffer.
		return n_up (widget, buffer);
	}

	private native boolean n_up (android.widget.TextView widget, android.text.Spannable buffer);


	@Override
	public boolean down (android.widget.TextView widget, android.text.Spannable buffer)
	{
		return n_down (widget, buffer);
	}

	private native boolean n_down (android.widget.TextView widget, android.text.Spannable buffer);


	@Override
	public boolean left (android.widget.TextView widget, android.text.Spannable buffer)
	{
		return n_left (widget, buffer);
	}

	private native boolean n_left (android.widget.TextView widget, android.text.Spannable buffer);


	@Override
	public boolean right (android.widget.TextView widget, android.text.Spannable buffer)
	{
		return n_right (widget, buffer);
	}

	private native boolean n_right (android.widget.TextView widget, android.text.Spannable buffer);


	@Override
	public boolean onTouchEvent (android.widget.TextView widget, android.text.Spannable buffer, android.view.MotionEvent event)
	{
		// Returning false lets the TextView go on with its own touch handling, so the native
		// result decides whether taps on the text stop here.
		return n_onTouchEvent (widget, buffer, event);
	}

	private native boolean n_onTouchEvent (android.widget.TextView widget, android.text.Spannable buffer, android.view.MotionEvent event);


	@Override
	public void initialize (android.widget.TextView widget, android.text.Spannable text)
	{
		// Called when this movement method is attached to a TextView with its text. The method
		// returns nothing, so any set-up of the buffer happens natively.
		n_initialize (widget, text);
	}

	private native void n_initialize (android.widget.TextView widget, android.text.Spannable text);


	@Override
	public void onTakeFocus (android.widget.TextView widget, android.text.Spannable text, int direction)
	{
		// direction is the focus direction reported by the view, forwarded as is.
		n_onTakeFocus (widget, text, direction);
	}

	private native void n_onTakeFocus (android.widget.TextView widget, android.text.Spannable text, int direction);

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
