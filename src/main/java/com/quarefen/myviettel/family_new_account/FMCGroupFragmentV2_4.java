package com.quarefen.myviettel.family_new_account;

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
 * Handles the reply to removing a group member. Every outcome dismisses the progress dialog and
 * shows a result dialog.
 */
class FMCGroupFragmentV2_4 extends CommonCallback<SimpleResult> {
	final FMCGroupFragmentV2 this$0;

	public FMCGroupFragmentV2_4(FMCGroupFragmentV2 fragment, Activity activity) {
		super(activity);
		this.this$0 = fragment;
	}

	@Override
	public void onError(Call<SimpleResult> call) {
		DialogUtils.dismissProgressDialog();
		new UIDialogImageCustomEdit
				.Builder(getActivity())
				.setImgDialog(R.drawable.ic_fail_invite_buy_package)
				.setMessageTitle(this$0.getContext().getString(R.string.fmc_delete_member_fail))
				.setTextColorMessage(Color.parseColor("#727272"))
				.setContentButtonSubmit(this$0.getContext().getString(com.sellania.vietteldiscovery.R.string.dongy))
				.setButtonSubmisListerner(new ActivityCallbackHub(7))
				.isCancellable(false)
				.build();
	}

	@Override
	public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
		// Returns when the activity is gone, before any dialog is built on it.
		if (Utils.isNullContext(getActivity())) return;
		DialogUtils.dismissProgressDialog();
		// errorCode 0 shows a success dialog whose buttons post a reload. Any other code shows the
		// server message in a failure dialog.
		if (((SimpleResult) response.body()).getErrorCode().intValue() == 0) {
			new UIDialogImageCustomEdit
					.Builder(getActivity())
					.setImgDialog(R.drawable.ic_icon_success_fmc)
					.setMessageTitle(this$0.getContext().getString(R.string.fmc_delete_member_success))
					.setTextColorMessage(Color.parseColor("#727272"))
					.setMessage(((SimpleResult) response.body()).getMessage())
					.setContentButtonSubmit(this$0.getContext().getString(com.sellania.vietteldiscovery.R.string.vision_groups_))
					.setButtonSubmisListerner(dialog -> dismissAndPostEsim(dialog))
					.setButtonCloseListerner(dialog -> dismissAndPostEsimAlt(dialog))
					.isCancellable(false)
					.build();
		} else {
			new UIDialogImageCustomEdit
					.Builder(getActivity())
					.setImgDialog(R.drawable.ic_fail_invite_buy_package)
					.setMessageTitle(this$0.getContext().getString(R.string.fmc_delete_member_fail))
					.setTextColorMessage(Color.parseColor("#727272"))
					.setMessage(((SimpleResult) response.body()).getMessage())
					.setContentButtonSubmit(this$0.getContext().getString(com.sellania.vietteldiscovery.R.string.dongy))
					.setButtonSubmisListerner(new ActivityCallbackHub(7))
					.isCancellable(false)
					.build();
		}
	}

	/**
	 * Submit and close behave alike: both dismiss and post the FMC reload event, the same one
	 * onClick posts for ID_SUCCESS_DELETE.
	 */
	static void dismissAndPostEsim(Dialog d) {
		d.dismiss();
		ESimWithoutLoginCallbacks.postReloadFmcEvent(EventBus.getDefault());
	}

	static void dismissAndPostEsimAlt(Dialog d) {
		d.dismiss();
		ESimWithoutLoginCallbacks.postReloadFmcEvent(EventBus.getDefault());
	}

}
