package com.quarefen.myviettel.lixi.sendPoint;

import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.dialog.TextHtmlDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.utils.PatternEditableBuilder;
import com.quarefen.myviettel.omnichanel.widget.form.FormItem;

/**
 * Sends several listener interfaces to static SendPointFragment handlers. target must be a
 * SendPointFragment, except for onClick with a switching_field other than 2, where it must be a
 * SendGiftCallback.
 */
public final class SendPointFormListener implements FormItem.FormItemListener, PatternEditableBuilder.SpannableClickedListener,
        InterfaceContract.Button, TextHtmlDialog.OnBackPressDialog {
    public final int switching_field;
    public final Object target;

    public SendPointFormListener(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }

    /**
     * handleEvent, onBackPressDialog and onSpanClicked ignore switching_field and always cast
     * target to SendPointFragment.
     */
    @Override
    public void handleEvent(FormItem.FormEvent formEvent) {
        SendPointFragment.handleFormEvent((SendPointFragment) this.target, formEvent);
    }

    @Override
    public void onBackPressDialog() {
        SendPointFragment.enableNoticeButton((SendPointFragment) this.target);
    }

    @Override
    public void onSpanClicked(String str) {
        SendPointFragment.showTermsDialog((SendPointFragment) this.target, str);
    }

    @Override
    public void onClick(int i) {
        // A switching_field of 2 dismisses the error dialog. Any other value dismisses the success
        // dialog.
        switch (this.switching_field) {
            case 2:
                SendPointFragment.dismissErrorDialog((SendPointFragment) this.target, i);
                return;
            default:
                SendPointFragment.SendGiftCallback.dismissSuccessDialog((SendPointFragment.SendGiftCallback) this.target, i);
                return;
        }
    }
}
