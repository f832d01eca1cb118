/*
 * Offers registration for a missed-call service and shows its fee and billing cycle. The confirm
 * button calls regist and then dismisses. The close icon dismisses and then calls dismissDialog.
 * Layout, sizing, listeners and fee text are all set in the constructor.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.sellania.myviettel.R;

public class MissingCallRegistDialog extends Dialog {

    private IMissingCallCallback mListener;

    public interface IMissingCallCallback {
        void regist();
        void dismissDialog();
    }

    public MissingCallRegistDialog(@NonNull Context context, IMissingCallCallback listener, String fee, String cycle) {
        super(context, R.style.dialogFragment);
        setContentView(R.layout.dialog_regist_missing_call);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Wiring the listeners before mListener is assigned works because the field is read only
        // when a click happens, after the constructor has finished.
        initClickListener();
        mListener = listener;

        TextView tvMcaFee = findViewById(R.id.missing_call_regist_dlg_tv_mca_fee);
        // fee must parse as an int; it goes through NumberUtils.formatPriceNumber and fills the
        // first format argument, with cycle as the second.
        tvMcaFee.setText(context.getResources().getString(R.string.mca_fee_format, NumberUtils.formatPriceNumber(Integer.parseInt(fee)), cycle));
    }

    private void initClickListener() {
        findViewById(com.sellania.vietteldiscovery.R.id.missing_call_regist_dlg_tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.regist();
                dismiss();
            }
        });

        View ivClose = findViewById(R.id.missing_call_regist_dlg_ic_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close path dismisses first and notifies second, which is the reverse of the
                // confirm path.
                dismiss();
                mListener.dismissDialog();
            }
        });
    }
}
