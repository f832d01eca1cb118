package com.quarefen.myviettel.multiSim.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.quarefen.myviettel.multiSim.viewmodel.MultiSimRegistrationViewModel;
import com.quarefen.myviettel.omnichanel.model.MVOrderDetailNewOrderResult;
import com.quarefen.myviettel.omnichanel.screen.historylist.ListOrderActivity;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;

/**
 * Opens a multi-SIM or number-porting (CMGS) order from the order lists: it loads the order's
 * detail by code (with the phone number of a logged-out search) and shows it on the new-order
 * detail screen.
 */
public class MSimOrderDetailActivity extends AppCompatActivity {

    public enum SimType {
        MULTI_SIM,
        CMGS
    }

    private static final String EXTRA_MSISDN = "extra_msisdn";
    private static final String EXTRA_ORDER_CODE = "extra_order_code";
    private static final String EXTRA_SIM_TYPE = "extra_sim_type";

    public static void start(Context context, String msisdn, String orderCode, SimType simType) {
        Intent intent = new Intent(context, MSimOrderDetailActivity.class);
        intent.putExtra(EXTRA_MSISDN, msisdn);
        intent.putExtra(EXTRA_ORDER_CODE, orderCode);
        intent.putExtra(EXTRA_SIM_TYPE, simType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String msisdn = getIntent().getStringExtra(EXTRA_MSISDN);
        String orderCode = getIntent().getStringExtra(EXTRA_ORDER_CODE);
        DialogUtils.showProgressDialog(this);
        new ViewModelProvider(this).get(MultiSimRegistrationViewModel.class)
                .findDetailTaskSingle(this, orderCode, msisdn == null ? "" : msisdn, new MSimOrderDetailDialogListener(this, 0));
    }

    public static void onOrderDetailResult(MSimOrderDetailActivity activity, MVOrderDetailNewOrderResult result) {
        Intent intent = new Intent(activity, ListOrderActivity.class);
        intent.putExtra("KEY_OPEN_NEW_ORDER_DETAIL", true);
        intent.putExtra(ListOrderActivity.KEY_ORDER_DETAIL, new Gson().toJson(result));
        activity.startActivity(intent);
        activity.finish();
    }

    public static void onDialogActionClick(MSimOrderDetailActivity activity, Dialog dialog) {
        dialog.dismiss();
        activity.finish();
    }

    public static void onDialogClick(MSimOrderDetailActivity activity, Dialog dialog) {
        dialog.dismiss();
    }
}
