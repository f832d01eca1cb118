/*
 * Presenter for the information-entry step of a multi-step flow. It holds the step's position and
 * a StepDoneInterface listener, both set through chained setters after construction. It reports
 * completion by calling onStepNhapThongDone on that listener when sendOrderRequest runs. Starting
 * the step and each display of its fragment hide the keyboard through the view.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.nhapthongtinhoamang;

import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

public class NhapThongTinHoaMangPresenter
        extends Presenter<NhapThongTinHoaMangContract.View, NhapThongTinHoaMangContract.Interactor>
        implements NhapThongTinHoaMangContract.Presenter {

    private int mPosition;
    private StepDoneInterface mListener;

    public NhapThongTinHoaMangPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public StepDoneInterface getListener() {
        return mListener;
    }

    public int getPosition() {
        return mPosition;
    }

    @Override
    public void hideKeyboard() {
        mView.hideKeyboard();
    }

    @Override
    public void onFragmentDisplay() {
        super.onFragmentDisplay();
        mView.hideKeyboard();
    }

    /**
     * Calling this before setmListener throws a NullPointerException, because mListener starts as
     * null.
     */
    @Override
    public void sendOrderRequest() {
        mListener.onStepNhapThongDone();
    }

    /**
     * Returns this so that construction can chain setPosition(...).setmListener(...) in one
     * expression.
     */
    public NhapThongTinHoaMangPresenter setPosition(int mPosition) {
        this.mPosition = mPosition;
        return this;
    }

    public NhapThongTinHoaMangPresenter setmListener(StepDoneInterface mListener) {
        this.mListener = mListener;
        return this;
    }

    @Override
    public void start() {
        mView.hideKeyboard();
    }

    @Override
    public NhapThongTinHoaMangContract.Interactor onCreateInteractor() {
        return new NhapThongTinHoaMangInteractor(this);
    }

    /**
     * The view comes from the fragment's static getInstance factory. The interactor above is
     * created with this presenter as its owner.
     */
    @Override
    public NhapThongTinHoaMangContract.View onCreateView() {
        return NhapThongTinHoaMangFragment.getInstance();
    }
}
