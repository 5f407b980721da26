/*
 * Adds two sensors, an accelerometer then a light sensor, to the shadow SensorManager before
 * opening the sensor list from the start screen, so positions 0 and 1 are their IDs. One test
 * covers the list, selection highlighting, the buttons that turn on once a row is selected, and
 * the info dialog. The other opens the live test screen for the chosen sensor, feeds it readings
 * and checks that pausing removes its listener.
 */
package zenratra.com.gilistasensori.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSensor;

import zenratra.com.gilistasensori.R;

@RunWith(RobolectricTestRunner.class)
public class SensoriTest {
	private SensorManager sm;
	private Sensor luce;
	private ListaActivity lista;
	private ListView righe;
	
	@Before
	public void apriLista() {
		sm = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
		Sensor acc = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf(acc).setName("Accelerometro");
		luce = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
		shadowOf(luce).setName("Luce");
		shadowOf(luce).setMaximumRange(120f);
		shadowOf(sm).addSensor(acc);
		// The sensors are added before the list screen is built, so they appear in it.
		shadowOf(sm).addSensor(luce);
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		main.findViewById(R.id.cmdSensori).performClick();
		lista = Robolectric.buildActivity(ListaActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
		righe = lista.findViewById(R.id.lista);
	}
	
	private int sfondo(View v) {
		return shadowOf(v.getBackground()).getCreatedFromResId();
	}
	
	private void seleziona(int pos) {
		// The row's own adapter id is passed, so the click carries the sensor's ID just as a real
		// tap would.
		righe.performItemClick(righe.getChildAt(pos), pos, righe.getAdapter().getItemId(pos));
		shadowOf(Looper.getMainLooper()).idle();
	}
	
	@Test
	public void listaSelezioneEInfo() {
		ImageView info = lista.findViewById(R.id.cmdInfo);
		assertEquals(2, righe.getChildCount());
		assertEquals("Accelerometro", ((TextView) righe.getChildAt(0).findViewById(R.id.lblItem)).getText());
		assertEquals("Luce", ((TextView) righe.getChildAt(1).findViewById(R.id.lblItem)).getText());
		assertEquals(R.drawable.sensore, shadowOf(((ImageView) righe.getChildAt(1).findViewById(R.id.imgItem)).getDrawable()).getCreatedFromResId());
		// Nothing is selected yet, so both actions are off.
		assertFalse(info.isEnabled());
		assertFalse(lista.findViewById(R.id.cmdTest).isEnabled());
		assertEquals(R.drawable.properties_off, shadowOf(info.getDrawable()).getCreatedFromResId());
		
		seleziona(1);
		assertEquals(R.drawable.sfondo_item, sfondo(righe.getChildAt(0)));
		assertEquals(R.drawable.sfondo_selected, sfondo(righe.getChildAt(1)));
		assertTrue(lista.findViewById(R.id.cmdTest).isEnabled());
		assertEquals(R.drawable.properties, shadowOf(info.getDrawable()).getCreatedFromResId());
		
		info.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialogo = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Luce", shadowOf(dialogo).getTitle());
		GridView griglia = (GridView) shadowOf(dialogo).getView();
		assertEquals(2, griglia.getNumColumns());
		// showInfo builds seven label/value pairs, which the two-column grid shows as 14 cells.
		assertEquals(14, griglia.getAdapter().getCount());
		// Maximum range is the fourth pair, index 3, so its label is cell 6 and its value is cell
		// 7: 120f through String.valueOf gives "120.0".
		assertEquals("Portata massima:", griglia.getAdapter().getItem(6));
		assertEquals("120.0", griglia.getAdapter().getItem(7));
	}
	
	@Test
	public void testMostraIValoriDelSensoreScelto() {
		seleziona(1);
		lista.findViewById(R.id.cmdTest).performClick();
		Intent intent = shadowOf(lista).getNextStartedActivity();
		// The intent carries position 1, so the test screen resolves the light sensor.
		ActivityController<TestSensoreActivity> schermata = Robolectric.buildActivity(TestSensoreActivity.class, intent).setup();
		TestSensoreActivity test = schermata.get();
		assertEquals("Luce", ((TextView) test.findViewById(R.id.txtNome)).getText().toString());
		shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder(luce, new float[] {10f}).build());
		// Only the latest event is shown, because the second reading replaces the first.
		shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder(luce, new float[] {1.5f, 2f, 3f}).build());
		// Each float prints with Float's toString, so 2f and 3f appear as 2.0 and 3.0, and no
		// newline follows the last value.
		assertEquals("1.5\n2.0\n3.0", ((TextView) test.findViewById(R.id.txtValori)).getText().toString());
		
		// Pausing must unregister the listener, so no readings arrive while the screen is hidden.
		schermata.pause();
		assertFalse(shadowOf(sm).hasListener(test));
	}
}
