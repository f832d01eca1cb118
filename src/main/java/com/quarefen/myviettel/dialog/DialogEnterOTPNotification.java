/*
 * Asks for a one-time code and sends it to switch SMS messages on or off for an
 * NDetailAccountActivity, where type chooses both the wording and the action code. The constructor
 * sets up the window, binds the views and runs initUI, which wires the close icon, the resend
 * link, the input watcher and the submit button. Submit checks connectivity, shows the loading
 * view and calls NetWorkController.blockSms with a GetBlockSmsCallbackNotification that receives
 * this dialog. While the dialog is started it is registered on the event bus, so an
 * EventVerifyCode fills the field.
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
import com.quarefen.myviettel.callback.GetBlockSmsCallbackNotification;
import com.quarefen.myviettel.callback.GetOTPCallbackNotification;
import com.quarefen.myviettel.network.NetWorkController;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.broadcast.EventVerifyCode;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.activity.NDetailAccountActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DialogEnterOTPNotification extends Dialog {
    ImageView mImageView;
    EditText mEdittext;
    Button mButton;
    View mLoading;
    private NDetailAccountActivity mContext;

    ImageView viewClearEdtPhone;

    /**
     * Static accessors for mContext and type; the anonymous listeners below read those fields
     * through them.
     */
    public static NDetailAccountActivity getMContext(DialogEnterOTPNotification dialogEnterOTPNotification) {
        return dialogEnterOTPNotification.mContext;
    }

    public static int getType(DialogEnterOTPNotification dialogEnterOTPNotification) {
        return dialogEnterOTPNotification.type;
    }

    TextView mTitleTv;
    TextView resendOtp;

    private int type;

    public DialogEnterOTPNotification(NDetailAccountActivity context, int type) {
        super(context);
        mContext = context;
        this.type = type;
        // requestWindowFeature has to come before setContentView. The views must also be bound
        // before initUI and initUIEdt dereference them.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        setContentView(R.layout.dialog_enter_otp);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bindViewsByRBKPlugin(DialogEnterOTPNotification.this);
        initUI();
        initUIEdt(viewClearEdtPhone, mEdittext, getContext());
    }

    private void initUI() {
        // Submit stays disabled until the field holds text, and the loading view starts hidden.
        mButton.setEnabled(false);
        mLoading.setVisibility(View.GONE);
        // Type 1 selects the first title and label; every other value selects the second.
        mTitleTv.setText(type == 1 ? "B\u1eadt tin nh\u1eafn khi tra c\u01b0\u1edbc?" : "T\u1eaft tin nh\u1eafn khi tra c\u01b0\u1edbc?");
        mButton.setText(type == 1 ? "B\u1eadt" : "T\u1eaft");


        // Underlines the full resend text taken from the layout.
        SpannableString spannableString = new SpannableString(resendOtp.getText().toString());
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        resendOtp.setText(spannableString);
        resendOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the stored UserModel for the activity and requests a new code with its
                // token; GetOTPCallbackNotification handles the reply.
                UserModel userModel = UserModel.loadData(getMContext(DialogEnterOTPNotification.this));
                GetOTPCallbackNotification getOTPCallback = new GetOTPCallbackNotification(getMContext(DialogEnterOTPNotification.this));
                NetWorkController.getOtp(userModel.getToken(), getOTPCallback);
            }
        });
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogEnterOTPNotification.this.dismiss();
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
                // This watcher keeps submit enabled exactly when StringUtils.isNullOrEmpty reports
                // text. Clearing the field, or a verify event carrying an empty code, therefore
                // disables submit again.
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
                // When offline, a toast is shown and neither the loading view nor the request
                // starts.
                if (!NetworkUtils.isConnect(getMContext(DialogEnterOTPNotification.this))) {
                    Toast.makeText(getContext(), getContext().getString(com.sellania.vietteldiscovery.R.string.msg_network_not_available), Toast.LENGTH_LONG).show();
                    return;
                }
                showProgress(true);
                // Type 1 sends action 2 and any other type sends 1, together with the token from
                // the activity cast to BaseActivity and the typed code. This dialog does not hide
                // the loading view itself; the callback receives the dialog as a handle.
                NetWorkController.blockSms(new GetBlockSmsCallbackNotification(getMContext(DialogEnterOTPNotification.this), DialogEnterOTPNotification.this),
                        ((BaseActivity) getMContext(DialogEnterOTPNotification.this)).mToken.getToken(), getType(DialogEnterOTPNotification.this) == 1 ? 2 : 1, mEdittext.getText().toString());
            }
        });
    }

    /**
     * The clear icon is visible only while the field has focus and is not empty, and both focus
     * changes and text changes re-check this. For example, focusing a field that holds 1234 shows
     * the icon. Tapping the icon sets the text to empty, and the text watcher then hides it.
     * Losing focus hides it whatever the text.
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
     * The ids come from two R classes, both resolved against the layout set in the constructor.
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
        // Runs on the main thread. A null event is ignored; otherwise the code replaces the field
        // text, which also enables submit through the watcher when the code is non-empty.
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
        // Unregisters before the superclass stops, so no verify event reaches a stopped dialog.
        // onStart registers again when the dialog is shown anew.
        EventBusManager.getInstance().unregister(this);
        super.onStop();
    }
}
