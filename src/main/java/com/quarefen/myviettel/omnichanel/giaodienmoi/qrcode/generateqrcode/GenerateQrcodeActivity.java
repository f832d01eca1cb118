/*
 * Hosts the generated-QR screen and closes itself when an MVEventScanQRSuccess event arrives. It
 * is subscribed to the event bus from onCreate to onDestroy. Its first fragment comes from a
 * GenerateQrcodePresenter loaded with the GetQrcodeModel passed in the intent.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.qrcode.generateqrcode;

import android.os.Bundle;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.qrcode.eventbus.MVEventScanQRSuccess;
import com.quarefen.myviettel.omnichanel.model.GetQrcodeModel;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.eventbus.EventBusWrapper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GenerateQrcodeActivity extends ViettelBaseActivity {

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        EventBusWrapper.register(this);
    }

    @Override
    public ViewFragment onCreateFirstFragment() {
        // The intent must carry a serializable GetQrcodeModel under "QRCODE_MODEL", as
        // GetMyQrcodeCallback puts it. If the intent has no extras, getExtras() returns null and
        // this line throws.
        return (ViewFragment) new GenerateQrcodePresenter(this).setModel((GetQrcodeModel) getIntent().getExtras().getSerializable("QRCODE_MODEL")).getFragment();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBusWrapper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScanQRSuccess(MVEventScanQRSuccess event) {
        finish();
    }
}
