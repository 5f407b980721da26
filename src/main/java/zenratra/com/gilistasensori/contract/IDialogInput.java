/*
 * Callback for a value entered by the user, tagged by request type.
 */
package zenratra.com.gilistasensori.contract;

public interface IDialogInput {
	 public void onInput(int TipoCall,String value);
}
