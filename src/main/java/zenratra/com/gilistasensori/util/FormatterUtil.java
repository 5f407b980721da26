package zenratra.com.gilistasensori.util;

public class FormatterUtil {
	/**
	 * Text shown for the value of the field name; a missing value shows as an empty string.
	 */
	public static String getField(String value, String name) {
		return value == null ? "" : value;
	}
}
