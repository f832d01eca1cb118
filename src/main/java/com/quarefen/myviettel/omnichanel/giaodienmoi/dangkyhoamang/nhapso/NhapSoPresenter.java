/*
 * Drives the number-entry step. It checks connectivity, shows progress and asks the interactor to
 * verify the number with the stored user token. On error code 0 it hands the number back to the
 * view. Step events go to an optional StepDoneInterface listener set through setNumberListener.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.nhapso;

import android.widget.Toast;

import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class NhapSoPresenter extends Presenter<NhapSoContract.View, NhapSoContract.Interactor>
        implements NhapSoContract.Presenter {
    private StepDoneInterface mListener;

    public NhapSoPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public void start() {

    }

    @Override
    public void checkNumber(String number) {
        // When offline, the user gets a toast and neither a request nor a progress indicator is
        // started.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        mView.showProgress();
        mInteractor.checkNumberRegister(UserModel.loadData(getViewContext()).getToken(), number, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                // Only error code 0 counts as accepted. Any other code shows the server's message
                // and leaves the field editable for another try.
                if (response.body().getErrorCode() == 0) {
                    mView.onCheckRegisSuccess(number);
                } else {
                    com.sellania.myviettel.util.Toast.showToast(getViewContext(), response.body().getMessage());
                }

            }
        });
    }

    @Override
    public void backToContainer() {
        // With no listener set, finishing the step is ignored here.
        if (mListener != null) {
            mListener.onStepSimSoDone();
        }
    }

    @Override
    public void onChangeOrderCount() {
        if (mListener != null) {
            mListener.onChangeOrderCount();
        }
    }

    @Override
    public NhapSoPresenter setNumberListener(StepDoneInterface listener){
        this.mListener = listener;
        return this;
    }

    @Override
    public StepDoneInterface getListener() {
        return mListener;
    }

    @Override
    public NhapSoContract.Interactor onCreateInteractor() {
        return new NhapSoInteractor(this);
    }

    @Override
    public NhapSoContract.View onCreateView() {
        return NhapSoFragment.getInstance();
    }

    @Override
    public void hideKeyboard() {
        mView.hideKeyBoard();
    }
}
