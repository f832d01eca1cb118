/*
 * Draws a QR code from a string into an ImageView and wires the screen's back, scan and detail
 * buttons. The presenter calls generateQrcode with the model's QR text and description. The QR
 * layout starts hidden in initLayout and is shown only once encoding succeeds. Scanning asks for
 * the camera permission first; when it is granted, onRequestPermissionsResult starts the scan that
 * the click could not.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.qrcode.generateqrcode;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gemvietnam.base.viper.ViewFragment;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.integration.android.IntentIntegrator;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.ScanBarcodeActivity;
import com.sellania.myviettelV2.util.MyLogger;

import java.util.EnumMap;

public class GenerateQrcodeFragment extends ViewFragment<GenerateQrcodeContract.Presenter> implements GenerateQrcodeContract.View {

    android.view.View mQrcodeLayout;
    android.view.View mBackImg;
    android.view.View mScanBtn;
    ImageView mDetailView;
    TextView mShortDescription;
    ImageView mQrcodeImage;

    private static final int QRcodeWidth = 160;

    public static GenerateQrcodeFragment getInstance() {
        GenerateQrcodeFragment fragment = new GenerateQrcodeFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_generate_qrcode;
    }

    @Override
    public void bindViewsByRBKPlugin(android.view.View view) {
        super.bindViewsByRBKPlugin(view);

        mBackImg = view.findViewById(R.id.generate_qrcode_backImg);
        mDetailView = (ImageView) view.findViewById(R.id.generate_qrcode_detail);
        mShortDescription = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.generate_qrcode_short_description);
        mQrcodeImage = (ImageView)  view.findViewById(R.id.generate_qrcode_qrimage);
        mScanBtn = view.findViewById(R.id.generate_qrcode_scan_btn);
        mQrcodeLayout = view.findViewById(R.id.generate_qrcode_qrcodeLayout);
    }

    @Override
    public void generateQrcode(String content, String description) {
        mShortDescription.setText(description);

        // The QR is square and sized from the image's layout width, so that width must be a fixed
        // pixel size; match_parent and wrap_content give negative values.
        int width = mQrcodeImage.getLayoutParams().width;

        EnumMap<EncodeHintType, Object> hintMap = new EnumMap<EncodeHintType, Object>(EncodeHintType.class) {{
            // Level H is the highest QR error correction, so the code still reads with part of it
            // covered, at the cost of more modules.
            put(EncodeHintType.ERROR_CORRECTION, com.google.zxing.qrcode.decoder.ErrorCorrectionLevel.H);
        }};
        BitMatrix bitMatrix = null;
        try {
            bitMatrix = new MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, width, width, hintMap);
        } catch (WriterException e) {
            MyLogger.log(e);
            return;
        }

        int bitW = bitMatrix.getWidth();
        int bitH = bitMatrix.getHeight();
        int[] pixels = new int[bitW * bitH];

        // Pixels are stored row by row: for a 200-pixel-wide matrix, module (5, 2) lands at index
        // 2 * 200 + 5 = 405. Set modules take the splash text color and the rest are white.
        for (int y = 0; y < bitH; y++) {
            int offset = y * bitW;
            for (int x = 0; x < bitW; x++) {
                pixels[offset + x] = bitMatrix.get(x, y) ? getResources().getColor(com.sellania.vietteldiscovery.R.color.color_text_myvt_splash)
                        : getResources().getColor(com.melmeno.hybrid.R.color.white);
            }
        }
        // ARGB_4444 stores each pixel in 16 bits, half the memory of ARGB_8888. setPixels copies
        // the array with a stride of one matrix row.
        Bitmap bitmap = Bitmap.createBitmap(bitW, bitH, Bitmap.Config.ARGB_4444);
        bitmap.setPixels(pixels, 0, bitW, 0, 0, bitW, bitH);
        mQrcodeImage.setImageBitmap(bitmap);

        mQrcodeLayout.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void initLayout() {
        super.initLayout();

        mQrcodeLayout.setVisibility(android.view.View.INVISIBLE);

        mBackImg.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                mPresenter.back();
            }
        });
        mScanBtn.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                // Request code 125 is matched in onRequestPermissionsResult, which starts the scan
                // once the permission is given.
                if (getActivity().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, 125);
                } else {
                    IntentIntegrator integrator = new IntentIntegrator(getActivity());
                    integrator.setCaptureActivity(ScanBarcodeActivity.class);
                    integrator.initiateScan();
                }
            }
        });
        mDetailView.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                mPresenter.showQrcodeInfor();
            }
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first grant result is checked, since one permission is requested. A denial or
        // an empty result from a cancelled request leaves the screen unchanged.
        if (requestCode == 125 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            IntentIntegrator integrator = new IntentIntegrator(getActivity());
            integrator.setCaptureActivity(ScanBarcodeActivity.class);
            integrator.initiateScan();
        }
    }
}
