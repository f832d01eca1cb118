/*
 * Holds the values of a finished send, which are given at construction, and hands them to the
 * success fragment through getters. It creates that fragment as its view and an empty interactor
 * as its model side.
 */
package com.quarefen.myviettel.lixi.lixiSuccess;

import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

public class TranferLiXiSuccessPresenter
        extends Presenter<TranferLiXiSuccessContract.View, TranferLiXiSuccessContract.Interactor>
        implements TranferLiXiSuccessContract.Presenter {
    /**
     * Returned by getFee, and the fragment shows it as the service fee for send types 4 and 6.
     */
    private Integer mFreeLixi;
    private String mReceiveLixi;
    private double mAmoutLixi;
    private int typeSend;
    private String giftName;
    private String giftFee;
    public TranferLiXiSuccessPresenter(ContainerView containerView, Integer mFreeLixi, String mReceiveLixi, double mAmoutLixi, int typeSend, String giftName, String giftFee) {
        super(containerView);
        this.mFreeLixi = mFreeLixi;
        this.mReceiveLixi = mReceiveLixi;
        this.mAmoutLixi = mAmoutLixi;
        this.typeSend = typeSend;
        this.giftName = giftName;
        this.giftFee = giftFee;
    }

    /**
     * This shorter constructor leaves typeSend at 0 and both gift fields null, and with type 0 the
     * fragment's toggleBlock matches no case, so no amount or fee text is set.
     */
    public TranferLiXiSuccessPresenter(ContainerView containerView, Integer mFreeLixi, String mReceiveLixi, double mAmoutLixi) {
        super(containerView);
        this.mFreeLixi = mFreeLixi;
        this.mReceiveLixi = mReceiveLixi;
        this.mAmoutLixi = mAmoutLixi;
    }

    @Override
    public TranferLiXiSuccessContract.View onCreateView() {
        return TranferLiXiSuccessFragment.getInstance();
    }

    @Override
    public TranferLiXiSuccessContract.Interactor onCreateInteractor() {
        return new TranferLiXiSuccessInteractor(this);
    }

    /**
     * There is nothing to load, because the fragment reads the getters directly in initLayout.
     */
    @Override
    public void start() {
    }

    @Override
    public double getAmout() {
        return mAmoutLixi;
    }

    @Override
    public Integer getFee() {
        return mFreeLixi;
    }

    @Override
    public String getRecieve() {
        return mReceiveLixi;
    }

    @Override
    public int getTypeSend() {
        return typeSend;
    }

    @Override
    public String getGiftFee() {
        return giftFee;
    }

    @Override
    public String getGiftName() {
        return giftName;
    }
}
