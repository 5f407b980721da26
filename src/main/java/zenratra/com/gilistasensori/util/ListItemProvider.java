/*
 * Every lookup asks SensorManager afresh for the complete list, and a sensor's position in it is
 * its ID everywhere. getDati filters by type but keeps the original positions, getSensore indexes
 * back by that number, and showInfo parses it from text. IDs therefore match only while the
 * device's sensor list keeps the same order.
 */
package zenratra.com.gilistasensori.util;

import android.app.AlertDialog;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.GridView;

import zenratra.com.gilistasensori.R;
import zenratra.com.gilistasensori.adapter.ParameterAdapter;
import zenratra.com.gilistasensori.types.CoppiaValori;
import zenratra.com.gilistasensori.types.ListItemObj;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's sensors for the lists; a sensor's ID is its position in the full sensor list.
 */
public class ListItemProvider {
	
	private static List<Sensor> getSensori(Context ctx) {
		SensorManager sm = (SensorManager) ctx.getSystemService(Context.SENSOR_SERVICE);
		return sm.getSensorList(Sensor.TYPE_ALL);
	}
	
	public static Sensor getSensore(Context ctx, int id) {
		// An ID outside the list makes List.get throw IndexOutOfBoundsException.
		return getSensori(ctx).get(id);
	}
	
	// sensori del tipo richiesto, tutti con Sensor.TYPE_ALL
	public static List<ListItemObj> getDati(Context ctx, int type) {
		List<ListItemObj> ret = new ArrayList<ListItemObj>();
		List<Sensor> sensori = getSensori(ctx);
		for (int i = 0; i < sensori.size(); i++) {
			Sensor s = sensori.get(i);
			if (type == Sensor.TYPE_ALL || s.getType() == type)
				ret.add(new ListItemObj(i, s.getName(), R.drawable.sensore));
		}
		return ret;
	}
	
	// finestra con i parametri del sensore id
	public static void showInfo(Context ctx, int type, String id) {
		// A non-numeric id throws NumberFormatException here.
		Sensor s = getSensore(ctx, Integer.parseInt(id));
		List<CoppiaValori> dati = new ArrayList<CoppiaValori>();
		dati.add(new CoppiaValori("Produttore", s.getVendor()));
		dati.add(new CoppiaValori("Tipo", s.getStringType()));
		dati.add(new CoppiaValori("Versione", String.valueOf(s.getVersion())));
		dati.add(new CoppiaValori("Portata massima", String.valueOf(s.getMaximumRange())));
		dati.add(new CoppiaValori("Risoluzione", String.valueOf(s.getResolution())));
		dati.add(new CoppiaValori("Consumo (mA)", String.valueOf(s.getPower())));
		dati.add(new CoppiaValori("Ritardo minimo (us)", String.valueOf(s.getMinDelay())));
		GridView griglia = new GridView(ctx);
		// Two columns put each pair's label and value on one row.
		griglia.setNumColumns(2);
		griglia.setAdapter(new ParameterAdapter(ctx, dati));
		new AlertDialog.Builder(ctx)
			.setTitle(s.getName())
			.setView(griglia)
			.setPositiveButton("OK", null)
			.show();
	}
}
