/*
 * Turns off click and focus on the row view as the holder is built, so taps and key focus pass
 * over these rows.
 */
package MelreNix.App.UI.Droid.Helper;

/** Managed peer of galnetra.NonClickMvxRecyclerViewHolder: its row view is neither clickable nor focusable. */
public class NonClickMvxRecyclerViewHolder
{
	public NonClickMvxRecyclerViewHolder (galnetra.NonClickMvxRecyclerViewHolder holder, android.view.View view)
	{
		view.setClickable (false);
		view.setFocusable (false);
	}
}
