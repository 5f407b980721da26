/*
 * Opens the filter screen the way the start screen does and drives its date fields through the
 * calendar dialog. One test checks the default dates, that the calendar opens at the date already
 * typed, and that each chosen date lands only in its own field. The other checks that text which
 * is not a date brings up an error dialog instead of a calendar.
 */
package zenratra.com.gilistasensori.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.DatePicker;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import zenratra.com.gilistasensori.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class FilterActivityTest {
	private FilterActivity filtro;
	private EditText ini;
	private EditText fin;
	
	@Before
	public void apri() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		main.findViewById(R.id.cmdFiltro).performClick();
		// The intent queued by the start button is replayed to build the real filter screen with
		// its extras.
		filtro = Robolectric.buildActivity(FilterActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
		ini = filtro.findViewById(R.id.txtDataIni);
		fin = filtro.findViewById(R.id.txtDataFin);
	}
	
	private void scegli(int bottone, int anno, int mese, int giorno) {
		filtro.findViewById(bottone).performClick();
		DatePickerDialog dialogo = (DatePickerDialog) ShadowDialog.getLatestDialog();
		dialogo.updateDate(anno, mese, giorno);
		dialogo.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling the main looper lets any posted dialog work finish before the field is checked.
		shadowOf(Looper.getMainLooper()).idle();
	}
	
	@Test
	public void dataSceltaNelSuoCampo() {
		String oggi = new SimpleDateFormat("dd/MM/yyyy").format(Calendar.getInstance().getTime());
		assertEquals("Filtro", filtro.getTitle());
		assertEquals(oggi, ini.getText().toString());
		assertEquals(oggi, fin.getText().toString());
		
		ini.setText("05/03/2025");
		filtro.findViewById(R.id.cmdSelDataIni).performClick();
		DatePicker calendario = ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker();
		assertEquals(2025, calendario.getYear());
		// DatePicker months count from 0, so March in 05/03/2025 reads as 2.
		assertEquals(2, calendario.getMonth());
		assertEquals(5, calendario.getDayOfMonth());
		
		// Month 0 is January, so 9 January 2026 should read 09/01/2026.
		scegli(R.id.cmdSelDataIni, 2026, 0, 9);
		assertEquals("09/01/2026", ini.getText().toString());
		assertEquals(oggi, fin.getText().toString());
		scegli(R.id.cmdSelDataFin, 2026, 11, 31);
		assertEquals("09/01/2026", ini.getText().toString());
		assertEquals("31/12/2026", fin.getText().toString());
	}
	
	@Test
	public void testoNonDataMostraErrore() {
		ini.setText("domani");
		filtro.findViewById(R.id.cmdSelDataIni).performClick();
		assertFalse(ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
		// The text is the ParseException message from the dd/MM/yyyy parse, shown before any
		// calendar opens.
		assertEquals("Unparseable date: \"domani\"", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}
}
