/*
 * Declares accessors for an image upload record. It repeats the url, code, server, type and
 * success properties of MockImage and adds traceId, pathId, recordCode, a uri, and the image data
 * as a Base64 string.
 */
package io.realm;

public interface com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_uploadimage_MVImageUploadRealmProxyInterface {
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$server();
    public void realmSet$server(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public boolean realmGet$success();
    public void realmSet$success(boolean value);
    public String realmGet$traceId();
    public void realmSet$traceId(String value);
    public String realmGet$pathId();
    public void realmSet$pathId(String value);
    /**
     * imgBase64 keeps the whole encoded image in one String property, so the size of the stored
     * object grows with the size of the image.
     */
    public String realmGet$imgBase64();
    public void realmSet$imgBase64(String value);
    public String realmGet$recordCode();
    public void realmSet$recordCode(String value);
    public String realmGet$uri();
    public void realmSet$uri(String value);
}
