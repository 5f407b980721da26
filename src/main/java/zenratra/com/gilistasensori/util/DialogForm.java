package zenratra.com.gilistasensori.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;

import java.text.ParseException;
import java.util.Calendar;

public class DialogForm {
	
	// mostra il messaggio dell'eccezione
	public static void ShowError(Activity ctx, Exception e) {
		new AlertDialog.Builder(ctx)
			.setTitle("Errore")
			.setMessage(e.getMessage())
			.setPositiveButton("OK", null)
			.show();
	}
	
	/**
	 * Opens a calendar at the date in txt and writes the chosen date back into it; text that is
	 * not a date throws before the calendar opens.
	 */
	public static void ShowCalendar(Activity ctx, final EditText txt) throws ParseException {
		final DateUtil data = new DateUtil(txt.getText().toString());
		new DatePickerDialog(ctx, new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker view, int anno, int mese, int giorno) {
				data.cal.set(anno, mese, giorno);
				txt.setText(data.toString());
			}
		}, data.cal.get(Calendar.YEAR), data.cal.get(Calendar.MONTH), data.cal.get(Calendar.DAY_OF_MONTH)).show();
	}
}
