/*
 * Shows a lookup screen that fetches a list of PIN records for the logged-in subscriber once a
 * captcha is entered, building on the captcha handling inherited from CapchaActivity. onCreate
 * binds views, wires listeners in setupUI and sends a screen-open tracking event. Typing into the
 * inherited captcha field stores the text in mcapcha and enables or disables the lookup button.
 * The button, the Enter key or the IME Done action call getPin. getPin sends the token, captcha
 * and inherited session id to NetWorkController.getPins with a GetPinCallback bound to this
 * activity, and setPin renders a list into the result panel.
 */
package com.quarefen.myviettel.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.adapter.PinAdapter;
import com.quarefen.myviettel.callback.GetPinCallback;
import com.quarefen.myviettel.model.PIN;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.customview.TextWatcherGlobalCustom;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.CapchaActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.util.NetworkUtils;

import java.util.List;

import app.strings.ngun;

public class GemTraCuuPinActivity extends CapchaActivity {

    @Override
    public void bindViewsByRBKPlugin(View contentView) {
        // The base class binds its own views first; setupUI uses the inherited captcha field, so
        // it must be bound before setupUI runs.
        super.bindViewsByRBKPlugin(contentView);
        mBackBtn = contentView.findViewById(R.id.btn_back);
        mThuebaoEdt = contentView.findViewById(R.id.thuebao_edt);
        mReloadCaptchaImg = contentView.findViewById(R.id.reload_capcha_img);
        mTracuuBtn = contentView.findViewById(R.id.tra_cuu_btn);
        mLayoutketqua = contentView.findViewById(R.id.layoutketqua);
        mRecyclerview = contentView.findViewById(R.id.recyclerview);
    }

    ImageView mBackBtn;
    EditText mThuebaoEdt;
    ImageView mReloadCaptchaImg;
    UIButtonCustom mTracuuBtn;
    LinearLayout mLayoutketqua;
    RecyclerView mRecyclerview;

    /**
     * Latest captcha text, updated only by the captcha TextWatcher; it stays null until the user
     * types, and validForm treats null as empty.
     */
    private String mcapcha;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gem_tra_cuu_pin_v4);
        bindViewsByRBKPlugin(this);
        setupUI();

        // log event
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = ngun.fwxn(10604);
            trackingData.objectName = ngun.fwxn(10605);
            trackingData.objectType = ngun.fwxn(10606);
            EventData eventData = new EventData();
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupUI() {
        edtCapcha.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of Enter or D-pad centre triggers a lookup, so one press
                // sends one request; this path does not check whether the button is enabled.
                if (event.getAction() == KeyEvent.ACTION_DOWN && (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER)) {
                    requestPin(GemTraCuuPinActivity.this);
                    return true;
                }
                return false;
            }
        });
        // The phone number comes from the inherited session token and is only shown.
        mThuebaoEdt.setText(mToken.getPhoneNumber());
        mLayoutketqua.setVisibility(View.GONE);

        // The button starts disabled because mcapcha is still null at this point.
        mTracuuBtn.statusDisableV5();

        mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        loadCaptcha();

        edtCapcha.addTextChangedListener(new TextWatcherGlobalCustom() {
            @Override
            public void onEditTextChanged(String s) {
                // The text must be stored before checkForm runs, since validForm reads mcapcha
                // rather than the field.
                setCaptcha2(GemTraCuuPinActivity.this, s);
                checkForm(GemTraCuuPinActivity.this);
            }
        });

        mReloadCaptchaImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadCaptcha();
            }
        });

        mTracuuBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPin(GemTraCuuPinActivity.this);
                // After a lookup the button stays disabled until the captcha text changes again,
                // because validForm runs only from the TextWatcher.
                mTracuuBtn.statusDisableV5();
            }
        });
        edtCapcha.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Unlike the key listener, the Done action is ignored while the button is
                    // disabled, so an empty captcha is not sent this way.
                    if (mTracuuBtn.isEnabled()) {
                        requestPin(GemTraCuuPinActivity.this);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Static forwarders let the anonymous listeners reach the private methods through the activity
     * instance.
     */
    public static void checkForm(GemTraCuuPinActivity gemTraCuuPinActivity) {
        gemTraCuuPinActivity.validForm();
    }

    private void validForm() {
        // Whitespace-only input counts as empty: "  " trims to "" and keeps the button disabled. A
        // non-empty value is still sent untrimmed.
        if (mcapcha == null || mcapcha.trim().isEmpty()) {
            mTracuuBtn.statusDisableV5();
        } else
            mTracuuBtn.statusActive();
    }

    public static void setCaptcha2(GemTraCuuPinActivity gemTraCuuPinActivity, String s) {
        gemTraCuuPinActivity.mcapcha = s;
    }

    public static void requestPin(GemTraCuuPinActivity gemTraCuuPinActivity) {
        gemTraCuuPinActivity.getPin();
    }

    private void getPin() {
        // With no connection it shows a toast and returns before tracking, the progress dialog or
        // the request.
        if (!NetworkUtils.isConnect(this)) {
            Toast.makeText(this,
                    com.sellania.vietteldiscovery.R.string.msg_network_not_available, Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = ngun.fwxn(10600);
            trackingData.objectName = ngun.fwxn(10601);
            trackingData.objectType = ngun.fwxn(10602);
            EventData eventData = new EventData();
            eventData.eventCommand = ngun.fwxn(10603);
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }

        showProgressDialog(this);
        // Old results are hidden before the request, so a failed or empty response does not leave
        // the previous list showing.
        mLayoutketqua.setVisibility(View.GONE);
        // The request is asynchronous; the result reaches this activity through the GetPinCallback
        // built here.
        NetWorkController.getPins(new GetPinCallback(this), mToken.getToken(), mcapcha, mSid);
    }

    /**
     * Precondition: mList is not null, since isEmpty is called on it directly. A non-empty list
     * gets a fresh adapter and layout manager each time, replacing any earlier list; an empty one
     * hides the panel.
     */
    public void setPin(List<PIN> mList) {
        if (!mList.isEmpty()) {
            mLayoutketqua.setVisibility(View.VISIBLE);
            PinAdapter pinAdapter = new PinAdapter(mList);
            LinearLayoutManager layoutmanager = new LinearLayoutManager(this);
            mRecyclerview.setLayoutManager(layoutmanager);
            com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setDefaultItemAnimator(mRecyclerview);
            mRecyclerview.setAdapter(pinAdapter);
        } else
            mLayoutketqua.setVisibility(View.GONE);
    }

    /**
     * Shows the clear button only while the field has focus and holds text. Tapping it empties the
     * field, which then hides the button again through afterTextChanged.
     */
    public static void initUIEdt(View mClearEdt, EditText edt, Context context) {
        mClearEdt.setVisibility(View.GONE);
        mClearEdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edt.setText("");
            }
        });
        edt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if ("".equals(edt.getText().toString())) {
                        mClearEdt.setVisibility(View.GONE);
                    } else {
                        mClearEdt.setVisibility(View.VISIBLE);
                    }
                } else {
                    mClearEdt.setVisibility(View.GONE);
                }
            }
        });
        edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The same rule as the focus listener is applied after every edit, so the button
                // appears on the first typed character and disappears when the text is cleared.
                if (edt.hasFocus()) {
                    if ("".equals(edt.getText().toString())) {
                        mClearEdt.setVisibility(View.GONE);
                    } else {
                        mClearEdt.setVisibility(View.VISIBLE);
                    }
                } else {
                    mClearEdt.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Both overloads bind from the window's decor view, so every id looked up in the View overload
     * must exist in the window's hierarchy.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

}
