/*
 * A modal login window. open builds the fields, centres the shell and runs its own event loop
 * until the shell is disposed. The login button posts the user name and password to get a token,
 * then fills a DomainInfo and loads it. The shell closes only when that succeeds, and result is
 * the only state shared between the handlers and open.
 */
package dravedor.gdt.actions.os;

import com.alibaba.fastjson.JSONObject;

import dravedor.gdt.actions.os.pojo.DomainInfo;
import dravedor.gdt.util.SWTUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.http.NameValuePair;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * 登录 OS 服务：输入服务地址、账号与域，登录后加载该域的信息
 */
public class OSLoginPage {
	private Shell shell;
	private Text urlText;
	private Text usernameText;
	private Text passwordText;
	private Text domainText;
	/**
	 * Set only when login succeeds. Cancel or closing the window leaves it null, so open returns
	 * null.
	 */
	private DomainInfo result;

	/**
	 * 打开登录窗口，登录成功返回域信息，取消返回 null
	 */
	public DomainInfo open() {
		Display display = Display.getCurrent();
		// Application-modal, so other windows take no input while this one is open.
		shell = new Shell(display.getActiveShell(), SWT.APPLICATION_MODAL | SWT.CLOSE);
		shell.setText("登录OS");
		shell.setLayout(new GridLayout(2, false));
		urlText = field("OS地址", SWT.NONE);
		urlText.setText("http://");
		usernameText = field("用户名", SWT.NONE);
		passwordText = field("密码", SWT.PASSWORD);
		domainText = field("域", SWT.NONE);

		Button login = new Button(shell, SWT.PUSH);
		login.setText("登录");
		login.setLayoutData(new GridData(SWT.END, SWT.CENTER, false, false));
		login.addListener(SWT.Selection, e -> login());
		Button cancel = new Button(shell, SWT.PUSH);
		cancel.setText("取消");
		cancel.addListener(SWT.Selection, e -> shell.close());
		// Enter in any field triggers login.
		shell.setDefaultButton(login);

		shell.pack();
		Rectangle bounds = display.getPrimaryMonitor().getBounds();
		Rectangle rect = shell.getBounds();
		shell.setLocation(bounds.x + (bounds.width - rect.width) / 2, bounds.y + (bounds.height - rect.height) / 2);
		shell.open();
		// Keeps open() blocking until login or cancel closes the shell; it sleeps whenever no
		// event is waiting.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		return result;
	}

	private Text field(String label, int style) {
		new Label(shell, SWT.NONE).setText(label + "：");
		Text text = new Text(shell, SWT.BORDER | SWT.SINGLE | style);
		GridData gridData = new GridData(SWT.FILL, SWT.CENTER, true, false);
		// The 260-pixel width goes through SWTUtils.zoom before use.
		gridData.widthHint = SWTUtils.zoom(260);
		text.setLayoutData(gridData);
		return text;
	}

	private void login() {
		// A trailing slash is removed so that appending /manage/login never gives a double slash.
		String osURL = StringUtils.removeEnd(urlText.getText().trim(), "/");
		try {
			DomainInfo domainInfo = new DomainInfo();
			domainInfo.setOsURL(osURL);
			// If the token request fails, the exception goes to the catch below and nothing else
			// is set.
			domainInfo.setToken(requestToken(osURL));
			domainInfo.setDomainId(domainText.getText().trim());
			domainInfo.loadDomainInfo();
			// A domain whose name is still null after loading counts as not found. The exception
			// is thrown here so the catch reports it like any other failure.
			if (domainInfo.getDomainName() == null) {
				throw new RuntimeException(String.format("域【%s】不存在", domainInfo.getDomainId()));
			}
			result = domainInfo;
			shell.close();
		} catch (Exception e) {
			MessageDialog.openError(shell, "提示", "登录失败：" + e.getMessage());
		}
	}

	private String requestToken(String osURL) throws Exception {
		HttpPost httpPost = new HttpPost(osURL + "/manage/login");
		// Only the connect timeout is set (5000 ms); reading the response uses the client's
		// default.
		httpPost.setConfig(RequestConfig.custom().setConnectTimeout(5000).build());
		List<NameValuePair> params = new ArrayList<>();
		params.add(new BasicNameValuePair("username", usernameText.getText()));
		params.add(new BasicNameValuePair("password", passwordText.getText()));
		httpPost.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
		// try-with-resources closes both the response and the client, on success or on an
		// exception.
		try (CloseableHttpClient httpClient = HttpClients.createDefault();
				CloseableHttpResponse response = httpClient.execute(httpPost)) {
			if (response.getStatusLine().getStatusCode() != 200) {
				throw new RuntimeException("网络请求错误, http code=" + response.getStatusLine().getStatusCode());
			}
			JSONObject responseResult = JSONObject.parseObject(EntityUtils.toString(response.getEntity(), "utf-8"));
			// A 200 reply can still fail: a JSON code other than 0 raises errmsg as the error.
			if (responseResult.getIntValue("code") != 0) {
				throw new RuntimeException(responseResult.getString("errmsg"));
			}
			// The token is read from result.token in the reply.
			return responseResult.getJSONObject("result").getString("token");
		}
	}
}
