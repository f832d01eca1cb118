package com.quarefen.myviettel.omnichanel.utils;

import android.app.Activity;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.model.datatet.DataModel;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.dialog.NDialogConfirm;
import com.sellania.myviettelV2.util.MeasureTimeLogger;
import com.sellania.vietteldiscovery.R;

/**
 * Handles the three register choices of the confirm dialog for a gifted package. It keeps the
 * values that the callbacks read later.
 */
class DialogUtils_20 implements NDialogConfirm.OnClickRegister {

    final /* synthetic */ Activity activity;
    final /* synthetic */ String token;
    final /* synthetic */ DataModel dataModel;
    final /* synthetic */ DialogUtils.RegisterListener registerListener;
    final /* synthetic */ int position;

    public DialogUtils_20(Activity activity, String token, DataModel dataModel, DialogUtils.RegisterListener registerListener, int position) {
        this.activity = activity;
        this.token = token;
        this.dataModel = dataModel;
        this.registerListener = registerListener;
        this.position = position;
    }

    @Override
    public void onClickRegisterNormal() {
        // Only the normal path checks connectivity before showing the progress dialog.
        if (!NetworkUtils.isConnect(this.activity)) {
            Toast.showToast(this.activity, R.string.msg_network_not_available);
            return;
        }

        DialogUtils.showProgressDialog(this.activity);
        // Records the send time of the request for the measure logger.
        MeasureTimeLogger.getInstance().setEndTime1(System.currentTimeMillis());

        com.sellania.myviettelV2.util.Utils.getViettelAPI().registerDataUssd(this.token, this.dataModel.getType(), this.dataModel.getPackCode()).enqueue(DialogUtils.getRegisterDataCallback());
    }

    @Override
    public void onClickRegisterViettelPay() {
        DialogUtils.showProgressDialog(this.activity);
        // Uses the token stored in UserModel rather than the token field. typeViettelpay is sent
        // as a string by concatenating it with "".
        NetWorkController.omiPreOrderV2(UserModel.loadData(this.activity).getToken(), "" + this.dataModel.getTypeViettelpay(), this.dataModel.getPackCode(), new DialogUtils_20_1(this, this.activity));
    }

    @Override
    public void onClickDirectViettelPay() {
        // Hands off to DialogUtils.checkVtPayState with fixed defaults for the remaining
        // arguments.
        DialogUtils.checkVtPayState((BaseActivity) this.activity, this.dataModel.getPackCode(), true, String.valueOf(this.dataModel.getPrice()), "goi_cuoc_tang", null, 0, null, "", 0);
    }

}
