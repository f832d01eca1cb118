/*
 * Screen that reads the chip of an identity card over NFC, using the card number, birthday and
 * expiry date passed in the launching intent. onCreate binds the views and fills the intro guide
 * (steps, phone images, video link) with built-in defaults, then replaces them with server config
 * when it arrives. The scan button checks the inputs and NFC status, then turns on foreground
 * dispatch for IsoDep tags. A detected tag comes back through onNewIntent and is read by the NFC
 * SDK on a background thread, and each SDK callback is posted to the main thread. A successful
 * read returns the card data to the caller and finishes. Each failure is counted against
 * maxCountScanError.
 */
package com.quarefen.myviettel.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.tech.IsoDep;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.adapter.ImageIntroNFCAdapter;
import com.quarefen.myviettel.adapter.StepIntroNFCAdapter;
import com.quarefen.myviettel.model.nfc.AuthenticationData;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.WebViewNew;
import com.quarefen.myviettel.omnichanel.model.IntroNFCConfigResponse;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

import viettel.ekyc.nfc.NfcConfig;
import viettel.ekyc.nfc.NfcFunctions;
import viettel.ekyc.nfc.NfcSDK;
import viettel.ekyc.nfc.NfcState;
import viettel.ekyc.nfc.NfcSupport;
import viettel.ekyc.nfc.model.KycNfcData;

/**
 * Holds the card inputs, the failure count and the intro config as instance state. Tag reads run
 * off the main thread and all UI work is posted back through mainHandler.
 */
public class VTAINFCScanningActivity extends AppCompatActivity {

    public static final String SCAN_NFC_RESULT_DATA = null;
    public static final String TITLE = "TITLE";
    public static final String BIRTHDAY = "BIRTHDAY";
    public static final String EXPIRED_DATE = "EXPIRED_DATE";
    public static final String IDENTITY_NUMBER = "IDENTITY_NUMBER";
    public static final String LINK_INTRODUCE_NFC = null;
    public static final String MAX_COUNT_SCAN_ERROR = "MAX_COUNT_SCAN_ERROR";
    public static final String IS_SCAN_NFC_ORIGIN_RESULT_DATA = "IS_SCAN_NFC_ORIGIN_RESULT_DATA";
    public static final String SCAN_NFC_ORIGIN_RESULT_DATA = "SCAN_NFC_ORIGIN_RESULT_DATA";

    public static final int NFC_SCAN_REQUEST_CODE = 1004;
    /**
     * Result code sent to the caller when the user accepts the scan-limit dialog, in place of
     * RESULT_OK.
     */
    public static final int RESULT_CLOSE = 100;

    static {
        ngun.uaya(VTAINFCScanningActivity.class, 25962, 25963);
    }

    AppCompatImageView ivBack;
    AppCompatTextView tvTitle;
    AppCompatTextView tvSgt;
    AppCompatTextView tvBirthday;
    AppCompatTextView tvExpiredDate;
    UIButtonCustom btnClose;
    UIButtonCustom btnScanNfc;
    ImageView ivInfo;
    View lInfoChip;
    View lIntroNFC;
    View lLink;
    RecyclerView lStep;
    RecyclerView lImage;
    View lSetting;
    AppCompatTextView tvIntroDetail;

    private NfcAdapter nfcAdapter;
    private NfcSDK nfcSdk;
    /**
     * Bound to the main looper so that SDK callbacks, which arrive on the executor thread, can
     * touch views and dialogs.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String linkVideo, linkIntroduceNFC, title, birthday, expiredDate, identityNumber;
    /**
     * Failed reads in this activity instance, reset only in initData. It is compared with
     * maxCountScanError using ">", so the limit is reached on failure max+1.
     */
    private int scanError;
    /**
     * Taken from the MAX_COUNT_SCAN_ERROR extra, or 20 when absent. With 20, failures 1 to 20 show
     * the retry dialog and the 21st shows the limit dialog.
     */
    private int maxCountScanError;
    /**
     * Only the value 1 makes the result carry the raw SDK data. Any other value, including the
     * default 0, sends the wrapped form.
     */
    private int isGetOriginNFCData;

