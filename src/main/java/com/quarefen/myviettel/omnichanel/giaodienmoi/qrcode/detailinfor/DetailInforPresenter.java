/*
 * Presenter of the QR detail screen, built with the HTML text to show and the container it is
 * pushed into.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.qrcode.detailinfor;

import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.util.StringUtils;

public class DetailInforPresenter extends Presenter<DetailInforContract.View, DetailInforContract.Interactor> implements DetailInforContract.Presenter {

    private String mQrcodeInfo;

    public DetailInforPresenter(ContainerView containerView, String info) {
        super(containerView);

        mQrcodeInfo = info;
    }
    @Override
    public void start() {
        // Null or empty text is skipped, which leaves the WebView blank instead of loading an
        // empty page.
        if (!StringUtils.isNullOrEmpty(mQrcodeInfo)) {
            mView.showQrcodeInfor(mQrcodeInfo);
        }
    }

    @Override
    public DetailInforContract.Interactor onCreateInteractor() {
        return new DetailInforInteractor(this);
    }

    @Override
    public DetailInforContract.View onCreateView() {
        // Each presenter creates a fresh fragment as its view.
        return DetailInforFragment.getInstance();
    }
}
