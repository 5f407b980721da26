/*
 * Runs the file picker on a temporary folder holding two files and one subfolder. It checks the
 * sorted listing, that tapping a file selects and highlights it, and that tapping a folder starts
 * a new picker on that folder with the same extras. It also checks that a non-numeric type shows
 * an error while the list is still built.
 */
package zenratra.com.gilistasensori.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import zenratra.com.gilistasensori.R;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SelezioneFileActivityTest {
	@Rule
	public TemporaryFolder cartella = new TemporaryFolder();
	private File sotto;
	
	@Before
	public void prepara() throws Exception {
		sotto = cartella.newFolder("sotto");
		cartella.newFile("b.txt");
		// The files are created out of alphabetical order, so the listing proves the screen sorts
		// the names itself.
		cartella.newFile("a.txt");
	}
	
	// extras as ActivityBase.openDir(ctx, dir, true, type) sends them
	private SelezioneFileActivity apri(String tipo) {
		Intent intent = new Intent()
			.putExtra(ActivityBase.KEY_PARENT_DIR, cartella.getRoot().getPath())
			.putExtra(ActivityBase.KEY_SAVE, "1")
			.putExtra(ActivityBase.KEY_TYPE, tipo);
		return Robolectric.buildActivity(SelezioneFileActivity.class, intent).setup().get();
	}
	
	private String nome(ListView lista, int pos) {
		// Reads the label of a visible row; the list is short enough that every row is laid out.
		return ((TextView) lista.getChildAt(pos).findViewById(R.id.lblItem)).getText().toString();
	}
	
	@Test
	public void elencaEApreLaSottocartella() {
		SelezioneFileActivity sel = apri("2");
		ListView lista = sel.lista;
		assertEquals("a.txt", nome(lista, 0));
		assertEquals("b.txt", nome(lista, 1));
		assertEquals("sotto", nome(lista, 2));
		
		// Position 1 is b.txt, and the id argument 1 becomes the selection, so that row should get
		// the selected background.
		lista.performItemClick(lista.getChildAt(1), 1, 1);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("b.txt", sel.FileSelected);
		assertEquals(R.drawable.sfondo_selected, shadowOf(lista.getChildAt(1).getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.sfondo_item, shadowOf(lista.getChildAt(0).getBackground()).getCreatedFromResId());
		
		// Position 2 is the folder sotto, which starts another picker and does not select it.
		lista.performItemClick(lista.getChildAt(2), 2, 2);
		Intent prossima = shadowOf(sel).getNextStartedActivity();
		assertEquals(SelezioneFileActivity.class.getName(), prossima.getComponent().getClassName());
		assertEquals(sotto.getPath(), prossima.getStringExtra(ActivityBase.KEY_PARENT_DIR));
		assertEquals("1", prossima.getStringExtra(ActivityBase.KEY_SAVE));
		assertEquals("2", prossima.getStringExtra(ActivityBase.KEY_TYPE));
	}
	
	@Test
	public void tipoNonNumericoMostraErrore() {
		SelezioneFileActivity sel = apri("testo");
		assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("For input string: \"testo\"", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		// The error leaves the listing in place, with all three entries still shown.
		assertEquals(3, sel.lista.getChildCount());
	}
}
