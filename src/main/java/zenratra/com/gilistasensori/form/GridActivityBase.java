/*
 * Base for report-style activities that pass their state through intent extras: current page,
 * report type, filter, selected item and title. getArgs runs in onCreate and copies only the keys
 * that are present, so fields keep their defaults for anything the caller did not send. The static
 * startActivity opens a report with just a type and a title, while the instance variants forward
 * the current page, type and filter to the next screen.
 */
package zenratra.com.gilistasensori.form;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class GridActivityBase extends Activity {
	final static String KEY_TYPE_REPORT             = "type";
	final static String KEY_SELECTED                = "sel";
	final static String KEY_PAGINA                  = "pag";
	final static String KEY_FILTER                  = "filter";
	final static String KEY_TITLE                   = "title";
	
	protected String ItemSelected                   ="";
	protected int PagCorrente                       =0;
	protected int TypeReport					    =0;
	protected String filter     					= "";
	protected String titolo     					= "";

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getArgs();
		// An empty title leaves the activity's default title in place.
		if (titolo.length()>0)
			this.setTitle(titolo);
	}

	/**
	 * Only type and title are sent, so the started activity begins at page 0 with an empty filter
	 * and no selection.
	 */
	public static void startActivity(Context ctx, Class <?> cls,int TypeReport,String titolo) {
	        Intent intent = new Intent(ctx, cls);
		    intent.putExtra(KEY_TYPE_REPORT, TypeReport);
		    intent.putExtra(KEY_TITLE, titolo);
		    ctx.startActivity(intent);
	}
	
	/**
	 * Reuses this screen's own title for the next one.
	 */
	public void startActivity(Class <?> cls,boolean seleziona) { this.startActivity(cls,seleziona,titolo); }
	
	public void startActivity(Class <?> cls,boolean seleziona,String mTitolo) {
		 Intent intent = new Intent(this, cls);
		intent.putExtra(KEY_PAGINA, this.PagCorrente);
		intent.putExtra(KEY_TYPE_REPORT, this.TypeReport);
		intent.putExtra(KEY_FILTER, this.filter);
		intent.putExtra(KEY_TITLE,mTitolo);
		// The selection is added only on request; without it the next screen keeps an empty
		// ItemSelected.
		if (seleziona)
			intent.putExtra(KEY_SELECTED, this.ItemSelected);
			     
		startActivity(intent);
	}
	
	
	private void getArgs() {
	   Intent msg = getIntent();
	   if (msg!=null)
	   {
		 Bundle bag = msg.getExtras();
		 if (bag!= null) {
			 // Page and type are read as ints and the other keys as strings, matching how the
			 // startActivity methods put them.
			 if (bag.containsKey(KEY_PAGINA))
			     this.PagCorrente  = bag.getInt(KEY_PAGINA);
			 if (bag.containsKey(KEY_TYPE_REPORT))
			      this.TypeReport  = bag.getInt(KEY_TYPE_REPORT);
			 if (bag.containsKey(KEY_FILTER))
			      this.filter = bag.getString(KEY_FILTER);
			 if (bag.containsKey(KEY_SELECTED))
			     this.ItemSelected  = bag.getString(KEY_SELECTED);
			 if (bag.containsKey(KEY_TITLE))
					 this.titolo  = bag.getString(KEY_TITLE);
				
		 }
	   }
	}

	

}
