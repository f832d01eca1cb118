/*
 * Dialog that lets the user register a package either paying later or paying before, in which case
 * a promotion policy is chosen from a list. newInstance stores the package name and policy list in
 * arguments, onCreate reads them back, and onViewCreated binds views, builds the adapter and wires
 * four DialogClickListener codes to the handlers. Toggling the payment mode swaps the check icons,
 * the button label and the list's visibility. Confirming dismisses the dialog and then reports the
 * choice to the RegisterPackagePromotion callback, which must be set through setRegisterPackage
 * before the click.
 */
package com.sellania.myviettelV2.fragment.mainpackage.promotionpostpay;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sellania.myviettel.R;
import com.sellania.myviettelV2.view.MaxHeightRecyclerview;

import java.util.ArrayList;

public class RegisterPackPrePaidDialog extends DialogFragment {

    ImageView btnClose;
    View rltRegisterBefore;
    View rltRegisterAfter;
    ImageView imgCheckAfter;
    ImageView imgCheckBefore;
    MaxHeightRecyclerview rcvRegisterConfirm;
    TextView btnConfirmRegister;
    TextView txtMessage;
    PromotionPolicyAdapter promotionPolicyAdapter;
    private String packageName;
    private ArrayList<ItemPolicyPromotion>  policyPromotion;
    /**
     * Starts as pay later, so confirming without touching either option calls
     * onRegisterPaymentLater.
     */
    private boolean paymentLater = true;
    /**
     * Bundle keys shared by newInstance and onCreate; both must use the same strings.
     */
    public static String KEY_PACKAG_NAME = "key_packag_name";
    public static String KEY_LIST_CDT = "key_list_cdt";
    private RegisterPackagePromotion registerPackagePromotion;

    /**
     * The values go into fragment arguments, which Android restores when it recreates the
     * fragment, unlike constructor parameters.
     */
    public static RegisterPackPrePaidDialog newInstance(String packageName, ArrayList<ItemPolicyPromotion> policyPromotions) {
        RegisterPackPrePaidDialog fragment = new RegisterPackPrePaidDialog();
        Bundle args = new Bundle();
        args.putString(KEY_PACKAG_NAME, packageName);
        args.putParcelableArrayList(KEY_LIST_CDT, policyPromotions);
        fragment.setArguments(args);
        return fragment;
    }

    public void bindViewsByRBKPlugin(View view) {
        btnClose = (ImageView) view.findViewById(R.id.btn_cross);
        // The before-option row and the after check icon take their ids from a different R class
        // than the other views.
        rltRegisterBefore = view.findViewById(com.sellania.vietteldiscovery.R.id.rlt_register_before);
        rltRegisterAfter = view.findViewById(R.id.rlt_register_after);
        imgCheckAfter = (ImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.img_check_after);
        imgCheckBefore = (ImageView) view.findViewById(R.id.img_check_before);
        rcvRegisterConfirm = (MaxHeightRecyclerview) view.findViewById(R.id.rcv_register_confirm);
        btnConfirmRegister = (TextView) view.findViewById(R.id.btn_confirm_register);
        txtMessage = (TextView) view.findViewById(R.id.txt_message);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    @Override
    public void onCreate(@Nullable  Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null; the adapter then reports zero items and
        // confirmRegister skips the pay-before callback.
        if (getArguments() != null) {
            packageName = getArguments().getString(KEY_PACKAG_NAME);
            policyPromotion = getArguments().getParcelableArrayList(KEY_LIST_CDT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable  ViewGroup container, @Nullable  Bundle savedInstanceState) {
        return  inflater.inflate(R.layout.dialog_register_promotion_post_paid, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume; for example a 1080 px wide display gives a window 972 px wide, with
        // height following the content.
        int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.9);
        getDialog().getWindow().setLayout(width,
                WindowManager.LayoutParams.WRAP_CONTENT);
        // Replaces the default dialog window background with transparency so only the inflated
        // layout is drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color
                .TRANSPARENT));
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    public void onViewCreated(@NonNull  View view, @Nullable  Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViewsByRBKPlugin(view);
        txtMessage.setText(getString(R.string.dct_package_message, packageName));
        promotionPolicyAdapter = new PromotionPolicyAdapter(getContext(), policyPromotion);
        // Caps the list at 40% of the system display height; for example 2000 px gives a cap of
        // 800 px.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int height = (int) (displayMetrics.heightPixels * 0.4);
        rcvRegisterConfirm.setMaxHeight(height);
        LinearLayoutManager horizontalManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        rcvRegisterConfirm.setLayoutManager(horizontalManager);
        rcvRegisterConfirm.setAdapter(promotionPolicyAdapter);
        // Codes 0 to 3 map to close, pay later, pay before and confirm in DialogClickListener;
        // changing a number here changes which handler runs.
        btnClose.setOnClickListener(new DialogClickListener(this, 0));
        rltRegisterAfter.setOnClickListener(new DialogClickListener(this, 1));
        rltRegisterBefore.setOnClickListener(new DialogClickListener(this, 2));
        btnConfirmRegister.setOnClickListener(new DialogClickListener(this, 3));
    }

    void closeDialog(View view) {
        dismiss();
    }

    /**
     * Hides the policy list, since the pay-later branch of confirmRegister uses no policy, and
     * labels the button with the confirm string.
     */
    void selectPaymentLater(View view) {
        btnConfirmRegister.setText(getString(R.string.xac_nhan));
        rcvRegisterConfirm.setVisibility(View.GONE);
        imgCheckAfter.setImageResource(R.drawable.ic_check_red_gh);
        imgCheckBefore.setImageResource(R.drawable.ic_uncheck_red_new);
        paymentLater = true;
    }

    /**
     * Shows the policy list and switches the label to the register string; the selection kept in
     * the adapter is what confirmRegister will send.
     */
    void selectPaymentBefore(View view) {
        btnConfirmRegister.setText(getString(R.string.dangki));
        rcvRegisterConfirm.setVisibility(View.VISIBLE);
        imgCheckBefore.setImageResource(R.drawable.ic_check_red_gh);
        imgCheckAfter.setImageResource(R.drawable.ic_uncheck_red_new);
        paymentLater = false;
    }

    /**
     * Dismisses first, so the dialog closes even when no callback has been set.
     */
    void confirmRegister(View view) {
        dismiss();
        if (registerPackagePromotion == null) return;
        if (paymentLater) {
            registerPackagePromotion.onRegisterPaymentLater();
        } else {
            // The position comes from the adapter while the item is taken from this dialog's list,
            // the same list object handed to the adapter; a null or empty list sends no callback.
            int positionSelected = promotionPolicyAdapter.getPositionSelected();
            if (policyPromotion != null && policyPromotion.size() > 0)
            registerPackagePromotion.onRegisterPaymentBefore(policyPromotion.get(positionSelected));
        }
    }

    public void setRegisterPackage(RegisterPackagePromotion registerPackagePromotion) {
        this.registerPackagePromotion = registerPackagePromotion;
    }

    /**
     * Receives the outcome of confirmRegister: the chosen policy when paying before, or no
     * argument when paying later.
     */
    public interface RegisterPackagePromotion {
        void onRegisterPaymentBefore(ItemPolicyPromotion item);
        void onRegisterPaymentLater();
    }
}
