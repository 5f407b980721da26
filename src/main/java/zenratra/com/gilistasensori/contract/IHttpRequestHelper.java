/*
 * Callback receiving an HTTP call's outcome, error and page content.
 */
package zenratra.com.gilistasensori.contract;

public interface IHttpRequestHelper {
	 public void webPageResult(int TipoCall,boolean errorHttp,Exception lastError,String Content);
}
