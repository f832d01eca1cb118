/*
 * Presenter for the subscriber-information step. start makes the view lay itself out, which in
 * turn calls getCustomerSubscriberList, and the subscriber list from the response is pushed to the
 * view. Tapping agree calls sendRequest, which reports completion to the StepDoneInterface set by
 * setListener. Status is a plain stored int that nothing else in this class reads.
 */
package com.quarefen.myviettel.thaydoigiayto.online.thongtinthuebao;

import com.quarefen.myviettel.model.CustomerSubscriberListModel;
import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.util.Toast;
import com.sellania.vietteldiscovery.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ThongTinThueBaoPresenter extends Presenter<ThongTinThueBaoContract.View, ThongTinThueBaoContract.Interactor>
        implements ThongTinThueBaoContract.Presenter {

    private StepDoneInterface mListener;
    /**
     * Written and read only through setStatus and getStatus; it starts at 0.
     */
    private int status;


    public ThongTinThueBaoPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public void start() {
        mView.initLayout();
    }

    @Override
    public ThongTinThueBaoContract.View onCreateView() {
        return ThongTinThueBaoFragment.getInstance();
    }

    @Override
    public ThongTinThueBaoContract.Interactor onCreateInteractor() {
        return new ThongTinThueBaoInteractor(this);
    }

    @Override
    public void done() {

    }

    @Override
    public void changeValidateStatus(boolean pass) {

    }

    @Override
    public void sendRequest() {
        // Requires setListener to have been called before the agree button is used.
        mListener.onStepThongTinThueBaoDone();
    }

    @Override
    public void showViewSuccess(OrderRequestResult response) {

    }

    @Override
    public StepDoneInterface getListener() {
        return this.mListener;
    }

    @Override
    public ThongTinThueBaoPresenter setListener(StepDoneInterface listener) {
        mListener = listener;
        return this;
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public void getCustomerSubscriberList(String token) {
        // Progress is shown before the call, and both success and failure hide it.
        mView.showProgress();
        mInteractor.getCustomerSubscriberList(token, new CommonCallback<CustomerSubscriberListModel>(getViewContext()) {
            @Override
            public void onViettelFailure(Call<CustomerSubscriberListModel> call, Response<CustomerSubscriberListModel> response) {
                super.onViettelFailure(call, response);
                mView.hideProgress();
                // A failure shows a fixed resource string as a toast, not the server message.
                Toast.showToast(getViewContext(), getViewContext().getString(R.string.he_thong_dang_ban_quy_khach_vui_ong_thu_lai_sau));
            }

            @Override
            public void onViettelSuccess(Call<CustomerSubscriberListModel> call, Response<CustomerSubscriberListModel> response) {
                super.onViettelSuccess(call, response);
                mView.hideProgress();
                // A null body or a null subscriber list leaves the view as it was. An empty list
                // still reaches setList and shows no rows.
                if (response.body() != null) {
                    List<CustomerSubscriberListModel.Subscribers> list = response.body().getListSubscribers();
                    if (list != null) {
                        mView.setList(response.body().getListSubscribers());
                    }
                }
            }
        });
    }

    @Override
    public void hideKeyboard() {
        mView.hideKeyboard();
    }

}
