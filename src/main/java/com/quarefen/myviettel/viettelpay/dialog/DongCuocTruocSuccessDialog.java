/*
 * Shows a full-screen dialog fragment for a successful advance payment, with an optional
 * description, month count and amount. getLayoutId names the layout, and bindViewsByRBKPlugin
 * finds the views and wires the submit and close buttons. setupUI fills those views from the
 * constructor values, so it needs the views bound first. Submit reports true to the callback and
 * close reports false, and each then dismisses. onDismiss also forwards to the dismiss listener if
 * one is set.
 */
package com.quarefen.myviettel.viettelpay.dialog;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.ttc.dialog.CommonDialogFragmentFullScreen;
import com.sellania.myviettel.R;

@SuppressLint("ValidFragment")
public class DongCuocTruocSuccessDialog extends CommonDialogFragmentFullScreen {
    TextView tvDescription;
    TextView tvMoney;
    TextView tvMonth;
    LinearLayout lnMoney;
    LinearLayout lnMonth;
    private String description;
    /**
     * -1 marks a value to hide; the matching row is then gone.
     */
    private long money, month;
    private CallBackListener<Boolean> onClickAcceptListener;
    private OnDismissListener onDismissListener;

    public DongCuocTruocSuccessDialog(String description, long money, long month, CallBackListener<Boolean> onClickAcceptListener) {
        this.description = description;
        this.money = money;
        this.month = month;
        this.onClickAcceptListener = onClickAcceptListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_dong_cuoc_truoc_success;
    }

    @Override
    public void bindViewsByRBKPlugin(final View root) {
        super.bindViewsByRBKPlugin(root);
        tvDescription = root.findViewById(R.id.tv_description);
        tvMoney = root.findViewById(R.id.tv_money);
        tvMonth = root.findViewById(R.id.tv_month);
        lnMoney = root.findViewById(com.sellania.vietteldiscovery.R.id.ln_money);
        lnMonth = root.findViewById(R.id.ln_month);
        root.findViewById(R.id.btn_submit).setOnClickListener(v -> onClicked(v));
        root.findViewById(com.sellania.vietteldiscovery.R.id.img_view_close).setOnClickListener(v -> onClicked(v));
    }

    public void onClicked(View v) {
        int id = v.getId();
        // The result callback runs before dismiss, so it fires ahead of the dismiss listener.
        if (id == R.id.btn_submit) {
            if (onClickAcceptListener != null) {
                onClickAcceptListener.onResultListener(true);
            }
            dismiss();
        } else if (id == com.sellania.vietteldiscovery.R.id.img_view_close) {
            if (onClickAcceptListener != null) {
                onClickAcceptListener.onResultListener(false);
            }
            dismiss();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // No dismiss listener is required; one is attached only through setOnDismissListener.
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    @Override
    public void setupUI() {
        setCancelable(true);
        // An empty or null description hides the text rather than showing a blank line.
        if (!TextUtils.isEmpty(description)) {
            tvDescription.setText(description);
            tvDescription.setVisibility(View.VISIBLE);
        } else {
            tvDescription.setVisibility(View.GONE);
        }
        // Only -1 hides the row; 0 still shows, and 3 shows "3 tháng".
        if (month != -1L) {
            tvMonth.setText(month + " tháng");
        } else {
            lnMonth.setVisibility(View.GONE);
        }
        if (money != -1L) {
            StringBuilder builder = new StringBuilder();
            // The amount text with the "đ" suffix is produced by the ScreenHelpers call from an
            // empty builder.
            com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setFormattedNumberText(money, builder, "đ", tvMoney);
        } else {
            lnMoney.setVisibility(View.GONE);
        }
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
