/*
 * Full-screen status dialog built from an error code and a description. The code picks the icon
 * and title, and the description fills the body text. setupUI reads both values back from the
 * arguments, and both buttons dismiss.
 */
package com.quarefen.myviettel.fix_line_2019.address_info.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.myviettel.ttc.dialog.CommonDialogFragmentFullScreen;
import com.sellania.myviettel.R;

import app.strings.ngun;

/**
 * Suppresses the lint rule against fragments with non-default constructors. The error code and
 * description set by that constructor also go into the arguments, so a recreated dialog keeps them.
 */
@SuppressLint("ValidFragment")
public class DialogFailKhaoSat extends CommonDialogFragmentFullScreen {

    TextView mTvDescription;
    TextView tvTitle;
    ImageView imgViewStatus;
    private String description;
    private int errorCode;

    /**
     * Used by the framework when it recreates the dialog; the fields come back from the arguments.
     */
    public DialogFailKhaoSat() {
    }

    public DialogFailKhaoSat(int errorCode, String description) {
        this.description = description;
        this.errorCode = errorCode;
        // These keys must match the ones read back in setupUI, or a recreated dialog loses its
        // values.
        Bundle args = new Bundle();
        args.putInt("errorCode", errorCode);
        args.putString("description", description);
        setArguments(args);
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
        // The submit button and the close icon share one handler. The close id comes from a
        // different R class.
        v.findViewById(R.id.btn_submit).setOnClickListener(this::onClicked);
        v.findViewById(com.sellania.vietteldiscovery.R.id.img_view_close).setOnClickListener(this::onClicked);
    }

    public void onClicked(View v) {
        int id = v.getId();
        // Both recognised ids dismiss, and a click from any other view does nothing.
        if (id == R.id.btn_submit) {
            dismiss();
        } else if (id == com.sellania.vietteldiscovery.R.id.img_view_close) {
            dismiss();
        }
    }

    @Override
    public void setupUI() {
        // Arguments take priority over the fields. If the default constructor ran and no arguments
        // were set, errorCode stays 0 and description stays null, so the success branch shows with
        // empty text.
        if (getArguments() != null) {
            errorCode = getArguments().getInt("errorCode");
            description = getArguments().getString("description");
        }
        // The text and image views are assigned in bindViewsByRBKPlugin, so that binding must have
        // run before this point.
        mTvDescription.setText(description);
        // Only code 0 gets the success icon and the looked-up title. Any other value, such as 1 or
        // -1, gets the error icon and the payment message title.
        if (errorCode == 0) {
            imgViewStatus.setImageResource(R.drawable.ic_success_data);
            tvTitle.setText(ngun.fwxn(5186));
        } else {
            imgViewStatus.setImageResource(R.drawable.ic_error_customer);
            tvTitle.setText(getText(R.string.thanh_toan_msg));
        }
    }
}
