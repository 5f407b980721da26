package zenratra.com.gilistasensori.contract;

// interfaccia di conferma
public interface IDialogConfirm {
	 /**
	  * Called with the dialog's tag when the user confirms.
	  */
	 public void OnYes(String tag);
}
