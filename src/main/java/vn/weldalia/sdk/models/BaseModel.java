package vn.weldalia.sdk.models;

/**
 * What a BusinessHelper executes: the merchant's app id and where ZaloPay returns to.
 */
public abstract class BaseModel {
    public final int appId;
    public final String redirectUrl;

    protected BaseModel(int appId, String redirectUrl) {
        this.appId = appId;
        this.redirectUrl = redirectUrl;
    }
}
