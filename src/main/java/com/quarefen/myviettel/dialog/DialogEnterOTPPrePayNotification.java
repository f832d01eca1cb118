/*
 * Collects a one-time code for an NDetailAccountPrePayActivity and submits it to turn SMS messages
 * on or off, with type selecting both the labels and the action code. The constructor prepares the
 * window, binds views from its own decor view, then runs initUI and initUIEdt to wire the
 * controls. Submit checks connectivity, shows the loading view and calls
 * NetWorkController.blockSms with a GetBlockSmsCallbackNotificationPrePay that is handed this
 * dialog. Between onStart and onStop the dialog listens on the event bus, and each EventVerifyCode
 * it receives writes its code into the input field.
 */
package com.quarefen.myviettel.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.quarefen.core.manager.EventBusManager;
import com.quarefen.myviettel.callback.GetBlockSmsCallbackNotificationPrePay;
import com.quarefen.myviettel.callback.GetOTPCallbackPrePayNotification;
import com.quarefen.myviettel.network.NetWorkController;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.broadcast.EventVerifyCode;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.activity.NDetailAccountPrePayActivity;

import app.strings.ngun;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DialogEnterOTPPrePayNotification extends Dialog {
    ImageView mImageView;
    EditText mEdittext;
    Button mButton;
    View mLoading;
    private NDetailAccountPrePayActivity mContext;

    ImageView viewClearEdtPhone;

    /**
     * The anonymous listeners reach mContext and type through these static accessors.
     */
    public static NDetailAccountPrePayActivity getMContext(DialogEnterOTPPrePayNotification dialogEnterOTPPrePayNotification) {
        return dialogEnterOTPPrePayNotification.mContext;
    }

    public static int getType(DialogEnterOTPPrePayNotification dialogEnterOTPPrePayNotification) {
        return dialogEnterOTPPrePayNotification.type;
    }

    TextView mTitleTv;
    TextView resendOtp;

    private int type;

    public DialogEnterOTPPrePayNotification(NDetailAccountPrePayActivity context, int type) {
        super(context);
        mContext = context;
        this.type = type;
        // The no-title feature must be requested before content is set. Binding must happen before
        // initUI runs, because initUI touches every bound view.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        setContentView(R.layout.dialog_enter_otp);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bindViewsByRBKPlugin(DialogEnterOTPPrePayNotification.this);
        initUI();
        initUIEdt(viewClearEdtPhone, mEdittext, getContext());
    }

    private void initUI() {
        // Submit starts disabled and the loading view hidden; the text watcher below changes the
        // button's state.
        mButton.setEnabled(false);
        mLoading.setVisibility(View.GONE);
        // The title and button texts come from ngun.fwxn by fixed keys. Type 1 uses the first key
        // of each pair, and every other type uses the second.
        mTitleTv.setText(type == 1 ? ngun.fwxn(14116) : ngun.fwxn(14117));
        mButton.setText(type == 1 ? ngun.fwxn(14118) : ngun.fwxn(14119));


        // Applies an underline over the whole resend text taken from the layout.
        SpannableString spannableString = new SpannableString(resendOtp.getText().toString());
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        resendOtp.setText(spannableString);
        resendOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Loads the saved UserModel for the activity and asks for a fresh code with its
                // token; the reply goes to GetOTPCallbackPrePayNotification.
                UserModel userModel = UserModel.loadData(getMContext(DialogEnterOTPPrePayNotification.this));
                GetOTPCallbackPrePayNotification getOTPCallback = new GetOTPCallbackPrePayNotification(getMContext(DialogEnterOTPPrePayNotification.this));
                NetWorkController.getOtp(userModel.getToken(), getOTPCallback);
            }
        });
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogEnterOTPPrePayNotification.this.dismiss();
            }
        });
        mEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so submit is enabled exactly while
                // StringUtils.isNullOrEmpty reports text. It also reacts to text set by the clear
                // icon or by a verify event.
                if (!StringUtils.isNullOrEmpty(s.toString())) {
                    mButton.setEnabled(true);
                } else {
                    mButton.setEnabled(false);
                }
            }
        });


        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a connection, the handler shows a toast and returns before any progress
                // or request.
                if (!NetworkUtils.isConnect(getMContext(DialogEnterOTPPrePayNotification.this))) {
                    Toast.makeText(getContext(), getContext().getString(com.sellania.vietteldiscovery.R.string.msg_network_not_available), Toast.LENGTH_LONG).show();
                    return;
                }
                showProgress(true);
                // Type 1 is sent as action 2 and any other type as 1, together with the token read
                // from the activity as a BaseActivity and the entered code. Nothing in this dialog
                // calls showProgress(false); the callback receives the dialog for that purpose.
                NetWorkController.blockSms(new GetBlockSmsCallbackNotificationPrePay(getMContext(DialogEnterOTPPrePayNotification.this), DialogEnterOTPPrePayNotification.this),
                        ((BaseActivity) getMContext(DialogEnterOTPPrePayNotification.this)).mToken.getToken(), getType(DialogEnterOTPPrePayNotification.this) == 1 ? 2 : 1, mEdittext.getText().toString());
            }
        });
    }

    /**
     * Shows the clear icon only when the field both has focus and holds text, re-evaluating on
     * focus change and after each edit. For example, typing 9 into the focused field shows the
     * icon. Tapping the icon sets the text to empty, which hides it again, and moving focus away
     * hides it regardless of the content.
     */
    public static void initUIEdt(View viewClear, EditText editText, Context context) {
        viewClear.setVisibility(View.GONE);
        viewClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editText.setText("");
            }
        });
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    if ("".equals(editText.getText().toString())) {
                        viewClear.setVisibility(View.GONE);
                    } else {
                        viewClear.setVisibility(View.VISIBLE);
                    }
                } else {
                    viewClear.setVisibility(View.GONE);
                }
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (editText.hasFocus()) {
                    if ("".equals(editText.getText().toString())) {
                        viewClear.setVisibility(View.GONE);
                    } else {
                        viewClear.setVisibility(View.VISIBLE);
                    }
                } else {
                    viewClear.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Looks up the views through two R classes within the layout set in the constructor.
     */
    public void bindViewsByRBKPlugin(View view) {
        mImageView = view.findViewById(com.sellania.vietteldiscovery.R.id.enter_otp_img);
        mEdittext = view.findViewById(R.id.enter_otp_edt);
        mButton = view.findViewById(R.id.enter_otp_btn);
        mLoading = view.findViewById(R.id.enter_otp_loading);
        mTitleTv = view.findViewById(com.sellania.vietteldiscovery.R.id.enter_otp_title_tv);
        resendOtp = view.findViewById(R.id.resendOtp);
        viewClearEdtPhone = view.findViewById(com.sellania.vietteldiscovery.R.id.clear_edt_password);
    }

    public void showProgress(boolean b) {
        if (b) {
            mLoading.setVisibility(View.VISIBLE);
        } else {
            mLoading.setVisibility(View.GONE);
        }
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        View view = activity.getWindow().getDecorView();
        bindViewsByRBKPlugin(view);
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        View view = dialog.getWindow().getDecorView();
        bindViewsByRBKPlugin(view);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(EventVerifyCode event) {
        // Delivered on the main thread. A null event is skipped, and any other event overwrites
        // the field, so the watcher enables submit when the code is non-empty.
        if (event == null) {
            return;
        }
        mEdittext.setText(event.code);
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBusManager.getInstance().register(this);
    }

    @Override
    public void onStop() {
        // Unregistering before the superclass stops means no verify event arrives after stop. A
        // later onStart registers the dialog again.
        EventBusManager.getInstance().unregister(this);
        super.onStop();
    }
}
