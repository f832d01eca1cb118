/*
 * Shows a bill-notice PDF for one billing cycle and lets the user keep it. onCreate reads stored
 * settings to decide whether the link to change the notice channel takes any space. It then calls
 * getDataIntent, which reads the cycle and month and, once storage permission is granted, starts
 * loadPDF. loadPDF runs loadPdfInBackground on an IO thread: callApiGetPdf fetches the PDF as
 * Base64, the bytes are decoded, and saveTempPDF writes them to a file whose Uri is kept in
 * tempFile. Back on the main thread pdfZoomViewer renders that file; pressing download only marks
 * it as kept, and onDestroy deletes it otherwise.
 */
package com.sellania.myviettelV2.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.network.GEMViettelAPI;
import com.quarefen.myviettel.notification_data.NotificationDataActivity;
import com.quarefen.myviettel.omnichanel.model.chargepost.TCTSConfig;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.util.PermissionUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.pdf.PdfUriZoomViewer;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.SimpleObjectResult;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.vietteldiscovery.R;
import com.taltenix.beeocr.model.SaveFileResult;
import com.taltenix.beeocr.utils.FileUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;

import app.strings.StringDecoder;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Đăng ký nhận thông báo qua PDF → tải về
 *
 */
public class NoticeDataActivity extends NBaseActivity{

    public static final String BILL_CYCLE = "billCycle";
    public static final String CURRENT_MONTH = "currentMonth";

    /**
     * Filled by getDataIntent; billCycle goes into the API request and currentMonth into the saved
     * file name.
     */
    private String currentMonth;
    private String billCycle;

    private RecyclerView pdfRecyclerView;
    private Button buttonDownload;
    private ImageView btnBack;
    /**
     * Uri of the saved PDF, null until saveTempPDF succeeds; handleDownloadClick reports success
     * only when it is set, and onDestroy deletes it unless isDownloaded.
     */
    private Uri tempFile = null;
    /**
     * Server message from a response with non-zero errorCode, written on the IO thread by
     * callApiGetPdf and shown by onError in loadPDF.
     */
    private String message;
    private final PdfUriZoomViewer pdfZoomViewer = new PdfUriZoomViewer();

    private TextView tvGotoChangeGetNoti;
    /**
     * Stays null when the stored settings or their data are missing, which hides
     * tvGotoChangeGetNoti.
     */
    private TCTSConfig tctsConfig;

