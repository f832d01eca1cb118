package com.quarefen.myviettel.omnichanel.widget.form;

import android.view.View;

import com.quarefen.myviettel.thaydoigiayto.online.nhapthongtin.ThongTinKhachHangFragment;
import com.sellania.myviettelV2.customview.ClearEditTextToprate;
import com.sellania.myviettelV2.dialog.VtPayOtpConfirmDialog;

// Shared focus listener; the selector picks the owner type and its handler
public final class FocusChangeDispatcher implements View.OnFocusChangeListener {
    public final Object target;
    public final int selector;

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Selectors 0, 2, 3 and 4 each cast target to a fixed owner type; any other value does
        // nothing (the KHDN customer form and ShareVerificationActivity keep their own focus
        // listeners). A target that does not match its selector fails with ClassCastException only
        // when focus changes, not at construction.
        switch(this.selector) {
            case 0: {
                FormItemEditTextTechV6.invokeInitAttribute3((FormItemEditTextTechV6) target, v, hasFocus);
                return;
            }
            case 2: {
                ((ThongTinKhachHangFragment) target).onNoiCapCmtFocusChange(v, hasFocus);
                return;
            }
            case 3: {
                ClearEditTextToprate.handleFocusChange((ClearEditTextToprate) target, v, hasFocus);
                return;
            }
            case 4: {
                VtPayOtpConfirmDialog.handleFocusChange((VtPayOtpConfirmDialog) target, v, hasFocus);
                return;
            }
        }
    }

    public FocusChangeDispatcher(Object target, int id) {
        this.selector = id;
        this.target = target;
    }
}