    // Intro section state
    private boolean showInfoChip = false;
    /**
     * Defaults to shown, so the guide is visible before and without a server answer. The info-chip
     * block starts hidden.
     */
    private boolean showIntroNFC = true;
    /**
     * Null or empty means viewIntroNFC swaps in the three built-in steps.
     */
    private List<String> lstStep;
    /**
     * Image entries from the server config. When null or empty, buildImageItemsForAdapter uses
     * drawable resources instead.
     */
    private List<String> lstImage;
    private StepIntroNFCAdapter stepIntroNFCAdapter;
    private ImageIntroNFCAdapter imageIntroNFCAdapter;
    private String introDetail;



    /**
     * Order matters: views must be bound before the RecyclerView setup, initData and the listeners
     * use them. Adapters must exist before viewIntroNFC feeds them. checkConfig comes last so its
     * async result overwrites the defaults already shown.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentStatusBar();
        setContentView(R.layout.activity_vtainfcscanning);
        bindViewsByRBKPlugin(this);
        initIntroRecyclerViews();
        initData();
        initListener();
        viewIntroNFC(); // Khởi tạo visibility mặc định trước
        checkConfig();

    }

    @Override
    public void onDestroy() {
        // Drops pending posts from the SDK callbacks so that nothing queued on mainHandler runs
        // against a destroyed activity.
        mainHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Foreground dispatch targets this same activity with FLAG_ACTIVITY_SINGLE_TOP, so a scanned
     * tag arrives here instead of creating a new screen. Intents without an IsoDep are ignored.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent == null) return;
        NfcFunctions nfcFunctions = NfcFunctions.INSTANCE;
        IsoDep isoDep = nfcFunctions.getIsoDep(intent);
        if (isoDep != null) {
            handleNFCData(isoDep);
        }
    }



    // Loads the intro NFC configuration from the server
    private void checkConfig() {
        // Fetches the intro config by key. The fields are applied and the views refreshed only
        // when the body exists, errorCode is 0 and data is present. Otherwise the defaults from
        // onCreate stay on screen.
        NetWorkController.getIntroNFCConfig("config_intro_nfc", new CommonCallback<IntroNFCConfigResponse>(this) {
            @Override
            public void onSuccess(Call<IntroNFCConfigResponse> call, Response<IntroNFCConfigResponse> response) {
                super.onSuccess(call, response);
                if (response != null && response.body() != null && response.body().getErrorCode() == 0) {
                    if (response.body().getData() != null) {
                        showInfoChip = response.body().getData().isShowInfoChip();
                        showIntroNFC = response.body().getData().isShowIntroNFC();

                        // Update link video, steps, images and intro detail from config
                        linkVideo = response.body().getData().getLinkVideo();
                        lstStep = response.body().getData().getSteps();
                        lstImage = response.body().getData().getLstImages();
                        introDetail = response.body().getData().getIntroDetail();

                        viewIntroNFC();
                    }
                }
            }
        });
    }
    /**
     * Applies the current intro state to the views. It runs twice: once with defaults in onCreate
     * and again after a successful config fetch.
     */
    private void viewIntroNFC() {
        // Set visibility based on config
        lInfoChip.setVisibility(showInfoChip ? View.VISIBLE : View.GONE);
        lIntroNFC.setVisibility(showIntroNFC ? View.VISIBLE : View.GONE);

        // Set link visibility based on linkVideo
        if (StringUtils.isNullOrEmpty(linkVideo))
            lLink.setVisibility(View.GONE);
        else
            lLink.setVisibility(View.VISIBLE);

        // Also writes the fallback back into lstStep, so a later call sees a non-empty list and
        // keeps it.
        if (lstStep == null || lstStep.isEmpty()) {
            lstStep = new ArrayList<>();
            lstStep.add("Gỡ ốp lưng hoặc thẻ từ gắn trên điện thoại.");
            lstStep.add("Đảm báo máy trên 20% pin, tắt chế độ tiết kiệm pin. Bật tính năng NFC.");
            lstStep.add("Giữ nguyên CCCD khi đang quét.");
        }

        // Adapters are created in initIntroRecyclerViews, which onCreate runs before this method,
        // so these guards only matter if the call order changes.
        if (stepIntroNFCAdapter != null) {
            stepIntroNFCAdapter.setItems(lstStep);
        }

        if (imageIntroNFCAdapter != null) {
            imageIntroNFCAdapter.setItems(buildImageItemsForAdapter());
        }
        // Like the steps, the default text is stored in introDetail, and an empty server value
        // leaves it in place.
        if (StringUtils.isNullOrEmpty(introDetail)) {
            introDetail = "Đối với các dòng máy Android khác, hãy di chuyển CCCD chậm rãi từ trên xuống dưới ở mặt sau cho đến khi máy báo nhận diện.";
        }
        tvIntroDetail.setText(introDetail);
    }
    /**
     * Reads the card inputs and options from the intent and writes the label-plus-value text for
     * the number, birthday and expiry date. scanNFC later rejects any of the three that is empty.
     */
    private void initData() {
        scanError = 0;
        if (getIntent() != null) {
            title = getIntent().getStringExtra(TITLE);
            identityNumber = getIntent().getStringExtra(IDENTITY_NUMBER);
            birthday = getIntent().getStringExtra(BIRTHDAY);
            // Read with the literal key "LINK_INTRODUCE_NFC". The info icon below is shown only
            // when this link is non-empty.
            linkIntroduceNFC = getIntent().getStringExtra("LINK_INTRODUCE_NFC");
            expiredDate = getIntent().getStringExtra(EXPIRED_DATE);
            maxCountScanError = getIntent().getIntExtra(MAX_COUNT_SCAN_ERROR, 20);
            isGetOriginNFCData = getIntent().getIntExtra(IS_SCAN_NFC_ORIGIN_RESULT_DATA, 0);
        }
        if(!StringUtils.isNullOrEmpty(linkIntroduceNFC))
            ivInfo.setVisibility(View.VISIBLE);
        else
            ivInfo.setVisibility(View.GONE);
        tvTitle.setText(title);
        tvSgt.setText(getString(R.string.identity_number) + " " + identityNumber);
        tvBirthday.setText(getString(com.sellania.vietteldiscovery.R.string.birthday) + " " + birthday);
        tvExpiredDate.setText(getString(R.string.day_end_) + " " + expiredDate);

    }

