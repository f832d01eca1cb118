package com.quarefen.myviettel.family_new_account.add_member;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.vietteldiscovery.R;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Result handler for the direct invite from callApiInvFmc. A success dialog's submit and close
 * both count the new member and trigger a reload.
 */
class FmcAddMemberFragmentV2_4
extends CommonCallback<SimpleResult> {
    final FmcAddMemberFragmentV2 fragment;

    public FmcAddMemberFragmentV2_4(FmcAddMemberFragmentV2 fmcAddMemberFragmentV2, Activity activity) {
        super(activity);
        this.fragment = fmcAddMemberFragmentV2;
    }

    /**
     * Entry points that let dialog listeners outside this class reach the private handlers.
     */
    public static void submitSuccess(FmcAddMemberFragmentV2_4 fmcAddMemberFragmentV2$4, Dialog dialog) {
        fmcAddMemberFragmentV2$4.handleSuccessSubmit(dialog);
    }

    public static void closeSuccess(FmcAddMemberFragmentV2_4 fmcAddMemberFragmentV2$4, Dialog dialog) {
        fmcAddMemberFragmentV2$4.handleSuccessClose(dialog);
    }

    /**
     * Close and submit do the same thing: dismiss, add one member, post the reload event.
     */
    private void handleSuccessClose(Dialog dialog) {
        dialog.dismiss();
        FmcAddMemberFragmentV2 fmcAddMemberFragmentV2 = this.fragment;
        fmcAddMemberFragmentV2.currentMember = fmcAddMemberFragmentV2.currentMember + 1;
        ESimWithoutLoginCallbacks.postReloadFmcEvent(EventBus.getDefault());
    }

    private void handleSuccessSubmit(Dialog dialog) {
        dialog.dismiss();
        FmcAddMemberFragmentV2 fmcAddMemberFragmentV2 = this.fragment;
        fmcAddMemberFragmentV2.currentMember = fmcAddMemberFragmentV2.currentMember + 1;
        ESimWithoutLoginCallbacks.postReloadFmcEvent(EventBus.getDefault());
    }

    @Override
    public void onError(Call<SimpleResult> call) {
        // The progress dialog and any open fragment dialog are closed before the failure dialog is
        // shown.
        DialogUtils.dismissProgressDialog();
        FmcAddMemberFragmentV2.dismissAllDialogs(this.fragment);
        new UIDialogImageCustomEdit.Builder(this.getActivity()).setImgDialog(com.sellania.myviettel.R.drawable.ic_fail_invite_buy_package).setMessageTitle(this.fragment.getContext().getString(com.sellania.myviettel.R.string.fmc_invite_member_fail)).setTextColorMessage(Color.parseColor("#727272")).setContentButtonSubmit(this.fragment.getContext().getString(R.string.dongy)).setButtonSubmisListerner(new ActivityCallbackHub(7)).isCancellable(false).build();
    }

    @Override
    public void onSuccess(Call<SimpleResult> object, Response<SimpleResult> response) {
        // Without a live activity no dialog can be built, so the response is dropped.
        if (Utils.isNullContext(this.getActivity())) {
            return;
        }
        DialogUtils.dismissProgressDialog();
        // Error code 0 shows the success dialog with the server message. Any other code shows the
        // failure dialog with that message.
        if (response.body().getErrorCode() == 0) {
            new UIDialogImageCustomEdit.Builder(this.getActivity()).setImgDialog(com.sellania.myviettel.R.drawable.ic_icon_success_fmc).setMessageTitle(this.fragment.getContext().getString(com.sellania.myviettel.R.string.fmc_invite_member_success)).setTextColorMessage(Color.parseColor("#727272")).setMessage(response.body().getMessage()).setContentButtonSubmit(this.fragment.getContext().getString(R.string.vision_groups_)).setButtonSubmisListerner(new FmcAddMemberDialogListener4(this, 0)).setButtonCloseListerner(new FmcAddMemberDialogListener4(this, 1)).isCancellable(false).build();
            return;
        }
        new UIDialogImageCustomEdit.Builder(this.getActivity()).setImgDialog(com.sellania.myviettel.R.drawable.ic_fail_invite_buy_package).setMessageTitle(this.fragment.getContext().getString(com.sellania.myviettel.R.string.fmc_invite_member_fail)).setTextColorMessage(Color.parseColor("#727272")).setMessage(response.body().getMessage()).setContentButtonSubmit(this.fragment.getContext().getString(R.string.dongy)).setButtonSubmisListerner(new ActivityCallbackHub(7)).isCancellable(false).build();
    }
}
