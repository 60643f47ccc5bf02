/*
 * Checks the material library's dimen resources as packaged in the app. Each static field of
 * R$dimen, read by reflection, must name a dimen entry with the field's own name, and two entries
 * must carry the library's values.
 */
package melrenix.app.ui.droid;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import com.google.android.material.R$dimen;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith (RobolectricTestRunner.class)
public class MaterialDimenTest
{
	@Test
	public void everyIdNamesTheEntryOfItsNameWithMaterialsValue () throws IllegalAccessException
	{
		Resources resources = RuntimeEnvironment.getApplication ().getResources ();
		for (Field field : R$dimen.class.getFields ()) {
			// The fields are static, so the instance argument is null.
			int id = field.getInt (null);
			assertEquals (field.getName (), resources.getResourceEntryName (id));
			assertEquals ("dimen", resources.getResourceTypeName (id));
		}
		// A dp value scales with display density: 4 dp reads as 4 pixels at density 1.0 and as 8
		// pixels at density 2.0.
		assertEquals (4 * resources.getDisplayMetrics ().density, resources.getDimension (R$dimen.mtrl_btn_corner_radius), 0);
		// values-v28 of material 1.2.1
		assertEquals (0.24f, resources.getFloat (R$dimen.mtrl_high_ripple_default_alpha), 0);
	}
}
