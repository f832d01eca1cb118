/*
 * Screen controller built on the VIPER base Presenter, which builds its interactor and view
 * through the two factory methods. traCuu shows a TraCuuPresenter, set up with the given key,
 * inside this screen's own layout.
 */
package com.quarefen.myviettel.fragment.tracuubaohanh;

import com.quarefen.myviettel.fragment.tracuu.TraCuuPresenter;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.R;

public class TraCuuBaoHanhPresenter extends Presenter<TraCuuBaoHanhContract.View, TraCuuBaoHanhContract.Interactor> implements TraCuuBaoHanhContract.Presenter {
    public TraCuuBaoHanhPresenter(ContainerView container) {
        super(container);
    }

    @Override
    public void start() {

    }

    @Override
    public void traCuu(String key) {
        // Each call builds a new TraCuuPresenter on the same container, and pushChildView puts its
        // view into R.id.frameLayout through the child fragment manager, so this screen's fragment
        // must already be attached.
        TraCuuPresenter traCuuPresenter = new TraCuuPresenter(mContainerView);
        traCuuPresenter.setTypeKey(key).pushChildView(R.id.frameLayout, getFragment().getChildFragmentManager());

    }

    @Override
    public TraCuuBaoHanhContract.Interactor onCreateInteractor() {
        return new TraCuuBaoHanhInteractor(this);
    }

    @Override
    public TraCuuBaoHanhContract.View onCreateView() {
        // The view comes from the fragment's static getInstance rather than a new constructor
        // call.
        return TraCuuBaoHanhFragment.getInstance();
    }
}