    /**
     * Steps are laid out in one column and images in a two-column grid. Nested scrolling is turned
     * off so both lists scroll with the surrounding page.
     */
    private void initIntroRecyclerViews() {
        lStep.setLayoutManager(new LinearLayoutManager(this));
        lStep.setNestedScrollingEnabled(false);

        lImage.setLayoutManager(new GridLayoutManager(this, 2));
        lImage.setNestedScrollingEnabled(false);
        stepIntroNFCAdapter = new StepIntroNFCAdapter();
        imageIntroNFCAdapter = new ImageIntroNFCAdapter();
        lStep.setAdapter(stepIntroNFCAdapter);
        lImage.setAdapter(imageIntroNFCAdapter);
    }

    /**
     * Returns a list of Object because server entries are strings while the fallback entries are
     * drawable resource ids. The adapter receives whichever set applies.
     */
    private List<Object> buildImageItemsForAdapter() {
        if (lstImage != null && !lstImage.isEmpty()) {
            // Copies the strings into a new List<Object> so the element type matches the fallback
            // branch.
            return new ArrayList<>(lstImage);
        }
        List<Object> fallback = new ArrayList<>(4);
        fallback.add(R.drawable.image_nfc_ss);
        fallback.add(R.drawable.image_nfc_xioami);
        fallback.add(R.drawable.image_nfc_vivo);
        fallback.add(R.drawable.image_nfc_oppo);
        return fallback;
    }

    /**
     * Links each clickable view to a public per-view handler through method references.
     */
    private void initListener() {
        ivBack.setOnClickListener(this::finishFromClick);
        btnClose.setOnClickListener(this::closeFromClick);
        btnScanNfc.setOnClickListener(this::scanNfcFromClick);
        ivInfo.setOnClickListener(this::openIntroduceWebFromClick);
        lLink.setOnClickListener(this::openVideoLinkFromClick);
        lSetting.setOnClickListener(this::openNfcSettingFromClick);
    }

    public void finishFromClick(View view) {
        finish();
    }

    /**
     * Closes with no result set, the same as the back arrow.
     */
    public void closeFromClick(View view) {
        finish();
    }

    public void scanNfcFromClick(View view) {
        scanNFC();
    }

    public void openIntroduceWebFromClick(View view) {
        openIntroduceWebView();
    }

    /**
     * Opens linkVideo in a browser. The link row is visible only when linkVideo is non-empty.
     */
    public void openVideoLinkFromClick(View view) {
        UtilsTTC.openBrowserByUrl(this, linkVideo);
    }

