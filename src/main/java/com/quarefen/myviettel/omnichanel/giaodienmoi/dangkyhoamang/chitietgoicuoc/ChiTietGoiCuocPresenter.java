/*
 * Holds the inputs of the package-detail screen, set through chainable setters before the screen
 * starts, and pushes them to the view in start(). When the view reports a chosen package, the
 * presenter forwards it to the registered OnServiceItemListener and then closes the screen.
 * start() reads the fields once, so setters called afterwards do not refresh the view.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chitietgoicuoc;

import com.quarefen.myviettel.model.PackageChange;
import com.quarefen.myviettel.omnichanel.geminterface.OnServiceItemListener;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

import java.util.List;

public class ChiTietGoiCuocPresenter extends Presenter<ChiTietGoiCuocContract.View, ChiTietGoiCuocContract.Interactor>
        implements ChiTietGoiCuocContract.Presenter {
    private OnServiceItemListener mDetailListener;
    private List<PackageChange> mPackages;
    private int position;
    private PackageChange mCurrentChoosed;
    private int typeDetail;

    public ChiTietGoiCuocPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public void onPackageChoosed(PackageChange packageChoosed) {
        if (mDetailListener != null) {
            mDetailListener.onPackageDetailSelected(packageChoosed);
        }
        // back() runs whether or not a listener is set, so choosing a package always leaves the
        // screen.
        back();
    }

    @Override
    public ChiTietGoiCuocPresenter setCurrentChoose(PackageChange currentChoosed) {
        mCurrentChoosed = currentChoosed;
        return this;
    }

    public ChiTietGoiCuocPresenter setDetailListener(OnServiceItemListener detailListener) {
        mDetailListener = detailListener;
        return this;
    }

    public ChiTietGoiCuocPresenter setPosition(int position) {
        this.position = position;
        return this;
    }

    /**
     * Unlike the other setters this returns nothing, so it cannot be chained; an unset typeDetail
     * stays 0.
     */
    public void setTypeDetail(int typeDetail) {
        this.typeDetail = typeDetail;
    }

    public ChiTietGoiCuocPresenter setmPackages(List<PackageChange> mPackages) {
        this.mPackages = mPackages;
        return this;
    }

    @Override
    public void start() {
        mView.showListPackage(mPackages, position, mCurrentChoosed,typeDetail);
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
