// Stand-in for mtopsdk.mtop.domain.MtopResponse (mtopsdk, not served; no gateway is called: every request answers "not available"): a response; the stand-in's are failures.
package mtopsdk.mtop.domain;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MtopResponse {
    private final boolean success;
    private final String retMsg;
    private final JSONObject data;

    public MtopResponse(boolean success, String retMsg, JSONObject data) {
        this.success = success;
        this.retMsg = retMsg;
        this.data = data;
    }

    public boolean isApiSuccess() {
        return success;
    }

    public String getRetMsg() {
        return retMsg;
    }

    public JSONObject getDataJsonObject() {
        return data;
    }

    public Map<String, List<String>> getHeaderFields() {
        return new HashMap<>();
    }
}
