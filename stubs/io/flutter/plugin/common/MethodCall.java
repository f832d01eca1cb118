// Stand-in for io.flutter.plugin.common.MethodCall (Flutter embedding, not served; no Flutter engine runs here): a method name and its arguments.
package io.flutter.plugin.common;

import java.util.Map;

public final class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    @SuppressWarnings("unchecked")
    public <T> T arguments() {
        return (T) arguments;
    }

    @SuppressWarnings("unchecked")
    public <T> T argument(String key) {
        if (arguments instanceof Map) {
            return (T) ((Map<?, ?>) arguments).get(key);
        }
        if (arguments instanceof org.json.JSONObject) {
            return (T) ((org.json.JSONObject) arguments).opt(key);
        }
        return null;
    }

    public boolean hasArgument(String key) {
        if (arguments instanceof Map) {
            return ((Map<?, ?>) arguments).containsKey(key);
        }
        return arguments instanceof org.json.JSONObject && ((org.json.JSONObject) arguments).has(key);
    }
}
