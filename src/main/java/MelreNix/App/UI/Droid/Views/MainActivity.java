/*
 * Runs the base onCreate first, then sets the layout that holds the container and places the tasks
 * fragment in that container.
 */
package MelreNix.App.UI.Droid.Views;

import melrenix.app.ui.droid.R;

/** Managed peer of melrenix.app.ui.droid.views.MainActivity: one container, showing the tasks screen first. */
public class MainActivity
{
	private final melrenix.app.ui.droid.views.MainActivity activity;

	public MainActivity (melrenix.app.ui.droid.views.MainActivity activity)
	{
		this.activity = activity;
	}

	public void onCreate (android.os.Bundle savedInstanceState)
	{
		mono.android.Runtime.callBase (activity, "onCreate", savedInstanceState);
		activity.setContentView (R.layout.main_activity);
		// On recreation the fragment manager restores the existing fragment, so a new one is added
		// only on a fresh start.
		if (savedInstanceState == null)
			activity.getSupportFragmentManager ().beginTransaction ()
				.add (R.id.container, new melrenix.app.ui.droid.views.SmapTasksFragment ())
				.commit ();
	}
}
