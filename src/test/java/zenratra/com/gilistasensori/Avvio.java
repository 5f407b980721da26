package zenratra.com.gilistasensori;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zenratra.com.gilistasensori.form.MainActivity;

/**
 * Starts the app's launcher screen in Robolectric and prints the texts on it:
 * mvn -q test -Dtest=Avvio
 */
@RunWith(RobolectricTestRunner.class)
public class Avvio {
	
	@Test
	public void avvia() {
		stampa(Robolectric.setupActivity(MainActivity.class).getWindow().getDecorView());
	}
	
	private static void stampa(View v) {
		if (v instanceof TextView)
			System.out.println(((TextView) v).getText());
		else if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				stampa(((ViewGroup) v).getChildAt(i));
	}
}