    /**
     * Blocks on Retrofit execute(), so it must run off the main thread; loadPdfInBackground calls
     * it on Schedulers.io(). Returns the Base64 file only for errorCode 0. Otherwise it closes the
     * progress dialog, hides and disables the download button, stores the server message when
     * there is a body, and returns null. An exception also returns null, with message unchanged.
     */
    private String callApiGetPdf() {
        String partnerId = mToken.getToken();
        String custId = mToken.getContractId();
        // The request period is a decoded prefix followed by billCycle from the intent.
        String currentTime = StringDecoder.decode(15799) + billCycle;
        Call<SimpleObjectResult> requestService = DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class).getAccountFeePdf(
                partnerId,
                custId,
                currentTime
        );
        try {
            Response<SimpleObjectResult> response = requestService.execute();
            SimpleObjectResult body = response.body();
            if (body != null && body.getErrorCode() == 0) {
                return body.getFileBase64();
            }
            DialogUtils.dismissProgressDialog();
            buttonDownload.setVisibility(View.INVISIBLE);
            buttonDownload.setEnabled(false);
            if (body != null) {
                message = body.getMessage();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Skips rendering once the activity is finishing or the view is missing; a false result from
     * the viewer and any thrown error both end in the same generic toast.
     */
    private void displayPDF(Uri uri) {
        try {
            if (!isFinishing() && pdfRecyclerView != null) {
                boolean success = pdfZoomViewer.load(this, pdfRecyclerView, uri);
                if (!success) {
                    Toast.makeText(this, getString(R.string.he_thong_ban_new), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Throwable t) {
            Toast.makeText(this, getString(R.string.he_thong_ban_new), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Called from onCreate after the views are bound, because the load it starts ends up touching
     * pdfRecyclerView and buttonDownload. If permission is denied nothing is loaded, tempFile
     * stays null, and download reports failure.
     */
    private void getDataIntent() {
        if (getIntent() != null) {
            billCycle = getIntent().getStringExtra(StringDecoder.decode(15800));
            currentMonth = getIntent().getStringExtra(StringDecoder.decode(15801));
            // bắt đầu kiểm tra quyền ghi vào thiết bị bên ngoài rồi mới tải về
            PermissionUtils.requestStoragePermission(this, new PermissionUtils.PermissionCallback() {
                @Override
                public void onPermissionGranted() {
                    loadPDF();
                }

                @Override
                public void onPermissionDenied() {
                    com.sellania.myviettel.util.Toast.showToastShort(NoticeDataActivity.this,
                            getString(com.sellania.myviettel.R.string.permission_write_external_storage));
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setTransparentStatusBar();
        super.onCreate(savedInstanceState);
        setContentView(com.sellania.myviettel.R.layout.activity_notice_data);
        pdfRecyclerView = findViewById(com.sellania.myviettel.R.id.pdfRecyclerView);
        buttonDownload = findViewById(com.sellania.myviettel.R.id.btnDownload);
        tvGotoChangeGetNoti = findViewById(com.sellania.myviettel.R.id.tvGotoChangeGetNoti);
        btnBack = findViewById(com.sellania.myviettel.R.id.btn_back);

        String jsonSettingV3 = SharedPref.getInstance(mActivity).getString(StringDecoder.decode(15811), "");
        GetSettingV3Result settingV3Result = GsonUtils.getFromJson(jsonSettingV3, GetSettingV3Result.class);
        if (settingV3Result != null && settingV3Result.getData() != null) {
            tctsConfig = GsonUtils.getFromJson(settingV3Result.getData().getConfigTCTS(), TCTSConfig.class);
        }
        // Unless the config flag equals the expected decoded value, the link's height is set to
        // zero so it takes no space; a missing config is treated the same way.
        if (tctsConfig == null || !StringDecoder.decode(15812).equals(tctsConfig.getThay_doi_hinh_thuc_nhan_tbc())) {
            ((RelativeLayout.LayoutParams) tvGotoChangeGetNoti.getLayoutParams()).height = 0;
        }

        getDataIntent();
        trackEventWindowOpen();
        
        btnBack.setOnClickListener((View v) -> handleBackClick(v));
        buttonDownload.setOnClickListener((View v) -> handleDownloadClick(v));
        tvGotoChangeGetNoti.setOnClickListener((View v) -> openNotificationData(v));

    }

    @Override
    public void initTheme() {
        // không cần setup theme động
    }

    @Override
    public void initView() {
    }

    /**
     * Sends a window-open tracking event; failures are only logged so they cannot stop onCreate.
     */
    private void trackEventWindowOpen() {
        String ITEM_OBJECT_NAME = StringDecoder.decode(15810);
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = StringDecoder.decode(15813);
            trackingData.objectType = ITEM_OBJECT_NAME;
            trackingData.objectName = ITEM_OBJECT_NAME;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a tracking event for the tap and then opens NotificationDataActivity even if tracking
     * failed.
     */
    void openNotificationData(View view) {
        String ITEM_OBJECT_NAME = StringDecoder.decode(15805);
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = StringDecoder.decode(15806);
            trackingData.objectType = ITEM_OBJECT_NAME;
            trackingData.objectName = ITEM_OBJECT_NAME;
            EventData eventData = new EventData();
            eventData.eventCommand = StringDecoder.decode(15807);
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Intent intent = new Intent(this, NotificationDataActivity.class);
        startActivity(intent);
    }

    /**
     * Shows the progress dialog before the work starts; both onNext and onError dismiss it.
     */
    private void loadPDF() {
        DialogUtils.showProgressDialog(this);
        Observable.fromCallable(this::loadPdfInBackground)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Uri>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Uri uri) {
                        if (uri != null) {
                            displayPDF(uri);
                        } else {
                            Toast.makeText(NoticeDataActivity.this, getString(R.string.he_thong_ban_new), Toast.LENGTH_SHORT).show();
                        }
                        DialogUtils.dismissProgressDialog();
                    }

                    // A null result from loadPdfInBackground arrives here rather than in onNext,
                    // because RxJava 2 fromCallable signals a null return as a
                    // NullPointerException. message then holds the server text set by
                    // callApiGetPdf, or falls back to the generic string when it is empty.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        DialogUtils.dismissProgressDialog();
                        if (message == null || message.isEmpty()) {
                            message = getString(R.string.he_thong_ban_new);
                        }
                        Toast.makeText(NoticeDataActivity.this, ""+message, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Returns null on every failure path: blank Base64, invalid Base64, fewer than five decoded
     * bytes, or any exception. For example, a response of "  " trims to empty and yields null
     * without decoding.
     */
    Uri loadPdfInBackground() {
        try {
            String base64PDF = callApiGetPdf();
            if (base64PDF == null || base64PDF.trim().isEmpty()) {
                return null;
            }
            byte[] pdfData;
            try {
                pdfData = Base64.decode(base64PDF.trim(), Base64.DEFAULT);
            } catch (IllegalArgumentException iae) {
                // Base64 không hợp lệ
                return null;
            }
            // Decoded data shorter than five bytes is treated as no file, and nothing is written.
            if (pdfData == null || pdfData.length < 5) {
                return null;
            }
            return saveTempPDF(pdfData);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Logs the tap, then reports success only if saveTempPDF already produced a file; setting
     * isDownloaded keeps that file from being deleted in onDestroy. No new download happens here.
     */
    void handleDownloadClick(View view) {
        String ITEM_OBJECT_NAME = StringDecoder.decode(15802);
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = StringDecoder.decode(15803);
            trackingData.objectType = ITEM_OBJECT_NAME;
            trackingData.objectName = ITEM_OBJECT_NAME;
            EventData eventData = new EventData();
            eventData.eventCommand = StringDecoder.decode(15804);
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (tempFile != null) {
            isDownloaded = true;
            showDialog(getString(com.sellania.myviettel.R.string.thanh_cong), getString(R.string.dowload_noti_data_success), R.drawable.ic_success);
        } else {
            showDialog(getString(com.sellania.myviettel.R.string.khong_thanh_cong), getString(R.string.dowload_noti_data_fail), R.drawable.icon_change_password_error_new);
        }
    }

    void handleBackClick(View view) {
        finish();
    }

    /**
     * The file name is a decoded prefix, then currentMonth, then a decoded suffix. Returns
     * tempFile, so a failed save returns null unless an earlier save already set it.
     */
    private Uri saveTempPDF(byte[] pdfBytes) {
        if (pdfBytes == null || pdfBytes.length == 0) {
            return null;
        }
        String defaultNameFile = StringDecoder.decode(15808);
        try {
            SaveFileResult result = FileUtils.saveFileBytes(this, defaultNameFile + currentMonth + StringDecoder.decode(15809), pdfBytes);
            if (result != null) {
                tempFile = result.uri;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tempFile;
    }


    /**
     * Set by handleDownloadClick; while false, onDestroy removes the saved file.
     */
    boolean isDownloaded = false;

    /**
     * Releases the viewer before super.onDestroy. The saved file is removed only if the user never
     * pressed download. One Uri scheme is deleted through the ContentResolver and another as a
     * plain File at its path; any other scheme is left alone, and errors are logged and ignored.
     */
    @Override
    public void onDestroy() {
        pdfZoomViewer.release(pdfRecyclerView);
        super.onDestroy();
        if (tempFile != null && !isDownloaded) {
            if (tempFile != null) {
                try {
                    String scheme = tempFile.getScheme();
                    if (StringDecoder.decode(15814).equals(scheme)) {
                        getContentResolver().delete(tempFile, null, null);
                    } else if (StringDecoder.decode(15815).equals(scheme)) {
                        File f = new File(tempFile.getPath());
                        if (f.exists()) {
                            f.delete();
                        }
                    }
                } catch (SecurityException se) {
                    se.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Builds the result dialog from the caller's title, message and icon; the submit button gets
     * an empty listener.
     */
    private void showDialog(String title, String message, int icon) {
        new UIDialogImageCustomEdit.Builder(this)
                .setImgDialog(icon)
                .setMessageTitle(title)
                .setMessage(message)
                .setContentButtonSubmit(getString(com.sellania.myviettel.R.string.dong))
                .setMarginBottom()
                .setButtonSubmisListerner(v -> {

                })
                .build();
    }
}
