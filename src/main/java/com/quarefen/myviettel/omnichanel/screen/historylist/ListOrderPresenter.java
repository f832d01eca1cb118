/*
 * Presenter for the order-history list. It stores the not-logged-in msisdn and OTP and the
 * entry-point flag, creates the list fragment and an empty interactor, and passes the flag to the
 * view in start. Each tab getter builds a new child presenter with the same container, msisdn and
 * OTP and returns its fragment.
 */
package com.quarefen.myviettel.omnichanel.screen.historylist;

import com.quarefen.myviettel.omnichanel.screen.historylist.deploymentMyOrder.MVDeploymentMyOrderPresenter;
import com.quarefen.myviettel.omnichanel.screen.historylist.finishMyOrder.MVFinishMyOrderPresenter;
import com.quarefen.myviettel.omnichanel.screen.historylist.historylistnotlogin.ListOrderNotLoginPresenter;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.base.viper.interfaces.ContainerView;

public class ListOrderPresenter extends Presenter<ListOrderContract.View, ListOrderContract.Interactor>
        implements ListOrderContract.Presenter {

    private String msisdn;
    private String otp;

    private boolean isSelectDeploymentMyOrder = false;
    private boolean isComeFromInternettvEsignature;

    public ListOrderPresenter(ContainerView containerView, String msisdn, String otp, boolean isComeFromInternettvEsignature) {
        super(containerView);
        this.msisdn = msisdn;
        this.otp = otp;
        this.isComeFromInternettvEsignature = isComeFromInternettvEsignature;
    }

    @Override
    public ListOrderContract.View onCreateView() {
        return ListOrderFragment.getInstance();
    }

    @Override
    public ListOrderContract.Interactor onCreateInteractor() {
        return new ListOrderInteractor(this);
    }

    @Override
    public ViewFragment getDeploymentMyOrderFragment() {
        // Each call builds a new presenter and fragment; ListOrderFragment calls this once per
        // initLayout.
        return (ViewFragment) new MVDeploymentMyOrderPresenter(mContainerView, msisdn, otp).getFragment();
    }

    @Override
    public ViewFragment getFinishMyOrderFragment() {
        return (ViewFragment) new MVFinishMyOrderPresenter(mContainerView, msisdn, otp).getFragment();
    }

    @Override
    public ViewFragment getListOrderNotLoginFragment() {
        return (ViewFragment) new ListOrderNotLoginPresenter(mContainerView, msisdn, otp).getFragment();
    }

    @Override
    public boolean isSelectDeploymentMyOrder() {
        return isSelectDeploymentMyOrder;
    }

    @Override
    public void onFragmentDisplay() {
        super.onFragmentDisplay();
    }

    /**
     * Must be set before the view's initLayout reads it, as ListOrderActivity does right after
     * construction.
     */
    public void setSelectDeploymentMyOrder(boolean selectDeploymentMyOrder) {
        isSelectDeploymentMyOrder = selectDeploymentMyOrder;
    }

    @Override
    public void start() {
        // Passes the flag to the view, which uses it to choose between restarting a main activity
        // and a normal back.
        mView.setIsComeFromInternettvEsignature(isComeFromInternettvEsignature);
    }
}
