package zenratra.com.gilistasensori.types;

// ultimo fix GPS, conservato tra un'apertura e l'altra di GPSActivity
public class Memory {
	public static String data			= "";
	public static String Latitudine		= "";
	public static String Longitudine	= "";
	public static String Altitudine		= "";
	public static String Localita		= "";
}
