package com.sellania.myviettelV2.fragment;

import android.app.Activity;
import android.widget.Switch;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.sellania.myviettel.model.ServiceModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.dialog.NDialogConfirm;
import com.sellania.myviettelV2.util.MeasureTimeLogger;

/**
 * Acts on the confirm dialog's choice for one sub service. Activity, position, parent service, sub
 * service and switch are captured when the dialog is built.
 */
class NItemSeviceFragment_15 implements NDialogConfirm.OnDialogTradeViettelId {
    final NItemSeviceFragment this$0;
    final Activity val$activity;
    final ServiceModel val$mData;
    final ServiceModel.SubServiceModel val$model;
    final int val$position;
    final Switch val$swRegister;

    public NItemSeviceFragment_15(NItemSeviceFragment nItemSeviceFragment, Activity activity, int i, ServiceModel serviceModel, ServiceModel.SubServiceModel subServiceModel, Switch switchR) {
        this.this$0 = nItemSeviceFragment;
        this.val$activity = activity;
        this.val$position = i;
        this.val$mData = serviceModel;
        this.val$model = subServiceModel;
        this.val$swRegister = switchR;
    }

    /**
     * Both direct options have no action here.
     */
    @Override
    public void onClickDirectVtFree() {
    }

    @Override
    public void onClickDirectViettelPay() {
    }

    @Override
    public void onClickRegisterNormal() {
        // Records the action type and end time before registering, so the timing stops at the
        // user's choice.
        MeasureTimeLogger.getInstance().setActionType("goi_dv_gtgt");
        MeasureTimeLogger.getInstance().setEndTime1(System.currentTimeMillis());
        this.this$0.registerSubService(this.val$activity, this.val$position, this.val$mData, this.val$model, this.val$swRegister);
    }

    @Override
    public void onClickRegisterTradeViettelId() {
        // The points path uses the fragment's current activity, not the captured one.
        DialogUtils.showProgressDialog(this.this$0.getActivity());
        NetWorkController.registerVas(UserModel.loadData(this.this$0.getActivity()).getToken(), this.val$model.getSubServiceCode(), this.val$model.getRegisterCode(), new NItemSeviceFragment_15_2(this, this.this$0.getActivity()));
    }

    @Override
    public void onClickRegisterViettelPay() {
        // The pre-order callback dismisses this progress dialog, but only while the activity
        // context still exists.
        DialogUtils.showProgressDialog(this.val$activity);
        // The payment type is sent as its string form, e.g. 2 becomes "2".
        NetWorkController.omiPreOrderV2(UserModel.loadData(this.val$activity).getToken(), "" + this.val$model.getTypeViettelpay(), this.val$model.getSubServiceCode(), new NItemSeviceFragment_15_1(this, this.val$activity));
    }
}
