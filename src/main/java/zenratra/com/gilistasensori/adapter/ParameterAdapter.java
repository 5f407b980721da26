/*
 * Lays out a list of CoppiaValori as a two-cell-per-pair grid: the first cell holds the name
 * followed by a colon, the second the value formatted by FormatterUtil using the name. Positions
 * map onto pairs by integer division and modulo by two, and the cell background depends only on
 * the position's parity.
 */
package zenratra.com.gilistasensori.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import zenratra.com.gilistasensori.R;
import zenratra.com.gilistasensori.types.CoppiaValori;
import zenratra.com.gilistasensori.util.FormatterUtil;

import java.util.List;

public class ParameterAdapter extends BaseAdapter {
	private Context ctx 			 	= null;
	/**
	 * Each pair always takes exactly two cells, so the cell count is twice the number of pairs.
	 */
	private final int colGriglia 		= 2;
	private List<CoppiaValori> dati		= null;
	
	
	public ParameterAdapter(Context context, List<CoppiaValori> dati) {
		this.ctx = context;
		this.dati = dati;
	}
	
	@SuppressLint("InflateParams") @Override
	public View getView(int pos, View v, ViewGroup parent) {
		if (v==null) {
			LayoutInflater Li = LayoutInflater.from(ctx);
			v=Li.inflate(R.layout.cellaparam, null);
		}
		
		writeRowDati(pos, v);
		return v;
	}

	@Override
	public Object getItem(int pos) {
		return getItemValue(pos,this.GetColonna(pos));
	}

	@Override
	public int getCount() {
		return getRigheDaElaborare() * colGriglia;
	}

	@Override
	public long getItemId(int pos) {
		// Cells have no ids of their own; every position reports -1.
		return -1;
	}
	
	private void writeRowDati(int pos, View v) {
		((TextView)v).setText(String.valueOf(getItem(pos)));
		// Odd positions are value cells and even ones name cells, so the two columns get different
		// backgrounds, not the rows.
		if ( (pos % 2) != 0) 
			v.setBackgroundResource(R.drawable.gridrow);
		else
			v.setBackgroundResource(R.drawable.gridtem_alternate);
	}

	private int getRigheDaElaborare() {
		return dati.size();
	}
	
	private int GetRiga(int pos) {
		return pos / colGriglia;
	}
	
	/**
	 * Worked example: pos 5 gives row 5/2 = 2 and column 5%2+1 = 2, so the third pair's formatted
	 * value is returned; pos 4 gives the same pair's name with a colon.
	 */
	private Object getItemValue(int pos,int ix)
	{
		String ret;
		int rg = GetRiga(pos);
		CoppiaValori va = dati.get(rg);
		if (ix==1)
			ret = va.Nome+":";
		else
			ret = FormatterUtil.getField(va.Valore,va.Nome);
		
		return ret;
	}

	private int GetColonna(int pos) {
		return (pos % colGriglia)+1;
	}

	
}
