package vn.weldalia.sdk.models;

/**
 * One order to pay, named by its ZaloPay transaction token.
 */
public final class PaymentModel extends BaseModel {
    public final String zpTransToken;

    public PaymentModel(int appId, String redirectUrl, String zpTransToken) {
        super(appId, redirectUrl);
        this.zpTransToken = zpTransToken;
    }
}
