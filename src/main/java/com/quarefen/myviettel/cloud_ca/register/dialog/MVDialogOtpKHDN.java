/*
 * Shows a price breakdown for confirmation in an alert dialog that cannot be cancelled by the back
 * key or an outside touch. getInstance serialises a GetTinhGiaResponse to JSON in the fragment
 * arguments. onCreateDialog inflates the layout and binds the views. onCreateView then reads the
 * JSON back under responseKey, picks prices by their type code and writes each one with the
 * currency unit. Confirm calls the listener and then closes the dialog, and the close image only
 * closes it.
 */
package com.quarefen.myviettel.cloud_ca.register.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.obtevo.UIButtonCustom;
import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.cloud_ca.model.response.GetTinhGiaResponse;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.google.gson.Gson;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.Log;

import java.util.List;

import strings.StringPool;

public class MVDialogOtpKHDN extends DialogFragment {
    public static final String logTag = null;
    public static final String currencyUnit;
    public static final String responseKey;
    public static final String pktPriceTypeCode;
    public static final String ptbPriceTypeCode;
    public static final String cdtPriceTypeCode;

    static {
        currencyUnit = "đ";
        responseKey = "tinhGiaResponse";
        // Price type code matched against each item price to fill the value view bound to
        // pktValueTextView.
        pktPriceTypeCode = "PKT";
        ptbPriceTypeCode = null;
        cdtPriceTypeCode = null;
        StringPool.init(MVDialogOtpKHDN.class, 19366, 19368);
    }

    ImageView closeImage;
    TextView pktValueTextView;
    TextView cdtValueTTextView;
    TextView ptbValueTTextView;
    TextView tongTienThanhToanValueTextView;
    UIButtonCustom reEnterButton;
    UIButtonCustom confirmButton;

    /**
     * Must be set through setOnClickListener before the confirm button is pressed, because confirm
     * calls it without a null check.
     */
    private OnClickDialogOtpBuySimListener onClickListener;

    /**
     * DialogFragment creates the dialog before it calls onCreateView, so the views bound here are
     * ready when onCreateView fills them.
     */
    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_otp_cloud_ca_khdn, null);
        bindViewsByRBKPlugin(view);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.dialogFragment);
        builder.setView(view);
        // Turns off back-key and outside-touch dismissal, so the dialog closes only through its
        // close image or confirm button.
        setCancelable(false);
        return builder.create();
    }

    /**
     * The response travels as a JSON string in the arguments bundle rather than as a field.
     */
    public static MVDialogOtpKHDN getInstance(GetTinhGiaResponse response) {
        MVDialogOtpKHDN fragment = new MVDialogOtpKHDN();
        Bundle args = new Bundle();
        Gson gson = new Gson();
        String jsonString = gson.toJson(response);
        args.putString(StringPool.get(1711), jsonString);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Each of the three clickable views is wired to exactly one action method.
     */
    public void bindViewsByRBKPlugin(View view) {
        closeImage = (ImageView) view.findViewById(R.id.imv_close);
        pktValueTextView = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.txt_pkt_value);
        cdtValueTTextView = (TextView) view.findViewById(R.id.txt_cdt_value);
        ptbValueTTextView = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.txt_ptb_value);
        tongTienThanhToanValueTextView = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_tong_tien_thanh_toan);
        reEnterButton = (UIButtonCustom) view.findViewById(R.id.btn_cancel);
        confirmButton = (UIButtonCustom) view.findViewById(R.id.btn_confirm);

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Back();
            }
        });
        reEnterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClearOTP();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
    }

    public void ClearOTP() {
    }

    public void Back() {
        dismiss();
    }

    public void confirm() {
        // The listener gets this dialog before it is dismissed.
        onClickListener.clickConfirm(this);
        dismiss();
    }

    public void setEnableButton() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        String TAG = logTag;
        String CURRENCY_UNIT = currencyUnit;

        setEnableButton();
        // The confirm button is made active before any price is read, so it is active even when
        // the arguments are missing.
        confirmButton.statusActive();

        if (getArguments() != null) {
            GetTinhGiaResponse getTinhGiaResponse = (GetTinhGiaResponse) ScreenHelpers.fromJson(GetTinhGiaResponse.class, getArguments().getString(responseKey));

            String tongTienThanhToan = String.valueOf(getTinhGiaResponse.getTinhGiaData().getPriceSummary().getPrice());
            String pktValue = "";
            String ptbValue = "";
            String cdtValue = "";
            // Only the first product order item is read; an empty list makes get(0) throw.
            List<GetTinhGiaResponse.TinhGiaData.ProductOrderItem.ItemPrice> itemPriceList = getTinhGiaResponse.getTinhGiaData().getProductOrderItem().get(0).getItemPrice();

            // Each price is matched by its type code. A later entry with the same code overwrites
            // an earlier one, and a value whose code never matches stays as the empty string.
            for (GetTinhGiaResponse.TinhGiaData.ProductOrderItem.ItemPrice price : itemPriceList) {
                String code = price.getPriceTypeCode();
                if (code.equals(ptbPriceTypeCode)) {
                    ptbValue = String.valueOf(price.getPrice());
                } else if (code.equals(cdtPriceTypeCode)) {
                    cdtValue = String.valueOf(price.getPrice());
                } else if (code.equals(pktPriceTypeCode)) {
                    pktValue = String.valueOf(price.getPrice());
                }
            }

            // Each value is parsed in its own try block, so one bad value does not stop the
            // others. For example, "150000" is formatted and the currency unit is appended, while
            // an empty string makes Long.valueOf throw, which is logged and leaves that view with
            // its layout text.
            try {
                pktValueTextView.setText(NumberUtils.formatViettel(Long.valueOf(pktValue)) + CURRENCY_UNIT);
            } catch (NumberFormatException ex) {
                Log.e(ex.toString(), TAG);
            }
            try {
                ptbValueTTextView.setText(NumberUtils.formatViettel(Long.valueOf(ptbValue)) + CURRENCY_UNIT);
            } catch (NumberFormatException ex) {
                Log.e(ex.toString(), TAG);
            }
            try {
                cdtValueTTextView.setText(NumberUtils.formatViettel(Long.valueOf(cdtValue)) + CURRENCY_UNIT);
            } catch (NumberFormatException ex) {
                Log.e(ex.toString(), TAG);
            }
            try {
                tongTienThanhToanValueTextView.setText(NumberUtils.formatViettel(Long.valueOf(tongTienThanhToan)) + CURRENCY_UNIT);
            } catch (NumberFormatException ex) {
                Log.e(ex.toString(), TAG);
            }
        }

        // The view returned comes from the superclass, not from the layout inflated in
        // onCreateDialog, which stays as the dialog's content.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after super.onResume so the dialog's window exists; it widens the window to match
        // its parent while the height is left unchanged.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    public void setOnClickListener(OnClickDialogOtpBuySimListener listener) {
        this.onClickListener = listener;
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Gets the dialog being confirmed, typed as a plain DialogFragment.
     */
    public interface OnClickDialogOtpBuySimListener {
        void clickConfirm(DialogFragment dialog);
    }
}