    public void openNfcSettingFromClick(View view) {
        openNFCSetting();
    }

    /**
     * Opens the in-app web view with a fixed title and the intro link. It does nothing when no
     * link was passed.
     */
    private void openIntroduceWebView() {
        if (!StringUtils.isNullOrEmpty(linkIntroduceNFC)) {
            Intent intent = new Intent(this, WebViewNew.class);
            intent.putExtra("TITLE", "Video hướng dẫn đọc chip trên CCCD");
            intent.putExtra("LINK", linkIntroduceNFC);
            startActivity(intent);
        }
    }

    private void openNFCSetting() {
        // Not every device has an activity for ACTION_NFC_SETTINGS. When startActivity throws, a
        // notice dialog is shown instead.
        try {
            Intent intent = new Intent(Settings.ACTION_NFC_SETTINGS);
            startActivity(intent);
        } catch (Exception e) {
            new UIDialogImageCustomEdit.Builder(VTAINFCScanningActivity.this)
                    .setMessageTitle(getString(com.sellania.vietteldiscovery.R.string.notify))
                    .setTextSizeTitle(18)
                    .setMessage("Không thể mở cài đặt NFC. Quý khách vui lòng kiểm tra lại thông tin của máy.")
                    .setSizeTextMessage(14)
                    .setTextColorMessage(ContextCompat.getColor(VTAINFCScanningActivity.this, com.jalrolix.vtbirthday.R.color.color_44494D))
                    .setContentButtonSubmit(getString(R.string.dong))
                    .setButtonSubmisListerner(dialog -> {
                        dialog.dismiss();
                    })
                    .build();

        }
    }

    /**
     * Tiến hành quét NFC to lấy thông tin sau khi đã kiểm tra các thông tin
     */
    private void scanNFC() {
        // Stops new scans once the failure count has passed the limit, so dismissing the limit
        // dialog does not allow more tries.
        if (scanError > maxCountScanError) {
            showScanNFCErrorLimit();
            return;
        }
        // The three inputs are checked in order: number, birthday, expiry date. Each error dialog
        // finishes the screen when closed.
        if (StringUtils.isNullOrEmpty(identityNumber)) {
            showScanNFCError("Số giấy tờ không được để trống. " + getString(R.string.nfc_input_error));
            return;
        }
        if (StringUtils.isNullOrEmpty(birthday)) {
            showScanNFCError("Ngày sinh không được để trống. " + getString(R.string.nfc_input_error));
            return;
        }
        if (StringUtils.isNullOrEmpty(expiredDate)) {
            showScanNFCError("Ngày hết hạn số giấy tờ không được để trống. " + getString(R.string.nfc_input_error));
            return;
        }

        // The SDK client is built from the three card inputs, which it needs to open the chip.
        NfcConfig nfcConfig = new NfcConfig(identityNumber, birthday, expiredDate);
        NfcSDK.Companion companion = NfcSDK.Companion;

        nfcSdk = companion.getClient(nfcConfig, getAssets());
        // Kept in a field for startScanning. A null adapter there means dispatch is never turned
        // on.
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        NfcSupport nfcSupport = companion.checkNfc(this);
        // The three SDK states each take a separate branch. Only NFC_ON goes on to scanning.
        if (nfcSupport == NfcSupport.NFC_ON) {
            try {
                // Exceptions from the SDK adapter setup are dropped, and scanning starts either
                // way.
                nfcSdk.initNfcAdapter(this, enabled -> {
                });
            } catch (Exception e) {
            }
            startScanning();
        } else if (nfcSupport == NfcSupport.NFC_OFF) {
            // When NFC is off, the dialog offers the system NFC settings or a close button. It
            // cannot be cancelled by tapping outside.
            new UIDialogImageCustomEdit.Builder(VTAINFCScanningActivity.this)
                    .setMessageTitle(getString(com.sellania.vietteldiscovery.R.string.notify))
                    .setTextSizeTitle(18)
                    .setMessage(getString(R.string.warning_nfc_off))
                    .setSizeTextMessage(14)
                    .setTextColorMessage(ContextCompat.getColor(VTAINFCScanningActivity.this, com.jalrolix.vtbirthday.R.color.color_44494D))
                    .setContentButtonSubmit(getString(R.string.setting))
                    .setContentButtonDismis(getString(R.string.dong))
                    .setBackgroudDrawableButtonDismisV2(R.drawable.bg_ripple_no_bg_boder_black)
                    .setButtonSubmisListerner(dialog -> {
                        dialog.dismiss();
                        openNFCSetting();
                    })
                    .setButtonDismisListener(dialog -> {
                        dialog.dismiss();
                    })
                    .isCancellable(false)
                    .build();
        } else if (nfcSupport == NfcSupport.NFC_NOT_EXIST) {
            // Devices without NFC get the error dialog, which finishes the screen when closed.
            showScanNFCError(getString(com.sellania.myviettel.R.string.warning_nfc_not_support));
        }
    }

