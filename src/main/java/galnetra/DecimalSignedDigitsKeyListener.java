/*
 * Number key listener whose input type, accepted characters and edit filtering are all answered by
 * native methods bound through the Mono runtime. Registration in the static block happens before
 * any instance can make a native call. The constructor activates the runtime peer, and each
 * framework callback passes its arguments through and returns the native result unchanged.
 */
package galnetra;

public class DecimalSignedDigitsKeyListener
	extends android.text.method.NumberKeyListener
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_getInputType:()I:GetGetInputTypeHandler\n" +
			"n_filter:(Ljava/lang/CharSequence;IILandroid/text/Spanned;II)Ljava/lang/CharSequence;:GetFilter_Ljava_lang_CharSequence_IILandroid_text_Spanned_IIHandler\n" +
			"n_getAcceptedChars:()[C:GetGetAcceptedCharsHandler\n" +
			"";
		mono.android.Runtime.register ("MelreNix.App.UI.Droid.Helper.DecimalSignedDigitsKeyListener, melreNix.App.UI.Droid", DecimalSignedDigitsKeyListener.class, __md_methods);
	}


	public DecimalSignedDigitsKeyListener ()
	{
		super ();
		if (getClass () == DecimalSignedDigitsKeyListener.class)
			mono.android.TypeManager.Activate ("MelreNix.App.UI.Droid.Helper.DecimalSignedDigitsKeyListener, melreNix.App.UI.Droid", "", this, new java.lang.Object[] {  });
	}


	@Override
	public int getInputType ()
	{
		return n_getInputType ();
	}

	private native int n_getInputType ();


	@Override
	public java.lang.CharSequence filter (java.lang.CharSequence source, int start, int end, android.text.Spanned dest, int dstart, int dend)
	{
		// source[start, end) is the proposed text that replaces dest[dstart, dend). Under the
		// InputFilter contract, a null return accepts the edit as typed and an empty sequence
		// rejects it.
		return n_filter (source, start, end, dest, dstart, dend);
	}

	private native java.lang.CharSequence n_filter (java.lang.CharSequence source, int start, int end, android.text.Spanned dest, int dstart, int dend);


	@Override
	public char[] getAcceptedChars ()
	{
		// NumberKeyListener checks typed characters against this array, so the native side alone
		// decides which characters count as digits, signs or separators.
		return n_getAcceptedChars ();
	}

	private native char[] n_getAcceptedChars ();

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
