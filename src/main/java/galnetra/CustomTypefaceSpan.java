/*
 * Text span whose draw-time and measure-time paint updates are handled by native methods
 * registered with the Mono runtime, so the typeface and size logic lives outside this Java class.
 * The static block registers the method table before any instance exists. Each constructor then
 * activates the paired runtime object, and both overrides forward the TextPaint unchanged.
 */
package galnetra;

public class CustomTypefaceSpan
	extends android.text.style.MetricAffectingSpan
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each newline-terminated entry pairs a native method name with its JNI signature and the
		// handler name the runtime uses to bind it.
		__md_methods = 
			"n_updateDrawState:(Landroid/text/TextPaint;)V:GetUpdateDrawState_Landroid_text_TextPaint_Handler\n" +
			"n_updateMeasureState:(Landroid/text/TextPaint;)V:GetUpdateMeasureState_Landroid_text_TextPaint_Handler\n" +
			"";
		mono.android.Runtime.register ("MelreNix.App.UI.Droid.Helper.CustomTypefaceSpan, melreNix.App.UI.Droid", CustomTypefaceSpan.class, __md_methods);
	}


	public CustomTypefaceSpan ()
	{
		super ();
		// Activation runs only when this exact class is being constructed, not when a subclass is.
		if (getClass () == CustomTypefaceSpan.class)
			mono.android.TypeManager.Activate ("MelreNix.App.UI.Droid.Helper.CustomTypefaceSpan, melreNix.App.UI.Droid", "", this, new java.lang.Object[] {  });
	}


	public CustomTypefaceSpan (android.graphics.Typeface typeface, float size)
	{
		super ();
		if (getClass () == CustomTypefaceSpan.class)
			mono.android.TypeManager.Activate ("MelreNix.App.UI.Droid.Helper.CustomTypefaceSpan, melreNix.App.UI.Droid", "Android.Graphics.Typeface, Mono.Android:System.Single, mscorlib", this, new java.lang.Object[] { typeface, size });
	}


	@Override
	public void updateDrawState (android.text.TextPaint paint)
	{
		n_updateDrawState (paint);
	}

	private native void n_updateDrawState (android.text.TextPaint paint);


	@Override
	public void updateMeasureState (android.text.TextPaint paint)
	{
		n_updateMeasureState (paint);
	}

	private native void n_updateMeasureState (android.text.TextPaint paint);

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
