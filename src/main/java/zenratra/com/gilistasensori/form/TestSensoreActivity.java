/*
 * Finds the sensor by its position in the device's full sensor list, received as an int extra,
 * shows its name and rewrites the value field on every reading. The listener is registered in
 * onResume and removed in onPause, so readings arrive only between those two calls. Each event
 * replaces the previous text.
 */
package zenratra.com.gilistasensori.form;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import zenratra.com.gilistasensori.R;
import zenratra.com.gilistasensori.util.CallerManager;
import zenratra.com.gilistasensori.util.DialogForm;
import zenratra.com.gilistasensori.util.ListItemProvider;

/**
 * Live test of one sensor: shows its latest values, one per line.
 */
public class TestSensoreActivity extends Activity implements SensorEventListener {
	public static final String ID_SENSORE = "id";
	
	private SensorManager sensorManager;
	private Sensor sensore = null;
	TextView txtNome   = null;
	TextView txtValori = null;
	
	// id: la posizione del sensore nella lista di ListItemProvider
	public static void ShowActivity(Context ctx, int id)
	{
		Intent intent = new Intent(ctx, TestSensoreActivity.class);
		intent.putExtra(ID_SENSORE, id);
	    ctx.startActivity(intent);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.test_sensore);
		this.sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		// A missing extra defaults to 0, the first sensor in the list.
		this.sensore = ListItemProvider.getSensore(this, getIntent().getIntExtra(ID_SENSORE, 0));
		this.txtNome = findViewById(R.id.txtNome);
		this.txtValori = findViewById(R.id.txtValori);
		this.txtNome.setText(sensore.getName());
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// The listener runs only while the screen is visible, as GPSActivity's updates do.
		sensorManager.registerListener(this, sensore, SensorManager.SENSOR_DELAY_UI);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		sensorManager.unregisterListener(this);
	}
	
	/**
	 * Only the home button is handled; it finishes this screen with result 0 and returns to the
	 * start screen.
	 */
	public void cmd_onclick(View obj) {
		try {
		    int id = obj.getId();
		    switch (id) {
		    case R.id.cmdHome:
		    	CallerManager.goMainActivity(this, 0);
		    	break;
			default:
				break;
			}
		} catch (Exception e) {
			DialogForm.ShowError(this, e);
		}
	}
	
	@Override
	public void onSensorChanged(SensorEvent event) {
		StringBuilder valori = new StringBuilder();
		// Each float is followed by a newline and trim drops the last one; e.g. values {1.5, 2, 3}
		// become 1.5, 2.0 and 3.0 on three lines.
		for (float v : event.values)
			valori.append(v).append('\n');
		this.txtValori.setText(valori.toString().trim());
	}
	
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}
