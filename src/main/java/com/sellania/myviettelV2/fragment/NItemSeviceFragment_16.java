package com.sellania.myviettelV2.fragment;

import android.app.Activity;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.sellania.myviettel.model.ServiceModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.dialog.NDialogConfirm;

/**
 * Confirm handling that captures only the activity and sub service. Position, parent data and
 * switch are read from the fragment at click time.
 */
class NItemSeviceFragment_16 implements NDialogConfirm.OnDialogTradeViettelId {
    final NItemSeviceFragment this$0;
    final Activity val$activity;
    final ServiceModel.SubServiceModel val$model;

    public NItemSeviceFragment_16(NItemSeviceFragment nItemSeviceFragment, Activity activity, ServiceModel.SubServiceModel subServiceModel) {
        this.this$0 = nItemSeviceFragment;
        this.val$activity = activity;
        this.val$model = subServiceModel;
    }

    @Override
    public void onClickDirectVtFree() {
    }

    @Override
    public void onClickDirectViettelPay() {
    }

    @Override
    public void onClickRegisterNormal() {
        NItemSeviceFragment nItemSeviceFragment = this.this$0;
        // Position, service data and the holder's switch are read when clicked, so they reflect
        // the fragment's state at that moment.
        nItemSeviceFragment.registerSubService(this.val$activity, nItemSeviceFragment.position, NItemSeviceFragment.getServiceData(nItemSeviceFragment), this.val$model, this.this$0.holder.swRegister);
    }

    @Override
    public void onClickRegisterTradeViettelId() {
        // Uses the fragment's current activity for the progress dialog, the token and the
        // callback.
        DialogUtils.showProgressDialog(this.this$0.getActivity());
        NetWorkController.registerVas(UserModel.loadData(this.this$0.getActivity()).getToken(), this.val$model.getSubServiceCode(), this.val$model.getRegisterCode(), new NItemSeviceFragment_16_2(this, this.this$0.getActivity()));
    }

    @Override
    public void onClickRegisterViettelPay() {
        // The pre-order callback dismisses this progress dialog only while its activity context
        // exists.
        DialogUtils.showProgressDialog(this.this$0.getActivity());
        NetWorkController.omiPreOrderV2(UserModel.loadData(this.this$0.getActivity()).getToken(), "" + this.val$model.getTypeViettelpay(), this.val$model.getSubServiceCode(), new NItemSeviceFragment_16_1(this, this.this$0.getActivity()));
    }
}
