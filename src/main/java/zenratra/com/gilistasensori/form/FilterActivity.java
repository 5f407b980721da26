/*
 * Screen for choosing a start and end date for a report filter. It inherits the report arguments
 * and title handling from GridActivityBase, starts both date fields from a fresh DateUtil rendered
 * as text, and routes button clicks through one handler: cancel returns to the main activity, and
 * each date button opens a calendar bound to its own text field. Exceptions thrown by any action
 * are caught and shown through DialogForm instead of ending the activity.
 */
package zenratra.com.gilistasensori.form;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import zenratra.com.gilistasensori.R;
import zenratra.com.gilistasensori.contract.IClose;
import zenratra.com.gilistasensori.util.CallerManager;
import zenratra.com.gilistasensori.util.DateUtil;
import zenratra.com.gilistasensori.util.DialogForm;

public class FilterActivity extends GridActivityBase implements IClose  {
	
	EditText txtDataIni = null;
	EditText txtDataFin = null;
	Button cmdOk 		= null;
	Button cmdAnnulla   = null;
	Button cmdSelDataIni = null;
	Button cmdSelDataFin   = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The base class reads the intent arguments and sets the title before the layout is
		// loaded.
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.filtrirep);
		this.inizializza();
	}
	
	/**
	 * Looks up every control before the date fields are written, because setText on a view that
	 * was not found would fail.
	 */
	protected void inizializza() {
		this.cmdOk = findViewById(R.id.cmdOk);
		this.cmdAnnulla = findViewById(R.id.cmdAnnulla);
		this.cmdSelDataIni = findViewById(R.id.cmdSelDataIni);
		this.cmdSelDataFin = findViewById(R.id.cmdSelDataFin);
		this.txtDataIni = findViewById(R.id.txtDataIni);
		this.txtDataFin = findViewById(R.id.txtDataFin);
		this.txtDataIni.setText(new DateUtil().toString());
		this.txtDataFin.setText(new DateUtil().toString());
	}
	
	public void cmd_onclick(View obj) {
		try {
		    int id = obj.getId();
		    switch (id) {
		    case R.id.cmdAnnulla:
		    	CallerManager.goMainActivity(this, 0);
		    	break;
		    // Each date button passes its own field, so the chosen date is written only into that
		    // field.
		    case R.id.cmdSelDataIni:
		    	DialogForm.ShowCalendar(this,this.txtDataIni);
		    	break;
		    case R.id.cmdSelDataFin:
		    	DialogForm.ShowCalendar(this,this.txtDataFin);
		    	break;
			default:
				break;
			}
		} catch (Exception e) {
			DialogForm.ShowError(this, e);
		}
	}
	
	@Override
	public void closeDialog() {
	}
	
}
