package zenratra.com.gilistasensori.adapter;

import android.database.MatrixCursor;

import java.util.ArrayList;
import java.util.List;

/**
 * In-memory cursor for GridAdapterFromDati: column 0 is the row id, and each row says whether it
 * is shown in bold.
 */
public class CursorFromDati extends MatrixCursor {
	private List<Boolean> grassetto = new ArrayList<Boolean>();
	
	public CursorFromDati(String[] colonne) {
		super(colonne);
	}
	
	public void addRow(Object[] valori, boolean bold) {
		super.addRow(valori);
		this.grassetto.add(bold);
	}
	
	// grassetto della riga corrente
	public boolean isBold() {
		return this.grassetto.get(getPosition());
	}
}
