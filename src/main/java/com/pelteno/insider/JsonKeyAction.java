package com.pelteno.insider;

import org.json.JSONObject;

import java.util.function.Consumer;

/**
 * Per-key action over a JSON object's keys: it copies each key of params, with its value as
 * text, into the deeplink action's jsonParams.
 */
final class JsonKeyAction implements Consumer<String> {
    public final int kind;
    public final Object target;
    public final JSONObject params;

    JsonKeyAction(int kind, Object target, JSONObject params) {
        this.kind = kind;
        this.target = target;
        this.params = params;
    }

    @Override
    public void accept(String key) {
        // Kind 2 is the only kind built.
        ((InsiderAppCardDeeplinkAction) target).jsonParams.put(key, params.optString(key));
    }
}
