/*
 * For each start-screen button, checks which screen it launches. It then checks that the screen's
 * home or cancel button returns to the start screen with FLAG_ACTIVITY_CLEAR_TOP, finishes the
 * screen and leaves RESULT_CANCELED. Each row of casi gives the button to press, the expected
 * activity and its return button.
 */
package zenratra.com.gilistasensori.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zenratra.com.gilistasensori.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	
	@Test
	public void ogniBottoneApreLaSuaSchermataCheTornaAllInizio() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		Object[][] casi = {
			{R.id.cmdSensori, ListaActivity.class, R.id.cmdHome},
			{R.id.cmdGPS, GPSActivity.class, R.id.cmdHome},
			{R.id.cmdFiltro, FilterActivity.class, R.id.cmdAnnulla}};
		for (Object[] caso : casi) {
			main.findViewById((Integer) caso[0]).performClick();
			// getNextStartedActivity removes the intent from the queue, so the same start screen
			// can be reused for every case.
			Intent intent = shadowOf(main).getNextStartedActivity();
			assertEquals(((Class<?>) caso[1]).getName(), intent.getComponent().getClassName());
			@SuppressWarnings("unchecked")
			Activity schermata = Robolectric.buildActivity((Class<? extends Activity>) caso[1], intent).setup().get();
			schermata.findViewById((Integer) caso[2]).performClick();
			Intent home = shadowOf(schermata).getNextStartedActivity();
			assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
			assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
			assertTrue(schermata.isFinishing());
			assertEquals(Activity.RESULT_CANCELED, shadowOf(schermata).getResultCode());
		}
	}
}
