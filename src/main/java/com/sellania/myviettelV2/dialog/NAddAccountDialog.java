/*
 * Full-screen dialog for adding an account: the user picks an account type from a spinner and
 * enters a phone number. The spinner shows the entries of one string array, and the chosen index
 * selects the matching entry of a second array as the value passed on. On confirm, the choice is
 * checked, the dialog dismisses and OnConfirmNewAccount gets the type value and the entered text.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.adapter.SpinnerStringAdapter;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.delegate.OnConfirmNewAccount;
import com.sellania.myviettelV2.view.MySpinner;
import com.sellania.vietteldiscovery.R;

public class NAddAccountDialog extends Dialog implements View.OnClickListener {
    View btnClose;
    MySpinner spinnerType;
    EditText editText;
    View tvConfirm;
    private SpinnerStringAdapter mSpinnerTypeSimAdapter;

    /**
     * Index of the current spinner selection; 0 is treated as no type chosen.
     */
    int mPos = 0;
    /**
     * The context passed to the constructor must be a BaseActivity, because it is cast here and
     * used for resources and toasts.
     */
    BaseActivity mActivity;
    String[] mListType;
    /**
     * Read by the same index as mListType, so the two arrays must line up entry for entry.
     */
    String[] mListValue;
    private OnConfirmNewAccount onDialogConfirm;

    public NAddAccountDialog(Context context, OnConfirmNewAccount onDialogConfirm) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        mActivity = (BaseActivity) context;
        setContentView(R.layout.n_dialog_add_account);
        // The views must be bound before the click listeners and the spinner adapter are set,
        // because these fields are null until then.
        bindViewsByRBKPlugin(this);
        this.onDialogConfirm = onDialogConfirm;
        tvConfirm.setOnClickListener(this);
        btnClose.setOnClickListener(this);
        loadData();
    }

    private void loadData() {
        mListType = mActivity.getResources().getStringArray(com.sellania.myviettel.R.array.list_type_account);
        mListValue = mActivity.getResources().getStringArray(R.array.list_value_account);
        mSpinnerTypeSimAdapter = new SpinnerStringAdapter(mActivity, 0, mListType);
        spinnerType.setAdapter(mSpinnerTypeSimAdapter);
        spinnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mPos = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // One handler serves both buttons and branches on the clicked view's id.
        if (id == R.id.btn_close) {
            dismiss();
        } else if (id == com.sellania.myviettel.R.id.tv_confirm) {
            // Position 0 fails the check, so the first type entry can never be submitted.
            if (mPos == 0) {
                mActivity.showToastShort("B\u1ea1n ch\u01b0a ch\u1ecdn lo\u1ea1i t\u00e0i kho\u1ea3n");
            } else if (StringUtils.isNullOrEmpty(editText.getText().toString())) {
                mActivity.showToastShort("B\u1ea1n ch\u01b0a nh\u1eadp s\u1ed1 \u0111i\u1ec7n tho\u1ea1i");
            } else {
                // Without a confirm listener, valid input leaves the dialog open and nothing
                // happens.
                if (onDialogConfirm != null) {
                    dismiss();
                    // Example: mPos 2 sends mListValue[2] together with the raw text typed by the
                    // user.
                    onDialogConfirm.onConfirmAccount(mListValue[mPos], editText.getText().toString());
                }
            }
        }
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin( View view) {
        btnClose = view.findViewById(R.id.btn_close);
        spinnerType = view.findViewById(com.sellania.myviettel.R.id.sp_type_sim);
        editText = view.findViewById(com.sellania.myviettel.R.id.edt_search);
        tvConfirm = view.findViewById(com.sellania.myviettel.R.id.tv_confirm);
    }
}
