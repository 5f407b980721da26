/*
 * Holds one label and its value as public fields, stored unchanged by the constructor.
 */
package zenratra.com.gilistasensori.types;

// coppia nome/valore mostrata da ParameterAdapter
public class CoppiaValori {
	public String Nome		= "";
	public String Valore	= "";

	public CoppiaValori(String nome, String valore) {
		this.Nome = nome;
		this.Valore = valore;
	}
}
