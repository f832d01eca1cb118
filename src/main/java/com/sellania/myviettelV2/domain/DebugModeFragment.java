package com.sellania.myviettelV2.domain;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.obtevo.CustomEditText;
import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.notification.dialog.NormalNotificationDialogFragment;
import com.quarefen.myviettel.xhhbh.model.AppNotificationV3;
import com.gemvietnam.base.viper.ViewFragment;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.jalrolix.vtecommerce.ui.listproduct.fragments.CallbackDispatcher;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMainActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DebugModeFragment extends ViewFragment<DebugModeContract.Presenter> implements DebugModeContract.View {
    UIButtonCustom btnDeeplink;
    CustomEditText edtDeeplink;
    LinearLayout lSupportDeeplink;
    Switch swFinger;

    // Returns the first http(s) or custom-scheme link in the text, without trailing punctuation
    private String extractFirstLink(String text) {
        if(text != null && !text.isEmpty()) {
            Matcher matcher = Pattern.compile("(https?:\\/\\/[^\\s]+|[a-zA-Z][a-zA-Z0-9+.-]*:\\/\\/[^\\s]+)").matcher(text);
            if(matcher.find()) {
                return matcher.group().replaceAll("[.,)\\]]+$", "");
            }
        }

        return null;
    }

    public static DebugModeFragment getInstance() {
        DebugModeFragment fragment = new DebugModeFragment();
        return fragment;
    }

    private void handleDeeplink() {
        String link = null;
        // Returns early if the views have not been bound yet.
        if(this.edtDeeplink == null) {
            return;
        }

        this.edtDeeplink.clearFocus();
        if(this.edtDeeplink != null) {
            link = this.extractFirstLink(this.edtDeeplink.getText().toString());
        }

        // When no link is found nothing happens, so invalid input gives no feedback.
        if(link != null && !link.isEmpty()) {
            this.openDetailBarcode(link);
        }
    }

    /**
     * These static hooks let DebugModeClickListener and the switch listener reach the private
     * handlers.
     */
    public static void onDeeplinkButtonClick(DebugModeFragment fragment, View view) {
        fragment.handleDeeplinkButtonClick(view);
    }

    public static void onDeeplinkDone(DebugModeFragment fragment) {
        fragment.handleDeeplinkDone();
    }

    public static void onBackButtonClick(DebugModeFragment fragment, View view) {
        fragment.handleBackButtonClick(view);
    }

    public static void onDebugModeChanged(DebugModeFragment fragment, boolean enabled) {
        fragment.updateUI(enabled);
    }

    private void handleDeeplinkDone() {
        this.handleDeeplink();
    }

    private void handleDeeplinkButtonClick(View view) {
        this.handleDeeplink();
    }

    private void handleBackButtonClick(View view) {
        this.back();
    }

    private void openDetailAppFeature(AppNotificationV3 notification) {
        // Prefers MainActivity's singleton as the dialog host, then NMainActivity's, and falls
        // back to this fragment's own activity only when neither exists.
        Activity activity = MainActivity.getInstance();
        if(activity != null) {
            new NormalNotificationDialogFragment(((FragmentActivity)activity)).goToDetail(notification);
            return;
        }

        activity = NMainActivity.getInstance();
        if(activity != null) {
            new NormalNotificationDialogFragment(((FragmentActivity)activity)).goToDetail(notification);
            return;
        }

        new NormalNotificationDialogFragment(this.getActivity()).goToDetail(notification);
    }

    private void openDetailBarcode(String link) {
        Uri uri;
        if(link != null && link.startsWith("myviettel://")) {
            try {
                uri = Uri.parse(link);
            }
            catch(Exception e) {
                return;
            }

            String featureId = uri.getHost().trim();
            String code = uri.getQueryParameter("code");
            if("openinapp".equals(featureId)) {
                featureId = uri.getQueryParameter("feature");
            }

            String orderCode = uri.getQueryParameter("dh");
            String secretCode = uri.getQueryParameter("sk");
            // "sk" takes priority; "otp" is read only when "sk" is missing or empty.
            if(StringUtils.isNullOrEmpty(secretCode)) {
                secretCode = uri.getQueryParameter("otp");
            }

            String orderCodeBuySim = uri.getQueryParameter("orderCode");
            String msisdn = uri.getQueryParameter("msisdn");
            // The parsed order and SIM values are stored on whichever main activity singleton
            // exists, MainActivity first. If neither exists, the values are dropped.
            if(MainActivity.getInstance() != null) {
                MainActivity.getInstance().orderCode = orderCode;
                MainActivity.getInstance().secretCode = secretCode;
                MainActivity.getInstance().orderCodeBuySim = orderCodeBuySim;
                MainActivity.getInstance().msisdn = msisdn;
            }
            else {
                if(NMainActivity.getInstance() != null) {
                    NMainActivity.getInstance().orderCode = orderCode;
                    NMainActivity.getInstance().secretCode = secretCode;
                    NMainActivity.getInstance().orderCodeBuySim = orderCodeBuySim;
                    NMainActivity.getInstance().msisdn = msisdn;
                }
            }

            AppNotificationV3 notification = new AppNotificationV3();
            notification.setType(31);
            notification.setCodeDeepLink(code);
            notification.setFeatureId(featureId);
            // A web QR login with no saved token goes straight to the QR scanner screen instead of
            // the feature dialog. With a token, it falls through to openDetailAppFeature.
            if("login_web_qrcode".equals(featureId)) {
                if(UserModel.loadData(this.getContext()).getToken().isEmpty()) {
                    if(MainActivity.getInstance() != null) {
                        MainActivity.getInstance().deepLinkToScreen("qr_scanner_immediately", code);
                    }
                    else {
                        if(NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreen("qr_scanner_immediately", code);
                        }
                    }

                    return;
                }
            }

            this.openDetailAppFeature(notification);
            return;
        }

        // Any link that contains "http" anywhere reaches this branch, not only http(s) schemes.
        if(link != null && link.contains("http")) {
            if(NMainActivity.getInstance() != null) {
                NMainActivity.getInstance().canReload = false;
            }

            try {
                uri = Uri.parse(link);
            }
            catch(Exception e) {
                return;
            }

            this.startActivity(new Intent("android.intent.action.VIEW", uri));
            return;
        }

        Toast.showToast(this.getActivity(), link);
    }

    private void updateUI(boolean enabled) {
        // The deeplink section is shown only while debug mode is on; GONE also removes its space
        // from the layout.
        int visibility = enabled ? View.VISIBLE : View.GONE;
        this.lSupportDeeplink.setVisibility(visibility);
    }

    public void back() {
        if(this.getActivity() != null) {
            this.getActivity().finish();
        }
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        this.swFinger = view.findViewById(R.id.sw_finger);
        this.lSupportDeeplink = view.findViewById(R.id.l_support_deeplink);
        this.edtDeeplink = view.findViewById(R.id.edt_deeplink);
        this.btnDeeplink = view.findViewById(R.id.btn_deeplink);
        this.edtDeeplink.setOnActionDoneListener(new CallbackDispatcher(this, 7));
        // Codes 0 and 1 select the deeplink and back handlers in DebugModeClickListener. The back
        // view's id comes from a different module's R class.
        this.btnDeeplink.setOnClickListener(new DebugModeClickListener(this, 0));
        view.findViewById(com.taltenix.beeocr.R.id.back).setOnClickListener(new DebugModeClickListener(this, 1));
    }

    @Override
    public int getLayoutId() {
        return R.layout.debug_mode_layout;
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // The saved state is applied before the listener is attached, so restoring it fires no
        // tracking event and no redundant save.
        this.swFinger.setChecked(DomainSwitcher.getInstance().isUserDebugModeState());
        this.swFinger.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                TrackingData trackingData = null;
                // Tracking failures are caught, so the toggle is still saved and applied.
                try {
                    trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectName = "MAN_HINH_DEBUG_MODE";
                    trackingData.objectType = "DEBUG_MODE";
                    EventData eventData = new EventData();
                    eventData.eventCommand = "ON_OFF";
                    trackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                }
                catch(Exception e) {
                    e.printStackTrace();
                }

                // Persisted before the UI update. DomainSwitcher.getActiveDomain reads this state
                // on every call, so the switch also decides whether an enabled new domain is used.
                DomainSwitcher.getInstance().setUserDebugModeState(isChecked);
                DebugModeFragment.onDebugModeChanged(DebugModeFragment.this, isChecked);
            }
        });
        // Syncs the deeplink section's visibility with the stored state for the first display.
        this.updateUI(DomainSwitcher.getInstance().isUserDebugModeState());
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }
}
