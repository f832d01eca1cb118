/*
 * Drives the top-up step. It creates ChargeMoneyFragment as its view and ChargeMoneyInteractor as
 * its interactor, asks the view to build its layout on start and on onBindLocalData, and forwards
 * the continue action to a StepDoneInterface listener.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.naptien;

import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

public class ChargeMoneyPresenter extends Presenter<ChargeMoneyContract.View,
        ChargeMoneyContract.Interactor> implements ChargeMoneyContract.Presenter {

    /**
     * Must be set through setListener before the button is pressed, since onButtonClicked calls it
     * without a null check.
     */
    private StepDoneInterface mListener;

    @Override
    public StepDoneInterface getListener() {
        return mListener;
    }

    @Override
    public void onChangeOrderCount() {

    }

    @Override
    public ChargeMoneyPresenter setListener(StepDoneInterface listener) {
        this.mListener = listener;
        return this;
    }

    /**
     * Constructor
     *
     * @param containerView containerView
     */
    public ChargeMoneyPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public void onButtonClicked() {
        // Both the button and a confirmed custom amount in the fragment end up here.
        mListener.onStepNapTienDone();
    }

    @Override
    public void start() {
        mView.initLayout();
    }


    @Override
    public ChargeMoneyContract.Interactor onCreateInteractor() {
        return new ChargeMoneyInteractor(this);
    }


    public void onBindLocalData() {
        mView.initLayout();
    }

    @Override
    public ChargeMoneyContract.View onCreateView() {
        return ChargeMoneyFragment.getInstance();
    }

    @Override
    public void onFragmentDisplay() {
        super.onFragmentDisplay();
    }
}
