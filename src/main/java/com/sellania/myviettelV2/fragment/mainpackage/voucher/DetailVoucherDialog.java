/*
 * Dialog fragment that shows one voucher's details and lets the user apply it. newInstance puts
 * the voucher in the arguments, onCreate reads it back into voucherInfo, and onViewCreated binds
 * the views, then fills each row or hides it depending on which voucher fields are present.
 * onResume sizes the window once it exists. The use-now button dismisses the dialog and hands the
 * voucher to the listener, which is held only in a field and not in the arguments, so it must be
 * set on the instance with setUseVoucherListener.
 */
package com.sellania.myviettelV2.fragment.mainpackage.voucher;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.fragment.mainpackage.voucher.listener.UseVoucherListener;
import com.sellania.myviettelV2.fragment.mainpackage.voucher.model.Voucher;
import com.sellania.myviettelV2.util.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class DetailVoucherDialog extends DialogFragment {

    /**
     * Bundle key written by newInstance and read back in onCreate.
     */
    public static String KEY_VOUCHER = "key_voucher";

    LinearLayout llTimeLine, llTurn;
    TextView txtTimeLine, btnUseNow, txtDate, lbDate, lbPrice, lbPack, txtTurn, lbTimeLine, txtPack, txtCode, txt_title_top_dialog, txtPrice;
    ImageView btnClose;

    /**
     * Stays null when no arguments were set; onViewCreated reads it without a null check, so the
     * dialog is expected to be built through newInstance.
     */
    private Voucher voucherInfo;
    private UseVoucherListener useVoucherListener;

    /**
     * Strings shorter than 11 characters, such as a bare 10-character dd/MM/yyyy value, are
     * returned unchanged. Longer strings are parsed as dd/MM/yyyy HH:mm:ss and re-emitted without
     * the time part. A parse failure yields an empty string, and a null date throws on length(),
     * which is why callers check for null first.
     */
    private String formatDate(String date) {
        if (date.length() < 11) {
            return date;
        } else {
            String inputPattern = "dd/MM/yyyy HH:mm:ss";
            String outputPattern = "dd/MM/yyyy";
            SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
            SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

            try {
                date = outputFormat.format(inputFormat.parse(date));
            } catch (ParseException e) {
                e.printStackTrace();
                date = "";

            }
            return date;
        }

    }

    void dismissDialog(View view) {
        dismiss();
    }

    /**
     * Dismisses before notifying, so the listener acts after the dialog is closing; with no
     * listener set, the tap only closes the dialog.
     */
    void useVoucherNow(View view) {
        dismiss();
        if (useVoucherListener != null) {
            useVoucherListener.onUseVoucher(voucherInfo);
        }
    }

    /**
     * Preferred factory: the voucher travels in the arguments Bundle as a Parcelable, so onCreate
     * can restore it.
     */
    public static DetailVoucherDialog newInstance(Voucher voucher) {
        DetailVoucherDialog detailVoucherDialog = new DetailVoucherDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_VOUCHER, voucher);
        detailVoucherDialog.setArguments(bundle);
        return detailVoucherDialog;
    }

    /**
     * Must run before any view field is used; onViewCreated calls it first. txtPrice and
     * txtTimeLine resolve their ids from a different R class than the other views.
     */
    public void bindViewsByRBKPlugin(View rbkRootView) {
        this.btnClose = (ImageView)rbkRootView.findViewById(R.id.btn_cross);
        this.txt_title_top_dialog = (TextView)rbkRootView.findViewById(R.id.txt_title_top_dialog);
        this.txtCode = (TextView)rbkRootView.findViewById(R.id.txtCode);
        this.txtPrice = (TextView)rbkRootView.findViewById(com.sellania.vietteldiscovery.R.id.txtPrice);
        this.txtDate = (TextView)rbkRootView.findViewById(R.id.txtDate);
        this.txtPack = (TextView)rbkRootView.findViewById(R.id.txtPack);
        this.txtTurn = (TextView)rbkRootView.findViewById(R.id.txtTurn);
        this.btnUseNow = (TextView)rbkRootView.findViewById(R.id.btnUseNow);
        this.lbPack = (TextView)rbkRootView.findViewById(R.id.lbPack);
        this.lbPrice = (TextView)rbkRootView.findViewById(R.id.lbPrice);
        this.lbDate = (TextView)rbkRootView.findViewById(R.id.lbDate);
        this.llTurn = (LinearLayout)rbkRootView.findViewById(R.id.llTurn);
        this.txtTimeLine = (TextView)rbkRootView.findViewById(com.sellania.vietteldiscovery.R.id.txtTimeLine);
        this.lbTimeLine = (TextView)rbkRootView.findViewById(R.id.lbTimeLine);
        this.llTimeLine = (LinearLayout)rbkRootView.findViewById(R.id.llTimeLine);
    }

    @Override
    public void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            voucherInfo = getArguments().getParcelable(KEY_VOUCHER);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_detail_voucher, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Width is 90% of the screen, truncated to int: a 1080-pixel-wide display gives 972
        // pixels, while the height wraps the content.
        int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.9);
        getDialog().getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        // Passes colour value 0 as the window background.
        android.support.v4.media.CommonHelpers.setWindowBackgroundColor(getDialog().getWindow(), 0);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bindViewsByRBKPlugin(view);

        // The program code is shown through an HTML-formatted string resource; an empty or missing
        // code hides the row.
        if(voucherInfo.getProgram_code() != null && !voucherInfo.getProgram_code().isEmpty()) {
            txtCode.setText(Html.fromHtml(getString(com.sellania.vietteldiscovery.R.string.code_voucher, voucherInfo.getProgram_code())));
        } else {
            txtCode.setVisibility(View.GONE);
        }

        // When samePrice is 1, the price label switches to a description with fixed text, and the
        // packages come from getPackageList() joined with ", ". For example, A, B and C give "A,
        // B, C". append adds to any text already in txtPack, and the list must be non-null because
        // size() is called on it.
        if(voucherInfo.getSamePrice() == 1){
            lbPrice.setText(getString(R.string.desc_voucher));
            txtPrice.setText(getString(R.string.same_price_for_all_packages_applies));
            for (int j = 0; j < voucherInfo.getPackageList().size(); j++) {
                if (j == 0) {
                    txtPack.append(voucherInfo.getPackageList().get(j));
                } else {
                    txtPack.append(", " + voucherInfo.getPackageList().get(j));
                }
            }
        } else {
            // Otherwise the price is formatted by Utils.convertNumberToString, and the label and
            // value hide together when the price is empty.
            lbPrice.setText(getString(R.string.price_voucher));
            if(voucherInfo.getPrice() != null && !voucherInfo.getPrice().isEmpty()) {
                txtPrice.setText(getString(R.string.discount_voucher_pu, Utils.convertNumberToString(voucherInfo.getPrice())));
            } else {
                txtPrice.setVisibility(View.GONE);
                lbPrice.setVisibility(View.GONE);
            }

            // The package string uses semicolons, which are turned into commas, so "X;Y" shows as
            // "X,Y".
            if(voucherInfo.getPackageVoucher() != null && !voucherInfo.getPackageVoucher().equals("")) {
                txtPack.setText(voucherInfo.getPackageVoucher().replace(";", ","));
            } else {
                txtPack.setVisibility(View.GONE);
                lbPack.setVisibility(View.GONE);
            }
        }
        // The to-date decides whether the date row shows at all; a missing from-date just fills
        // its slot with an empty string.
        if(voucherInfo.getToDate() != null &&!voucherInfo.getToDate().isEmpty()) {
            txtDate.setText(getString(R.string.to_date_voucher, voucherInfo.getFromDate() != null ? formatDate(voucherInfo.getFromDate()) : "", formatDate(voucherInfo.getToDate())));
        } else {
            txtDate.setVisibility(View.GONE);
            lbDate.setVisibility(View.GONE);
        }

        // Apply count is displayed as the raw string; when it is empty, the whole turn container
        // is hidden instead of only the text.
        if(voucherInfo.getApply_count() != null && !voucherInfo.getApply_count().isEmpty()) {
            txtTurn.setText(voucherInfo.getApply_count());
        }
        else {
            llTurn.setVisibility(View.GONE);
        }

        if(!StringUtils.isNullOrEmpty(voucherInfo.getTimeFrameFormat())) {
            txtTimeLine.setText(voucherInfo.getTimeFrameFormat());
        }
        else {
            llTimeLine.setVisibility(View.GONE);
        }

        // Method references route both buttons to the handlers above.
        btnUseNow.setOnClickListener(this::useVoucherNow);
        btnClose.setOnClickListener(this::dismissDialog);
    }

    public void setUseVoucherListener(UseVoucherListener useVoucherListener) {
        this.useVoucherListener = useVoucherListener;
    }


    /**
     * Convenience overload that binds against the activity's decor view.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        this.bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Same as above, using the dialog window's decor view as the root.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        this.bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
