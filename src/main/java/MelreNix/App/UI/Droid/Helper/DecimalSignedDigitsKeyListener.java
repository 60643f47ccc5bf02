/*
 * Filters typed or pasted text for a signed decimal field. The base listener's filter runs first,
 * and its result is then trimmed against the text around the edit, so the sign and separator rules
 * hold for the whole field.
 */
package MelreNix.App.UI.Droid.Helper;

import android.text.InputType;

/**
 * Managed peer of galnetra.DecimalSignedDigitsKeyListener: signed decimal numbers in the default locale, with
 * a minus sign only as the first character and one decimal separator at most.
 */
public class DecimalSignedDigitsKeyListener
{
	private final galnetra.DecimalSignedDigitsKeyListener listener;
	/**
	 * Read once per instance from the default locale, for example '.' or ','.
	 */
	private final char separator = java.text.DecimalFormatSymbols.getInstance ().getDecimalSeparator ();

	public DecimalSignedDigitsKeyListener (galnetra.DecimalSignedDigitsKeyListener listener)
	{
		this.listener = listener;
	}

	public int getInputType ()
	{
		return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL;
	}

	public char[] getAcceptedChars ()
	{
		return ("0123456789-" + separator).toCharArray ();
	}

	public CharSequence filter (CharSequence source, int start, int end, android.text.Spanned dest, int dstart, int dend)
	{
		// A null result from the base filter means it accepts the source range unchanged.
		CharSequence accepted = (CharSequence) mono.android.Runtime.callBase (listener, "filter", source, start, end, dest, dstart, dend);
		StringBuilder text = new StringBuilder (accepted != null ? accepted : source.subSequence (start, end));
		boolean decimal = false;
		// Scans the field outside the replaced range [dstart, dend) for a sign after the edit and
		// for an existing separator. Example: with dest "-5" and an insert at 0, the scan meets
		// '-' at index 0, which is at or after dend 0, so the whole insert is refused.
		for (int i = 0; i < dest.length (); i++) {
			if (i >= dstart && i < dend)
				continue;
			// Nothing goes in front of the sign.
			if (dest.charAt (i) == '-' && i >= dend)
				return "";
			decimal |= dest.charAt (i) == separator;
		}
		for (int i = 0; i < text.length (); ) {
			char c = text.charAt (i);
			// A sign survives only when it lands at field offset 0, and a separator is dropped
			// when one already exists. Example: with dest "1.5", inserting "2.3" at 3 gives "23".
			if (c == '-' ? dstart + i > 0 : c == separator && decimal)
				text.deleteCharAt (i);
			else {
				decimal |= c == separator;
				i++;
			}
		}
		// When nothing was removed, the base result is returned as it is, so null still means
		// accept as typed.
		return text.length () == (accepted != null ? accepted.length () : end - start) ? accepted : text;
	}
}
