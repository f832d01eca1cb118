/*
 * A full-screen menu dialog where the user picks how to start a consultation. The field
 * isNewCustomer holds the chosen mode, 0 to 4, and decides what the continue button does. The
 * new-customer, search, history and 098 buttons open their follow-up screen at once. The
 * old-customer button shows the phone field instead, and continue then cleans the number and opens
 * NTuVanPhoneDialog. The contact button asks the host activity for a contact picker, and the
 * picker calls back onPickContact to fill the phone field.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.gemvietnam.delegate.OnPickContact;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import java.util.regex.Pattern;

public class NTuVanStartDialog extends Dialog implements View.OnClickListener, OnPickContact {
    View btnBack;
    View tvNewCustomer;
    View tvOldCustomer;
    View tvSearch;
    View tvHistory;
    TextView tvContact;
    TextView tvService098;
    View tvContinue;
    EditText edtPhoneNumber;
    View layoutPhoneNumber;

    /**
     * 0: khách hàng mới
     * 1: khách hàng cũ
     * 2: tra cứu mã KH
     * 3: lịch sử tư vấn
     * 4: dịch vụ 098
     */
    int isNewCustomer = 1;
    /**
     * Set from the constructor's context. Child dialogs, toasts, the keyboard helper and the
     * history fragment's manager all use it.
     */
    BaseActivity mActivity;

    /**
     * Views must be bound before setListener and before the select/focus calls, because those use
     * the bound fields. A context that is not a BaseActivity throws ClassCastException at the cast
     * below.
     */
    public NTuVanStartDialog(Context context) {
        super(context, android.R.style.Theme_Holo_Light_NoActionBar);
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        this.mActivity = (BaseActivity) context;
        setContentView(com.sellania.myviettel.R.layout.n_dialog_tuvan_start);
        // Passing this picks the Dialog overload at the end of the class, which hands the window's
        // decor view to the View overload.
        bindViewsByRBKPlugin(this);
        // Starts in old-customer mode to match the initial isNewCustomer value of 1, so the phone
        // field is the first thing focused.
        tvOldCustomer.setSelected(true);
        edtPhoneNumber.requestFocus();
        Utils.showKeyboard(mActivity, edtPhoneNumber);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        setListener();
    }

    private void setListener() {
        btnBack.setOnClickListener(this);
        tvNewCustomer.setOnClickListener(this);
        tvOldCustomer.setOnClickListener(this);
        tvContinue.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        tvHistory.setOnClickListener(this);
        tvService098.setOnClickListener(this);
        tvContact.setOnClickListener(this);
    }

    /**
     * Ids come from two different R classes. If the layout lacks one, findViewById returns null
     * and the matching setOnClickListener in setListener throws.
     */
    public void bindViewsByRBKPlugin(View view) {
        this.btnBack = view.findViewById(com.sellania.myviettel.R.id.btn_back);
        this.tvNewCustomer = view.findViewById(com.sellania.myviettel.R.id.tv_new_customer);
        this.tvOldCustomer = view.findViewById(R.id.tv_old_customer);
        this.edtPhoneNumber = (EditText) view.findViewById(com.sellania.myviettel.R.id.edt_phonenumber);
        this.tvSearch = view.findViewById(com.sellania.myviettel.R.id.tv_search);
        this.tvHistory = view.findViewById(com.sellania.myviettel.R.id.tv_history);
        this.tvService098 = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_service_098);
        this.tvContinue = view.findViewById(com.sellania.myviettel.R.id.tv_continue);
        this.layoutPhoneNumber = view.findViewById(com.sellania.myviettel.R.id.layout_phone_number);
        this.tvContact = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_contact);
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case com.sellania.myviettel.R.id.btn_back: {
                dismiss();
                break;
            }
            // Closing NTuVanDialog also dismisses this menu, so the user does not come back to it.
            case com.sellania.myviettel.R.id.tv_new_customer: {// khách hàng mới
                isNewCustomer = 0;
                layoutPhoneNumber.setVisibility(View.GONE);

                NTuVanDialog ntuVanDialog = new NTuVanDialog(mActivity, new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        NTuVanStartDialog.this.dismiss();
                    }
                });
                ntuVanDialog.show();
                tvContinue.setVisibility(View.GONE);
                break;
            }
            // Brings back the phone field and continue button that every other mode hides.
            case R.id.tv_old_customer: {// khach hang cu
                edtPhoneNumber.requestFocus();
                Utils.showKeyboard(mActivity, edtPhoneNumber);
                isNewCustomer = 1;
                layoutPhoneNumber.setVisibility(View.VISIBLE);
                tvContinue.setVisibility(View.VISIBLE);
                edtPhoneNumber.setVisibility(View.VISIBLE);
                break;
            }
            // Passes whatever is typed in the phone field, which may be empty, plus an empty
            // fourth argument. Closing the result dialog also closes this menu.
            case com.sellania.myviettel.R.id.tv_search: {//tracuu kh
                isNewCustomer = 2;
                layoutPhoneNumber.setVisibility(View.GONE);

                NTuVanResultDialog nResultDlg = new NTuVanResultDialog(mActivity,
                        isNewCustomer, edtPhoneNumber.getText().toString(), "", new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        NTuVanStartDialog.this.dismiss();
                    }
                });
                nResultDlg.show();
                tvContinue.setVisibility(View.GONE);
                break;
            }
            // The history screen is a DialogFragment on the activity's support fragment manager
            // with tag TUVANHISTORY. Its dismissal is not linked to this dialog, so the menu stays
            // open beneath it.
            case com.sellania.myviettel.R.id.tv_history: {//lich su tu van
                isNewCustomer = 3;
                layoutPhoneNumber.setVisibility(View.GONE);
                NTuVanHistoryDialog historyDialog = new NTuVanHistoryDialog();
                historyDialog.setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_NoActionBar);
                historyDialog.show(mActivity.getSupportFragmentManager(), "TUVANHISTORY");
                tvContinue.setVisibility(View.GONE);
                break;
            }
            // Unlike modes 0 and 2, closing NService098Dialog leaves this menu open.
            case com.sellania.myviettel.R.id.tv_service_098: {
                isNewCustomer = 4;
                layoutPhoneNumber.setVisibility(View.GONE);
                tvContinue.setVisibility(View.GONE);
                new NService098Dialog(mActivity).show();
                break;
            }
            // Repeats the action of the currently stored mode. Mode 4 has no branch here, so it
            // only runs the tap-guard below.
            case com.sellania.myviettel.R.id.tv_continue: {//tiep tuc
                if (isNewCustomer == 0) {//khach hang moi
                    NTuVanDialog ntuVanDialog = new NTuVanDialog(mActivity, new OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            NTuVanStartDialog.this.dismiss();
                        }
                    });
                    ntuVanDialog.show();
                } else {
                    if (isNewCustomer == 1) {//khach hang cu
                        // An empty field shows a toast and opens nothing.
                        if (DialogWindowHelper.isTextEmpty(edtPhoneNumber)) {
                            Toast.makeText(mActivity, "Bạn chưa nhập số điện thoại của khách hàng", Toast.LENGTH_SHORT).show();
                        } else {
                            // Example: "+84 912 345 678" becomes "0 912 345 678", then
                            // "0912345678". Input "84912345678" becomes "0912345678".
                            String phone = edtPhoneNumber.getText().toString();
                            if (phone.startsWith("+84")) {
                                // replaceFirst treats its first argument as a regex. Pattern.quote
                                // keeps "+" literal; unquoted, "+84" would throw
                                // PatternSyntaxException.
                                phone = phone.replaceFirst(Pattern.quote("+84"), "0");
                            } else if (phone.startsWith("84")) {
                                phone = phone.replaceFirst(Pattern.quote("84"), "0");
                            }
                            // Spaces are removed only after the prefix check, so they must not
                            // come before the prefix for it to be replaced.
                            phone = phone.replaceAll(" ", "");
                            NTuVanPhoneDialog nPhoneDlg = new NTuVanPhoneDialog(mActivity, phone);
                            nPhoneDlg.show();
                        }
                    } else if (isNewCustomer == 2) {
                        NTuVanResultDialog nResultDlg = new NTuVanResultDialog(mActivity,
                                isNewCustomer, edtPhoneNumber.getText().toString(), "", new OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                NTuVanStartDialog.this.dismiss();
                            }
                        });
                        nResultDlg.show();
                    } else if (isNewCustomer == 3) {
                        NTuVanHistoryDialog historyDialog = new NTuVanHistoryDialog();
                        historyDialog.setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_NoActionBar);
                        historyDialog.show(mActivity.getSupportFragmentManager(), "TUVANHISTORY");
                    }
                }
                // Detaches the listener and reattaches it 500 ms later. A second tap within half a
                // second therefore cannot open a second dialog. The no-argument Handler posts to
                // this thread's looper.
                v.setOnClickListener(null);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        v.setOnClickListener(NTuVanStartDialog.this);
                    }
                }, 500);
                break;
            }
            // The picked contact arrives later through onPickContact on this dialog.
            case com.sellania.myviettel.R.id.tv_contact:
                mActivity.showContact(this);
                break;
        }

    }

    /**
     * Changes a leading "84" or "+84" to "0" but keeps spaces; continue strips them later.
     * Example: "84912345678" is shown as "0912345678".
     */
    @Override
    public void onPickContact(String phone, String name) {
        if (phone.startsWith("84")) {
            phone = phone.replaceFirst(Pattern.quote("84"), "0");
        } else if (phone.startsWith("+84")) {
            phone = phone.replaceFirst(Pattern.quote("+84"), "0");
        }

        edtPhoneNumber.setText(phone);
    }

    /**
     * Binds from the activity's decor view rather than from this dialog's own window.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
