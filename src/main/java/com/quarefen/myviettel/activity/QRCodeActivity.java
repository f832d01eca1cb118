/*
 * Serves as a QR hub screen offering a scan, the user's own QR code, a back button and a link to a
 * registration page, with the app version shown at the bottom. onCreate registers with the event
 * bus, inflates and binds the views, makes this activity the click listener for them and publishes
 * itself through a static field read by getInstance. A click on either QR item first sends
 * tracking events, each in its own try block. It then either requests the user's QR code from the
 * network or starts a barcode scan after a camera permission check. A scan-success event posted on
 * the bus finishes the screen, and onDestroy unregisters from the bus.
 */
package com.quarefen.myviettel.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import com.quarefen.myviettel.dialog.NDialogConfirmTTC;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.qrcode.GetMyQrcodeCallback;
import com.quarefen.myviettel.omnichanel.giaodienmoi.qrcode.eventbus.MVEventScanQRSuccess;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.eventbus.EventBusWrapper;
import com.google.zxing.integration.android.IntentIntegrator;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.activity.ScanBarcodeActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettelV2.activity.NBaseActivity;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.vietteldiscovery.R;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QRCodeActivity extends NBaseActivity implements View.OnClickListener {
    private Context mContext;
    /**
     * Set in onCreate, so getInstance returns null until the first instance has been created.
     */
    private static volatile QRCodeActivity mActivity;

    AppCompatImageView btnBack;
    TextView tvScanQR;
    TextView tvMyQR;
    TextView tvAppVersion;
    ImageView btnRegisterBCT;
    View viewAuthor;
    public static QRCodeActivity getInstance() {
        return mActivity;
    }

    private static void setActivity(QRCodeActivity mActivity) {
        QRCodeActivity.mActivity = mActivity;
    }
    /**
     * Left empty; views are bound and listeners set in onCreate instead.
     */
    @Override
    public void initView() {

    }
    @Override
    public void initTheme() {
    }
    /**
     * Must run after bindViewsByRBKPlugin because it dereferences the bound fields; tvAppVersion
     * gets no listener.
     */
    private void setListener() {
        btnBack.setOnClickListener(this);
        viewAuthor.setOnClickListener(this);
        tvMyQR.setOnClickListener(this);
        tvScanQR.setOnClickListener(this);
        btnRegisterBCT.setOnClickListener(this);
    }
    private void goToMyQR() {
        // Offline, only a long toast is shown and no request or progress dialog is started.
        if(!NetworkUtils.isConnect(this)){
            Toast.makeText(this ,getText(R.string.msg_network_not_available),Toast.LENGTH_LONG).show();
            return ;
        }
        DialogUtils.showProgressDialog(this);
        // mToken comes from the base activity; the progress dialog goes up before the request, and
        // the callback is given this activity.
        NetWorkController.getQrcode(mToken.getToken(), new GetMyQrcodeCallback(this));
    }

    /**
     * Ids come from two different R classes, and a view missing from the layout leaves its field
     * null, which makes setListener throw.
     */
    public void bindViewsByRBKPlugin(View root) {
        btnBack = root.findViewById(com.sellania.myviettel.R.id.btn_back);
        viewAuthor = root.findViewById(R.id.view_author);
        tvMyQR = root.findViewById(com.sellania.myviettel.R.id.tv_my_qr);
        tvAppVersion = root.findViewById(com.sellania.myviettel.R.id.tv_app_version_v5);
        tvScanQR = root.findViewById(com.sellania.myviettel.R.id.tv_scan_qr);
        btnRegisterBCT = root.findViewById(R.id.btn_register_bct);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    private void goToScanQR() {
        // The permission is checked and requested against the activity ApplicationController
        // reports as current, not necessarily this one, and the scanner is started from that
        // activity, so the scan result is delivered there.
        if (ApplicationController.get().getmActivity().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            RxPermissions rxPermissions = new RxPermissions(ApplicationController.get().getmActivity());
            // A grant starts the scan; a denial or an error from the permission stream shows the
            // settings dialog instead.
            rxPermissions.request(Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    if (aBoolean) {
                        IntentIntegrator integrator = new IntentIntegrator(ApplicationController.get().getmActivity());
                        integrator.setCaptureActivity(ScanBarcodeActivity.class);
                        integrator.initiateScan();
                    } else {
                        showAlertNeedPermissionV2();
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    showAlertNeedPermissionV2();
                }
            });
            // Returning here keeps the scan from starting before the asynchronous permission
            // result arrives.
            return;
        }
        // Permission already held: the scan starts immediately with ScanBarcodeActivity as the
        // capture screen.
        IntentIntegrator integrator = new IntentIntegrator(ApplicationController.get().getmActivity());
        integrator.setCaptureActivity(ScanBarcodeActivity.class);
        integrator.initiateScan();
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // view_author falls through to btn_back, so both act as back.
            case R.id.view_author:
            case com.sellania.myviettel.R.id.btn_back:
                onBackPressed();
                break;
            case R.id.btn_register_bct:
                // The registration link is opened only when the current activity and its resources
                // exist; otherwise the click does nothing.
                if (ApplicationController.get().getmActivity()!=null && ApplicationController.get().getmActivity().getResources() != null) {
                    String strUriBCT = ApplicationController.get().getmActivity().getResources().getString(com.sellania.myviettel.R.string.uri_dang_ki_bo_cong_thuong);
                    Uri uri = Uri.parse(strUriBCT);
                    Intent intentBCT = new Intent(Intent.ACTION_VIEW, uri);
                    ApplicationController.get().getmActivity().startActivity(intentBCT);
                }
                break;
            case com.sellania.myviettel.R.id.tv_my_qr:
                // Each tracking send has its own try block, so a failure in one skips neither the
                // other event nor goToMyQR.
                try {
                    TrackingData trackingData=new TrackingData();
                    trackingData.eventType="TRACK_EVENT_WINDOW_OPEN";
                    trackingData.objectName="MAN_HINH_QUYET_MA_QR";
                    trackingData.objectType="QUYET_MA_QR";
                    trackingData.eventData=new EventData();
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    TrackingData trackingData=new TrackingData();
                    trackingData.eventType="TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectName="MA_QR_CUA_TOI";
                    trackingData.objectType="MA_QR_CUA_TOI";
                    EventData eventData=new EventData ();
                    eventData.eventCommand="MA_QR_CUA_TOI";
                    trackingData.eventData=eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                goToMyQR();
                break;
            case com.sellania.myviettel.R.id.tv_scan_qr:
                try {
                    TrackingData trackingData=new TrackingData();
                    trackingData.eventType="TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectName="QUET_QR";
                    trackingData.objectType="QUET_QR";
                    EventData eventData=new EventData ();
                    eventData.eventCommand="QUET_QR";
                    trackingData.eventData=eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // This event marks the scan as opened without login through serviceCode NOT_LOGIN
                // and also records a Firebase event; failures go to MyLogger, and the scan still
                // starts.
                try {
                    TrackingData trackingData=new TrackingData();
                    trackingData.eventType="TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectName="QR_CODE";
                    trackingData.objectType="QR_CODE";
                    EventData eventData=new EventData ();
                    eventData.serviceCode="NOT_LOGIN";
                    eventData.packCode="OPEN";
                    trackingData.eventData=eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                    UtilsTTC.trackingFirebase("open_qrcode_not_login");
                }catch (Exception ex){
                    MyLogger.log(ex);
                }
                goToScanQR();
                break;

        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; between the two calls, onScanQRSuccess can be
        // delivered.
        EventBusWrapper.register(this);
        setContentView(com.sellania.myviettel.R.layout.activity_qr_code);
        bindViewsByRBKPlugin(this);
        setListener();
        // Published only after binding and listeners are set, so getInstance returns a fully wired
        // screen.
        setActivity(this);
        // The version text is a fixed literal, not read from the package info.
        tvAppVersion.setText("Phiên bản: 7.34");
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        EventBusWrapper.unregister(this);
    }

    @Override
    public void onBackPressed() {
        // After super finishes the activity, the nothing and activity_right_out animations are
        // used for the incoming and outgoing screens.
        super.onBackPressed();
        overridePendingTransition(com.sellania.myviettel.R.anim.nothing, com.sellania.myviettel.R.anim.activity_right_out);
    }
    /**
     * Runs on the main thread for each MVEventScanQRSuccess posted while registered, and closes
     * this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScanQRSuccess(MVEventScanQRSuccess mvEventScanQRSuccess) {
        finish();
    }


    public void showAlertNeedPermissionV2() {
        // Same action as Settings.ACTION_APPLICATION_DETAILS_SETTINGS; pointed at the package URI,
        // it opens the system page for that app.
        String TYPE_APPLICATION_DETAILS_SETTINGS = "android.settings.APPLICATION_DETAILS_SETTINGS";
        String mess = "Ứng dụng không có quyền truy cập vào camera để quét mã QR. Vui lòng vào phần Cài đặt/ Setting để truy cập.";
        NDialogConfirmTTC dialogConfirmTTC =new NDialogConfirmTTC(this, "Thông báo", mess, "OK", new NDialogConfirmTTC.OnClickDialogTTC() {
            @Override
            public void onButonYesClick() {
                // OK sends the user to the app's settings page to grant camera access; the No and
                // Close handlers do nothing.
                Intent intent = new Intent();
                intent.setAction(TYPE_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", ApplicationController.get().getmActivity().getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }

            @Override
            public void onButtonNoClick() {

            }

            @Override
            public void onButtonCloseClick() {

            }
        });

        dialogConfirmTTC.show();

    }


}
