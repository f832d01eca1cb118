package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

// The saveResult request ReportUploader5 encrypts: the finished result with the licence token and id, the engine
// version, the debug flag and the installation uuid (the stored one, else a new one).
final class SessionStore {
    @SerializedName("token")
    private String token;
    @SerializedName("licenseId")
    private String licenseId;
    @SerializedName("engineVersion")
    private String engineVersion;
    @SerializedName("debug")
    private String debug;
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("result")
    private final TestResultBuilder result;

    public SessionStore(TestResultBuilder result) {
        this.result = result;
    }

    // Selector of ReportUploader5's stored-uuid path: args are the store and the stored uuid.
    public static Object dispatch(Object[] args, int key, int salt, int seed) {
        ((SessionStore) args[0]).setUuid((String) args[1]);
        return null;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    public final void setLicenseId(String licenseId) {
        this.licenseId = licenseId;
    }

    public final void setEngineVersion(String engineVersion) {
        this.engineVersion = engineVersion;
    }

    public final void setDebug(String debug) {
        this.debug = debug;
    }

    public final void setUuid(String uuid) {
        this.uuid = uuid;
    }

    // A test or sample status code as the result reports write it: the name of the JaldeniaTestStatusType constant
    // that holds it (as JaldeniaEngineConst.EVENTS names the event codes); null for a code no constant holds.
    static String lookupString(int status) {
        for (java.lang.reflect.Field field : JaldeniaEngineConst.JaldeniaTestStatusType.class.getFields()) {
            try {
                if (field.getType() == int.class && field.getInt(null) == status) {
                    return field.getName();
                }
            } catch (IllegalAccessException ignored) {
            }
        }
        return null;
    }
}
