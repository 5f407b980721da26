/*
 * Builds a ListView from the entries of the folder given as ParentDir and sorts them, so a list
 * position indexes the same sorted array and a tap maps back to its File. A folder opens another
 * instance of this screen. A file is stored as the current selection, and the list is redrawn so
 * the adapter can highlight it through getIdSelected.
 */
package zenratra.com.gilistasensori.form;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import zenratra.com.gilistasensori.R;
import zenratra.com.gilistasensori.adapter.ListItemAdapter;
import zenratra.com.gilistasensori.contract.IItemSelected;
import zenratra.com.gilistasensori.types.ListItemObj;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists the folder ParentDir by name: a folder opens in a new screen, a file becomes the selection.
 */
public class SelezioneFileActivity extends ActivityBase implements IItemSelected {
	
	private File[] elementi = null;
	ListView lista = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.elementi = new File(this.ParentDir).listFiles();
		// una cartella che non si puo' leggere resta vuota
		if (this.elementi == null)
			this.elementi = new File[0];
		// File.compareTo orders by path name, so folders sit among the files; e.g. a.txt, b.txt,
		// sotto.
		Arrays.sort(this.elementi);
		List<ListItemObj> dati = new ArrayList<ListItemObj>();
		for (int i = 0; i < elementi.length; i++)
			dati.add(new ListItemObj(i, elementi[i].getName(), elementi[i].isDirectory() ? R.drawable.cartella : R.drawable.documento));
		this.lista = new ListView(this);
		this.lista.setAdapter(new ListItemAdapter(this, dati, this));
		this.lista.setOnItemClickListener(new AdapterView.OnItemClickListener() { 
			@Override 
			public void onItemClick(AdapterView <?> adp, View v, int pos, long id) {
				File f = elementi[pos];
				if (f.isDirectory())
					openDir(SelezioneFileActivity.this, f.getPath());
				else {
					// The id argument of the click becomes the selection that getIdSelected
					// returns.
					Selected = String.valueOf(id);
					FileSelected = f.getName();
					// Redraws every row so the newly selected one picks up its highlight.
					lista.invalidateViews();
				}
			}
		});
		setContentView(this.lista);
	}
	
	@Override
	public String getIdSelected() {
		return Selected;
	}
}
