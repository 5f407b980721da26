package zenratra.com.gilistasensori.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * A date shown and read as dd/MM/yyyy; a new DateUtil is today.
 */
public class DateUtil {
	final static String FORMATO = "dd/MM/yyyy";
	
	public Calendar cal = Calendar.getInstance();
	
	public DateUtil() {
	}
	
	// un testo che non e' una data solleva ParseException
	public DateUtil(String data) throws ParseException {
		this.cal.setTime(new SimpleDateFormat(FORMATO).parse(data));
	}
	
	@Override
	public String toString() {
		return new SimpleDateFormat(FORMATO).format(this.cal.getTime());
	}
}
