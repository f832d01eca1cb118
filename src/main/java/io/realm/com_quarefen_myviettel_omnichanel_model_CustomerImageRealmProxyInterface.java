/*
 * Declares the Realm accessors for one customer image: String fields for the image data and
 * locations, a boolean isZip, an int statusShip and a link to an MVImageUpload object.
 */
package io.realm;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload;

public interface com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxyInterface {
    /**
     * base64Image holds the whole encoded image in one String field, so large images make each
     * read and write of this field just as large.
     */
    public String realmGet$base64Image();
    public boolean realmGet$isZip();
    public String realmGet$key();
    public String realmGet$path();
    public MVImageUpload realmGet$responseUrl();
    public int realmGet$statusShip();
    public String realmGet$uri();
    public void realmSet$base64Image(String value);
    public void realmSet$isZip(boolean value);
    public void realmSet$key(String value);
    public void realmSet$path(String value);
    public void realmSet$responseUrl(MVImageUpload value);
    public void realmSet$statusShip(int value);
    public void realmSet$uri(String value);
}
