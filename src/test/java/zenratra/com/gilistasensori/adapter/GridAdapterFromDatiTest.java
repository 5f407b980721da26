/*
 * Checks how GridAdapterFromDati lays a three-column cursor out in a two-column grid. The id
 * column is not shown, and the other column names form a header row. A null value shows as empty
 * text, the row flagged bold is bold, and the row whose id matches the selection supplier gets the
 * selected background.
 */
package zenratra.com.gilistasensori.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import zenratra.com.gilistasensori.R;

@RunWith(RobolectricTestRunner.class)
public class GridAdapterFromDatiTest {
	
	@Test
	public void testataRigheGrassettoESelezione() {
		Context ctx = RuntimeEnvironment.getApplication();
		CursorFromDati cr = new CursorFromDati(new String[] {"id", "Nome", "Valore"});
		cr.addRow(new Object[] {1, "Luce", "10"}, false);
		cr.addRow(new Object[] {2, "Totale", "30"}, true);
		cr.addRow(new Object[] {3, "Vuoto", null}, false);
		GridView griglia = new GridView(ctx);
		griglia.setNumColumns(2);
		GridAdapterFromDati adp = new GridAdapterFromDati(ctx, cr, () -> "3");
		griglia.setAdapter(adp);
		
		String[] testi = {"Nome", "Valore", "Luce", "10", "Totale", "30", "Vuoto", ""};
		int[] sfondi = {R.drawable.gridtem_alternate, R.drawable.gridrow, R.drawable.gridtem_alternate, R.drawable.griditem_selected};
		assertEquals(8, adp.getCount());
		for (int pos = 0; pos < 8; pos++) {
			TextView cella = (TextView) adp.getView(pos, null, griglia);
			assertEquals(testi[pos], cella.getText().toString());
			assertEquals(pos == 4 || pos == 5, cella.getTypeface() != null && cella.getTypeface().getStyle() == Typeface.BOLD);
			// pos / 2 is the grid row; e.g. cells 6 and 7 are row 3, id 3, which matches the
			// supplier's "3" and so expect griditem_selected.
			assertEquals(sfondi[pos / 2], shadowOf(cella.getBackground()).getCreatedFromResId());
		}
	}
}
