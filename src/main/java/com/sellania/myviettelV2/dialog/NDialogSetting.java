/*
 * Shows a translucent full-screen settings menu and sends the chosen entry to an OnSetting
 * delegate. The constructor reads the passcode flag from SharedPref, keeps the context as a
 * BaseActivity and calls initUI. initUI inflates the menu and highlights the privilege entry when
 * the main activity has a VIP user. It then wires the passcode row to its own dialog, animates the
 * menu open with expand and registers this class for the remaining clicks. onClick records a
 * tracking event through the activity for most entries, calls the delegate and dismisses, while
 * the settings icon and the outside area only dismiss.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.delegate.OnSetting;

public class NDialogSetting extends Dialog implements View.OnClickListener {
    private ImageView btnSetting;

    private OnSetting delegate;
    private Context context;

    private View layoutUserInfomation, layoutShareApp, layoutRateApp, layoutFeedback, layoutSecurity, layoutLogOut, layoutPasscode;

    /**
     * Read once at construction, so a later change to the stored value is not seen by this
     * instance.
     */
    boolean enablePasscode;
    private BaseActivity mActivity;
    private SharedPref config;

    public NDialogSetting(Context context, OnSetting delegate) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.delegate = delegate;
        config = new SharedPref(context);
        enablePasscode = config.getBoolean("key_enable_pass_code", false);
        this.context = context;
        // The context must be a BaseActivity, because onClick sends tracking events through it.
        this.mActivity = (BaseActivity) context;
        initUI();
    }

    /**
     * Grows the view from one pixel to its measured height, then switches to WRAP_CONTENT on the
     * last frame so later content changes can still resize it.
     */
    private void expand(final View v) {
        v.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int targetHeight = v.getMeasuredHeight();

        // Collapsing to one pixel before making it visible keeps it from appearing at full height
        // before the first frame.
        v.getLayoutParams().height = 1;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                // interpolatedTime goes from 0 to 1; for a target of 400 px, the height at 0.5 is
                // 200 px.
                v.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                // Declaring bound changes tells the framework that the animation resizes the view.
                return true;
            }
        };

        // Duration is about 0.75 ms per dp; for example 600 px at density 3 gives 200 dp and 150
        // ms.
        a.setDuration((int) (targetHeight / v.getContext().getResources().getDisplayMetrics().density * 0.75));
        v.startAnimation(a);
    }

    private void initUI() {
        setContentView(R.layout.n_menu_setting);
        btnSetting = (ImageView) findViewById(com.sellania.vietteldiscovery.R.id.btnSetting);

        // The instance may be absent, in which case the privilege entry keeps its default look.
        if (NMainActivity.getInstance() != null) {
            if (NMainActivity.getInstance().userVIp != null) {
                ((ImageView) findViewById(R.id.imgViettelPrivilege)).setImageResource(R.drawable.n_icon_setting_vip_focus);
                ((TextView) findViewById(R.id.tvPrivilege)).setTextColor(Color.rgb(255, 153, 0));
            }
        }


        layoutUserInfomation = findViewById(R.id.n_thongtinkhachhang);
        layoutRateApp = findViewById(R.id.n_rateapp);
        layoutFeedback = findViewById(R.id.n_gopy);
        layoutSecurity = findViewById(R.id.n_baomat);
        layoutLogOut = findViewById(com.sellania.vietteldiscovery.R.id.n_logout);
        layoutShareApp = findViewById(R.id.n_shareapp);
        layoutPasscode = findViewById(R.id.layout_pass_code);
        // The passcode row has its own listener outside onClick and opens the passcode dialog on
        // top without dismissing this menu.
        layoutPasscode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new NPasscodeSettingDialog(getContext()).show();
            }
        });


        // Animation starts after all the rows are found; click listeners are attached afterwards.
        expand(findViewById(R.id.menu_settings));
        setListener();
    }

    private void setListener() {
        btnSetting.setOnClickListener(this);
        layoutUserInfomation.setOnClickListener(this);
        layoutShareApp.setOnClickListener(this);
        layoutFeedback.setOnClickListener(this);
        layoutSecurity.setOnClickListener(this);
        layoutLogOut.setOnClickListener(this);
        layoutRateApp.setOnClickListener(this);
        findViewById(R.id.layoutOutSide).setOnClickListener(this);
        findViewById(R.id.n_viettel_privilege).setOnClickListener(this);
        findViewById(R.id.n_mocha).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Case ids come from two R classes, matching the lookups in initUI and setListener.
        switch (v.getId()) {
            case com.sellania.vietteldiscovery.R.id.btnSetting:
            case R.id.layoutOutSide:
                dismiss();
                break;
            case R.id.n_thongtinkhachhang:
                // Each tracked entry logs the event first, calls the delegate and then dismisses,
                // so the delegate runs while the menu is still showing.
                mActivity.trackingEvent("Event Tap", "Setting", "Tap th\u00f4ng tin kh\u00e1ch h\u00e0ng");
                // The delegate is not checked for null, so it must be supplied for any menu row to
                // work.
                delegate.onProfileClick();
                dismiss();
                break;
            case R.id.n_shareapp:
                mActivity.trackingEvent("Event Tap", "Setting", "Tap share");
                delegate.onShareAppClick();
                dismiss();
                break;
            case R.id.n_gopy:
                mActivity.trackingEvent("Event Tap", "Setting", "Tap ho tro");
                delegate.onSupport();
                dismiss();
                break;
            case R.id.n_baomat:
                mActivity.trackingEvent("Event Tap", "Setting", "Tap \u0111\u1ed5i m\u1eadt kh\u1ea9u");
                delegate.onSecurityCodeClick();
                dismiss();
                break;
            case com.sellania.vietteldiscovery.R.id.n_logout:
                mActivity.trackingEvent("Event Tap", "Setting", "Tap logout");
                delegate.onLogOutClick();
                dismiss();
                break;
            case R.id.n_rateapp:
                mActivity.trackingEvent("Event Tap", "Setting", "Tap rate");
                delegate.onRateAppClick();
                dismiss();
                break;

            // The chat entry is the only one forwarded without a tracking event.
            case R.id.n_mocha:
                delegate.onChatOnline();
                dismiss();
                break;
            case R.id.n_viettel_privilege:
                mActivity.trackingEvent("Event Tap", "Setting", "Tap viettel privilege");
                delegate.onViettelPrivilege();
                dismiss();
                break;
            // Clicks from unlisted views are ignored and leave the menu open.
            default:
                break;
        }
    }
}
