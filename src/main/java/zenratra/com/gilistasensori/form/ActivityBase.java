/*
 * Base activity for the file-selection screens, carrying a small set of string extras from one
 * screen to the next. On creation it reads the parent directory, selected file, save flag,
 * property bag, file type and filter from the launching intent; the openActivity and openDir
 * variants write the current values back into a new intent. This way the save flag, bag, type and
 * filter reach every activity opened from a subclass unchanged, unless openDir with explicit save
 * and type replaces them first.
 */
package zenratra.com.gilistasensori.form;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import zenratra.com.gilistasensori.util.DialogForm;

public class ActivityBase extends Activity {
	final static String KEY_FILE 		= "file";
	final static String KEY_BAG 		= "bag";
	final static String KEY_PARENT_DIR 	= "parent_dir";
	final static String KEY_SAVE        = "save";
	final static String KEY_TYPE    	= "filetype";
	final static String KEY_FILTER      = "filter";
	
	protected String ParentDir			="";
	protected String Selected			="";
	protected boolean SaveDialog        = false;
	protected String FileSelected       = "";
	protected String BagProperties      ="";
	protected String Filter         ="";
	protected int FileType	=0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.Selected="";
		this.ParentDir = this.getParentDir(this);
		this.FileSelected  = this.getFileSelected(this);
		this.SaveDialog = this.getSaveDialog(this);
		this.BagProperties = getInfo(this,KEY_BAG);
		String tp = getInfo(this,KEY_TYPE);
		// The file type travels as text; an unparsable value is reported through DialogForm and
		// FileType keeps its previous value, 0 on a fresh activity.
		if (tp.length()>0)
			try {
				this.FileType =Integer.parseInt(tp);
			} catch (Exception e) {
				DialogForm.ShowError(this, e);
			}
		this.Filter = getInfo(this,KEY_FILTER);
	}

	protected boolean getSaveDialog(Activity ctx) {
		// The save flag is stored as "1" for true and "0" for false, matching how openActivity
		// writes it.
		return  getInfo(ctx,KEY_SAVE).equals("1");
	}

	protected String getParentDir(Activity ctx) {
		return  getInfo(ctx,KEY_PARENT_DIR);
	}

	 protected String getFileSelected(Activity ctx) {
		return  getInfo(ctx,KEY_FILE);
	}

	/**
	 * Returns an empty string when the activity has no intent or the intent has no extras.
	 */
	protected String getInfo(Activity ctx,String key) {
		String ret="";
		Intent msg = ctx.getIntent();
		if (msg!=null)
		{
			Bundle info = msg.getExtras();
			if (info!=null) 
				ret= info.getString(key);
		}
		return ret;
	}

	/**
	 * The new intent is built on this activity; every extra is written as a string so getInfo can
	 * read all of them back the same way.
	 */
	private void openActivity(Activity ctx, String dir, String file,Class<?> cls) {
		Intent msg = new Intent(this,cls);
		msg.putExtra(KEY_PARENT_DIR, dir);
		msg.putExtra(KEY_FILE, file);
		msg.putExtra(KEY_SAVE,SaveDialog ? "1" : "0");
		msg.putExtra(KEY_BAG, this.BagProperties);
		msg.putExtra(KEY_TYPE, String.valueOf(this.FileType));
		msg.putExtra(KEY_FILTER, this.Filter);
		startActivity(msg);
	}

	protected void openActivity(Activity ctx,Class <?> cls, String file) {
		this.openActivity(ctx,this.ParentDir,file,cls);
	}
	
	protected void openActivity(Activity ctx,Class <?> cls) {
		this.openActivity(ctx,this.ParentDir,"",cls);
	}

	protected void openDir(Activity ctx, String dir) {
		this.openActivity(ctx,dir,"",SelezioneFileActivity.class);
	}

	/**
	 * The fields are set before opening so the new save flag and type are the ones written into
	 * the intent.
	 */
	protected void openDir(Activity ctx, String dir,boolean save,int type) {
		this.FileType = type;
		this.SaveDialog = save;
		this.openDir(ctx,dir);
	}
	

}
