/*
 * Presents a bottom-sheet form for topping up a phone: the user picks an amount from a list or
 * types one, enters or picks a phone number from contacts, and pays. Text and selection events
 * feed currentSelected and validateData, which is the only code here that enables the pay button,
 * and only while both the amount and number checks pass. The hot-charge list item, added here only
 * for post-paid users with a stored flag, instead locks both fields and fills the amount from a
 * bill lookup. pay() sends the request, and on a "0" code it hands the returned URLs to a web view
 * whose success callback refreshes the account and closes the sheet.
 */
package com.quarefen.myviettel.vtpay2019;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.model.CheckBillPaymentResult;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.widget.form.FormItem;
import com.quarefen.myviettel.omnichanel.widget.form.FormItemEditText;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.gemvietnam.base.log.Logger;
import com.gemvietnam.utils.DeviceUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.KeyboardUtil;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.vietteldiscovery.R;

import java.util.regex.Pattern;

import strings.decoder;

import retrofit2.Call;
import retrofit2.Response;

public class RechargePhoneDialog extends BottomSheetDialogFragment {
    RecyclerView rcvMoney;
    FormItemEditText edtPhoneNumber;
    FormItemEditText edtAmount;
    Button btnPay;
    RechargePhoneAdapter adapter;
    /**
     * Holds either the amount as displayed, with dots as group separators, or the
     * RechargePhoneAdapter.HOT_CHARGE marker; while null, isAmountValidated fails, so the pay
     * button stays disabled.
     */
    String currentSelected;
    /**
     * Mirrors the last enableEdit call so onResume knows whether to clear focus; it starts false.
     */
    boolean isEnableEdt = false;
    KeyboardUtil keyboardUtil;
    SharedPref mPref;

    /**
     * Kept in a field so it can be detached and reattached around programmatic setText calls that
     * must not overwrite currentSelected.
     */
    FormItem.FormItemListener amountListener = new FormItem.FormItemListener() {
        @Override
        public void handleEvent(FormItem.FormEvent formEvent) {
            if (formEvent == FormItem.FormEvent.TEXT_CHANGE) {
                // Typed amounts are passed to the adapter and become the current selection, so a
                // typed value and a list pick feed the same validation.
                adapter.mapValue(edtAmount.getText().trim());
                currentSelected = edtAmount.getText().trim();
                validateData();
            } else if (formEvent.equals(FormItem.FormEvent.TEXT_CHANGGING)) {
                // Detached while reformatting, because setText below would otherwise re-enter this
                // listener.
                edtAmount.removeTextChangedListener();
                if (!StringUtils.isNullOrEmpty(edtAmount.getText())) {
                    try {
                        // Dots are stripped before parsing, so a displayed "50.000" parses back to
                        // 50000 before it is reformatted. Text that still fails to parse is logged
                        // and left as typed.
                        long itemEnter = Long.parseLong(edtAmount.getText().replaceAll("\\.", ""));
                        edtAmount.setText(NumberUtils.formatViettel(itemEnter));
                    } catch (Exception ex) {
                        Logger.w(ex);
                    }
                }
                // Reattached afterwards, with the cursor moved to the end, since replacing the
                // text would otherwise leave it misplaced.
                edtAmount.addTextChangedListener();
                edtAmount.setSelection(edtAmount.getText().length());
            }
        }
    };

    /**
     * Supplies the default phone number and the token sent with both network calls.
     */
    UserModel user = UserModel.loadData(getContext());


    public RechargePhoneDialog() {
    }

