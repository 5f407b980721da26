/*
 * Lists the items supplied by ListItemProvider for one list type and lets the user pick one to
 * inspect or test. The type arrives as an int extra; the selection is kept as the clicked row id
 * in text form and handed to ListItemAdapter through getIdSelected, which the adapter reads on
 * every redraw to paint the selected row. The info and test buttons are enabled only while a row
 * is selected.
 */
package zenratra.com.gilistasensori.form;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;

import zenratra.com.gilistasensori.R;
import zenratra.com.gilistasensori.adapter.ListItemAdapter;
import zenratra.com.gilistasensori.contract.IItemSelected;
import zenratra.com.gilistasensori.types.ListItemObj;
import zenratra.com.gilistasensori.util.CallerManager;
import zenratra.com.gilistasensori.util.DialogForm;
import zenratra.com.gilistasensori.util.ListItemProvider;

import java.util.List;

public class ListaActivity extends Activity implements IItemSelected{
    public static final String TYPE_LIST="type";
	
	private List <ListItemObj> dati;
	ListView lista = null;
	ListItemAdapter adp = null;
	ImageButton cmdInfo = null;
	Button cmdTest      = null;
	
	private String IdSelected = "";
	/**
	 * Defaults to 0 when the intent carries no extras.
	 */
	private int TypeKey=0;
	
	
	/**
	 * Puts the key under TYPE_LIST as an int, the same form onCreate reads back.
	 */
	public static void ShowActivity(Context ctx,int key)
	{
		Intent intent = new Intent(ctx, ListaActivity.class);
		intent.putExtra(TYPE_LIST, key);
	    ctx.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lista);
		Intent msg = getIntent();
		Bundle info = msg.getExtras();
		if (info!=null)
			 this.TypeKey = info.getInt(TYPE_LIST);
		// carica i dati per la lista
		this.dati = ListItemProvider.getDati(this, this.TypeKey);
		// inizializza 
		this.inizializza();
		
	}
	
	/**
	 * The adapter is given this activity as its selector, so the highlight follows IdSelected.
	 */
	protected void inizializza() {
		// inizializza l'adapter
	    this.adp = new ListItemAdapter(this,this.dati,this);
	    // al click dell' item
	    this.lista = this.findViewById(R.id.lista);
		this.lista.setOnItemClickListener(new AdapterView.OnItemClickListener() { 
			@Override 
			public void onItemClick(AdapterView <?> adp, View v, int pos, long id) {
				// The id is the adapter's item id, the row's ID, kept as text so the adapter can
				// parse and compare it against each row.
				IdSelected = String.valueOf(id); 
				 abilitaControlli();
				 // Forces every row to redraw, moving the selected background to the clicked row.
				 lista.invalidateViews();
			 } 
		 }); 
		this.lista.setAdapter(adp);
		this.cmdInfo = findViewById(R.id.cmdInfo);
		this.cmdTest = findViewById(R.id.cmdTest);
		// Runs once at start-up with an empty selection, so both buttons start disabled with the
		// greyed icon.
		this.abilitaControlli();
	}

	protected void abilitaControlli() {
		this.cmdInfo.setEnabled(IdSelected.length()>0);
		if (this.cmdInfo.isEnabled())
		   this.cmdInfo.setImageResource(R.drawable.properties);
		else
		   this.cmdInfo.setImageResource(R.drawable.properties_off);
	    // The test button mirrors the info button, so both are enabled only together.
	    this.cmdTest.setEnabled( this.cmdInfo.isEnabled() );
	}

	public void cmd_onclick(View obj) {
		try {
		    int id = obj.getId();
		    switch (id) {
		    case R.id.cmdHome:
		    	CallerManager.goMainActivity(this, 0);
		    	break;
		    case R.id.cmdInfo:
		    	ListItemProvider.showInfo(this,this.TypeKey, IdSelected);  	
		    	break;
		    case R.id.cmdTest:
		    	// The buttons are enabled only after a row is clicked, so IdSelected holds a
		    	// numeric row id by the time this parses it; any exception is shown through
		    	// DialogForm below.
		    	TestSensoreActivity.ShowActivity(this,Integer.valueOf(IdSelected));    	
		    	break;
		    
			default:
				break;
			}
		} catch (Exception e) {
			DialogForm.ShowError(this, e);
		}
	}

	@Override
	public String getIdSelected() {
		return IdSelected;
	}
	
	

	
}
