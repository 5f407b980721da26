package zenratra.com.gilistasensori.contract;

// interfaccia da utilizzare per ricavare l' id dell' item che deve apparire selezionato nella lista
public interface IItemSelected {
	/**
	 * Returns an empty string when no item is selected.
	 */
	public String getIdSelected();
}
