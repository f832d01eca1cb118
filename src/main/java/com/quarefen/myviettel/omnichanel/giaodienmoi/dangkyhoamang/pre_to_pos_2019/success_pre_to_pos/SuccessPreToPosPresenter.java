/*
 * Carries the description to the success fragment. `setOrderData` must be called before `start`,
 * because `start` passes the stored value to the view's `initView`. If it is not called, the view
 * receives an empty string.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.success_pre_to_pos;

import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

public class SuccessPreToPosPresenter extends Presenter<SuccessPreToPosContract.View, SuccessPreToPosContract.Interactor>
        implements SuccessPreToPosContract.Presenter {

    private String desSuccess = "";

    public SuccessPreToPosPresenter(ContainerView containerView) {
        super(containerView);
    }

    /**
     * Returns the presenter itself, so the activity can chain `getFragment()` right after it.
     */
    public SuccessPreToPosPresenter setOrderData(String desSuccess){
        this.desSuccess = desSuccess;
        return this;
    }

    @Override
    public void start() {
        mView.initView(desSuccess);
    }

    @Override
    public SuccessPreToPosContract.Interactor onCreateInteractor() {
        return new SuccessPreToPosInteractor(this);
    }

    @Override
    public SuccessPreToPosContract.View onCreateView() {
        return SuccessPreToPosFragment.getInstance();
    }
}