    /**
     * The Activity and Dialog overloads both delegate to the View version using the window's decor
     * view.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(View rootView) {
        rcvMoney = rootView.findViewById(com.sellania.myviettel.R.id.rcvMoney);
        edtAmount = rootView.findViewById(com.sellania.myviettel.R.id.edtAmount);
        edtPhoneNumber = rootView.findViewById(com.alnenor.flight.R.id.edtPhoneNumber);
        btnPay = rootView.findViewById(com.sellania.myviettel.R.id.btnPay);
        // Both click handlers are wired here, so every overload leaves the pay and close buttons
        // working.
        btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pay();
            }
        });
        rootView.findViewById(com.sellania.myviettel.R.id.imvClose)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        close();
                    }
                });
    }

    public void close() {
        this.dismiss();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed pick is ignored, and the phone field keeps its current text.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            // 13 is the request code passed by showContact, so only contact-picker results reach
            // this branch.
            case 13:
                if (data != null) {
                    final Uri uri = data.getData();
                    Cursor cursor = null;
                    try {
                        // Phone rows are matched by the contact id taken from the picked URI's
                        // last path segment. A query exception is swallowed, which leaves the
                        // cursor null, and then nothing is filled in.
                        cursor = getActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                null, "contact_id=?", new String[]{uri.getLastPathSegment()}, null);
                    } catch (Exception ex) {
                    }
                    if (cursor != null) {
                        int phoneNumber = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                        int phoneType = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE);

                        // With several numbers the user chooses from a list; with exactly one it
                        // is filled in directly; with zero rows nothing happens.
                        if (cursor.getCount() > 1) {
                            final CharSequence[] numbers = new CharSequence[cursor.getCount()];
                            if (cursor.moveToFirst()) {
                                cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                                int i = 0;
                                while (!cursor.isAfterLast()) {
                                    int type = cursor.getInt(phoneType);
                                    String number = (String) ContactsContract.CommonDataKinds.Phone.getTypeLabel(getResources(), type, "");
                                    // Each entry reads "label: number". The number is normalised
                                    // by removing dashes and spaces and turning "+84" into "84",
                                    // so "+84 12-345" becomes "8412345".
                                    numbers[i] = number + ": "
                                            + cursor.getString(phoneNumber).replaceAll("-", "").
                                            replaceAll(" ", "").replaceAll(Pattern.quote("+84"), "84");
                                    cursor.moveToNext();
                                    i++;
                                }

                                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                                builder.setTitle("Chọn số điện thoại");
                                builder.setItems(numbers, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        String val = (String) numbers[which];
                                        // Skips the colon and the space after it, so "Mobile:
                                        // 8412345" yields "8412345".
                                        final int start = val.indexOf(':');
                                        val = val.substring(start + 2);
                                        edtPhoneNumber.setText(val);
                                    }
                                });

                                Dialog pickPhoneDialog = builder.create();
                                pickPhoneDialog.setOwnerActivity(getActivity());
                                pickPhoneDialog.show();
                            }

                        } else if (cursor.getCount() == 1) {
                            // In the single-row case the number is filled in only when the
                            // has-phone column reads "1"; otherwise the field is left unchanged.
                            String phoneNo = null;
                            String contactId = null;
                            String hasPhone = null;

                            if (cursor.moveToFirst()) {
                                contactId = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
                                hasPhone = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));

                                if (!TextUtils.isEmpty(hasPhone) && "1".equalsIgnoreCase(hasPhone)) {
                                    Cursor phones = this.getActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId, null, null);
                                    if (phones != null) {
                                        phones.moveToFirst();
                                    }
                                    cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                                    final String t = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                    // Applies the same normalisation as the multi-number list, so
                                    // both paths put the same format into the field.
                                    phoneNo = t.replaceAll("-", "").
                                            replaceAll(" ", "").replaceAll(Pattern.quote("+84"), "84");

                                    edtPhoneNumber.setText(phoneNo);
                                }
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(com.sellania.myviettel.R.layout.dialog_recharge_phone, container);
        // The keyboard helper and preferences are created before binding, and the preferences are
        // read further down for the hot-charge flag.
        keyboardUtil = new KeyboardUtil(getActivity(), rootView);
        mPref = SharedPref.getInstance(getContext());
        /**
         * binding Views
         */
        bindViewsByRBKPlugin(rootView);

        /**
         * init dialog attr
         */
        this.setCancelable(false);

        /**
         * init data
         */
        btnPay.setEnabled(false);
        // Pre-fills the user's own number, which already passes the 9-to-15 length check for a
        // normal number.
        edtPhoneNumber.setText(user.getPhoneNumber());

        edtPhoneNumber.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        edtAmount.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        edtAmount.setMarginBtnClear(0, 0, 0, DeviceUtils.dpToPx(getContext(), 12));

