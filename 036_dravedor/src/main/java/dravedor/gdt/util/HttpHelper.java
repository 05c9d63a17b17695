/*
 * Posts a UTF-8 form to a URL and returns the body as text, using the JVM's system HTTP settings
 * and failing on any status other than 200.
 */
package dravedor.gdt.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

public class HttpHelper {

	/**
	 * 以表单方式提交POST请求，返回响应内容。使用JVM的代理等系统设置。
	 */
	public static String sendPost(String url, Map<String, String> params) throws Exception {
		List<NameValuePair> pairs = new ArrayList<>();
		// Fields are sent in the map's iteration order.
		params.forEach((name, value) -> pairs.add(new BasicNameValuePair(name, value)));
		HttpPost httpPost = new HttpPost(url);
		httpPost.setEntity(new UrlEncodedFormEntity(pairs, "UTF-8"));
		// createSystem reads JVM system properties such as proxy settings. Client and response are
		// both closed after the body is read.
		try (CloseableHttpClient httpClient = HttpClients.createSystem();
				CloseableHttpResponse response = httpClient.execute(httpPost)) {
			// Any status but 200, including redirects, throws with the code, and the body is not
			// read.
			if (response.getStatusLine().getStatusCode() != 200) {
				throw new Exception("网络请求错误, http code=" + response.getStatusLine().getStatusCode());
			}
			// Decodes as UTF-8 unless the response declares its own charset.
			return EntityUtils.toString(response.getEntity(), "utf-8");
		}
	}
}
