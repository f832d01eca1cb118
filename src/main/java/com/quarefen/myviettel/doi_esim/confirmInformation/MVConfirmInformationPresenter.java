/*
 * Runs the eSIM confirm-information step of a VIPER module. validateChangeEsimTXLL shows progress,
 * sends the stored user token and the request fields to the interactor, then hides progress on
 * every reply. A reply with a body goes to the view; an error or empty body logs a fixed error
 * event and shows a default failure toast instead. onStepSignContract forwards to the step
 * listener given through setListener and does nothing while none is set.
 */
package com.quarefen.myviettel.doi_esim.confirmInformation;

import com.quarefen.myviettel.doi_esim.events.MVStepDoneInterface;
import com.quarefen.myviettel.model.CheckTxllEsimResponse;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class MVConfirmInformationPresenter extends Presenter<MVConfirmInformationContract.View, MVConfirmInformationContract.Interactor>
		implements MVConfirmInformationContract.Presenter {

	private MVStepDoneInterface mListener;

	public MVConfirmInformationPresenter(ContainerView containerView) {
		super(containerView);
	}

	@Override
	public void onStepSignContract() {
		// Without a listener the step cannot advance, so the call is silently dropped.
		if (mListener != null) {
			mListener.onStepSignContract();
			// Marks step position 1 as valid once signing has started.
			mListener.onPositionValidate(1, true);
		}
	}

	/**
	 * Returns this so the listener can be chained onto construction.
	 */
	public MVConfirmInformationPresenter setListener(MVStepDoneInterface listener) {
		mListener = listener;
		return this;
	}

	@Override
	public void start() {
		mView.hideKeyboard();
	}

	@Override
	public void validateChangeEsimTXLL(String isdn, String serial, String imsi, int requestType, String requestReason) {
		mView.showProgress();
		// The token is re-read from UserModel on every call, not cached.
		mInteractor.validateChangeEsimTXLL(UserModel.loadData(getViewContext()).getToken(),
				isdn, serial, imsi, requestType, requestReason, new CommonCallback<CheckTxllEsimResponse>(getViewContext()) {
					@Override
					public void onError(Call<CheckTxllEsimResponse> call) {
						// The base callback runs first, before progress is hidden and the event is
						// logged.
						super.onError(call);
						mView.hideProgress();
						InsiderUtils.pushEventError("doiesim_solienhe_fail",
								"H\u1ec7 th\u1ed1ng \u0111ang b\u1eadn. Vui l\u00f2ng th\u1eed l\u1ea1i sau!");
						Toast.showToast(getViewContext(), R.string.error_fail_default);
					}

					@Override
					public void onSuccess(Call<CheckTxllEsimResponse> call, Response<CheckTxllEsimResponse> response) {
						super.onSuccess(call, response);
						mView.hideProgress();
						// A missing body is handled exactly like a failed call.
						if (response.body() != null) {
							mView.handlerResultCheckTXLL(response.body());
						} else {
							InsiderUtils.pushEventError("doiesim_solienhe_fail",
									"H\u1ec7 th\u1ed1ng \u0111ang b\u1eadn. Vui l\u00f2ng th\u1eed l\u1ea1i sau!");
							Toast.showToast(getViewContext(), R.string.error_fail_default);
						}
					}
				});
	}

	@Override
	public MVConfirmInformationContract.Interactor onCreateInteractor() {
		return new MVConfirmInformationInteractor(this);
	}

	@Override
	public MVConfirmInformationContract.View onCreateView() {
		return new MVChangeEsimConfirmInformationFragment();
	}
}
