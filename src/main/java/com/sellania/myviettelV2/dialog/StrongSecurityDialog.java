/*
 * Full-screen dialog whose back button closes it and whose activate button asks for confirmation
 * in a second dialog before anything is turned on.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.sellania.myviettel.R;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;

public class StrongSecurityDialog extends Dialog implements View.OnClickListener {
    Context mContext;

    public StrongSecurityDialog(Context context) {
        // Uses the Holo light no-action-bar theme; the layout is inflated right in the
        // constructor, so the buttons work as soon as the dialog is shown.
        super(context, android.R.style.Theme_Holo_Light_NoActionBar);
        this.mContext = context;
        initUI();
    }

    private void initUI() {
        setContentView(R.layout.dialog_strong_security);

        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_activate).setOnClickListener(this);
    }

    OnDialogConfirm onDialogConfirm;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                dismiss();
                break;
            case R.id.btn_activate:
                // onDialogConfirm is read at click time, so setOnDialogConfirm may be called any
                // time before the user taps activate. If it was never set, null is handed to
                // NDialogConfirm.
                NDialogConfirm dialog = new NDialogConfirm(mContext,
                        "Bạn có chắc chắn muốn kích hoạt tính năng này?\n" +
                                "(Trong trường hợp quên mật khẩu, bạn phải liên hệ tổng đài hoặc ra cửa hàng " +
                                "giao dịch để lấy lại)",
                        onDialogConfirm);
                dialog.setTitle("Thông báo");
                dialog.show();
                break;
        }
    }

    public void setOnDialogConfirm(OnDialogConfirm onDialogConfirm) {
        this.onDialogConfirm = onDialogConfirm;
    }
}
