/*
 * Talks to the app market over HTTP. The account JSON comes from the JDT preference store. Every
 * call to execute first logs in with that account to get a token, sends the request with the token
 * header, then rejects non-200 status codes and replies whose errcode is not 0. The upload service
 * and fetchBetaVersion both go through execute.
 */
package dravedor.gdt.market;

import com.alibaba.fastjson.JSONObject;

import dravedor.gdt.util.HttpHelper;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;
import org.eclipse.jdt.internal.ui.JavaPlugin;

/**
 * 应用商店：账号取自偏好页保存的 g3.market，登录后以 token 调用商店接口
 */
public class MarketUtil {
	public static final String MARKET_URL = "http://www.market.example:55008";

	/**
	 * 偏好页保存的应用商店账号 {username,password,experienceCode}
	 */
	public static JSONObject getAccount() throws Exception {
		// Reads the same key that the preference page writes. A blank value is treated as having
		// no account.
		String marketData = JavaPlugin.getDefault().getPreferenceStore().getString("g3.market");
		JSONObject account = StringUtils.isBlank(marketData) ? null : JSONObject.parseObject(marketData);
		// An account without a username is rejected like a missing account, so callers get one
		// clear message instead of a failed login.
		if (account == null || StringUtils.isBlank(account.getString("username"))) {
			throw new Exception("请先在偏好设置中填写应用市场账号");
		}
		return account;
	}

	/**
	 * 登录应用商店，返回 token
	 */
	public static String login() throws Exception {
		JSONObject account = getAccount();
		Map<String, String> params = new HashMap<>();
		params.put("userAccount", account.getString("username"));
		params.put("password", account.getString("password"));
		// Login goes through a form POST. The reply passes the same errcode check before the token
		// is read, so a rejected login throws with the market's errmsg.
		return checkResponse(HttpHelper.sendPost(MARKET_URL + "/web/account/login", params)).getString("token");
	}

	/**
	 * 向应用商店申请 Beta 版本号
	 *
	 * @param body {nameSpace, type(0应用 1插件), versionId}
	 */
	public static String fetchBetaVersion(JSONObject body) throws Exception {
		HttpPost httpPost = new HttpPost(MARKET_URL + "/web/app/betaVersion");
		httpPost.setEntity(new StringEntity(body.toJSONString(), ContentType.APPLICATION_JSON));
		// Goes through execute, so it logs in first, and a rejected request throws instead of
		// returning a version.
		return execute(httpPost).getString("version");
	}

	/**
	 * 登录后带 token 发送请求，返回商店的应答
	 */
	public static JSONObject execute(HttpPost httpPost) throws Exception {
		// Logs in anew on every request, so each execute makes two HTTP calls and needs the stored
		// account each time.
		httpPost.addHeader("token", login());
		// createSystem honours JVM system properties such as proxy settings. Both client and
		// response are closed when the block ends.
		try (CloseableHttpClient httpClient = HttpClients.createSystem();
				CloseableHttpResponse response = httpClient.execute(httpPost)) {
			// A non-200 status throws with the code before the body is read.
			if (response.getStatusLine().getStatusCode() != 200) {
				throw new Exception("网络请求错误, http code=" + response.getStatusLine().getStatusCode());
			}
			// The body is decoded as UTF-8 unless the response declares a charset.
			return checkResponse(EntityUtils.toString(response.getEntity(), "utf-8"));
		}
	}

	private static JSONObject checkResponse(String responseText) throws Exception {
		JSONObject response = JSONObject.parseObject(responseText);
		// getIntValue yields 0 when errcode is absent, so a reply without errcode counts as
		// success.
		if (response.getIntValue("errcode") != 0) {
			throw new Exception(response.getString("errmsg"));
		}
		return response;
	}
}
