/*
 * Hosts the e-voucher screens, starting with the home fragment built by MVEVoucherHomePresenter,
 * and gives them a shared progress dialog plus a way to relaunch the activity.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher;

import android.content.Intent;
import android.os.Bundle;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherhome.MVEVoucherHomePresenter;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.dialog.NProgressDialog;

public class MVEVoucherActivity extends ViettelBaseActivity {

    private final static String TAG = MVEVoucherActivity.class.toString();

    private NProgressDialog progress;

    @Override
    public ViewFragment onCreateFirstFragment() {
        Bundle bundle = new Bundle();
        // The presenter receives this activity and an empty bundle, and its fragment is cast to
        // ViewFragment for the base activity.
        return (ViewFragment) new MVEVoucherHomePresenter(this).getFragment(bundle);
    }

    public void restartCurrentActivity() {
        // Relaunches with the intent that started this activity, so the same extras come back;
        // finish runs before startActivity.
        Intent intent = getIntent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        finish();
        startActivity(intent);
    }

    public void showProgressDialog() {
        // Any earlier dialog is cancelled first, with failures ignored, so only the newest dialog
        // stays referenced.
        if (progress != null) {
            try {
                progress.cancel();
            } catch (Exception ex) {
            }
        }
        Utilities.hideKeyboard(null, this);
        progress = new NProgressDialog(this);
        progress.setTitle("");
        progress.setCancelable(true);
        progress.setOnCancelListener(null);
        progress.setCanceledOnTouchOutside(false);
        progress.show();
    }

    /**
     * The reference is kept after dismissal, and any exception from dismissing is swallowed.
     */
    public void dismissProgressDialog() {
        if (progress != null) {
            try {
                progress.dismiss();
            } catch (Exception ex) {
            }
        }
    }

    @Override
    public void onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog from outliving the activity's window.
        dismissProgressDialog();
        super.onDestroy();
    }
}