        /**
         * init data for listView
         */
        adapter = new RechargePhoneAdapter(getContext());
        adapter.setOnSelectedItemListener(new RechargePhoneAdapter.OnSelectedItemListener() {
            @Override
            public void onSelected(ItemRechargePhone itemRechargePhone) {
                // The list value goes through the same currentSelected path as typed amounts.
                currentSelected = itemRechargePhone.getValue();
                if (!currentSelected.equals(RechargePhoneAdapter.HOT_CHARGE)) {
                    // A normal amount is copied into the field, which fires amountListener and
                    // unlocks both fields for editing.
                    edtAmount.setText(currentSelected);
                    enableEdit(true);
                } else {
                    // The listener is detached while the amount is cleared, so currentSelected
                    // stays HOT_CHARGE instead of becoming empty.
                    edtAmount.setFormItemListener(null);
                    edtAmount.setText("");
                    edtAmount.setFormItemListener(amountListener);
                    // The bill lookup reads the phone field's text at this call, before the next
                    // line resets it to the user's number.
                    checkBillPayment();
                    edtPhoneNumber.setText(user.getPhoneNumber());
                    enableEdit(false);
                }
                // Runs after either branch so the button reflects the new selection; HOT_CHARGE
                // always counts as a valid amount.
                validateData();

            }
        });
        rcvMoney.setAdapter(adapter);

        // Caps input at 15 characters, which matches the upper bound in isPhoneNumberValidated.
        edtPhoneNumber.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        edtPhoneNumber.setFormItemListener(new FormItem.FormItemListener() {
            @Override
            public void handleEvent(FormItem.FormEvent formEvent) {
                if (formEvent == FormItem.FormEvent.TEXT_CHANGE) {
                    validateData();
                } else if (formEvent == FormItem.FormEvent.ACTION_CLICK) {
                    // The field's action icon starts the contact pick, which first passes the
                    // permission check.
                    requestPermission();
                }
            }
        });

