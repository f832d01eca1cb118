/*
 * Full-screen dialog for entering a money amount that must be at least a given sum. The
 * constructor stores the Activity, the callback and the minimum sum, then initUI sets the layout,
 * binds the views and attaches a watcher that reformats the digits as the user types and enables
 * the button only for a valid amount. Pressing the button hides the keyboard, parses the entered
 * text, hands the number to the callback and dismisses; the cancel icon and taps outside the
 * content only dismiss.
 */
package com.quarefen.myviettel.omnichanel.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Utilities;

import java.util.logging.Level;
import java.util.logging.Logger;

import app.strings.ngun;

public class DialogDifferentNumber extends Dialog implements View.OnClickListener {

    ImageView mCancel;
    EditText mMoney;
    Button mBtn;
    /**
     * Minimum amount accepted, compared against the parsed input in afterTextChanged.
     */
    long mSumMoney;
    Activity mContext;
    View mRootView;

    public interface OnDifferentNumberDialog {
        void sendToChargeMoneyFragment(Long money);
    }

    OnDifferentNumberDialog numberDialog;

    public DialogDifferentNumber(@NonNull Activity context, OnDifferentNumberDialog callBack, long sum) {
        super(context);
        mContext = context;
        numberDialog = callBack;
        mSumMoney = sum;
        initUI();
    }


    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(View rootView) {
        mCancel = (ImageView) rootView.findViewById(R.id.different_number_cancel);
        mMoney = (EditText) rootView.findViewById(R.id.different_number_money);
        mBtn = (Button) rootView.findViewById(R.id.different_number_btn);
        mRootView = rootView.findViewById(R.id.rootView);
        mRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickRootView();
            }
        });
        // Giving the content area its own click listener makes it clickable, so taps on it are
        // consumed there and do not reach the root's dismiss listener; only taps on the
        // surrounding area close the dialog.
        rootView.findViewById(R.id.layoutContent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickContent();
            }
        });
    }

    public void onClickContent() {}

    public void initUI() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.dialog_different_number);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        bindViewsByRBKPlugin(this);
        // The button stays disabled until afterTextChanged sees a valid amount.
        mBtn.setEnabled(false);
        mMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The watcher removes itself before setText so that the rewrite does not fire this
                // same callback again, and it re-adds itself afterwards; the cursor then moves to
                // the end of the rewritten text.
                mMoney.removeTextChangedListener(this);
                if (!StringUtils.isNullOrEmpty(s.toString())) {
                    mMoney.setText(NumberUtils.formatViettel(Long.parseLong(s.toString().replace(".",""))));
                }
                mMoney.addTextChangedListener(this);
                mMoney.setSelection(mMoney.getText().length());
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String amount = editable.toString().replace(".","");
                int mAmount = 0;
                // A parse failure, such as a value above Integer.MAX_VALUE, is logged and leaves
                // mAmount at 0, so the check below disables the button.
                try {
                    mAmount = Integer.parseInt(amount);
                } catch (Exception e) {
                    Logger.getAnonymousLogger().log(Level.SEVERE, "an exception was thrown", e);
                }
                // Enabled only for a non-zero multiple of 10000 that is at least mSumMoney; for
                // example 50.000 reads as 50000 and passes when the sum is 50000 or less, while
                // 15.000 fails because 15000 % 10000 is 5000.
                if (amount.isEmpty() || mAmount == 0 || mAmount % 10000 !=0 || mAmount< mSumMoney) {
                    mBtn.setEnabled(false);
                } else {
                    mBtn.setEnabled(true);
                }
            }
        });
        setListener();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.different_number_cancel:
                dismiss();
                break;
            case R.id.different_number_btn:
                Utilities.hideKeyboard(mContext.getCurrentFocus(), mContext);
                // The amount passed on is parsed from the field after removing the string returned
                // by ngun.fwxn(12418).
                numberDialog.sendToChargeMoneyFragment(
                        Long.parseLong(mMoney.getText().toString().
                                replace(ngun.fwxn(12418),"")));
                dismiss();
                break;
        }
    }

    public void onClickRootView() {
        this.dismiss();
    }

    public void setListener() {
        // The dialog itself handles both clicks in onClick, which tells them apart by view id.
        mCancel.setOnClickListener(this);
        mBtn.setOnClickListener(this);
    }
}
