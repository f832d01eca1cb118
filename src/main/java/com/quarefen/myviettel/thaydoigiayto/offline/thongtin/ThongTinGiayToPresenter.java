/*
 * Presenter for the offline step where the customer's identity document details are entered. The
 * framework obtains the view from the fragment's shared instance and builds the interactor with
 * this presenter as its owner. Step events such as validity changes and completion go to the
 * StepDoneInterface listener supplied through setListener. updateCusInfoOffline shows a progress
 * dialog, sends the document number, issue date and place through the interactor, then either
 * hands the server's message to the view or shows it as a toast.
 */
package com.quarefen.myviettel.thaydoigiayto.offline.thongtin;

import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class ThongTinGiayToPresenter extends Presenter<ThongTinGiayToContract.View, ThongTinGiayToContract.Interactor> implements ThongTinGiayToContract.Presenter {
    /**
     * Only stored and returned through setStatus and getStatus; nothing in this presenter reads
     * it.
     */
    private int status;
    private StepDoneInterface mListener;

    public ThongTinGiayToPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public ThongTinGiayToContract.View onCreateView() {
        return ThongTinGiayToFragment.getInstance();
    }

    @Override
    public ThongTinGiayToContract.Interactor onCreateInteractor() {
        return new ThongTinGiayToInteractor(this);
    }

    @Override
    public StepDoneInterface getListener() {
        return mListener;
    }

    @Override
    public ThongTinGiayToPresenter setListener(StepDoneInterface listener) {
        // Returning this lets the caller chain setListener onto construction of the presenter.
        this.mListener = listener;
        return this;
    }

    @Override
    public void showViewSuccess(OrderRequestResult result) {

    }

    @Override
    public void hideKeyboard() {
        mView.hideKeyboard();
    }

    @Override
    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public void changeValidateStatus(boolean isValid) {
        // Forwards the step's validity to the listener so the surrounding step flow can react to
        // it.
        mListener.onChangeValidateStepSummaryStep(isValid);
    }

    @Override
    public void done() {
        // Without a listener, finishing the step does nothing.
        if (mListener != null) {
            mListener.onStepNhapThongDone();
        }
    }

    @Override
    public void start() {
        mView.initLayout();

    }

    @Override
    public void updateCusInfoOffline(String orderId, OrderRequestModel orderRequestModel, String cmt, String dateCmt, String placeCmt) {
        // The dialog opens before the request starts, and both the success and the failure
        // callbacks close it.
        DialogUtils.showProgressDialog(mContainerView.getViewContext());
        mInteractor.updateCusInfoOffline(orderId, orderRequestModel, cmt, dateCmt, placeCmt, new CommonCallback<SimpleResult>(mContainerView.getViewContext()) {
            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                DialogUtils.dismissProgressDialog();
                // An error code of 0 counts as success, and the server message goes to the view;
                // for example, a code of 1 shows that same message as a toast instead.
                if(response.body().getErrorCode() == 0){
                    mView.updateInfor(response.body().getMessage());
                }
                else Toast.showToast(ThongTinGiayToPresenter.this.getViewContext(), response.body().getMessage());
            }

            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                // On a failed call, a fixed string resource is shown rather than any text from the
                // server.
                DialogUtils.dismissProgressDialog();
                Toast.showToast(ThongTinGiayToPresenter.this.getViewContext(), ThongTinGiayToPresenter.this.getViewContext().getString(R.string.he_thong_dang_ban_quy_khach_vui_ong_thu_lai_sau));
            }
        });
    }
}
