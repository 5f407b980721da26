package zenratra.com.gilistasensori.contract;

// interfaccia di chiusura
public interface IClose {
	/**
	 * Called to close the dialog opened by the implementing screen.
	 */
	public void closeDialog();
}
