package com.quarefen.myviettel.lixi.sendPoint;

import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.dialog.TextHtmlDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.utils.PatternEditableBuilder;
import com.quarefen.myviettel.omnichanel.widget.form.FormItem;

/**
 * Sends several listener interfaces to SendPointFragment handlers. target must be a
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
        ((SendPointFragment) this.target).handleFormEvent(formEvent);
    }

    @Override
    public void onBackPressDialog() {
        ((SendPointFragment) this.target).enableNoticeButton();
    }

    @Override
    public void onSpanClicked(String str) {
        ((SendPointFragment) this.target).showTermsDialog(str);
    }

    @Override
    public void onClick(int i) {
        // A switching_field of 2 dismisses the OTP error dialog. Any other value dismisses the
        // dialog SendGiftCallback shows for a failed gift.
        switch (this.switching_field) {
            case 2:
                ((SendPointFragment) this.target).dismissErrorDialog(i);
                return;
            default:
                ((SendGiftCallback) this.target).dismissGiftErrorDialog(i);
                return;
        }
    }
}
