/*
 * Extends the normal notification with flash-sale fields: an id, a link, and auth, redirect and
 * new-browser flags, all kept as strings. Gson fills the inherited title, body, type and msisdn
 * fields from the same JSON object. A new key added here must therefore not repeat one used in
 * NormalNotificationModel or MsisdnModel, or Gson rejects the class.
 */
package com.quarefen.myviettel.xhhbh.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FlashSaleNotificationModel extends NormalNotificationModel implements Serializable{
    @SerializedName("isAuth")
    private String isAuth;
    @SerializedName("flash_sale_id")
    private String flashSaleId;
    /**
     * A String here, whereas AppNotificationV3 reads the same "new_browser" key as an int.
     */
    @SerializedName("new_browser")
    private String newBrowser;
    @SerializedName("flash_sale_link")
    private String  flashSaleLink;
    @SerializedName("isRediect")
    private String  isRedirect;

    public String getFlashSaleId() {
        return flashSaleId;
    }

    public String getFlashSaleLink() {
        return flashSaleLink;
    }

    public String getIsAuth() {
        return isAuth;
    }

    public String getIsRedirect() {
        return isRedirect;
    }

    public String getNewBrowser() {
        return newBrowser;
    }

    public void setFlashSaleId(String flashSaleId) {
        this.flashSaleId = flashSaleId;
    }

    public void setFlashSaleLink(String flashSaleLink) {
        this.flashSaleLink = flashSaleLink;
    }

    public void setIsAuth(String isAuth) {
        this.isAuth = isAuth;
    }

    public void setIsRedirect(String isRedirect) {
        this.isRedirect = isRedirect;
    }

    public void setNewBrowser(String newBrowser) {
        this.newBrowser = newBrowser;
    }
}
