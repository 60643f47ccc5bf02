/*
 * Adds nothing of its own, so the failed-records popup gets the non-clickable rows of
 * PopupMvxRecyclerAdapter.
 */
package MelreNix.App.UI.Droid.Helper;

/** Managed peer of galnetra.FailedPopupMvxAdapter: the popup adapter of the failed records. */
public class FailedPopupMvxAdapter
	extends PopupMvxRecyclerAdapter
{
	public FailedPopupMvxAdapter (galnetra.FailedPopupMvxAdapter adapter)
	{
		super (adapter);
	}
}
