/*
 * Full-screen confirmation for inviting a number to a data package. It shows a description
 * formatted from the invited number, the package and the price. On confirm it passes the number
 * and package to the caller's CallBackInvite and then closes. Cancel and close only dismiss.
 */
package com.quarefen.myviettel.social_package_sale.require_program.dialog;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.quarefen.myviettel.ttc.dialog.CommonDialogFragmentFullScreen;
import com.sellania.myviettel.R;

@SuppressLint("ValidFragment")
public class ConfirmSocialSaleDialog extends CommonDialogFragmentFullScreen {

    private CallBackInvite callback;
    private String pricePackage;
    private String dataPackage;
    private String isdnInvited;
    TextView tvDes;

    /**
     * The values are kept for the text in setupUI and for the invite callback; callback must be
     * non-null, because the invite click calls it without a check.
     */
    public ConfirmSocialSaleDialog(String isdnInvited, String dataPackage, String pricePackage, CallBackInvite callback) {
        this.isdnInvited = isdnInvited;
        this.dataPackage = dataPackage;
        this.pricePackage = pricePackage;
        this.callback = callback;
    }

    @Override
    public int getLayoutId() {
        return R.layout.confirm_social_sale_dialog;
    }


    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        tvDes = view.findViewById(R.id.tv_description);
        view.findViewById(R.id.btn_invite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClicked(v);
            }
        });
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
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

    public void onClicked(View v) {
        switch (v.getId()) {
            // Invite calls back first and then dismisses; the price is only displayed and is not
            // passed on.
            case R.id.btn_invite:
                callback.callApiInvite(isdnInvited, dataPackage);
                dismiss();
                break;
            case R.id.btn_cancel:
            case R.id.imv_close:
                dismiss();
                break;
        }
    }

    @Override
    public void setupUI() {
        // The string resource is formatted with the invited number, package and price in that
        // order, then rendered as HTML into the description view.
        ViewUtils.setTextFromHtml(tvDes, String.format(getContext().getResources().getString(com.sellania.vietteldiscovery.R.string.des_confirm_social_sale), isdnInvited, dataPackage, pricePackage));
    }

    public interface CallBackInvite {
        void callApiInvite(String msisdn, String package_name);
    }
}
