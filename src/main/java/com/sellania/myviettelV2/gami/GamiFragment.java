/*
 * Shows the gamification web page in a WebView and connects it to the app. initLayout reads cached
 * settings from shared preferences, configures the WebView and installs clients. These route app
 * deep links to a notification detail screen, grant web permission requests only to the configured
 * game origin, and answer file pickers with a gallery chooser plus an optional camera capture.
 * callAuthGamificationSuccess builds the page URL from the cached base URL, so it loads nothing
 * unless those settings were read. The pending file callback is shared by onShowFileChooser,
 * onActivityResult and onRequestPermissionsResult; the latter two complete it and clear it.
 */
package com.sellania.myviettelV2.gami;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.notification.dialog.NormalNotificationDialogFragment;
import com.quarefen.myviettel.xhhbh.model.AppNotificationV3;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.util.GsonUtils;
import com.taltenix.beeocr.utils.FileUtils;

import java.io.File;

import strings.decoder;

public class GamiFragment extends ViewFragment<GamiContract.Presenter>
        implements GamiContract.View {
    /**
     * Request codes tell the chooser result apart from the permission result; their values only
     * need to differ.
     */
    private static final int FILE_CHOOSER_RESULT_CODE = 1234;
    private static final int PERMISSION_REQUEST_RESULT_CODE = 1235;
    WebView wv_gami;
    GetSettingV3Result getSettingV3Result;
    /**
     * WebView callback for the current file request; it is set when a picker opens and cleared
     * once answered.
     */
    protected ValueCallback<Uri[]> mFileUploadCallback;
    /**
     * Becomes true after the user refuses the permission request, after which the chooser opens
     * without asking again.
     */
    private boolean isRequestPermission;
    /**
     * File Uri given to the camera app as its output; it is used as the result when the camera
     * returns no data Uri.
     */
    private Uri mCameraPhotoUri;

    /**
     * Lets content draw under the status bar and makes the bar transparent; this is applied only
     * when the cached settings ask for a full-screen game.
     */
    private void setStatusBarTransparent() {
        requireActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setWindowFlag(requireActivity(), WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
        requireActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);

    }

    /**
     * Sets or clears the given bits on the window attributes and reapplies them. For example,
     * flags 0b1010 with bits 0b0010 and on false give 0b1000.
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

    public static GamiFragment getInstance() {
        GamiFragment newFragment = new GamiFragment();
        return newFragment;
    }

    /**
     * Matches an origin to the configured game URL by scheme and host, both case-insensitive, and
     * by port, ignoring the path. An origin differing only in host letter case matches, while one
     * with another scheme or an explicit different port does not. It returns false when the origin
     * or the settings are missing.
     */
    private boolean isGamiOrigin(Uri origin) {
        if (origin == null || getSettingV3Result == null || getSettingV3Result.getGamiUrlConfig() == null) {
            return false;
        }
        Uri gamiUri = Uri.parse(getSettingV3Result.getGamiUrlConfig());
        return origin.getScheme() != null && origin.getScheme().equalsIgnoreCase(gamiUri.getScheme())
                && origin.getHost() != null && origin.getHost().equalsIgnoreCase(gamiUri.getHost())
                && origin.getPort() == gamiUri.getPort();
    }

    @Override
    public void bindViewsByRBKPlugin(View baseView) {
        super.bindViewsByRBKPlugin(baseView);
        wv_gami = baseView.findViewById(R.id.wv_gami);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_gami;
    }

    /**
     * Appends screen code, token and platform to the cached base URL, joining with & when the base
     * already contains ? and with ? otherwise. For example, base …/game?x=1 with code S and id T
     * loads …/game?x=1&screenCode=S&token=T&platform=android.
     */
    @Override
    public void callAuthGamificationSuccess(String screenCode, String tranID) {
        if (getSettingV3Result != null) {
            if (getSettingV3Result.getGamiUrlConfig().contains("?")) {
                wv_gami.loadUrl(getSettingV3Result.getGamiUrlConfig() + "&screenCode=" + screenCode + "&token=" + tranID + "&platform=android");
            } else {
                wv_gami.loadUrl(getSettingV3Result.getGamiUrlConfig() + "?screenCode=" + screenCode + "&token=" + tranID + "&platform=android");
            }
        }
    }

    @Override
    public void initLayout() {
        super.initLayout();
        try {

            // Settings come from JSON cached under the key GetSettingV3Result. Any failure here is
            // ignored so the WebView setup below still runs.
            SharedPref mSharedPref = new SharedPref(getViewContext());
            getSettingV3Result = GsonUtils.getFromJson(mSharedPref.getString("GetSettingV3Result", ""), GetSettingV3Result.class);
            if (getSettingV3Result != null && getSettingV3Result.getFull_screen_game().equals("1")) {
                setStatusBarTransparent();
            }
        } catch (Exception e) {

        }
        // JavaScript and DOM storage are enabled for the web game, and mixed content uses
        // compatibility mode rather than blocking all insecure subresources.
        wv_gami.getSettings().setDomStorageEnabled(true);
        wv_gami.getSettings().setJavaScriptEnabled(true);
        wv_gami.getSettings().setDatabaseEnabled(true);
        wv_gami.getSettings().setBuiltInZoomControls(false);
        wv_gami.getSettings().setUseWideViewPort(true);
        wv_gami.getSettings().setLoadWithOverviewMode(true);
        wv_gami.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        wv_gami.setWebViewClient(new WebViewClient() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // A URL with the deep-link prefix becomes a notification of type 31, with the URL
                // host as its feature id and one query parameter as its deep-link code. Every
                // other URL loads in this same WebView, and true is returned in both cases so no
                // outside browser opens.
                String url = request.getUrl().toString();
                if (url.startsWith(decoder.decodeString(7923))) {
                    try {
                        Uri deepLinkUri = Uri.parse(url);
                        String dllink = deepLinkUri.getQueryParameter(decoder.decodeString(7924));
                        String type = deepLinkUri.getHost();
                        AppNotificationV3 appNotificationV3 = new AppNotificationV3();
                        appNotificationV3.setCodeDeepLink(dllink);
                        appNotificationV3.setType(31);
                        appNotificationV3.setFeatureId(type);

                        // The activity finishes first. The detail screen then opens through
                        // NMainActivity if it has an instance, otherwise through MainActivity;
                        // with neither, the link is dropped.
                        getActivity().finish();
                        if (NMainActivity.getInstance() != null) {
                            NormalNotificationDialogFragment goDetailDialog = new NormalNotificationDialogFragment(NMainActivity.getInstance());
                            goDetailDialog.goToDetail(appNotificationV3);
                        } else if (MainActivity.getInstance() != null) {
                            NormalNotificationDialogFragment goDetailDialog = new NormalNotificationDialogFragment(MainActivity.getInstance());
                            goDetailDialog.goToDetail(appNotificationV3);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    wv_gami.loadUrl(url);
                }
                return true;
            }
        });
        wv_gami.setWebChromeClient(new WebChromeClient() {

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onPermissionRequest(@NonNull PermissionRequest request) {
                try {
                    // All requested resources are granted only to pages from the configured game
                    // origin; every other origin is denied.
                    if (isGamiOrigin(request.getOrigin())) {
                        request.grant(request.getResources());
                    } else {
                        request.deny();
                    }
                } catch (Exception e) {

                }
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePath, FileChooserParams fileChooserParams) {
                // A still-pending earlier callback is answered with null so that request is not
                // left waiting.
                if (mFileUploadCallback != null) {
                    mFileUploadCallback.onReceiveValue(null);
                }

                mFileUploadCallback = filePath;

                // Until the user has refused once, missing permissions are requested instead of
                // showing the chooser. Storage is added to the request only below API 29.
                if (isRequestPermission == false) {
                    String[] PERMISSIONS = null;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        PERMISSIONS = new String[]{
                                Manifest.permission.CAMERA
                        };

                    } else {
                        PERMISSIONS = new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA
                        };
                    }

                    if (getActivity() != null &&
                            (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                                    (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED))) {
                        // Returning true leaves the request open. onRequestPermissionsResult then
                        // answers it with null, so the page must open the picker again.
                        requestPermissions(PERMISSIONS, PERMISSION_REQUEST_RESULT_CODE);
                        return true;
                    }
                }


                Intent takePictureIntent = null;
                // The camera option is offered only with camera permission and a camera app that
                // resolves the intent. Its output is a new IMG_ file named with the current time
                // under the pictures directory, and any failure drops the option.
                if (getActivity() != null && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);


                    try {
                        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                            File photoFile = FileUtils.getPicturesDir(FileUtils.appContext);
                            File file = new File(photoFile, "IMG_" + java.lang.System.currentTimeMillis() + ".jpg");

                            mCameraPhotoUri = FileUtils.getFileUri(file, getActivity());

                            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCameraPhotoUri);
                        } else {
                            takePictureIntent = null;
                        }
                    } catch (Exception e) {
                        takePictureIntent = null;
                    }
                }


                // The main chooser opens any openable image, and the camera intent, when present,
                // is added as an extra initial choice.
                Intent chooserIntent = null;
                {
                    chooserIntent = new Intent(Intent.ACTION_GET_CONTENT);
                    chooserIntent.addCategory(Intent.CATEGORY_OPENABLE);
                    chooserIntent.setType("image/*");//for image
                }

                Intent[] intentArray;
                if (takePictureIntent != null) {
                    intentArray = new Intent[]{takePictureIntent};
                } else {
                    intentArray = new Intent[0];
                }

                Intent intent = new Intent(Intent.ACTION_CHOOSER);
                intent.putExtra(Intent.EXTRA_INTENT, chooserIntent);
                intent.putExtra(Intent.EXTRA_TITLE, "Select Image");
                intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);

                startActivityForResult(intent, FILE_CHOOSER_RESULT_CODE);
                return true;
            }

        });


    }

    /**
     * Answers the pending file request. On success it prefers the returned data Uri and falls back
     * to the camera Uri, so a capture that returns no data still reports its file. Any other
     * result code reports null. The callback is then cleared for the next request.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == FILE_CHOOSER_RESULT_CODE && mFileUploadCallback != null) {
            Uri[] results = null;

            // Check that the response is a good one
            if (resultCode == Activity.RESULT_OK) {
                if (data == null) {
                    // If there is not data, then we may have taken a photo
                    if (mCameraPhotoUri != null) {
                        results = new Uri[]{mCameraPhotoUri};
                    }
                } else {
                    Uri dataUri = data.getData();
                    if (dataUri != null) {
                        results = new Uri[]{dataUri};
                    } else if (mCameraPhotoUri != null) {
                        results = new Uri[]{mCameraPhotoUri};
                    }
                }
            }

            mFileUploadCallback.onReceiveValue(results);
            mFileUploadCallback = null;

        }

    }

    @Override
    public void onDestroy() {
        // The WebView is detached from its parent before destroy, and the field is set to null so
        // later code sees no view.
        if (wv_gami != null) {
            UtilsTTC.removeChildFromParent(wv_gami);
            wv_gami.destroy();
            wv_gami = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // Only grantResults[0] decides between the success toast and the refusal notice; a refusal
        // also stops later requests. Whatever the outcome, the pending file request is answered
        // with null and cleared.
        switch (requestCode) {
            case PERMISSION_REQUEST_RESULT_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.showToastShort(this.getContext(), "Cấp quyền thành công.");
                } else {
                    com.sellania.myviettel.util.Toast.customToastFullContent(getActivity(), "Chưa cấp quyền camera, Quý khách chỉ được tải ảnh lên từ Thư viện ảnh.", Toast.LENGTH_LONG);
                    isRequestPermission = true;
                }
                mFileUploadCallback.onReceiveValue(null);
                mFileUploadCallback = null;

                break;
        }
    }
}
