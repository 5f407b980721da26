/*
 * Drives GPSActivity with fixes simulated through Robolectric's LocationManager shadow and with a
 * Geocoder shadow. It checks that each fix fills the date, coordinates, altitude and locality, and
 * that a place without a locality empties that field. It also checks that a reopened screen still
 * shows the last fix and that the status dot follows whether the GPS provider is enabled. The
 * geocoder shadow and the inline AsyncTask executor let the locality arrive within the same test
 * step.
 */
package zenratra.com.gilistasensori.form;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import zenratra.com.gilistasensori.R;

import java.time.Duration;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = GPSActivityTest.GeocoderDiProva.class)
public class GPSActivityTest {
	
	// stands in for the geocoding service: Milano at 45.46,9.19, no locality elsewhere
	@Implements(Geocoder.class)
	public static class GeocoderDiProva {
		@Implementation
		protected List<Address> getFromLocation(double lat, double lon, int max) {
			Address a = new Address(Locale.ITALY);
			if (lat == 45.46 && lon == 9.19)
				a.setLocality("Milano");
			return Collections.singletonList(a);
		}
	}
	
	private LocationManager lm;
	
	@Before
	public void prepara() {
		lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
		// Running AsyncTask work inline makes the locality lookup finish during the looper idle in
		// fix, not on a background thread.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}
	
	private GPSActivity apri() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		main.findViewById(R.id.cmdGPS).performClick();
		return Robolectric.buildActivity(GPSActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
	}
	
	private String testo(GPSActivity gps, int id) {
		return ((TextView) gps.findViewById(id)).getText().toString();
	}
	
	private int pallino(GPSActivity gps) {
		return shadowOf(((ImageView) gps.findViewById(R.id.imgStato)).getDrawable()).getCreatedFromResId();
	}
	
	private void fix(double lat, double lon) {
		Location loc = new Location(LocationManager.GPS_PROVIDER);
		loc.setLatitude(lat);
		loc.setLongitude(lon);
		loc.setAltitude(120);
		// A fixed timestamp lets the test predict the date text.
		loc.setTime(1700000000000L);
		loc.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
		shadowOf(lm).simulateLocation(loc);
		// the screen asks for at most one update every 15 s
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
	}
	
	@Test
	public void fixConLocalitaRestaInMemoria() {
		GPSActivity gps = apri();
		fix(45.46, 9.19);
		// The date is expected as Date.toLocaleString of the fix time, so it depends on the
		// machine's locale and time zone.
		assertEquals(new Date(1700000000000L).toLocaleString(), testo(gps, R.id.txtData));
		assertEquals("45.46", testo(gps, R.id.txtLatitudine));
		assertEquals("9.19", testo(gps, R.id.txtLongitudine));
		// An altitude of 120 stored as a double prints as 120.0.
		assertEquals("120.0", testo(gps, R.id.txtAltitudine));
		assertEquals("Milano", testo(gps, R.id.txtLocalita));
		
		// a place without a locality clears the old one
		fix(41.9, 12.5);
		assertEquals("", testo(gps, R.id.txtLocalita));
		fix(45.46, 9.19);
		gps.findViewById(R.id.cmdHome).performClick();
		// A brand-new instance shows the earlier fix and locality, so these values outlive the
		// activity that received them.
		GPSActivity riaperta = apri();
		assertEquals("45.46", testo(riaperta, R.id.txtLatitudine));
		assertEquals("Milano", testo(riaperta, R.id.txtLocalita));
	}
	
	@Test
	public void pallinoSegueIlProvider() {
		GPSActivity gps = apri();
		assertEquals(R.drawable.pallino_verde, pallino(gps));
		shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		// Idling delivers the provider change to the screen before the icon is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(R.drawable.pallino_rosso, pallino(gps));
		shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(R.drawable.pallino_verde, pallino(gps));
	}
}
