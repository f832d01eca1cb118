/*
 * Connects the screen's view and interactor and reports progress to an outside StepDoneInterface
 * listener. setListener stores that listener and returns this for chaining. start first tells the
 * listener the order count changed and then asks the view to fill the phone number.
 * sendOrderRequest reports the step as done to the listener.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.nhapthongtin_cmgs;

import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

public class NhapTTCmgsPresenter extends Presenter<NhapTTCmgsContract.View, NhapTTCmgsContract.Interactor>
        implements NhapTTCmgsContract.Presenter {

    /**
     * Only setListener assigns this, and start and sendOrderRequest call methods on it, so
     * setListener must run before either of them or they throw a NullPointerException.
     */
    private StepDoneInterface mListener;

    public NhapTTCmgsPresenter(ContainerView view) {
        super(view);
    }

    @Override
    public NhapTTCmgsContract.View onCreateView() {
        return NhapTTCmgsFragment.getInstance();
    }

    @Override
    public NhapTTCmgsContract.Interactor onCreateInteractor() {
        return new NhapTTCmgsInteractor(this);
    }

    @Override
    public void start() {
        mListener.onChangeOrderCount();
        mView.fillPhoneNumber();
    }

    @Override
    public StepDoneInterface getListener() {
        return mListener;
    }

    @Override
    public NhapTTCmgsPresenter setListener(StepDoneInterface listener) {
        mListener = listener;
        return this;
    }

    @Override
    public void hideKeyboard() {
        mView.hideKeyBoard();
    }

    @Override
    public void sendOrderRequest() {
        mListener.onStepNhapThongDone();
    }
}
