/*
 * Callback invoked on each tick of a numbered interval.
 */
package zenratra.com.gilistasensori.contract;

public interface ITimeHelper {
	 public void onInterval(int ID);
}
