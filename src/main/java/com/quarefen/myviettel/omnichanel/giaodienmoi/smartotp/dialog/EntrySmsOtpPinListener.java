/*
 * Links the PIN entry field to DialogEntrySmsOTP: a clear goes to its static onPinClear, and each
 * text change passes the current string to onOtpReceived.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog;

import com.obtevo.CustomPinEntryEdittext;

public final class EntrySmsOtpPinListener implements CustomPinEntryEdittext.OnTextChangeListener, CustomPinEntryEdittext.OnTextClearListener {
    public final DialogEntrySmsOTP dialog;

    public EntrySmsOtpPinListener(DialogEntrySmsOTP dialogEntrySmsOTP) {
        this.dialog = dialogEntrySmsOTP;
    }

    @Override
    public void onClear() {
        DialogEntrySmsOTP.onPinClear(this.dialog);
    }

    @Override
    public void onTextChange(String str) {
        this.dialog.onOtpReceived(str);
    }
}
