// Stand-in for mtopsdk.mtop.intf.Mtop (mtopsdk, not served; no gateway is called: every request answers "not available"): instance(name, ...) an instance, switchEnvMode the environment, build(...)
// a call whose syncRequest answers "not available".
package mtopsdk.mtop.intf;

import java.util.HashMap;
import java.util.Map;

import mtopsdk.mtop.domain.EnvModeEnum;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;

public class Mtop {
    private static final Map<String, Mtop> INSTANCES = new HashMap<>();
    private EnvModeEnum envMode = EnvModeEnum.ONLINE;

    public static synchronized Mtop instance(String instanceId, Object context, String ttid) {
        Mtop mtop = INSTANCES.get(instanceId);
        if (mtop == null) {
            mtop = new Mtop();
            INSTANCES.put(instanceId, mtop);
        }
        return mtop;
    }

    public void switchEnvMode(EnvModeEnum mode) {
        envMode = mode;
    }

    public Call build(MtopRequest request, String ttid) {
        return new Call(request);
    }

    public static class Call {
        private final MtopRequest request;

        Call(MtopRequest request) {
            this.request = request;
        }

        public MtopResponse syncRequest() {
            return new MtopResponse(false, "mtop is not available: " + request.getApiName(), null);
        }
    }
}
