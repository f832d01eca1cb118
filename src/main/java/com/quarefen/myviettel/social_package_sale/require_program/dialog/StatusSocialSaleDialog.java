/*
 * Full-screen result dialog that shows a given description and a success or failure icon chosen
 * from a status code. Both OK and close call the caller's onGoToHomeSocialSale and then dismiss,
 * so either choice leads on the same way.
 */
package com.quarefen.myviettel.social_package_sale.require_program.dialog;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.quarefen.myviettel.ttc.dialog.CommonDialogFragmentFullScreen;
import com.sellania.myviettel.R;

@SuppressLint("ValidFragment")
public class StatusSocialSaleDialog extends CommonDialogFragmentFullScreen {
    CallBackSuccess callback;
    TextView tvDes;
    private String description;
    AppCompatImageView imageViewStatus;
    private int status;

    /**
     * The description and status are read only in setupUI; callback is called without a null check
     * from both buttons.
     */
    public StatusSocialSaleDialog(String description, int status, CallBackSuccess callback) {
        this.description = description;
        this.callback = callback;
        this.status = status;
    }

    @Override
    public int getLayoutId() {
        return com.sellania.vietteldiscovery.R.layout.status_social_sale_dialog;
    }


    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        tvDes = view.findViewById(R.id.tv_description);
        imageViewStatus = view.findViewById(R.id.img_view_status);
        view.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClicked(v);
            }
        });
        view.findViewById(R.id.imv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClicked(v);
            }
        });
    }

    /**
     * Close is handled the same as OK, so dismissing with the close icon still triggers the
     * callback.
     */
    public void onClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_ok:
            case R.id.imv_close:
                callback.onGoToHomeSocialSale();
                dismiss();
                break;
        }
    }

    @Override
    public void setupUI() {
        tvDes.setText(description);
        // Only status 0 selects the success image; any other value, such as 1 or -1, selects the
        // failure image.
        if (status == 0) {
            imageViewStatus.setImageResource(R.drawable.ic_success_invite_buy_package);
        } else {
            imageViewStatus.setImageResource(R.drawable.ic_fail_invite_buy_package);
        }
    }

    public interface CallBackSuccess {
        void onGoToHomeSocialSale();
    }
}