        edtAmount.setFormItemListener(amountListener);
        // The 10-character cap counts the group dots too, so the digits always fit in a long when
        // the listener reformats them.
        edtAmount.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});


        // The hot-charge item is appended only for post-paid accounts whose stored flag is "1"; a
        // missing flag defaults to "0" and hides it.
        if (UserModel.loadData(getContext()).getServiceType().equals("POST_PAID")) {
            if ("1".equals(mPref.getString(GEMConstants.HOT_CHARGE_VIETTEL_PAY, "0"))) {
                adapter.addLastItem();
            }
        }
        return rootView;
    }

    private void requestPermission() {
        try {
            int permissionCheck = getActivity().checkSelfPermission(Manifest.permission.READ_CONTACTS);
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                // Without the permission, this only requests it with code 123; nothing here opens
                // the picker after a grant.
                requestPermissions(new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS}, 123);
            } else {
                showContact();
            }
        } catch (Exception ex) {
            MyLogger.log(ex);
        }
    }

    private void showContact() {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            // Uses request code 13, which onActivityResult matches.
            startActivityForResult(intent, 13);
        } catch (Exception ex) {
            MyLogger.log(ex);
        }
    }


    private void validateData() {
        if (isAmountValidated() && isPhoneNumberValidated()) {
            btnPay.setEnabled(true);
        } else {
            btnPay.setEnabled(false);
        }
    }

    /**
     * Shows a progress dialog that both callbacks dismiss, so it closes on success, on a server
     * error and on a network failure.
     */
    private void checkBillPayment() {
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.checkBillPayment(new ViettelCallback<CheckBillPaymentResult>() {
            @Override
            public void onViettelSuccess(Call<CheckBillPaymentResult> call, Response<CheckBillPaymentResult> response) {
                // The body is assumed to be non-null with an error code; otherwise a
                // NullPointerException is thrown before the progress dialog is dismissed.
                String errorCode = response.body().getErrorCode().toString();
                // On the matching code the bill is written into the amount field with the listener
                // detached, so currentSelected stays HOT_CHARGE. Any other code shows the server's
                // message.
                if (decoder.get(9525).equals(errorCode)) {
                    edtAmount.setFormItemListener(null);
                    edtAmount.setText(response.body().getData().getBill());
                    edtAmount.setFormItemListener(amountListener);
                } else {
                    Toast.showToast(getContext(), response.body().getMessage());
                }
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onViettelFailure(Call<CheckBillPaymentResult> call) {
                Toast.showToast(getContext(), R.string.error_fail_default);
                DialogUtils.dismissProgressDialog();
            }
        }, user.getToken(), edtPhoneNumber.getText());
    }

    /**
     * Null fails, HOT_CHARGE passes, and other values must lie between 10000 and 10000000 after
     * the dots are removed.
     */
    private boolean isAmountValidated() {
        if (currentSelected == null) {
            return false;
        }
        if (currentSelected.equals(RechargePhoneAdapter.HOT_CHARGE)) {
            return true;
        }
        try {
            // For example, "10.000" gives 10000 and passes, while "9.999" gives 9999 and fails. A
            // ten-digit entry such as "9999999999" overflows int, so the NumberFormatException is
            // caught and the check fails.
            int amount = Integer.parseInt(currentSelected.replaceAll("\\.", ""));
            return amount >= 10000 && amount <= 10000000;
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * The phone number must have 9 to 15 characters.
     */
    private boolean isPhoneNumberValidated() {
        // Uses the trimmed length, so surrounding spaces do not count toward the limit.
        if (edtPhoneNumber.getText().trim().isEmpty() || edtPhoneNumber.getText().trim().length() <= 8
                || edtPhoneNumber.getText().trim().length() >= 16) {
            return false;

        } else {

            return true;
        }
    }

    /**
     * Locks or unlocks both fields together, with focus and the contact icon following the same
     * flag.
     */
    private void enableEdit(boolean isEnable) {
        isEnableEdt = isEnable;
        edtAmount.getEditText().setEnabled(isEnable);
        edtPhoneNumber.getEditText().setEnabled(isEnable);
        if (isEnable) {
            edtAmount.forcus();
        } else {
            edtAmount.removeFocus();
            edtPhoneNumber.removeFocus();
        }

        // With editing off, the contact icon stops responding and shows the non-blue drawable.
        edtPhoneNumber.getActionView().setClickable(isEnable);
        if (isEnable) {
            edtPhoneNumber.getActionView().setImageResource(com.sellania.myviettel.R.drawable.ic_contacts_list_blue);
        } else {
            edtPhoneNumber.getActionView().setImageResource(com.sellania.myviettel.R.drawable.ic_contacts_list);
        }


    }

    @Override
    public void onResume() {
        // Clearing focus again on resume keeps locked fields from regaining focus after the
        // fragment returns.
        if (!isEnableEdt) {
            edtAmount.removeFocus();
            edtPhoneNumber.removeFocus();
        }
        super.onResume();
    }

    /**
     * Attaches an empty arguments bundle so callers get a fragment with non-null arguments.
     */
    public static RechargePhoneDialog newInstance() {
        RechargePhoneDialog dialog = new RechargePhoneDialog();
        dialog.setArguments(new Bundle());
        return dialog;
    }

    public void pay() {
        DialogUtils.showProgressDialog(getActivity());
        String moneyCode = "24";
        // The dots are stripped so the request carries plain digits, for example "100.000" is sent
        // as "100000". This reads currentSelected without a null check, so it relies on the button
        // being enabled only after validation.
        String amount = currentSelected.replaceAll("\\.", "");
        String channelCode = "4";
        String phoneNumber = edtPhoneNumber.getText().trim();
        NetWorkController.rechargePhone(new ViettelCallback<OmiPreOrderV2Result>() {
            @Override
            public void onViettelSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                // Only the code "0" opens the web view, using the process and result URLs from the
                // response.
                if ("0".equals(response.body().getErrorCode().toString())) {
                    UtilsTTC.showWebviewViettelpay(getActivity().getFragmentManager(), response.body().getData().getUrlProcess(), response.body().getData().getUrlResult(), new WebViewViettelpay.CallbackRegisterSuccess() {
                        @Override
                        public void registerSuccess() {
                            // The account is refreshed and the sheet dismissed only when the main
                            // activity instance and its package fragment both exist; otherwise the
                            // sheet stays open.
                            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().mFragmentPackage != null) {
                                NMainActivity.getInstance().mFragmentPackage.loadMobileAccount();
                                RechargePhoneDialog.this.dismiss();
                            }
                        }

                        @Override
                        public void registerFail() {

                        }
                    });
                } else {
                    // A non-"0" code shows the server's message, and the progress dialog is
                    // dismissed on every path below.
                    android.widget.Toast.makeText(getContext(), response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                }
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onViettelFailure(Call<OmiPreOrderV2Result> call) {
                android.widget.Toast.makeText(getContext(), R.string.error_fail_default, android.widget.Toast.LENGTH_SHORT).show();
                DialogUtils.dismissProgressDialog();
            }
        }, user.getToken(), moneyCode, amount, channelCode, phoneNumber);
    }


}
