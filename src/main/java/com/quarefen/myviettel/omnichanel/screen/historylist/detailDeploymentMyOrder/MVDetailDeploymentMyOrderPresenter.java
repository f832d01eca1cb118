/*
 * Holds the order model given at construction and pushes it to the view: getOrderDetailModel calls
 * showData for a non-null model or showNoData for null. start does nothing, so display begins only
 * when the fragment calls getOrderDetailModel from initLayout. onCreateView and onCreateInteractor
 * build the fragment and the empty interactor.
 */
package com.quarefen.myviettel.omnichanel.screen.historylist.detailDeploymentMyOrder;

import com.quarefen.myviettel.omnichanel.model.MVOrderDetailNewOrderModel;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

public class MVDetailDeploymentMyOrderPresenter extends Presenter<MVDetailDeploymentMyOrderContract.View, MVDetailDeploymentMyOrderContract.Interactor> implements MVDetailDeploymentMyOrderContract.Presenter {
    /**
     * Set once in the constructor and never replaced; may be null.
     */
    private MVOrderDetailNewOrderModel orderDetailDeploymentModel;

    public MVDetailDeploymentMyOrderPresenter(ContainerView containerView, MVOrderDetailNewOrderModel orderDetailDeploymentModel) {
        super(containerView);
        this.orderDetailDeploymentModel = orderDetailDeploymentModel;
    }

    @Override
    public void getOrderDetailModel() {
        if(orderDetailDeploymentModel != null){
            mView.showData(orderDetailDeploymentModel);
        }else {
            mView.showNoData();
        }
    }

    @Override
    public void start() {

    }

    @Override
    public MVDetailDeploymentMyOrderContract.Interactor onCreateInteractor() {
        return new MVDetailDeploymentMyOrderInteractor(this);
    }

    @Override
    public MVDetailDeploymentMyOrderContract.View onCreateView() {
        return MVDetailDeploymentMyOrderFragment.getInstance();
    }
}
