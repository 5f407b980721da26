package zenratra.com.gilistasensori.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import zenratra.com.gilistasensori.R;
import zenratra.com.gilistasensori.contract.IItemSelected;
import zenratra.com.gilistasensori.util.FormatterUtil;

/**
 * Grid adapter that lays the cursor out cell by cell: the first colGriglia cells are column
 * headers, then one cell per field for each cursor row.
 */
public class GridAdapterFromDati extends BaseAdapter {

	public CursorFromDati cr  	 	    = null;
	private Context ctx 			 	= null;
	private int colGriglia				= 0;
	private IItemSelected ObjSel		= null;
	
	
	public  GridAdapterFromDati(Context context,CursorFromDati c,IItemSelected sel) {
		this.cr  	  = c;
		this.ctx 	  = context;
		// Column 0 of the cursor holds the row id and is never shown, so the grid has one column
		// fewer than the cursor. Example: 4 cursor columns give 3 grid columns.
		this.colGriglia   = this.cr.getColumnCount()-1;
		this.ObjSel  = sel;
	}
	
	@SuppressLint("InflateParams") @Override
	public View getView(int pos, View v, ViewGroup parent) {
		if (v==null) {
			// inflate della vista
			LayoutInflater Li = LayoutInflater.from(ctx);
			v=Li.inflate(R.layout.cella, null);
		}
		
		// Positions below colGriglia form the header row; all later positions are data cells.
		if (pos >= colGriglia)
			writeRowDati(pos, v);
		else {
			// scrive nell'oggetto la testata della colonna
			((TextView)v).setText(String.valueOf(cr.getColumnName(GetColonna(pos))));
			((TextView)v).setTypeface(null,Typeface.NORMAL);
			// The header row always uses the alternate background and normal weight, whatever the
			// selection.
			v.setBackgroundResource(R.drawable.gridtem_alternate);
			
		}
			
		return v;
	}
	// scrive la riga dei dati 
	protected void writeRowDati(int pos, View v) {
		 ((TextView)v).setText(String.valueOf(getItem(pos)));
		 ((TextView)v).setHeight(35);
		 long id   = getItemId(pos);
		 if (getBold(pos))
			 ((TextView)v).setTypeface(null,Typeface.BOLD);
		 else
			 ((TextView)v).setTypeface(null,Typeface.NORMAL);
		 // An empty id means nothing is selected; otherwise it must parse as an integer. It is
		 // compared with the cursor id of this row.
		 if (ObjSel.getIdSelected().length()>0 && Integer.valueOf(ObjSel.getIdSelected())==id)
		    v.setBackgroundResource(R.drawable.griditem_selected);
		 else 
		 if ( (this.GetRiga(pos) % 2)==0)
			 v.setBackgroundResource(R.drawable.gridrow);
		 else
		 	 v.setBackgroundResource(R.drawable.gridtem_alternate);
	}
	
	/**
	 * Example: 10 cursor rows and 3 grid columns give (10+1)*3 = 33 cells.
	 */
	@Override
	public int getCount() {
		// ritorna il numero di righe da riportare nella tabella, 
		// aggiungendo la riga della testata ( visible_col )
		return (getRigheDaElaborare()+1)*colGriglia;
	}

	private int getRigheDaElaborare() {
		return cr.getCount();
	}
	
	// ritorna il numero di riga relativa sotto il cursore dei dati
	private int GetRiga(int pos) {
		int ret = -1;
		if (pos >= colGriglia)
			ret = (pos-colGriglia) /  colGriglia;
		return ret;
	}
	
	@Override
	public Object getItem(int pos) {
		int ix  = GetColonna(pos);
		int rg  = this.GetRiga(pos);
		String ret;
		if (rg>=0) 
		{
			// se numero riga <0 ritorna intestazione colonna
			cr.moveToPosition(rg);
			ret = FormatterUtil.getField(cr.getString(ix),cr.getColumnName(ix));
		} else // titolo
			ret = cr.getColumnName(ix);
		
		return ret;
	}
	
	public boolean getBold(int pos) {
		boolean grs  = false;
		int rg  = this.GetRiga(pos);
		if (rg>=0) 
		{
			cr.moveToPosition(rg);
			grs = cr.isBold();
		}
		return grs;
	}

	
	@Override
	public long getItemId(int pos) {
		int ret = -1;
		int rg  = this.GetRiga(pos);

		if (rg>=0) 
		{
			cr.moveToPosition(rg);
			// The item id is always taken from cursor column 0, the one left out of the grid.
			ret = cr.getInt(0);
		}
		
		return ret;
	}
	
	/**
	 * Example with 3 columns: pos 7 gives (7%3)+1 = 2, so it skips the id column.
	 */
	private int GetColonna(int pos) {
		// ritorna il numero di colonna interno all'oggetto dati, 
		// prendendo come riferimento la colonna che conteneva i valori nella griglia
		return (pos % colGriglia)+1;
	}

}
