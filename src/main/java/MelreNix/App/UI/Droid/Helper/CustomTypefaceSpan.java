/*
 * Applies a fixed typeface and text size to a TextPaint, the same way for drawing and for
 * measuring, so measured widths match the drawn text. A value is left untouched when the typeface
 * is null or the size is not positive.
 */
package MelreNix.App.UI.Droid.Helper;

/** Managed peer of galnetra.CustomTypefaceSpan: draws and measures text in its typeface and size. */
public class CustomTypefaceSpan
{
	private final android.graphics.Typeface typeface;
	private final float size;

	public CustomTypefaceSpan (galnetra.CustomTypefaceSpan span)
	{
		// With no typeface and a size of 0, apply leaves every paint unchanged.
		this (span, null, 0);
	}

	public CustomTypefaceSpan (galnetra.CustomTypefaceSpan span, android.graphics.Typeface typeface, float size)
	{
		this.typeface = typeface;
		this.size = size;
	}

	public void updateDrawState (android.text.TextPaint paint)
	{
		apply (paint);
	}

	public void updateMeasureState (android.text.TextPaint paint)
	{
		apply (paint);
	}

	private void apply (android.text.TextPaint paint)
	{
		if (typeface != null)
			paint.setTypeface (typeface);
		if (size > 0)
			paint.setTextSize (size);
	}
}
