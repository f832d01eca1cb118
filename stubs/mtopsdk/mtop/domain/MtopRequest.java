// Stand-in for mtopsdk.mtop.domain.MtopRequest (mtopsdk, not served; no gateway is called: every request answers "not available"): an api name, version and data.
package mtopsdk.mtop.domain;

public class MtopRequest {
    private String apiName;
    private String version;
    private String data = "{}";

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public String getApiName() {
        return apiName;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setData(String data) {
        this.data = data;
    }
}
