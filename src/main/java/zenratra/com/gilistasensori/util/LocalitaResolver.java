package zenratra.com.gilistasensori.util;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;

import zenratra.com.gilistasensori.contract.IDialogInput;

import java.util.List;

/**
 * Looks up the locality of a fix in the background and hands it to onInput with key 14235.
 */
public class LocalitaResolver extends AsyncTask<Location, Void, String> {
	private Context ctx 		= null;
	private IDialogInput obj 	= null;
	
	public LocalitaResolver(Context ctx, IDialogInput obj) {
		this.ctx = ctx;
		this.obj = obj;
	}
	
	@Override
	protected String doInBackground(Location... loc) {
		String ret = "";
		try {
			List<Address> indirizzi = new Geocoder(ctx).getFromLocation(loc[0].getLatitude(), loc[0].getLongitude(), 1);
			if (indirizzi != null && indirizzi.size() > 0 && indirizzi.get(0).getLocality() != null)
				ret = indirizzi.get(0).getLocality();
		} catch (Exception e) {
			// senza servizio di geocodifica la localita' resta vuota
		}
		return ret;
	}
	
	@Override
	protected void onPostExecute(String localita) {
		obj.onInput(14235, localita);
	}
}
