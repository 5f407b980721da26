/*
 * Shows a list of ListItemObj entries, one row each with an icon and a description, and paints the
 * row whose ID matches the selector's current id with the selected background. Each time a row is
 * drawn the adapter asks the IItemSelected owner for the id again, so the owner only has to change
 * its id and redraw the list to move the highlight.
 */
package zenratra.com.gilistasensori.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import zenratra.com.gilistasensori.R;
import zenratra.com.gilistasensori.contract.IItemSelected;
import zenratra.com.gilistasensori.types.ListItemObj;

import java.util.List;

public class ListItemAdapter  extends BaseAdapter{
	List <ListItemObj> buffer =null;
	Context ctx=null;
	IItemSelected obj = null;
	
	public ListItemAdapter(Context ctx,List <ListItemObj> dati,IItemSelected obj) { 
		super();
		this.ctx = ctx;
		this.setDati(dati, obj);
	}
	
	/**
	 * Replaces both the row list and the selection source; the adapter keeps the list reference it
	 * is given rather than a copy.
	 */
	public void setDati(List <ListItemObj> dati,IItemSelected obj) {
		buffer =dati;
		this.obj = obj;
	}

	@Override
	public int getCount() {
		return buffer.size();
	}

	@Override
	public Object getItem(int pos) {
		return buffer.get(pos);
	}

	/**
	 * The row id is the item's own ID, not its position, so the id passed to click listeners is
	 * the value the selector later compares against.
	 */
	@Override
	public long getItemId(int pos) {
		return buffer.get(pos).ID;
	}

	@SuppressLint("InflateParams") @Override
	public View getView(int pos, View v, ViewGroup vg) {
		// A recycled row is reused as is; every field below is set again on each call, so no stale
		// text, icon or background survives recycling.
		if (v==null) {
			// inflate della vista
			LayoutInflater Li = LayoutInflater.from(ctx);
			v=Li.inflate(R.layout.item_row, null);
		}
		
		ListItemObj el = (ListItemObj) this.getItem(pos);
		ImageView img = v.findViewById(R.id.imgItem);
		TextView txt  = v.findViewById(R.id.lblItem);
		
		// An empty id means nothing is selected; otherwise the text is parsed as a long and
		// compared with this row's ID.
		if (obj.getIdSelected().length()>0 && el.ID==Long.parseLong(obj.getIdSelected()))
		    v.setBackgroundResource(R.drawable.sfondo_selected);
		else
	        v.setBackgroundResource(R.drawable.sfondo_item);
		
		txt.setText(el.Descrizione);
		img.setImageDrawable(ctx.getResources().getDrawable(el.DrawableId));
		
		return v;

	}

}
