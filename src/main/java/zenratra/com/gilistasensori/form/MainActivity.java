/*
 * Routes clicks from the start screen's buttons through one handler, which picks the target by
 * view id and launches the matching screen; any exception raised while launching is shown in an
 * error dialog and does not propagate.
 */
package zenratra.com.gilistasensori.form;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Sensor;
import android.os.Bundle;
import android.view.View;

import zenratra.com.gilistasensori.R;
import zenratra.com.gilistasensori.util.DialogForm;

/**
 * Start screen: opens the sensor list, the GPS screen and the report filter.
 */
public class MainActivity extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
	}
	
	//gestore eventi bottoni
	public void cmd_onclick(View obj) {
		try {
		    int id = obj.getId();
		    switch (id) {
		    case R.id.cmdSensori:
		    	// Sensor.TYPE_ALL asks for every sensor, with no filter by type.
		    	ListaActivity.ShowActivity(this, Sensor.TYPE_ALL);
		    	break;
		    case R.id.cmdGPS:
		    	startActivity(new Intent(this, GPSActivity.class));
		    	break;
		    case R.id.cmdFiltro:
		    	GridActivityBase.startActivity(this, FilterActivity.class, 0, "Filtro");
		    	break;
			default:
				break;
			}
		} catch (Exception e) {
			DialogForm.ShowError(this, e);
		}
	}
}
