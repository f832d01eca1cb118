package com.sellania.myviettelV2.fragment;

import com.quarefen.myviettel.eventbus.SetContentDefaultEventBus;
import com.sellania.myviettelV2.fragment.dialog.AutoSMSResultDialog;
import com.sellania.myviettelV2.fragment.dialog.NhapBaoBanDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles the input dialog's confirm. A non-empty value becomes the short description and is
 * broadcast as the new default content.
 */
class NItemSeviceFragment_14 implements NhapBaoBanDialog.ClickListener {
    final NItemSeviceFragment this$0;

    public NItemSeviceFragment_14(NItemSeviceFragment nItemSeviceFragment) {
        this.this$0 = nItemSeviceFragment;
    }

    // Entry points used by the result dialog callbacks.
    public static void runFailureCallback(NItemSeviceFragment_14 nItemSeviceFragment$14) {
        nItemSeviceFragment$14.callChangeTextOnFailure();
    }

    public static void runSuccessCallback(NItemSeviceFragment_14 nItemSeviceFragment$14) {
        nItemSeviceFragment$14.callChangeTextOnSuccess();
    }

    private void callChangeTextOnSuccess() {
        NItemSeviceFragment.callChangeText(this.this$0);
    }

    private void callChangeTextOnFailure() {
        NItemSeviceFragment.callChangeText(this.this$0);
    }

    @Override
    public void clickConfirm(String str, String str2) {
        // A null or empty value shows only the result dialog. The description text and the event
        // bus are left untouched.
        if (str == null || str.isEmpty()) {
            new AutoSMSResultDialog(false, new ItemServiceInputCallback(this, 1), str2).show(this.this$0.getChildFragmentManager(), null);
        } else {
            new AutoSMSResultDialog(true, new ItemServiceInputCallback(this, 0), str2).show(this.this$0.getChildFragmentManager(), null);
            this.this$0.tvDescriptionShort.setText(str);
            EventBus.getDefault().post(new SetContentDefaultEventBus(str));
        }
    }
}
