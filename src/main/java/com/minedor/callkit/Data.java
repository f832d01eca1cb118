package com.minedor.callkit;

import android.os.Bundle;

import java.util.Map;
import java.util.UUID;

/**
 * One call shown by the callkit screens: its id, the caller's name and the handle (number or
 * e-mail), kept under the same bundle keys the SDK's broadcasts carry.
 */
public class Data {
    public static final String EXTRA_CALLKIT_ID = "EXTRA_CALLKIT_ID";
    public static final String EXTRA_CALLKIT_NAME_CALLER = "EXTRA_CALLKIT_NAME_CALLER";
    public static final String EXTRA_CALLKIT_HANDLE = "EXTRA_CALLKIT_HANDLE";

    private String id;
    private String nameCaller;
    private String handle;

    /**
     * Fields missing from the map are empty; a missing id gets a new random one.
     */
    public Data(Map<String, Object> args) {
        Object idValue = args.get("id");
        id = idValue != null ? idValue.toString() : UUID.randomUUID().toString();
        Object name = args.get("nameCaller");
        nameCaller = name != null ? name.toString() : "";
        Object handleValue = args.get("handle");
        handle = handleValue != null ? handleValue.toString() : "";
    }

    public String getId() {
        return id;
    }

    public String getNameCaller() {
        return nameCaller;
    }

    public void setNameCaller(String nameCaller) {
        this.nameCaller = nameCaller;
    }

    public String getHandle() {
        return handle;
    }

    public void setHandle(String handle) {
        this.handle = handle;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_CALLKIT_ID, id);
        bundle.putString(EXTRA_CALLKIT_NAME_CALLER, nameCaller);
        bundle.putString(EXTRA_CALLKIT_HANDLE, handle);
        return bundle;
    }
}
