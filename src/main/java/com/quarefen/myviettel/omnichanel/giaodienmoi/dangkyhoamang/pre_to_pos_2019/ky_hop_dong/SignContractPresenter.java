/*
 * Drives the screen: start hides the keyboard, and getProvincesDistrictsCommunes checks
 * connectivity, loads the user token and asks the interactor for one address level. The returned
 * list goes to the matching view setter, or an error toast is shown. Completion of the step is
 * reported through an optional StepDoneInterface, which is set by chaining setListener after
 * construction.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.ky_hop_dong;

import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.model.ProvinceResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class SignContractPresenter extends Presenter<SignContractContract.View, SignContractContract.Interactor> implements SignContractContract.Presenter {
    /**
     * Until setListener is called, done does nothing and getListener returns null.
     */
    private StepDoneInterface mListener;

    public SignContractPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public void done() {
        if (mListener != null) {
            mListener.onStepGiaoHangDone();
        }
    }

    @Override
    public StepDoneInterface getListener() {
        return mListener;
    }

    @Override
    public void getProvincesDistrictsCommunes(String provinceCode, int typeRespone) {
        // When offline, the request is never sent and no view setter runs, so whatever list the
        // view already shows stays as it was.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        // The token is read from stored user data on every call, and the callback is built with
        // the view context.
        mInteractor.getProvinceDistrictCommune(UserModel.loadData(getViewContext()).getToken(), provinceCode, new CommonCallback<ProvinceResult>(getViewContext()) {
            @Override
            public void onError(Call<ProvinceResult> call) {
                super.onError(call);
                Toast.showToast(getViewContext(), R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<ProvinceResult> call, Response<ProvinceResult> response) {
                super.onSuccess(call, response);
                // A list reaches the view only when errorCode is 0 and data is non-null. Otherwise
                // the server message is shown if it has text, or else the default error string.
                if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                    // For example, typeRespone 2 sends the list to setDistrictView, while 0, 4 or
                    // any value other than 1, 2 or 3 falls through to setVillage.
                    if (1 == typeRespone) {
                        mView.setProviceView(response.body().getData());
                    }else if(2 == typeRespone){
                        mView.setDistrictView(response.body().getData());
                    }
                    else if(3 == typeRespone){
                        mView.setCommuneView(response.body().getData());
                    }else {
                        mView.setVillage(response.body().getData());
                    }
                } else {
                    if (!StringUtils.isNullOrEmpty(response.body().getMessage())) {
                        Toast.showToast(getViewContext(), response.body().getMessage());
                    } else {
                        Toast.showToast(getViewContext(), R.string.error_fail_default);
                    }
                }
            }
        });
    }

    @Override
    public SignContractContract.View onCreateView() {
        return SignContractFragment.getInstance();
    }

    @Override
    public void start() {
        mView.hideKeyboard();
    }

    /**
     * Returns this so the call can be chained right after the constructor.
     */
    public SignContractPresenter setListener(StepDoneInterface mListener) {
        this.mListener = mListener;
        return this;
    }

    @Override
    public SignContractContract.Interactor onCreateInteractor() {
        return new SignContractInteractor(this);
    }
}
