/*
 * Shows a bottom sheet with two actions for a URL passed in through setData: copy it to the
 * clipboard, or download it into the public Downloads folder. Clicks on both rows go to onEvent,
 * which first sends a tracking event carrying the URL and then runs the action. On older Android
 * versions the download may first need a storage permission request, whose answer arrives in
 * onRequestPermissionsResult. The sheet dismisses itself after each action, except while a
 * permission request is pending, when dismissal waits for the result.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.quarefen.myviettel.util.UtilsTTC;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.util.GsonUtils;

public class BottomSheetDialogShare extends BottomSheetDialogFragment {

    /**
     * Set by setData and read by both actions and their tracking events; while it is still empty,
     * the copy action copies nothing.
     */
    private String url = "";
    /**
     * Created in onCreateView from the host activity.
     */
    protected SharedPref mPref;
    /**
     * Parsed in onCreateView from the JSON stored under the "GetSettingV3Result" key, with an
     * empty string passed as the default when nothing is stored.
     */
    private GetSettingV3Result settingModel;
    private String hashtag = "#ViettelM\u1ea1ng3G4Gt\u1ed1tnh\u1ea5tVi\u1ec7tNam";


    LinearLayout mCoppyLink;
    LinearLayout mDownload;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate so the frameless style and sheet theme are in place before the dialog
        // itself is created.
        setStyle(BottomSheetDialogFragment.STYLE_NO_FRAME, R.style.BottomSheetShare);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_dialog_menu_share, container, false);
        // Attaches the click listeners to both rows before the view is returned, so onEvent is
        // wired as soon as the sheet appears.
        bindViewsByRBKPlugin(view);
        mPref = new SharedPref(getActivity());
        settingModel = GsonUtils.getFromJson(mPref.getString("GetSettingV3Result", ""), GetSettingV3Result.class);
        return view;
    }

    /**
     * Handles clicks from both rows by switching on the view id; any other id matches no case and
     * does nothing.
     */
    public void onEvent(View v) {
        switch (v.getId()) {
            case R.id.ln_download:
                // Tracking is wrapped so that a failure in analytics never blocks the download
                // that follows.
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectName = "QRCODE_DOWNLOAD_FILE";
                    trackingData.objectType = "QRCODE_DOWNLOAD_FILE";
                    EventData eventData = new EventData();
                    eventData.serviceCode = url;
                    trackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                    UtilsTTC.trackingFirebase("qrcode_download_file");
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                // Below Android Q, writing to the public Downloads folder needs the storage permission.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    String permission[] = {"android.permission.WRITE_EXTERNAL_STORAGE"};
                    // Asked only below Android Q; when the permission is missing the fragment
                    // requests it and returns without dismissing, so it stays attached to receive
                    // onRequestPermissionsResult.
                    if (getActivity().checkSelfPermission(permission[0]) == PackageManager.PERMISSION_DENIED) {
                        requestPermissions(permission, PERMISSTION_STORAGE_CODE);
                        return;
                    } else {
                        startDownloading();
                    }

                } else {
                    startDownloading();
                }
                dismiss();
                break;
            case R.id.ln_coppy_link:
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectName = "QRCODE_COPPY_URL";
                    trackingData.objectType = "QRCODE_COPPY_URL";
                    EventData eventData = new EventData();
                    eventData.serviceCode = url;
                    trackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                    UtilsTTC.trackingFirebase("qrcode_coppy_url");
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // Needs an attached activity and a non-empty url; if either is missing nothing is
                // copied, but the sheet still dismisses below.
                if (getActivity() != null && !"".equals(url)) {
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("LINK", url);
                    clipboard.setPrimaryClip(clip);

                    Toast.showToastShort(getActivity(), "\u0110\u00e3 copy link");
                }
                dismiss();
                break;
        }
    }

    /**
     * Request code that links the requestPermissions call in onEvent to its case in
     * onRequestPermissionsResult.
     */
    private static final int PERMISSTION_STORAGE_CODE = 1000;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResult) {
        switch (requestCode) {
            case PERMISSTION_STORAGE_CODE:
                // An empty result array, as when the request is interrupted, counts as a denial
                // and shows the toast instead of downloading.
                if (grantResult.length > 0 && grantResult[0] == PackageManager.PERMISSION_GRANTED) {
                    startDownloading();
                } else {
                    android.widget.Toast.makeText(getActivity(), "B\u1ea1n ch\u01b0a c\u1ea5p quy\u1ec1n truy c\u1eadp trong c\u00e0i \u0111\u1eb7t", android.widget.Toast.LENGTH_SHORT).show();
                }
                // Dismisses in both outcomes, completing the dismissal that onEvent skipped when
                // it returned early.
                dismiss();
        }
    }

    @RequiresApi
    private void startDownloading() {
        // Hands the transfer of url to the system DownloadManager, which runs it in the background
        // after enqueue returns.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        request.setTitle("Download");
        request.setDescription("Downloading file ... ");
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file name is the current time in milliseconds turned into a string with no
        // extension, so repeated downloads get distinct names.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "" + System.currentTimeMillis());

        DownloadManager manager = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);
    }


    /**
     * Must be called before the user taps a row, since both actions and their tracking events read
     * url.
     */
    public void setData(String url) {
        this.url = url;
    }

    /**
     * Looks up both rows in the inflated view and routes their clicks to onEvent.
     */
    public void bindViewsByRBKPlugin(View view) {
        mDownload = view.findViewById(R.id.ln_download);
        mCoppyLink = view.findViewById(R.id.ln_coppy_link);
        mDownload.setOnClickListener(this::onEvent);
        mCoppyLink.setOnClickListener(this::onEvent);
    }


    /**
     * Binds from an activity's decor view by delegating to the View overload; the Dialog overload
     * below does the same.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        this.bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        this.bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
