package com.quarefen.myviettel.fix_line_2019.address_info.dialog;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.myviettel.ttc.dialog.CommonDialogFragmentFullScreen;
import com.sellania.myviettel.R;

import app.strings.ngun;

/**
 * Suppresses the lint rule against fragments with non-default constructors. The error code and
 * description are held only in the fields set by this constructor.
 */
@SuppressLint("ValidFragment")
public class DialogFailKhaoSat extends CommonDialogFragmentFullScreen {

    TextView mTvDescription;
    TextView tvTitle;
    ImageView imgViewStatus;
    private String description;
    private int errorCode;

    public DialogFailKhaoSat(int errorCode, String description) {
        this.description = description;
        this.errorCode = errorCode;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_status_fix_line;
    }

    @Override
    public void bindViewsByRBKPlugin(View v) {
        super.bindViewsByRBKPlugin(v);
        mTvDescription = v.findViewById(R.id.tv_description);
        tvTitle = v.findViewById(R.id.tv_title);
        imgViewStatus = v.findViewById(R.id.img_view_status);
        v.findViewById(R.id.btn_submit).setOnClickListener(this::onClicked);
        // The close icon id comes from a different R class than the other views. Both ids must
        // exist in the inflated layout.
        v.findViewById(com.sellania.vietteldiscovery.R.id.img_view_close).setOnClickListener(this::onClicked);
    }

    public void onClicked(View v) {
        int id = v.getId();
        if (id == R.id.btn_submit) {
            dismiss();
        } else if (id == com.sellania.vietteldiscovery.R.id.img_view_close) {
            dismiss();
        }
    }

    @Override
    public void setupUI() {
        // Uses the views bound in bindViewsByRBKPlugin.
        mTvDescription.setText(description);
        // Error code 0 shows the success icon and title. Any other value shows the error icon.
        if (errorCode == 0) {
            imgViewStatus.setImageResource(R.drawable.ic_success_data);
            tvTitle.setText(ngun.fwxn(5186));
        } else {
            imgViewStatus.setImageResource(R.drawable.ic_error_customer);
            tvTitle.setText(getText(R.string.thanh_toan_msg));
        }
    }
}
