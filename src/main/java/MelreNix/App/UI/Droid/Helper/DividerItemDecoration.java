/*
 * Draws dividers over a RecyclerView's children after they are drawn, placing each one at the
 * child's far edge including its margin and current translation, so the dividers follow item
 * animations. The divider drawable comes from the theme's listDivider attribute. It is read at
 * construction when a context is given, or else on the first draw from the parent's context.
 */
package MelreNix.App.UI.Droid.Helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Managed peer of galnetra.DividerItemDecoration: draws the theme's list divider between the children, under
 * each one across the parent's padded width (vertical) or right of each one (horizontal).
 */
public class DividerItemDecoration
{
	private final int orientation;
	/**
	 * Not final, because it may be fetched on the first draw instead of at construction.
	 */
	private Drawable divider;

	public DividerItemDecoration (galnetra.DividerItemDecoration decoration)
	{
		this (decoration, null, RecyclerView.VERTICAL);
	}

	public DividerItemDecoration (galnetra.DividerItemDecoration decoration, Context context, int orientation)
	{
		this.orientation = orientation;
		if (context != null)
			divider = listDivider (context);
	}

	public void onDrawOver (Canvas canvas, RecyclerView parent, RecyclerView.State state)
	{
		if (divider == null)
			divider = listDivider (parent.getContext ());
		// Stops one short of the child count so that no divider follows the last child: with three
		// children, two dividers are drawn.
		for (int i = 0; i < parent.getChildCount () - 1; i++) {
			View child = parent.getChildAt (i);
			RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams ();
			if (orientation == RecyclerView.VERTICAL) {
				// Example: a child with bottom 100, bottom margin 4 and translationY 2.6 gives top
				// 107, and the divider extends its intrinsic height down from there.
				int top = child.getBottom () + params.bottomMargin + Math.round (child.getTranslationY ());
				divider.setBounds (parent.getPaddingLeft (), top, parent.getWidth () - parent.getPaddingRight (), top + divider.getIntrinsicHeight ());
			} else {
				int left = child.getRight () + params.rightMargin + Math.round (child.getTranslationX ());
				divider.setBounds (left, parent.getPaddingTop (), left + divider.getIntrinsicWidth (), parent.getHeight () - parent.getPaddingBottom ());
			}
			divider.draw (canvas);
		}
	}

	private static Drawable listDivider (Context context)
	{
		TypedArray attributes = context.obtainStyledAttributes (new int[] { android.R.attr.listDivider });
		Drawable drawable = attributes.getDrawable (0);
		// The TypedArray is recycled once the drawable has been read; the returned drawable stays
		// usable.
		attributes.recycle ();
		return drawable;
	}
}
