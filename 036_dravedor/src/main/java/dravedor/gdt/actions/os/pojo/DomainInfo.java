/*
 * Holds a domain's name, component version strings and list of solutions, and fills them from a
 * remote management service in loadDomainInfo. Callers must set osURL, token and domainId before
 * loading. The load posts to the domain-list endpoint and copies name and versions from the entry
 * whose pathName equals domainId. It then posts to the domain-detail endpoint and turns each
 * returned app into a SolutionInfo holding PluginInfo children. HTTP, response-code and I/O
 * failures all surface as RuntimeException.
 */
package dravedor.gdt.actions.os.pojo;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.apache.http.HttpEntity;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

/**
 * 域信息
 *
 */
public class DomainInfo {

    /**
     * Base URL that the endpoint paths, each starting with "/", are appended to as plain strings.
     */
    private String osURL;

    /**
     * Used twice per load: matched against each list entry's pathName and sent as the doMain form
     * parameter.
     */
    private String domainId;

    private String domainName;

    private String sysVersion;

    private String objVersion;

    private String inyVersion;

    private String entVersion;

    /**
     * Replaced by a fresh list at the start of every load, so lists returned by getSolutions
     * before a load no longer change after it.
     */
    private List<SolutionInfo> solutions = new ArrayList<>();

    /**
     * Sent as the "token" header on both requests of a load.
     */
    private String token;

    public String getDomainId() {
        return domainId;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public String getSysVersion() {
        return sysVersion;
    }

    public void setSysVersion(String sysVersion) {
        this.sysVersion = sysVersion;
    }

    public String getObjVersion() {
        return objVersion;
    }

    public void setObjVersion(String objVersion) {
        this.objVersion = objVersion;
    }

    public String getInyVersion() {
        return inyVersion;
    }

    public void setInyVersion(String inyVersion) {
        this.inyVersion = inyVersion;
    }

    public String getEntVersion() {
        return entVersion;
    }

    public void setEntVersion(String entVersion) {
        this.entVersion = entVersion;
    }

    public List<SolutionInfo> getSolutions() {
        return solutions;
    }

    public void addSolution(SolutionInfo solution) {
        this.solutions.add(solution);
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getOsURL() {
        return osURL;
    }

    public void setOsURL(String osURL) {
        this.osURL = osURL;
    }

    /**
     * 获取域信息
     */
    public void loadDomainInfo() {
        // Resetting first keeps repeated loads from piling up duplicate solutions.
        this.solutions = new ArrayList<>();
        JSONArray domainList = new JSONArray();
        try (CloseableHttpClient httpClient = HttpClients.createDefault()) {
            HttpPost httpPost = new HttpPost(this.osURL + "/manage/doMainInfo");
            // Only the connect timeout (5000 ms) is set, and this config is reused for the detail
            // request.
            RequestConfig requestConfig = RequestConfig.custom().setConnectTimeout(5000).build();
            httpPost.setConfig(requestConfig);
            httpPost.addHeader("token", this.token);
            try (
                    CloseableHttpResponse response = httpClient.execute(httpPost)) {
                // This RuntimeException is not an IOException, so it passes through the catch at
                // the end without being wrapped.
                if (response.getStatusLine().getStatusCode() != 200) {
                    throw new RuntimeException("网络请求错误, http code=" + response.getStatusLine().getStatusCode());
                }
                HttpEntity entity = response.getEntity();
                JSONObject responseResult = JSONObject.parseObject(EntityUtils.toString(entity, "utf-8"));
                // A 200 response can still fail: a non-zero "code" field is treated as an error
                // and its "errmsg" goes into the message.
                if (responseResult.getIntValue("code") != 0) {
                    throw new RuntimeException("域信息获取异常：" + responseResult.getString("errmsg"));
                }
                domainList = responseResult.getJSONArray("result");
            }

            // Picks the first entry whose pathName equals domainId; later matches are ignored.
            Optional<Object> findFirst = domainList.stream().filter(d -> {
                JSONObject domain = (JSONObject) d;
                return domain.getString("pathName").equals(this.domainId);
            }).findFirst();
            // With no match, name and version fields keep whatever values they held before, and
            // the detail request still runs.
            if (findFirst.isPresent()) {
                JSONObject domain = (JSONObject) findFirst.get();
                this.setDomainName(domain.getString("doMainName"));
                this.setSysVersion(domain.getString("sysVersion"));
                this.setObjVersion(domain.getString("objVersion"));
                this.setInyVersion(domain.getString("inyVersion"));
                this.setEntVersion(domain.getString("entVersion"));
            }

            // The second request reuses the same client, so both calls share one connection pool
            // inside the try-with-resources.
            httpPost = new HttpPost(this.osURL + "/manage/doMainDetail");
            httpPost.setConfig(requestConfig);
            httpPost.addHeader("token", this.token);
            List<BasicNameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("doMain", this.domainId));
            // Form body is URL-encoded as UTF-8, e.g. doMain=<domainId>.
            httpPost.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
            try (
                    CloseableHttpResponse response = httpClient.execute(httpPost)) {
                if (response.getStatusLine().getStatusCode() != 200) {
                    throw new RuntimeException("网络请求错误, http code=" + response.getStatusLine().getStatusCode());
                }
                HttpEntity entity = response.getEntity();
                JSONObject responseResult = JSONObject.parseObject(EntityUtils.toString(entity, "utf-8"));
                if (responseResult.getIntValue("code") != 0) {
                    throw new RuntimeException("域信息获取异常：" + responseResult.getString("errmsg"));
                }
                // Response keys map onto setters by different names: extensionVersion becomes
                // extVersion and a plugin's name becomes pluginName.
                JSONObject result = responseResult.getJSONObject("result");
                JSONArray apps = result.getJSONArray("apps");
                // For example, two apps where the first lists three plugins add two SolutionInfo
                // objects, the first holding three PluginInfo objects.
                for (int i = 0; i < apps.size(); i++) {
                    JSONObject app = apps.getJSONObject(i);
                    SolutionInfo solutionInfo = new SolutionInfo();
                    solutionInfo.setAppId(app.getString("appId"));
                    solutionInfo.setAppName(app.getString("appName"));
                    solutionInfo.setVersion(app.getString("version"));
                    solutionInfo.setExtVersion(app.getString("extensionVersion"));
                    JSONArray plugins = app.getJSONArray("plugins");
                    for (int j = 0; j < plugins.size(); j++) {
                        JSONObject plugin = plugins.getJSONObject(j);
                        PluginInfo pluginInfo = new PluginInfo();
                        pluginInfo.setPluginId(plugin.getString("pluginId"));
                        pluginInfo.setPluginName(plugin.getString("name"));
                        pluginInfo.setVersion(plugin.getString("version"));
                        solutionInfo.addPlugin(pluginInfo);
                    }
                    this.addSolution(solutionInfo);
                }

            }
        } catch (IOException e) {
            // Only I/O errors are wrapped here; if one is thrown partway through the apps loop,
            // the solutions already added stay in the list.
            throw new RuntimeException("域列表获取异常", e);
        }
    }
}
