package zenratra.com.gilistasensori.util;

import android.app.Activity;
import android.content.Intent;

import zenratra.com.gilistasensori.form.MainActivity;

public class CallerManager {
	
	// chiude la schermata con il risultato dato e torna a quella iniziale
	public static void goMainActivity(Activity ctx, int result) {
		ctx.setResult(result);
		Intent intent = new Intent(ctx, MainActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		ctx.startActivity(intent);
		ctx.finish();
	}
}
