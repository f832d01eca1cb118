/*
 * Collects an order code and an OTP, checks them through the activity-scoped
 * BuySimCompleteViewModel, and routes the result by order state. updateData can push values in
 * early; they wait in pendingData until onCreateView has bound the fields. Text watchers keep the
 * submit button active only while both fields hold text. Submit calls checkOrderSimOnlineV2, with
 * processCheckedOrder and showOrderError as the success and error callbacks. A SuccessListener, if
 * set, receives an accepted order and is told of every dismissal; without one, an accepted order
 * opens BuySimCompleteActivity directly.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.obtevo.UIButtonCustom;
import com.obtevo.UIEditTextCustomNew;
import com.obtevo.ttc.DialogContainerView;
import com.quarefen.myviettel.login_register_v3.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.BuySimCompleteActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.viewmodel.BuySimCompleteViewModel;
import com.jalrolix.vtbirthday.utils.MVUtilities;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.model.BSimCheckOrderResult;
import com.sellania.myviettelV2.util.Utils;

public class BuySimEnterOrderDialog extends DialogFragment {
    /**
     * Optional; when null, accepted orders start BuySimCompleteActivity and dismissals go
     * unreported.
     */
    private SuccessListener successListener;
    private DialogContainerView dialogContainerView;
    private BuySimCompleteViewModel buySimCompleteViewModel;
    UIEditTextCustomNew edtOrderCode;
    UIEditTextCustomNew edtOtp;
    UIButtonCustom btnSubmit;
    /**
     * Holds an order-code/OTP string passed to updateData before the views existed; onCreateView
     * applies it once and then clears it.
     */
    private String pendingData;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(com.sellania.vietteldiscovery.R.layout.dialog_bsim_enter_order_code, container, false);
        bindViewsByRBKPlugin(v);
        // Applied right after binding, so the fields exist. The text watchers are not attached
        // yet, which is why onViewCreated re-checks the submit button later.
        if (pendingData != null) {
            updateData(pendingData);
            pendingData = null;
        }
        return v;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal, including the one after a successful check. So the listener can
        // see onSuccessListener followed by onDismissListener.
        if (successListener != null) {
            this.successListener.onDismissListener();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Window window = getDialog().getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        final WindowManager.LayoutParams params = window.getAttributes();
        // The window fills the screen in both directions. Back presses close it, but outside taps
        // do not.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.dimAmount = 0.7f;
        window.setAttributes(params);
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(false);
        android.support.v4.media.CommonHelpers.setWindowBackgroundColor(window, 0);
        init();
        // Sets the button once for text already in the fields, such as values filled from
        // pendingData before the watchers existed.
        checkSubmitButton();
    }

    private void checkSubmitButton(){
        // Submit is disabled when either field is null or empty. This test uses the raw field
        // text, not the text that submit reads through ScreenHelpers.trimmedText.
        if (this.edtOrderCode.getText() == null || TextUtils.isEmpty(this.edtOrderCode.getText().toString())
                        || this.edtOtp.getText() == null || TextUtils.isEmpty(this.edtOtp.getText().toString())) {
            this.btnSubmit.statusDisableNew();
        } else {
            this.btnSubmit.statusActive();
        }
    }

    private int getWidth(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        return width;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void init() {
        // Scoped to the host activity, so this dialog shares the same BuySimCompleteViewModel
        // instance as that activity; getActivity() must be non-null here.
        buySimCompleteViewModel = new ViewModelProvider(getActivity()).get(BuySimCompleteViewModel.class);
        edtOrderCode.requestFocus();
        edtOrderCode.postDelayed(this::showOrderCodeKeyboard, 500);
        // Every change in either field re-runs checkSubmitButton, so the button tracks both fields
        // as the user types.
        edtOrderCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkSubmitButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edtOtp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkSubmitButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    public void showOrderCodeKeyboard() {
        MVUtilities.showKeyboard(edtOrderCode, getContext());
    }

    public void updateData(String data) {
        // A null input is ignored and leaves any earlier pendingData in place.
        if (data == null) {
            return;
        }

        // Before onCreateView binds the fields, the string is kept for later; a second early call
        // replaces the first.
        if (edtOrderCode == null || edtOtp == null) {
            pendingData = data;
            return;
        }
        // Only input with exactly one separator fills the fields. "ABC123/456789" gives order code
        // ABC123 and OTP 456789. "A/B/C" gives three parts, and "ABC123/" gives one part because
        // split drops trailing empty strings, so both leave the fields unchanged.
        String[] splitData = data.split("/");
        if (splitData.length == 2) {
            String orderCode = splitData[0];
            String otp = splitData[1];

            // Once the watchers are attached, these setText calls also update the submit button.
            edtOrderCode.setText(orderCode);
            edtOtp.setText(otp);
        }
    }

    public void setSuccessListener(SuccessListener listener) {
        this.successListener = listener;
    }

    public interface SuccessListener {
        /**
         * Receives the order code and OTP as read from the fields when the check came back, plus
         * the returned order data.
         */
        void onSuccessListener(String orderCode, String otp, BSimCheckOrderResult.Data data);

        /**
         * Called from onDismiss each time the dialog closes, for any reason.
         */
        void onDismissListener();
    }


    //region handler check order status
    void processCheckedOrder(BSimCheckOrderResult.Data data) {
        // Success callback of checkOrderSimOnlineV2; it passes straight on to the state check.
        handlerOrderStatus(data);
    }

    private void handlerOrderStatus(BSimCheckOrderResult.Data data){
        // Only the states waitConfirmProfile and waitCheckOrderInfo count as accepted. Any other
        // value, including null, shows the pending-order popup. Both branches dismiss the dialog.
        String orderStats = data.getBpState();
        if("waitConfirmProfile".equals(orderStats)
                || "waitCheckOrderInfo".equals(orderStats)
        ){
            // The fields are read again here instead of being captured at submit time, so any edit
            // made while the check was running is what gets reported.
            String orderCode = com.facebook.stetho.dumpapp.plugins.ScreenHelpers.trimmedText(edtOrderCode);
            String otp = com.facebook.stetho.dumpapp.plugins.ScreenHelpers.trimmedText(edtOtp);
            if (successListener != null) {
                successListener.onSuccessListener(orderCode, otp, data);
            } else {
                BuySimCompleteActivity.start(requireActivity(), orderCode, otp, data, "");
            }
            dismiss();
        }else{
            // The popup shows a fixed message and ignores the actual state value.
            DialogUtils.showPopupOrderSimOnlineError(getActivity(), "Đơn hàng đang chờ xử lý");
            dismiss();
        }

    }

    void showOrderError(String error) {
        // Reached through the view model's error callback; the dialog closes and the error text is
        // shown in a popup on the host activity.
        dismiss();
        DialogUtils.showPopupOrderSimOnlineError(getActivity(), error);
    }
    //endregion

    /**
     * Binds views from the decor view of the given activity.
     */
    public void bindViewsByRBKPlugin(Activity object) {
        bindViewsByRBKPlugin(object.getWindow().getDecorView());
    }

    /**
     * Binds views from the decor view of the given dialog.
     */
    public void bindViewsByRBKPlugin(Dialog object) {
        bindViewsByRBKPlugin(object.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(View view) {
        edtOrderCode = (UIEditTextCustomNew) (view.findViewById(R.id.edt_order_code));
        edtOtp = (UIEditTextCustomNew) (view.findViewById(R.id.edt_otp));
        btnSubmit = (UIButtonCustom) (view.findViewById(R.id.btn_submit));
        view.findViewById(com.sellania.vietteldiscovery.R.id.btn_close).setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View p1) {
                BuySimEnterOrderDialog.this.onClick(p1);
            }
        });
        btnSubmit.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View p1) {
                BuySimEnterOrderDialog.this.onClick(p1);
            }
        });
    }

    public void onClick(View v) {
        int id = v.getId();
        // Close dismisses without checking anything; onDismiss still notifies the listener.
        if (id == com.sellania.vietteldiscovery.R.id.btn_close) {
            dismiss();
        } else if (id == R.id.btn_submit) {
            String orderCode = com.facebook.stetho.dumpapp.plugins.ScreenHelpers.trimmedText(edtOrderCode);
            String otp = com.facebook.stetho.dumpapp.plugins.ScreenHelpers.trimmedText(edtOtp);
            // The fourth argument is always an empty string, and the fifth tells whether the
            // device supports NFC. The result arrives later through processCheckedOrder or
            // showOrderError, and either path closes the dialog.
            buySimCompleteViewModel.checkOrderSimOnlineV2(getActivity(),
                    orderCode,
                    otp,
                    "",
                    Utils.isSupportNFCDevice(getContext())
                    , this::processCheckedOrder
                    , this::showOrderError
            );
        }
    }
}
