/*
 * Full-screen welcome dialog that shows a given description and offers to join. Only the
 * participate button calls the caller's onGoToHomeSocialSale, while the close icon and the decline
 * button just dismiss.
 */
package com.quarefen.myviettel.social_package_sale.require_program.dialog;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import com.quarefen.myviettel.ttc.dialog.CommonDialogFragmentFullScreen;
import com.sellania.myviettel.R;

@SuppressLint("ValidFragment")
public class WelcomeSocialSaleDialog extends CommonDialogFragmentFullScreen {
    private CallBackClickParticipate callback;
    TextView tvDes;
    private String description;

    /**
     * The callback is used only by participate; the description is later written unchanged as
     * plain text in setupUI.
     */
    public WelcomeSocialSaleDialog(String description, CallBackClickParticipate callback) {
        this.description = description;
        this.callback = callback;
    }

    @Override
    public int getLayoutId() {
        return R.layout.welcome_social_sale_dialog;
    }


    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        tvDes = view.findViewById(R.id.tv_description);
        view.findViewById(R.id.btn_participate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClicked(v);
            }
        });
        // The close icon's id comes from the com.sellania.vietteldiscovery R class, and onClicked
        // matches it against that same class.
        view.findViewById(com.sellania.vietteldiscovery.R.id.img_view_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClicked(v);
            }
        });
        view.findViewById(R.id.btn_decline).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClicked(v);
            }
        });
    }

    /**
     * Participate calls back before dismissing; close and decline have separate cases but do the
     * same thing, and neither reaches the callback.
     */
    public void onClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_participate:
                callback.onGoToHomeSocialSale();
                dismiss();
                break;
            case com.sellania.vietteldiscovery.R.id.img_view_close:
                dismiss();
                break;
            case R.id.btn_decline:
                dismiss();
                break;
        }
    }

    @Override
    public void setupUI() {
        tvDes.setText(description);
    }

    public interface CallBackClickParticipate {
        void onGoToHomeSocialSale();
    }
}
