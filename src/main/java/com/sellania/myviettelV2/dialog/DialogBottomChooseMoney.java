/*
 * Lets the user pick an amount of money in a bottom sheet, either by tapping a preset price from a
 * list or by typing a value, and reports the result to a ChangeOptionListener. onCreateDialog
 * inflates the layout, binds the views, attaches the text watcher, pre-fills any selected price
 * and finally builds the price list adapter, in that order. The text watcher and the adapter
 * callbacks share currentMoney: the adapter records the price it set, and the watcher clears the
 * list selection when the typed text no longer matches it. Typed text is stripped of separators,
 * parsed, capped at maxMoney, re-formatted in place and checked against minAmount.
 */
package com.sellania.myviettelV2.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.obtevo.UIEditTextCustomNew;
import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.adapter.PincodePriceAutopayAdapter;
import com.sellania.myviettelV2.model.PincodePriceResult;

import java.util.ArrayList;
import java.util.List;

public class DialogBottomChooseMoney extends BottomSheetDialogFragment implements View.OnClickListener {


    UIButtonCustom btnContinue;
    /**
     * Rebuilt from the value of each entry in mListValuePincode every time showListPincodePrice
     * runs.
     */
    private List<String> listPincodePrice = new ArrayList<>();
    private List<PincodePriceResult.ValuePincodePrice> mListValuePincode;
    private PincodePriceAutopayAdapter pincodePriceAutopayAdapter;
    /**
     * Price last put into the field by the list or by the pre-selection; empty means no list item
     * is chosen, which turns off the watcher's clearing of the selection.
     */
    private String currentMoney = "";

    RecyclerView rclvPincodePrice;
    UIEditTextCustomNew edtAmount;
    AppCompatImageView img_close;
    AppCompatTextView tvErrorAmount;
    private DialogBottomChooseMoney.ChangeOptionListener mChangeOptionListener;
    /**
     * True from a successful show until dismissal; show() reads it to refuse a second display.
     */
    public boolean isShow;
    /**
     * Upper cap for any typed amount; it is below Integer.MAX_VALUE, so a capped value always fits
     * an int.
     */
    private int maxMoney = 1_000_000_000;
    private String priceSelected;
    /**
     * With the default of 0, any amount that parses is accepted.
     */
    private int minAmount = 0;

    /**
     * Created this way, the list, listener and selected price stay null; showListPincodePrice then
     * builds an empty list and setMoneyResult reports nothing.
     */
    public DialogBottomChooseMoney() {
    }

    public DialogBottomChooseMoney(List<PincodePriceResult.ValuePincodePrice> mListValuePincode, String priceSelected, ChangeOptionListener changeOptionListener) {
        this.mListValuePincode = mListValuePincode;
        this.mChangeOptionListener = changeOptionListener;
        this.priceSelected = priceSelected;
    }

    public interface ChangeOptionListener {
        void onUnChoosePrice();

        void onChoosePrice(String price);

    }

    /**
     * The hint and error text read this only once, in initInputAmount, while the watcher and
     * setMoneyResult read it on every change, so it should be set before the dialog is created.
     */
    public void setMinAmount(int minAmount) {
        this.minAmount = minAmount;
    }


    /**
     * Read in initInputAmount to pre-fill the field and passed to the adapter in
     * showListPincodePrice, so it only has effect before the dialog is created.
     */
    public void setPriceSelected(String priceSelected) {
        this.priceSelected = priceSelected;
    }



    /**
     * Removes dots, the currency sign, commas and spaces so the rest can go to Integer.parseInt,
     * e.g. "1.500.000 đ" becomes "1500000"; other characters are left in and make the later parse
     * fail.
     */
    private String convertMoneyToString(String _s) {
        if (_s.contains(".")) _s = _s.replace(".", "");
        if (_s.contains("đ")) _s = _s.replace("đ", "");
        if (_s.contains(",")) _s = _s.replace(",", "");
        if (_s.contains(" ")) _s = _s.replace(" ", "");
        return _s;
    }


    private void initInputAmount() {
        edtAmount.setHint(String.format(getString(R.string.min_autopay_amount_hint), NumberUtils.formatPriceNumber(minAmount)));
        tvErrorAmount.setText(String.format(getString(R.string.min_autopay_amount_error), NumberUtils.formatPriceNumber(minAmount)));
        // initListener already ran, so this setText passes through the watcher, which formats and
        // reports the value; the adapter does not exist yet, hence the watcher's null check.
        if (priceSelected != null) {
            currentMoney = priceSelected;
            edtAmount.setText(priceSelected);
            btnContinue.statusActive();
        } else {
            btnContinue.statusDisable();
        }
    }

