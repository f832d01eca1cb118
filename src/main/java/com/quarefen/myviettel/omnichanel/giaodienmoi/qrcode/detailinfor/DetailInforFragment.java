/*
 * Shows the HTML detail text of a QR code in a WebView, with a header image that goes back and a
 * button that opens the scanner. Views are looked up in bindViewsByRBKPlugin, and the listeners
 * set in initLayout need those fields already bound.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.qrcode.detailinfor;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ImageView;

import com.obtevo.UIButtonCustom;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.ScanBarcodeActivity;

public class DetailInforFragment extends ViewFragment<DetailInforContract.Presenter> implements DetailInforContract.View {

    ImageView mHeaderView;
    UIButtonCustom btnGuiYeuCau;
    WebView mInforTv;

    public static DetailInforFragment getInstance() {
        DetailInforFragment fragment = new DetailInforFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_qrcode_detail_infor;
    }

    @Override
    public void bindViewsByRBKPlugin(android.view.View view) {
        super.bindViewsByRBKPlugin(view);

        mHeaderView = (ImageView) view.findViewById(R.id.qrcode_detail_headerView);
        btnGuiYeuCau = (UIButtonCustom) view.findViewById(com.sellania.vietteldiscovery.R.id.btnGuiYeuCau);
        mInforTv = (WebView) view.findViewById(R.id.qrcode_detail_infor);
    }

    @Override
    public void initLayout() {
        super.initLayout();

        mHeaderView.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                mPresenter.back();
            }
        });
        btnGuiYeuCau.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                // Starts ScanBarcodeActivity with a plain intent, without the camera permission
                // check that GenerateQrcodeFragment makes before scanning.
                Intent intent = new Intent(getActivity(), ScanBarcodeActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void showQrcodeInfor(String text) {
        // The text is loaded as UTF-8 HTML with no base URL and no history URL, so relative links
        // or images in it have no site to resolve against.
        mInforTv.loadDataWithBaseURL(null, text, "text/html", "utf-8", null);
        mInforTv.setVerticalScrollBarEnabled(false);
    }
}
