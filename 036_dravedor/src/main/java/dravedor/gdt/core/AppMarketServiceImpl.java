/*
 * Uploads an application or plugin package to the market as a multipart POST. Both public methods
 * differ only in the type code and share one upload path. That path builds the form, then hands it
 * to MarketUtil.execute, which logs in, adds the token and checks the reply.
 */
package dravedor.gdt.core;

import dravedor.gdt.market.MarketUtil;

import java.io.File;
import java.util.Objects;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.MultipartEntityBuilder;

/**
 * 上传应用、插件包到应用商店
 */
public class AppMarketServiceImpl {

	/**
	 * @param overwrite 覆盖商店中已有的同一版本
	 * @param trial Beta 版本
	 */
	public void uploadSolution(File file, String description, boolean overwrite, Boolean trial) throws Exception {
		// Type 0 marks an application and 1 a plugin, matching the codes used for beta version
		// requests.
		upload(file, 0, description, overwrite, trial);
	}

	public void uploadSolutionPlugin(File file, String description, boolean overwrite, Boolean trial) throws Exception {
		upload(file, 1, description, overwrite, trial);
	}

	private void upload(File file, int type, String description, boolean overwrite, Boolean trial) throws Exception {
		HttpPost httpPost = new HttpPost(MarketUtil.MARKET_URL + "/web/app/upload");
		ContentType text = ContentType.create("text/plain", "UTF-8");
		httpPost.setEntity(MultipartEntityBuilder.create()
				.addBinaryBody("file", file, ContentType.APPLICATION_OCTET_STREAM, file.getName())
				.addTextBody("type", String.valueOf(type))
				.addTextBody("description", description, text)
				.addTextBody("overwrite", String.valueOf(overwrite))
				.addTextBody("trial", String.valueOf(Boolean.TRUE.equals(trial)))
				.addTextBody("experienceCode", Objects.toString(MarketUtil.getAccount().getString("experienceCode"), ""), text)
				.build());
		MarketUtil.execute(httpPost);
	}
}
