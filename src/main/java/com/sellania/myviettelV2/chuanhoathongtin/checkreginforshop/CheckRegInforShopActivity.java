/*
 * Hosts a two-step shop flow whose container fragment is built in onCreateFirstFragment. The
 * activity keeps the order request, user and update-info order in static fields, so every screen
 * of the flow reads and writes the same objects through the static getters and setters. Back
 * presses pop the fragment back stack, or ask for confirmation when the stack is empty. Each
 * resume re-applies a fixed locale, and a single progress dialog can be shown and dismissed by the
 * steps.
 */
package com.sellania.myviettelV2.chuanhoathongtin.checkreginforshop;

import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.UpdateInfoResult;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.gemvietnam.base.viper.ViewFragment;
import com.jalrolix.vtecommerce.ui.listproduct.fragments.CallbackDispatcher;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.chuanhoathongtin.checkreginforshop.container.CheckRegInforCheckRegInforContainPresenter;
import com.sellania.myviettelV2.dialog.NProgressDialog;

import java.util.Locale;

import app.strings.ngun;

public class CheckRegInforShopActivity extends ViettelBaseActivity {
    public static final String IS__CHUAN_HOA_THONG_TIN = "IS__CHUAN_HOA_THONG_TIN";
    private static final String TAG = CheckRegInforShopActivity.class.toString();
    /**
     * Static state outlives any one activity instance; userModel and mOrderRequestModel are
     * replaced each time the first fragment is created, while updateInfoOrder changes only through
     * its setter.
     */
    private static UserModel userModel;
    private static OrderRequestModel mOrderRequestModel;
    private static UpdateInfoResult.UpdateInfoOrder updateInfoOrder;
    private NProgressDialog progress;

    public static OrderRequestModel getOrderRequestModel() {
        return mOrderRequestModel;
    }

    public static UpdateInfoResult.UpdateInfoOrder getUpdateInfoOrder() {
        return updateInfoOrder;
    }

    public static UserModel getUserModel() {
        return userModel;
    }

    /**
     * The dialog is dismissed before finish() so it is not left attached to a finishing window.
     */
    private void dismissAndFinish(Dialog dialog) {
        dialog.dismiss();
        finish();
    }

    public static void setOrderRequestModel(OrderRequestModel orderRequestModel) {
        mOrderRequestModel = orderRequestModel;
    }

    public static void setUpdateInfoOrder(UpdateInfoResult.UpdateInfoOrder updateInfoOrder) {
        CheckRegInforShopActivity.updateInfoOrder = updateInfoOrder;
    }

    public static void setUserModel(UserModel model) {
        userModel = model;
    }

    /**
     * Static entry point that lets code holding only an activity reference reach the private
     * dismiss-and-finish helper.
     */
    public static void dismissDialogAndFinish(CheckRegInforShopActivity viettelBaseActivity, Dialog dialog) {
        viettelBaseActivity.dismissAndFinish(dialog);
    }

    /**
     * A null progress does nothing, and any exception thrown by dismiss is swallowed.
     */
    public void dismissProgressDialog() {
        if (progress != null) {
            try {
                progress.dismiss();
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onBackPressed() {
        String msg = getString(R.string.quy_khach_co_chac_chan_muon_huy_yeu_cau_chuan_hoa_thong_tin);
        // With no fragment back stack entries, leaving would drop the whole flow, so a
        // non-cancellable dialog is shown and the user must pick one of its two buttons; otherwise
        // one entry is popped.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            new UIDialogImageCustomEdit.Builder(CheckRegInforShopActivity.this)
                    .setMessageTitle(getString(com.sellania.vietteldiscovery.R.string.notify)).setTextSizeTitle(18)
                    .setMessage(msg).setSizeTextMessage(14)
                    .setTextColorMessage(Color.parseColor(ngun.fwxn(9000)))
                    .setContentButtonSubmit(ngun.fwxn(9001)).
                    setContentButtonDismis(ngun.fwxn(9002)).setBackgroudDrawableButtonDismisV2(R.drawable.bg_ripple_no_bg_boder_black)
                    .setButtonSubmisListerner(new ActivityCallbackHub(7))
                    .setButtonDismisListener(new CallbackDispatcher(this, 21))
                    .isCancellable(false).build();
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public ViewFragment onCreateFirstFragment() {
        new Bundle().putBoolean(ngun.fwxn(9003), true);
        // A fresh order model is created before the container presenter, because the container
        // fragment and presenter both read it through getOrderRequestModel.
        mOrderRequestModel = new OrderRequestModel();
        userModel = UserModel.loadData( CheckRegInforShopActivity.this );
        // The presenter's getFragment returns its view, the container fragment, which becomes the
        // first fragment.
        return (ViewFragment) new CheckRegInforCheckRegInforContainPresenter(this).getFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The locale is set on both the JVM default and the base context's resources on every
        // resume, so strings loaded afterwards use it.
        Locale locale = new Locale(ngun.fwxn(9004));
        Locale.setDefault(locale);
        Configuration configuration = getBaseContext().getResources().getConfiguration();
        configuration.locale = locale;
        getBaseContext().getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());
        Utilities.hideKeyboard(CheckRegInforShopActivity.this);
    }

    /**
     * Any previous dialog is cancelled first, so the field only ever holds the newest one; the new
     * dialog can be cancelled with back but not by touching outside it.
     */
    public void showProgressDialog() {
        if (progress != null) {
            try {
                progress.cancel();
            } catch (Exception ignored) {
            }

        }
        Utilities.hideKeyboard(null, CheckRegInforShopActivity.this);
        progress = new NProgressDialog(this);
        progress.setTitle("");
        progress.setCancelable(true);
        progress.setOnCancelListener(null);
        progress.setCanceledOnTouchOutside(false);
        progress.show();
    }
}
