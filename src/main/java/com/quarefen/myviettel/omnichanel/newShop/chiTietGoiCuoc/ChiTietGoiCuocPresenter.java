/*
 * Holds the package list and start index for the detail screen and hands them to the fragment when
 * start runs. The base class calls the factory methods below to get the fragment and the
 * interactor. The chaining setters change what start sends only if they are called before it runs.
 */
package com.quarefen.myviettel.omnichanel.newShop.chiTietGoiCuoc;

import com.quarefen.myviettel.model.PackageChange;
import com.quarefen.myviettel.omnichanel.model.newShop.MobileModel;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

import java.util.ArrayList;

public class ChiTietGoiCuocPresenter extends Presenter<ChiTietGoiCuocContract.View, ChiTietGoiCuocContract.Interactor> implements ChiTietGoiCuocContract.Presenter {

    private ArrayList<MobileModel> mobiles;
    private int position;

    public ChiTietGoiCuocPresenter(ContainerView view, ArrayList<MobileModel> mPackages, int position) {
        super(view);
        this.mobiles = mPackages;
        this.position = position;
    }

    @Override
    public void onPackageChoosed(PackageChange packageChange) {
        // Choosing a package just leaves the screen; the argument is not read.
        back();
    }

    public ChiTietGoiCuocPresenter setPosition(int position) {
        this.position = position;
        return this;
    }

    public ChiTietGoiCuocPresenter setmPackages(ArrayList<MobileModel> mPackages) {
        this.mobiles = mPackages;
        return this;
    }

    @Override
    public void start() {
        // Passes the fields as stored, so a null list from the activity reaches the view
        // unchanged.
        mView.showListPackage(mobiles, position);
    }

    @Override
    public ChiTietGoiCuocContract.Interactor onCreateInteractor() {
        return new ChiTietGoiCuocInteractor(this);
    }

    @Override
    public ChiTietGoiCuocContract.View onCreateView() {
        return ChiTietGoiCuocFragment.getInstance();
    }
}