    private void initListener() {
        img_close.setOnClickListener(this);
        btnContinue.setOnClickListener(this);
        edtAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
                if (getActivity() == null) return;


                // Typing a value other than the chosen one clears the list selection
                if (currentMoney != null && currentMoney.length() > 0 && !currentMoney.equals(sequence.toString())
                        && pincodePriceAutopayAdapter != null)
                    pincodePriceAutopayAdapter.clearChooseMoney();
                // The watcher is detached while it rewrites the field, since the setText below
                // would otherwise call onTextChanged again and recurse without end.
                edtAmount.removeTextChangedListener(this);
                // Captured before reformatting, so setMoneyResult below receives the text as
                // typed, not the capped and formatted version.
                String currentText = ScreenHelpers.trimmedText(edtAmount);
                if (sequence.length() > 0) {

                    int numberMoney;
                    try {
                        String mString = convertMoneyToString(currentText);
                        // A value that is out of int range, such as "3000000000", or one
                        // containing letters, fails here and counts as 0, so the field shows the
                        // formatted zero.
                        numberMoney = Integer.parseInt(mString);
                    } catch (Exception e) {
                        numberMoney = 0;
                    }
                    int resultPrice = Math.min(numberMoney, maxMoney);
                    // Any commas in the formatted number become dots, matching the separators
                    // convertMoneyToString strips again on the next change.
                    edtAmount.setText(NumberUtils.formatPriceNumber(resultPrice).replace(",", "."));

                    // setText moves the caret, so it is put back at the end for continued typing.
                    edtAmount.setSelection(edtAmount.length());
                    // Below the minimum the field gets a red border and the error text shows; the
                    // check uses the uncapped number.
                    if (numberMoney < minAmount) {
                        edtAmount.setBackgroundResource(com.sellania.vietteldiscovery.R.drawable.bg_boder_color_red_v2);
                        tvErrorAmount.setVisibility(View.VISIBLE);
                    } else {
                        edtAmount.setBackgroundResource(R.drawable.bg_boder_defaut);
                        tvErrorAmount.setVisibility(View.GONE);
                    }
                } else {
                    // An empty field is not an error: the neutral border comes back and the error
                    // hides.
                    edtAmount.setBackgroundResource(R.drawable.press_border_edittext);
                    tvErrorAmount.setVisibility(View.GONE);
                }
                setMoneyResult(currentText);
                // Re-attached only after all programmatic edits, so the next user keystroke is
                // handled again.
                edtAmount.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable editable) {


            }
        });
    }

    /**
     * Reports the typed amount only when a listener exists: a non-empty text is stripped, parsed
     * and capped, and only an amount of at least minAmount is sent and enables the button; an
     * empty text disables the button and withdraws the choice.
     */
    private void setMoneyResult(String currentText) {
        try {
            String mString = "";
            if (mChangeOptionListener != null) {
                if (!TextUtils.isEmpty(currentText)) {
                    mString = convertMoneyToString(currentText);
                    // A parse failure or overflow throws here and is swallowed by the catch below,
                    // so nothing is reported and the button keeps its state.
                    int resultPrice = Math.min(maxMoney, Integer.parseInt(mString));
                    // Below the minimum neither the listener nor the button is touched.
                    if (resultPrice >= minAmount) {
                        mChangeOptionListener.onChoosePrice(String.valueOf(resultPrice));
                        btnContinue.statusActive();
                    }
                } else {
                    btnContinue.statusDisable();
                    mChangeOptionListener.onUnChoosePrice();
                }
            }
        } catch (Exception ex) {
        }
    }

    private void showListPincodePrice() {
        // A new list on each call, so repeated calls do not accumulate entries.
        listPincodePrice = new ArrayList<>();
        if (mListValuePincode != null) {
            for (PincodePriceResult.ValuePincodePrice pincodePrice : mListValuePincode) {
                listPincodePrice.add(pincodePrice.getValue());
            }
        }

        pincodePriceAutopayAdapter = new PincodePriceAutopayAdapter(listPincodePrice, priceSelected, getContext(), new PincodePriceAutopayAdapter.IPincodePriceCallback() {
            @Override
            public void backPrice(String price) {
                // currentMoney is updated before setText, so the watcher finds the text equal to
                // it and keeps the list selection.
                currentMoney = price;
                edtAmount.setText(price);
                btnContinue.statusActive();
            }

            @Override
            public void onUnCheckItem() {
                // Cleared first, so the watcher skips clearChooseMoney; the empty text then makes
                // setMoneyResult call onUnChoosePrice.
                currentMoney = "";
                edtAmount.setText("");
                btnContinue.statusDisable();
            }
        });

        rclvPincodePrice.setAdapter(pincodePriceAutopayAdapter);
    }

    /**
     * Looks up every view from the inflated layout; the continue button's id comes from a second R
     * class.
     */
    public void bindViewsByRBKPlugin(View view) {
        img_close = view.findViewById(R.id.img_close);
        edtAmount = view.findViewById(R.id.edt_amount);
        tvErrorAmount = view.findViewById(R.id.tv_error_amount);
        rclvPincodePrice = view.findViewById(R.id.buy_card_frg_rclv_choose_money);
        btnContinue = view.findViewById(com.sellania.vietteldiscovery.R.id.btn_continue);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Continue only closes the sheet and sends nothing, since each valid amount was already
        // reported while typing or picking.
        if (id == com.sellania.vietteldiscovery.R.id.btn_continue || id == R.id.img_close) {
            dismiss();
        }
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The dialog is themed and its window background made transparent before the views are
        // bound and initialised.
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity(), com.sellania.vietteldiscovery.R.style.BottomSheetDialogThemeKeyBoard);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.bottom_dialog_choose_money, null);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bindViewsByRBKPlugin(view);
        initListener();
        initInputAmount();
        showListPincodePrice();
        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Resetting the flag lets a later show() display the sheet again.
        isShow = false;
        super.onDismiss(dialog);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // A second call while the sheet is up is ignored; the flag is set only after super.show
        // returns.
        if (isShow) return;
        super.show(manager, tag);
        isShow = true;
    }

    /**
     * Both overloads bind from the window's decor view instead of the inflated layout.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
