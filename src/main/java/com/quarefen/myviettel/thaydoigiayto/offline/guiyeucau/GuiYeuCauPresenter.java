/*
 * Presenter for the send-request step. It creates GuiYeuCauFragment as its view and
 * GuiYeuCauInteractor as its interactor, and lays out the view on start. It forwards hideKeyboard
 * to the view and keeps a status int and a step listener for callers to read and replace.
 */
package com.quarefen.myviettel.thaydoigiayto.offline.guiyeucau;

import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

public class GuiYeuCauPresenter extends Presenter<GuiYeuCauContract.View, GuiYeuCauContract.Interactor> implements GuiYeuCauContract.Presenter {

    /**
     * Stays 0 until setStatus is called; nothing in this class interprets the value.
     */
    private int status;
    private StepDoneInterface mListener;

    public GuiYeuCauPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public void start() {
        // The view's initLayout runs through this call, so the fragment caches its data when the
        // presenter starts.
        mView.initLayout();
    }


    @Override
    public GuiYeuCauContract.Interactor onCreateInteractor() {
        return new GuiYeuCauInteractor(this);
    }

    @Override
    public GuiYeuCauContract.View onCreateView() {
        return GuiYeuCauFragment.getInstance();
    }

    @Override
    public void hideKeyboard() {
        mView.hideKeyboard();
    }


    @Override
    public StepDoneInterface getListener() {
        return mListener;
    }

    /**
     * Returns this so it can be chained after the constructor, the way MVDoiGiayToPresenter wires
     * its other step presenters.
     */
    public GuiYeuCauPresenter setListener(StepDoneInterface stepDoneInterface) {
        this.mListener = stepDoneInterface;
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
    public void changeValidateStatus(boolean validate) {

    }

    @Override
    public void done() {

    }

    @Override
    public void showViewSuccess(OrderRequestResult orderRequestResult) {

    }

}
