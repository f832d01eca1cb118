/*
 * Drives the registration container. It creates and caches the presenters for the ADSL-like and
 * digital-TV sub-forms, hands their fragments to the view, and pushes the verification screen with
 * the form values. It also listens for that screen's reload callback, which it forwards to the
 * view.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangky;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangky.dangkyadsl.SameAdslPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangky.dangkytruyenhinhso.TruyenHinhSoPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangky.xacthuc.XacThucPresenter;
import com.quarefen.myviettel.omnichanel.model.ItemService;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

public class ContainerPresenter extends Presenter<ContainerContract.View, ContainerContract.Interactor> implements ContainerContract.Presenter, XacThucPresenter.OnXacthucBackListener {
    /**
     * The sub-form presenters are created lazily and kept, so a service that is chosen again
     * reuses the same fragment instead of building a new one.
     */
    private SameAdslPresenter mSameAdslPresenter;
    private TruyenHinhSoPresenter mTruyenHinhSoPresenter;

    public ContainerPresenter(ContainerView parent) {
        super(parent);
    }

    @Override
    public void start() {
    }

    @Override
    public void addFragment(int type) {
        // Group 1 covers ADSL, FTTH and NextTV, which share one form; group 3 is digital TV. Any
        // other value is ignored.
        if (type == 1) {
            if (mSameAdslPresenter == null)
                mSameAdslPresenter = new SameAdslPresenter(mContainerView);
            mView.addFragment(mSameAdslPresenter.getFragment());
        } else if (type == 3) {
            if (mTruyenHinhSoPresenter == null)
                mTruyenHinhSoPresenter = new TruyenHinhSoPresenter(mContainerView);
            mView.addFragment(mTruyenHinhSoPresenter.getFragment());
        }
    }

    @Override
    public void onReloadSuccess(ItemService service) {
        mView.reload(service);
    }

    @Override
    public ContainerContract.Interactor onCreateInteractor() {
        return new ContainerInteractor(this);
    }

    @Override
    public ContainerContract.View onCreateView() {
        return ContainerFragment.getInstance();
    }

    @Override
    public void pushXacThuc(ItemService serviceSelect, String account, String typeAccount, int hinhthucdk, int area) {
        // A fresh verification presenter is made on each push and registered with this presenter
        // as its back listener, so that reload can reach the view.
        XacThucPresenter presenter = new XacThucPresenter(mContainerView);
        presenter.receiveData(serviceSelect,hinhthucdk, account, typeAccount, area);
        presenter.setOnXacthucBackListener(this);
        presenter.pushView();
    }
}
