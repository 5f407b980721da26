/*
 * Shows the current GPS fix: time, latitude, longitude and altitude, plus a locality name, with an
 * icon that turns green or red as the provider is enabled or disabled. Updates are requested in
 * onResume and removed in onPause, so the activity only listens while it is in the foreground.
 * Each new fix is written both to the text views and to the static Memory fields; inizializza
 * reads those fields back, so a new instance of the screen starts from the last fix seen. The
 * locality is cleared on each fix and set again through onInput, which accepts only the request
 * key 14235.
 */
package zenratra.com.gilistasensori.form;

import android.app.Activity;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import zenratra.com.gilistasensori.R;
import zenratra.com.gilistasensori.contract.IDialogInput;
import zenratra.com.gilistasensori.types.Memory;
import zenratra.com.gilistasensori.util.CallerManager;
import zenratra.com.gilistasensori.util.DialogForm;
import zenratra.com.gilistasensori.util.LocalitaResolver;

import java.util.Date;

public class GPSActivity extends Activity implements LocationListener ,IDialogInput{
	
	/**
	 * Kept as a field so onPause can unregister the same listener that listingGPS registered.
	 */
	private LocationManager locManager;
	
	ImageView img     	 = null;
	TextView txtData	 = null;
	TextView txtLatitudine = null;
	TextView txtLongitudine = null;
	TextView txtLocalita	= null;
	TextView txtAltitudine	= null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.test_gps);
		// inizializza 
		this.inizializza();
		
		
	}
	
	@Override
	protected void onResume() 
	{
		super.onResume();
		// Registering here, paired with removeUpdates in onPause, means each resume adds exactly
		// one listener registration.
		this.listingGPS();
	} 
	
	@Override
	protected void onPause() 
	{
		super.onPause();
		if (locManager != null)
			locManager.removeUpdates(this);
	}
	
    protected void listingGPS() 
    {
    	 // If the GPS provider is disabled the icon is left as it is, and updates are still
    	 // requested so onProviderEnabled can turn it green later.
    	 locManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        if ( locManager != null )
        {
	        if(locManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
	            img.setImageResource(R.drawable.pallino_verde);
	        // Sets up listener for GPS
	        locManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
	           15000l,//minimum time between updates (ms)
	           2,//Minimum distance between location updates (m)
	           this);
        }
    }
    
    /**
     * The text is copied into Memory after formatting, so the stored values are exactly what the
     * screen shows.
     */
    private void visualizzaInfo(Location loc)
    {
    	this.txtData.setText(new Date(loc.getTime()).toLocaleString());
    	this.txtLatitudine.setText(String.valueOf(loc.getLatitude()));
    	this.txtLongitudine.setText(String.valueOf(loc.getLongitude()));
    	this.txtAltitudine.setText(String.valueOf(loc.getAltitude()));
    	Memory.data= txtData.getText().toString();
    	Memory.Latitudine= txtLatitudine.getText().toString();
    	Memory.Longitudine= txtLongitudine.getText().toString();
    	Memory.Altitudine= txtAltitudine.getText().toString();
    	// The locality belonging to the previous fix is blanked before the new one is resolved, so
    	// it is never shown next to new coordinates.
    	this.txtLocalita.setText("");
    	Memory.Localita="";
    	
    	// The resolver gets this activity twice, as context and as the IDialogInput this class
    	// implements.
    	new LocalitaResolver(this,this).execute(loc);
    }

	protected void inizializza() {
		  this.img = findViewById(R.id.imgStato);
		  this.txtData = findViewById(R.id.txtData);
		  this.txtLatitudine= findViewById(R.id.txtLatitudine);
		  this.txtLongitudine= findViewById(R.id.txtLongitudine);
		  this.txtLocalita= findViewById(R.id.txtLocalita);
		  this.txtAltitudine= findViewById(R.id.txtAltitudine);
		  
		  // Restores the last values kept in Memory so the screen is not empty until the next fix
		  // arrives.
		  this.txtData.setText(Memory.data);
		  this.txtLatitudine.setText(Memory.Latitudine);
		  this.txtLongitudine.setText(Memory.Longitudine);
		  this.txtLocalita.setText(Memory.Localita);
		  this.txtAltitudine.setText(Memory.Altitudine);
			
	}
	//gestore eventi butoni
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
    public void onLocationChanged(Location loc) 
    {
    	// A null location is ignored, leaving the previous values on screen.
    	if (loc!=null)
    	   visualizzaInfo(loc);
  	    
    }
    
    @Override
    public void onProviderDisabled(String provider) 
    {
       img.setImageResource(R.drawable.pallino_rosso);
    }
   
    @Override
    public void onProviderEnabled(String provider) 
    {
       img.setImageResource(R.drawable.pallino_verde);
    }
   
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) 
    {
    }
    
	@Override
	public void onInput(int key,String input) {
		// chiave della richiesta di modifica della localita
		if (key == 14235)
		{
			this.txtLocalita.setText(input);
			// Memory takes the text back from the view, so the stored locality matches what is
			// displayed.
			Memory.Localita= txtLocalita.getText().toString();
		}
		
	}
	
}