    /**
     * Lays content out behind the status bar, clears the translucent flag and makes the bar
     * transparent so the layout shows through.
     */
    public void setTransparentStatusBar() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
        getWindow().setStatusBarColor(getResources().getColor(com.prisator.R.color.transparent));
    }

    /**
     * Sets or clears flag bits in place. For example, with flags 0b1010 and bits 0b0010, on=false
     * gives 0b1000 and on=true leaves 0b1010.
     */
    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * Returns true while the activity is neither finishing nor destroyed. The dialog helpers and
     * callbacks check it before showing anything.
     */
    private boolean isUiSafe() {
        return !isFinishing() && !isDestroyed();
    }

    /**
     * The retry dialog: closing it only dismisses it and keeps the screen open, so the user can
     * tap scan again.
     */
    private void showNfcScanFailDialog(@NonNull String message) {
        if (!isUiSafe()) return;
        new UIDialogImageCustomEdit.Builder(VTAINFCScanningActivity.this)
                .setMessageTitle(getString(com.sellania.vietteldiscovery.R.string.notify))
                .setTextSizeTitle(18)
                .setMessage(message)
                .setSizeTextMessage(14)
                .setTextColorMessage(ContextCompat.getColor(VTAINFCScanningActivity.this, com.jalrolix.vtbirthday.R.color.color_44494D))
                .setContentButtonSubmit(getString(R.string.dong))
                .setButtonSubmisListerner(dialog -> {
                    dialog.dismiss();
                })
                .isCancellable(false)
                .build();
    }

    /**
     * Turns on foreground dispatch so that, while this activity is in front, IsoDep tags are
     * delivered to it through onNewIntent.
     */
    @SuppressLint("ObsoleteSdkInt")
    private void startScanning() {
        if (nfcAdapter != null) {
            try {
                // The PendingIntent points back at this class with SINGLE_TOP, so the running
                // instance receives the tag.
                Intent intent = new Intent(this, this.getClass());
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

                PendingIntent pendingIntent = null;
                // From Android 12 a PendingIntent must declare mutability. It must be mutable here
                // so the system can add the tag extras to it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
                } else {
                    pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                }

                // One inner array means a tag matches only if it supports IsoDep, the technology
                // the chip read uses.
                String[][] techList = new String[][]{new String[]{IsoDep.class.getName()}};
                nfcAdapter.enableForegroundDispatch(this, pendingIntent, null, techList);
            } catch (Exception e) {
            }
        }
    }


    /**
     * Used for input errors and missing NFC support. Unlike the retry dialog, its button also
     * finishes the screen.
     */
    private void showScanNFCError(String nfcMessageError) {
        if (!isUiSafe()) return;
        new UIDialogImageCustomEdit.Builder(VTAINFCScanningActivity.this)
                .setMessageTitle(getString(com.sellania.vietteldiscovery.R.string.notify))
                .setTextSizeTitle(18)
                .setMessage(nfcMessageError)
                .setSizeTextMessage(14)
                .setTextColorMessage(ContextCompat.getColor(VTAINFCScanningActivity.this, com.jalrolix.vtbirthday.R.color.color_44494D))
                .setContentButtonSubmit(getString(R.string.dong))
                .setButtonSubmisListerner(dialog -> {
                    dialog.dismiss();
                    finish();
                })
                .isCancellable(false)
                .build();
    }

    /**
     * Sends the SDK error detail to the server with the saved user token. Success and error are
     * left to the CommonCallback base behavior.
     */
    private void logMessageError(String message) {
        NetWorkController.logMessage(UserModel.loadData(this).getToken(), message, new CommonCallback<SimpleResult>(VTAINFCScanningActivity.this) {
            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);

            }

            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);

            }
        });
    }

    /**
     * Shown once the failure count passes the limit. The submit button returns RESULT_CLOSE to the
     * caller and finishes. The dismiss button leaves the screen open, but further scans land here
     * again.
     */
    private void showScanNFCErrorLimit() {
        if (!isUiSafe()) return;
        new UIDialogImageCustomEdit.Builder(VTAINFCScanningActivity.this)
                .setTitle(getString(R.string.thong_bao))
                .setTextColorTitle(ContextCompat.getColor(VTAINFCScanningActivity.this, com.jalrolix.vtbirthday.R.color.color_44494D))
                .setMessage(getString(R.string.scan_nfc_limit))
                .setTextColorMessage(ContextCompat.getColor(VTAINFCScanningActivity.this, com.jalrolix.vtbirthday.R.color.color_44494D))
                .setContentButtonSubmit(getString(com.sellania.vietteldiscovery.R.string.home_delete_error))
                .setContentButtonDismis(getString(R.string.dong))
                .setBackgroudDrawableButtonDismisV2(R.drawable.bg_ripple_no_bg_boder_black)
                .setButtonSubmisListerner(dialog -> {
                    dialog.dismiss();
                    Intent intent = new Intent();
                    setResult(RESULT_CLOSE, intent);
                    finish();
                })
                .setButtonDismisListener(dialog -> {
                    dialog.dismiss();
                })
                .build();
    }

    /**
     * Looks up every view the screen uses from the given root. The other two overloads pass the
     * decor view of an Activity or a Dialog to this one.
     */
    @SuppressLint("MissingInflatedId")
    public void bindViewsByRBKPlugin(View holder) {
        ivBack = holder.findViewById(R.id.iv_back);
        tvTitle = holder.findViewById(R.id.tv_title);
        tvSgt = holder.findViewById(R.id.tv_sgt);
        tvBirthday = holder.findViewById(R.id.tv_birthday);
        tvExpiredDate = holder.findViewById(R.id.tv_expired_date);
        btnClose = holder.findViewById(com.sellania.vietteldiscovery.R.id.btn_close);
        btnScanNfc = holder.findViewById(R.id.btn_scan_nfc);
        ivInfo = holder.findViewById(R.id.iv_info);
        lInfoChip = holder.findViewById(R.id.l_info_chip);
        lIntroNFC = holder.findViewById(com.sellania.vietteldiscovery.R.id.l_intro_nfc);
        lLink = holder.findViewById(R.id.l_link);
        lStep = holder.findViewById(R.id.l_step);
        lImage = holder.findViewById(R.id.l_image);
        lSetting = holder.findViewById(com.sellania.vietteldiscovery.R.id.l_setting);
        tvIntroDetail = holder.findViewById(R.id.tv_intro_detail);

    }

    private void handleNFCData(IsoDep tag) {
        if (nfcSdk == null) return;

        // Gọi SDK xử lý Tag ở nền (trả về KycNfcData)
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // The chip read blocks, so it runs on a new single-thread executor instead of the main
        // thread. Results come back through mainHandler.
        executor.execute(() -> startCardCheck(tag));
    }

    /**
     * A failed card read, on the main thread: logs the SDK detail, counts the failure and shows the
     * fail or limit dialog.
     */
    void handleFailureResult(String s, NfcState state) {
        // A callback can arrive after the user has left. In that case nothing is logged or
        // counted.
        if ((!isUiSafe())) return;
        if (s != null && !s.isEmpty()) {
            logMessageError(s);
        }
        // The count rises before the limit check. With max 2, failures 1 and 2 show the retry
        // dialog and failure 3 shows the limit dialog.
        scanError++;
        if (scanError > maxCountScanError) {
            showScanNFCErrorLimit();
        } else {
            // The state name is placed in the generic failure text. FAIL_MRZ replaces it with a
            // message about the entered card data.
            String scanFailMessage = getString(R.string.scan_nfc_fail, state.toString());
            // Change message when error status FAIL_MRZ
            if(state == NfcState.FAIL_MRZ) {
                scanFailMessage = getString(R.string.scan_nfc_fail_information);
            }
            // Puts the entered number, birthday and expiry date above the message, so the user can
            // see which inputs the read used.
            String fullDetailInfo = identityNumber + " | " + birthday + " | " + expiredDate + "\n" + scanFailMessage;
            showNfcScanFailDialog(fullDetailInfo);
        }
    }

    // The SDK's read-timeout and cancel callbacks: the scan screen does nothing for them.
    static void handleNfcTimeout(NfcState state) {
    }

    static void handleNfcCancel(boolean cancelled) {
    }

    /**
     * Runs on the executor thread. Every SDK callback only posts to mainHandler, so all UI and
     * result handling happens on the main thread.
     */
    void startCardCheck(IsoDep tag) {
        nfcSdk.startCheckCard(
                this,
                "",
                tag,
                new NfcSDK.NfcCallback() {
                    @Override
                    public void onCompleted(@NonNull NfcState nfcState, @NonNull KycNfcData kycNfcData) {
                        // Success goes through postCompletedDelayed, which waits one second before
                        // returning the data.
                        mainHandler.post(() -> postCompletedDelayed(kycNfcData));
                    }

                    @Override
                    public void onFailure(@NonNull NfcState nfcState, @NonNull String s, @NonNull Exception e, @Nullable String s1) {
                        // The nullable detail string s1 is what gets logged. The state chooses the
                        // failure message.
                        mainHandler.post(() -> handleFailureResult(s1, nfcState));
                    }

                    @Override
                    public void onReading(@NonNull NfcState nfcState) {
                        // Progress callbacks are posted but have no visible effect on this screen.
                        mainHandler.post(() -> ignoreReading());
                    }

                    @Override
                    public void onEncoding(@NonNull NfcState nfcState) {
                        mainHandler.post(() -> ignoreEncoding());
                    }

                    @Override
                    public void onConnect(@NonNull NfcState nfcState) {
                        mainHandler.post(() -> ignoreConnect());
                    }

                    // Packs the read result into the reply intent, returns RESULT_OK and closes
                    // the screen.
                    private void handleCompletedResult(KycNfcData kycNfcData) {
                        Intent data = new Intent();

                        // Nếu cờ IS_SCAN_NFC_ORIGIN_RESULT_DATA bằng 1, trả về dữ liệu gốc từ SDK
                        if(isGetOriginNFCData == 1) {
                            data.putExtra(SCAN_NFC_ORIGIN_RESULT_DATA, kycNfcData);
                        } else { // Ngược lại (bằng 0 hoặc khác), trả về dữ liệu đã map qua AuthenticationData wrapper
                            // Non-raw results are put under the literal key
                            // "SCAN_NFC_RESULT_DATA", wrapped in AuthenticationData built from the
                            // SDK data.
                            data.putExtra("SCAN_NFC_RESULT_DATA", new AuthenticationData(kycNfcData));
                        }
                        setResult(Activity.RESULT_OK, data);
                        finish();
                    }

                    // Checks the activity state once, then returns the result after a 1000 ms
                    // delay.
                    private void postCompletedDelayed(KycNfcData kycNfcData) {
                        if ((!isUiSafe())) return;
                        // This runs on the main thread through mainHandler, so the no-argument
                        // Handler also binds to the main looper.
                        new Handler().postDelayed(() -> {
                            handleCompletedResult(kycNfcData);
                        }, 1000);
                    }

                    private void ignoreConnect() {
                    }

                    private void ignoreEncoding() {
                    }

                    private void ignoreReading() {
                    }
                },
                new Continuation<Unit>() {
                    @NonNull
                    @Override
                    public CoroutineContext getContext() {
                        return EmptyCoroutineContext.INSTANCE;
                    }

                    @Override
                    public void resumeWith(@NonNull Object result) {
                    }
                }
        );

        // Timeout of 15 s; completion is still handled by onCompleted/onFailure above.
        nfcSdk.setTimeOut(VTAINFCScanningActivity::handleNfcTimeout, 15000L);
    }

    /**
     * onCreate calls this overload, passing the activity itself, so lookups start at the window's
     * decor view.
     */
    @SuppressLint("MissingInflatedId")
    public void bindViewsByRBKPlugin(Activity mActivity) {
        bindViewsByRBKPlugin(mActivity.getWindow().getDecorView());
    }

    /**
     * Same lookup for a dialog's window, through its decor view.
     */
    public void bindViewsByRBKPlugin(Dialog mDialog) {
        bindViewsByRBKPlugin(mDialog.getWindow().getDecorView());
    }



}
