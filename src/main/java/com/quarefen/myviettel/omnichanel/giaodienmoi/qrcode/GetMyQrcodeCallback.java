/*
 * Handles the reply to a request for the user's own QR code and decides which screen follows. When
 * the reply has error code 0 and a non-empty QR string, it opens GenerateQrcodeActivity with the
 * returned data under the "QRCODE_MODEL" extra, which that activity reads back. Any other reply
 * falls back to the barcode scanner.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.qrcode;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.quarefen.myviettel.omnichanel.giaodienmoi.qrcode.generateqrcode.GenerateQrcodeActivity;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.GetQrcodeResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.google.zxing.integration.android.IntentIntegrator;
import com.sellania.myviettel.activity.ScanBarcodeActivity;
import com.sellania.myviettel.util.StringUtils;

import app.strings.StringLoader;

import retrofit2.Call;
import retrofit2.Response;

public class GetMyQrcodeCallback extends CommonCallback<GetQrcodeResult> {

    public static final String QRCODE_MODEL = null;

    private Activity mActivity;

    static {
        StringLoader.load(GetMyQrcodeCallback.class, 36235, 36235);
    }

    public GetMyQrcodeCallback(Activity activity) {
        super(activity);

        mActivity = activity;
    }

    /**
     * Starts the scanner through IntentIntegrator, with ScanBarcodeActivity as the capture screen,
     * only when the camera permission is already held. Otherwise it asks for the permission with
     * request code 125 and returns without scanning.
     */
    private void openQrCode() {
        if (getActivity().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            mActivity.requestPermissions(new String[]{Manifest.permission.CAMERA}, 125);
        } else {
            IntentIntegrator integrator = new IntentIntegrator(getActivity());
            integrator.setCaptureActivity(ScanBarcodeActivity.class);
            integrator.initiateScan();
        }
    }

    @Override
    public void onError(Call<GetQrcodeResult> call) {
        super.onError(call);
    }

    @Override
    public void onSuccess(Call<GetQrcodeResult> call, Response<GetQrcodeResult> response) {
        super.onSuccess(call, response);

        if (response.body().getErrorCode() == 0) {
            // Three cases lead to the scanner: no data, data with a null or empty QR string, and a
            // non-zero error code in the outer else branch.
            if (response.body().getData() == null || StringUtils.isNullOrEmpty(response.body().getData().getQrcode())) {
                openQrCode();
            } else{
                Intent intent = new Intent(mActivity, GenerateQrcodeActivity.class);
                intent.putExtra("QRCODE_MODEL", response.body().getData());
                mActivity.startActivity(intent);
            }
        } else {
            openQrCode();
        }
    }
}
