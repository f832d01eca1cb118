package com.quarefen.myviettel.family_new_account;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.family2019.data_share_fmc.event_bus.EventBusReloadFMC;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.vietteldiscovery.R;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Handles the reply to a data pack purchase. It keeps the fragment and the buy event chosen when
 * the request was sent.
 */
class FMCGroupFragmentV2_3 extends CommonCallback<SimpleResult> {
    final FMCGroupFragmentV2 this$0;
    final int val$event;

    public FMCGroupFragmentV2_3(FMCGroupFragmentV2 fragment, Activity activity, final int event) {
        super(activity);
        this.this$0 = fragment;
        this.val$event = event;
    }

    /**
     * On network failure the progress dialog is dismissed and a fail dialog shown. Both of its
     * buttons redraw the pack list.
     */
    @Override
    public void onError(Call<SimpleResult> call) {
        DialogUtils.dismissProgressDialog();
        new UIDialogImageCustomEdit
                .Builder(getActivity())
                .setImgDialog(R.drawable.ic_fail_invite_buy_package)
                .setMessageTitle(this$0.getContext().getString(R.string.fmc_buy_data_fail))
                .setTextColorMessage(Color.parseColor("#727272"))
                .setContentButtonSubmit(this$0.getContext().getString(com.sellania.vietteldiscovery.R.string.dongy))
                .setButtonSubmisListerner(dialog -> dismissAndNotifyAdapterOnError(dialog))
                .setButtonCloseListerner(dialog -> notifyAdapterOnError(dialog))
                .isCancellable(false)
                .build();
    }

    @Override
    public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
        // Returns when the activity is gone, before any dialog is built on it.
        if (Utils.isNullContext(getActivity())) return;
        DialogUtils.dismissProgressDialog();
        // errorCode 0 means success. Any other code shows the server message in a failure dialog.
        if (((SimpleResult) response.body()).getErrorCode().intValue() == 0) {
            // Records who bought: SUCCESS_REGISTER_LEADER for the leader event, 9 for the member
            // event. Any other event leaves keySuccess unchanged.
            if (val$event == FMCGroupFragmentV2.EVENT_BUY_DATA_FMC_LEADER) {
                FMCGroupFragmentV2.keySuccess = FMCGroupFragmentV2.SUCCESS_REGISTER_LEADER;
            } else if (val$event == FMCGroupFragmentV2.EVENT_BUY_DATA_FMC_MEMBER) {
                FMCGroupFragmentV2.keySuccess = 9;
            }
            new UIDialogImageCustomEdit
                    .Builder(getActivity())
                    .setImgDialog(R.drawable.ic_icon_success_fmc)
                    .setMessageTitle(this$0.getContext().getString(R.string.fmc_buy_data_success))
                    .setMessage(((SimpleResult) response.body()).getMessage())
                    .setTextColorMessage(Color.parseColor("#727272"))
                    .setContentButtonSubmit(this$0.getContext().getString(com.sellania.vietteldiscovery.R.string.vision_groups_))
                    .setButtonSubmisListerner(dialog -> refreshDismissAndPostReload(dialog))
                    .setButtonCloseListerner(dialog -> refreshAndPostReload(dialog))
                    .isCancellable(false)
                    .build();
        } else {
            new UIDialogImageCustomEdit
                    .Builder(getActivity())
                    .setImgDialog(R.drawable.ic_fail_invite_buy_package)
                    .setMessageTitle(this$0.getContext().getString(R.string.fmc_buy_data_fail))
                    .setTextColorMessage(Color.parseColor("#727272"))
                    .setMessage(((SimpleResult) response.body()).getMessage())
                    .setContentButtonSubmit(this$0.getContext().getString(com.sellania.vietteldiscovery.R.string.dongy))
                    .setButtonSubmisListerner(dialog -> dismissAndNotifyAdapter(dialog))
                    .setButtonCloseListerner(dialog -> notifyAdapterOnSuccess(dialog))
                    .isCancellable(false)
                    .build();
        }
    }

    void dismissAndNotifyAdapterOnError(Dialog d) {
        d.dismiss();
        this$0.lstDataAdapter.notifyDataSetChanged();
    }

    void notifyAdapterOnError(Dialog d) {
        this$0.lstDataAdapter.notifyDataSetChanged();
    }

    /**
     * Reads eventCheck from the fragment when the button is tapped, not the stored event. A value
     * of 1 reloads with isMember false, anything else with true.
     */
    void refreshDismissAndPostReload(Dialog d) {
        this$0.lstDataAdapter.notifyDataSetChanged();
        d.dismiss();
        if (FMCGroupFragmentV2.getEventCheck(this$0) == 1) {
            EventBus.getDefault().post(new EventBusReloadFMC(false));
        } else {
            EventBus.getDefault().post(new EventBusReloadFMC(true));
        }
    }

    void refreshAndPostReload(Dialog d) {
        this$0.lstDataAdapter.notifyDataSetChanged();
        if (FMCGroupFragmentV2.getEventCheck(this$0) == 1) {
            EventBus.getDefault().post(new EventBusReloadFMC(false));
        } else {
            EventBus.getDefault().post(new EventBusReloadFMC(true));
        }
    }

    void dismissAndNotifyAdapter(Dialog d) {
        d.dismiss();
        this$0.lstDataAdapter.notifyDataSetChanged();
    }

    void notifyAdapterOnSuccess(Dialog d) {
        this$0.lstDataAdapter.notifyDataSetChanged();
    }

}
