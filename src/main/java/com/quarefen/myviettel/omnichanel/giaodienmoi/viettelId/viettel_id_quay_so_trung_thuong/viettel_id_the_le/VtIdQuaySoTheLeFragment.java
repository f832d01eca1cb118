/*
 * Shows the rule content as HTML in a WebView. After layout it asks the presenter to load, and the
 * presenter hands the IntroSpinModel back through setUpView, which loads its description. The back
 * button routes to the presenter's back(), and onDestroy tears the WebView down.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.viettel_id_the_le;

import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.model.IntroSpinModel;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;

import app.strings.decoder;

public class VtIdQuaySoTheLeFragment extends ViewFragment<VtIdQuaySoTheLeContract.Presenter> implements VtIdQuaySoTheLeContract.View {

    /**
     * Returns a fresh instance on each call; the presenter uses it as its view.
     */
    public static VtIdQuaySoTheLeFragment getInstance() {
        return new VtIdQuaySoTheLeFragment();
    }


    ImageView btn_back;

    WebView webViewTheLe;
    /**
     * These two values are passed to WebView.loadData as the MIME type and the encoding.
     */
    String mime = decoder.decode(239);
    String encoding = decoder.decode(240);

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vt_id_quay_so_the_le;
    }

    @Override
    public void bindViewsByRBKPlugin(View root) {
        super.bindViewsByRBKPlugin(root);

        // The back button id comes from one R class and the web view id from another; both views
        // must exist in the inflated layout.
        btn_back = root.findViewById(R.id.btn_back);
        webViewTheLe = root.findViewById(com.sellania.vietteldiscovery.R.id.web_view_the_le);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEventClick(v);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Detaches and destroys the web view, then nulls the field, so a response arriving
        // afterwards is skipped by the null check in setUpView.
        if (webViewTheLe!=null){
            UtilsTTC.removeChildFromParent(webViewTheLe);
            webViewTheLe.destroy();
            webViewTheLe = null;
        }
        super.onDestroy();
    }

    @Override
    public void initLayout() {
        super.initLayout();

        // The load request runs 200 ms after layout rather than at once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresenter.vtidIntroSpin();
            }
        }, 200);
    }

    public void onEventClick(View v) {
        if (v.getId() == R.id.btn_back) {
            mPresenter.back();
        }
    }

    @Override
    public void setUpView(IntroSpinModel introSpinModel) {
        // Nothing is loaded when the model is null or the web view is already destroyed;
        // JavaScript is enabled before the description is loaded.
        if (introSpinModel!=null){
            if (webViewTheLe!=null){
                webViewTheLe.getSettings().setJavaScriptEnabled(true);
                webViewTheLe.loadData(introSpinModel.getDescription(), mime, encoding);
            }
        }
    }

}
