package com.quarefen.myviettel.omnichanel.newShop.searchAll.mobilePackage;

import com.quarefen.myviettel.omnichanel.model.newShop.MobileModel;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

import java.util.ArrayList;

/**
 * Hands the package list the activity was started with to the view once it has laid itself out.
 */
public class MobilePackagePresenter extends Presenter<MobilePackageContract.View, MobilePackageContract.Interactor>
        implements MobilePackageContract.Presenter {
    private ArrayList<MobileModel> mobileModels;

    public MobilePackagePresenter(ContainerView containerView, ArrayList<MobileModel> mobileModels) {
        super(containerView);
        this.mobileModels = mobileModels;
    }

    @Override
    public void start() {
        mView.setData(mobileModels);
    }

    @Override
    public MobilePackageContract.Interactor onCreateInteractor() {
        return new MobilePackageInteractor(this);
    }

    @Override
    public MobilePackageContract.View onCreateView() {
        return MobilePackageFragment.getInstance();
    }
}
