/*
 * Forwards a string result, together with the tag captured at construction, to
 * UploadInformationFragment. It uses the customer NFC data relay for type 0 and the NFC result
 * callback for any other type.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.verifyfacebiometrics.view;

import com.quarefen.myviettel.omnichanel.giaodienmoi.verifyfacebiometrics.model.CallBackListener;

public final class UploadResultListener implements CallBackListener {
    public final /* synthetic */ int type;
    public final /* synthetic */ UploadInformationFragment uploadFragment;
    public final /* synthetic */ String tag;

    public /* synthetic */ UploadResultListener(UploadInformationFragment uploadInformationFragment, String str, int i) {
        this.type = i;
        this.uploadFragment = uploadInformationFragment;
        this.tag = str;
    }

    @Override // com.quarefen.myviettel.omnichanel.giaodienmoi.verifyfacebiometrics.model.CallBackListener
    public final void onResultListener(Object obj) {
        int i = this.type;
        // The cast runs before the switch, so a payload that is not a String throws whatever the
        // type is.
        String str = (String) obj;
        switch (i) {
            case 0:
                UploadInformationFragment.relayCustomerNfcData(this.uploadFragment, this.tag, str);
                return;
            default:
                UploadInformationFragment.relayNfcResultCallback(this.uploadFragment, this.tag, str);
                return;
        }
    }
}
