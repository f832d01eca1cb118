/*
 * Holds the package list, start index, detail type and an optional selection listener, which the
 * caller sets before the screen starts. start hands the first three to the view. When the user
 * picks a package, onPackageChoosed notifies the listener first and then closes the screen with
 * back(). onCreateView and onCreateInteractor build the fragment and interactor for this
 * presenter.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chitietgoivas;

import com.quarefen.myviettel.model.ServicePackage;
import com.quarefen.myviettel.omnichanel.geminterface.OnServiceItemListener;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

import java.util.List;

public class ChiTietGoiVasPresenter extends Presenter<ChiTietGoiVasContract.View, ChiTietGoiVasContract.Interactor>
        implements ChiTietGoiVasContract.Presenter {
    private int position;
    private List<ServicePackage> mPackages;
    private int typeDetail;
    private OnServiceItemListener mDetailListener;

    public ChiTietGoiVasPresenter(ContainerView pView) {
        super(pView);
    }

    @Override
    public void onPackageChoosed(ServicePackage sp) {
        // The listener is optional: a null one is skipped, but back() still runs.
        if (mDetailListener != null) mDetailListener.onVasPackageDetailSelected(sp);
        back();
    }

    public ChiTietGoiVasPresenter setDetailListener(OnServiceItemListener detailListener) {
        mDetailListener = detailListener;
        return this;
    }

    public ChiTietGoiVasPresenter setPosition(int position) {
        this.position = position;
        return this;
    }

    /**
     * This setter returns void, unlike the others, so it can't be chained and has to be called on
     * its own.
     */
    public void setTypeDetail(int typeDetail) {
        this.typeDetail = typeDetail;
    }

    public ChiTietGoiVasPresenter setmPackages(List<ServicePackage> mPackages) {
        this.mPackages = mPackages;
        return this;
    }

    @Override
    public void start() {
        // mPackages must be set before start, because showListPackage calls size() on it. position
        // and typeDetail stay 0 if they were never set.
        mView.showListPackage(mPackages, position, typeDetail);
    }

    @Override
    public ChiTietGoiVasContract.Interactor onCreateInteractor() {
        return new ChiTietGoiVasInteractor(this);
    }

    @Override
    public ChiTietGoiVasContract.View onCreateView() {
        return ChiTietGoiVasFragment.getInstance();
    }
}
