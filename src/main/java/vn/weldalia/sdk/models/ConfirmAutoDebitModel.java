package vn.weldalia.sdk.models;

/**
 * One auto-debit binding to confirm, named by its binding token.
 */
public final class ConfirmAutoDebitModel extends BaseModel {
    public final String bindingToken;

    public ConfirmAutoDebitModel(int appId, String bindingToken, String redirectUrl) {
        super(appId, redirectUrl);
        this.bindingToken = bindingToken;
    }
}
