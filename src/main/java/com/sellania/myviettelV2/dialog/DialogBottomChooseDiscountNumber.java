/*
 * A bottom sheet offers three promotion options that exclude each other: all promotions in the
 * month, once a month and twice a month. Each option is a row plus a CheckBox. The choice is shown
 * by swapping the box's button image, not by its checked state. onCreateDialog inflates the
 * layout, binds the views, then initListener wires the clicks and marks the option preselected
 * through setCurrentSelected. A click toggles one option, clears the other two, and reports "all",
 * "1" or "2", or an unchoose, to ChangeOptionListener. isShow blocks a second show while the sheet
 * is open.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.vietteldiscovery.R;

import runtime.ClassRegistry;

public class DialogBottomChooseDiscountNumber extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Holds null. The once-a-month option is reported and matched with the literal "1" instead of
     * this constant.
     */
    public static final String MOT_LAN_TRONG_THANG = null;
    /**
     * "2" and "all" are the values sent to onChooseOption. setClicked matches "all" ignoring case
     * and "2" exactly.
     */
    public static final String HAI_LAN_TRONG_THANG = "2";
    public static final String TAT_CA_KM_TRONG_THANG = "all";

    ImageView img_close;
    CheckBox rb_select_all_discount;
    CheckBox rb_select_one_in_month;
    CheckBox rb_select_two_in_month;
    LinearLayout ll_select_all_discount;
    LinearLayout ll_select_one_in_month;
    LinearLayout ll_select_two_in_month;
    public int currentIndex = -1;
    /**
     * An empty string matches none of the setClicked branches, so with no setCurrentSelected call
     * no option is marked.
     */
    public String itemClickType = "";
    public boolean isShow;
    /**
     * The three flags track which option is on, and at most one is true after any click. All three
     * start false even when itemClickType preselects an option. Example: with "2" preselected, the
     * first tap on the two-times row turns isCheckedTwoMonth true and reports "2" again instead of
     * unchoosing.
     */
    private boolean isCheckedAllMonth = false;
    private boolean isCheckedOnMonth = false;
    private boolean isCheckedTwoMonth = false;
    private DialogBottomChooseDiscountNumber.ChangeOptionListener mChangeOptionListener;

    // Registers this class with the runtime loader when the class is initialized.
    static {
        ClassRegistry.register(DialogBottomChooseDiscountNumber.class, 37052, 37052);
    }

    /**
     * Used when the system re-creates the sheet, e.g. after rotation. The screen's listener is
     * gone then, so a choice made on the restored sheet is not reported.
     */
    public DialogBottomChooseDiscountNumber() {
        // The empty listener drops every event, so the restored sheet still reacts to taps without
        // reporting them.
        this(new ChangeOptionListener() {
            @Override
            public void onChooseOption(String value) {
            }

            @Override
            public void onUnChooseOption() {
            }
        });
    }

    public DialogBottomChooseDiscountNumber (ChangeOptionListener changeProvinceListener) {
        this.mChangeOptionListener = changeProvinceListener;
    }

    private void initListener() {
        img_close.setOnClickListener(this);
        ll_select_all_discount.setOnClickListener(this);
        ll_select_one_in_month.setOnClickListener(this);
        ll_select_two_in_month.setOnClickListener(this);
        rb_select_all_discount.setOnClickListener(this);
        rb_select_one_in_month.setOnClickListener(this);
        rb_select_two_in_month.setOnClickListener(this);
        // This runs after binding because it changes the bound boxes' images. itemClickType must
        // be set before the dialog is created for the preselection to show.
        setClicked(itemClickType);

    }

    /**
     * Only the images show the preselection: the chosen box's checked state is set false, its
     * image becomes the checked one, and the other two get the unchecked image. Example: "all" or
     * "ALL" marks the all-promotions box. Any value other than "1", "2" or "all" leaves the
     * layout's images as they are, and the flags are never touched here.
     */
    private void setClicked (String itemType){
        if (itemType.equals("1")){
            rb_select_one_in_month.setChecked(false);
            rb_select_all_discount.setButtonDrawable(R.drawable.ic_checkbox_circle_red_nocheck);
            rb_select_two_in_month.setButtonDrawable(R.drawable.ic_checkbox_circle_red_nocheck);
            rb_select_one_in_month.setButtonDrawable(com.sellania.myviettel.R.drawable.ic_checkbox_circle_red_checked);
        }else if (itemType.equals(HAI_LAN_TRONG_THANG)){
            rb_select_two_in_month.setChecked(false);
            rb_select_two_in_month.setButtonDrawable(com.sellania.myviettel.R.drawable.ic_checkbox_circle_red_checked);
            rb_select_all_discount.setButtonDrawable(R.drawable.ic_checkbox_circle_red_nocheck);
            rb_select_one_in_month.setButtonDrawable(R.drawable.ic_checkbox_circle_red_nocheck);
        }else if (itemType.equalsIgnoreCase(TAT_CA_KM_TRONG_THANG)){
            rb_select_all_discount.setChecked(false);
            rb_select_all_discount.setButtonDrawable(com.sellania.myviettel.R.drawable.ic_checkbox_circle_red_checked);
            rb_select_one_in_month.setButtonDrawable(R.drawable.ic_checkbox_circle_red_nocheck);
            rb_select_two_in_month.setButtonDrawable(R.drawable.ic_checkbox_circle_red_nocheck);
        }

    }

    public void bindViewsByRBKPlugin(View view) {
        img_close = view.findViewById(com.sellania.myviettel.R.id.img_close);
        rb_select_all_discount = view.findViewById(com.sellania.myviettel.R.id.rb_select_all_discount);
        rb_select_one_in_month = view.findViewById(com.sellania.myviettel.R.id.rb_select_one_in_month);
        rb_select_two_in_month = view.findViewById(com.sellania.myviettel.R.id.rb_select_two_in_month);
        ll_select_all_discount = view.findViewById(com.sellania.myviettel.R.id.ll_select_all_discount);
        ll_select_one_in_month = view.findViewById(R.id.ll_select_one_in_month);
        ll_select_two_in_month = view.findViewById(com.sellania.myviettel.R.id.ll_select_two_in_month);
    }

    /**
     * Each row shares a case with its own box, so tapping the row or the box behaves the same. A
     * tap on the box itself also flips the CheckBox's own checked state; the image set here is
     * what shows the choice.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.sellania.myviettel.R.id.ll_select_all_discount:
            case com.sellania.myviettel.R.id.rb_select_all_discount:
                // Each branch toggles its own flag and forces the other two false. Example: with
                // all-promotions on, tapping the once row sets isCheckedOnMonth true, shows only
                // its image as checked and reports "1". Tapping it again sets the flag false and
                // calls onUnChooseOption.
                isCheckedAllMonth = !isCheckedAllMonth;
                isCheckedOnMonth = false;
                isCheckedTwoMonth = false;
                rb_select_one_in_month.setButtonDrawable(R.drawable.ic_checkbox_circle_red_nocheck);
                rb_select_two_in_month.setButtonDrawable(R.drawable.ic_checkbox_circle_red_nocheck);
                if (isCheckedAllMonth) {
                    rb_select_all_discount.setButtonDrawable(com.sellania.myviettel.R.drawable.ic_checkbox_circle_red_checked);
                    mChangeOptionListener.onChooseOption(TAT_CA_KM_TRONG_THANG);
                } else {
                    rb_select_all_discount.setButtonDrawable(R.drawable.ic_checkbox_circle_red_nocheck);
                    mChangeOptionListener.onUnChooseOption();
                }
                break;
            case R.id.ll_select_one_in_month:
            case com.sellania.myviettel.R.id.rb_select_one_in_month:
                // Same pattern as the all-promotions branch, but it reports the literal "1".
                isCheckedOnMonth = !isCheckedOnMonth;
                isCheckedAllMonth = false;
                isCheckedTwoMonth = false;
                rb_select_all_discount.setButtonDrawable(R.drawable.ic_checkbox_circle_red_nocheck);
                rb_select_two_in_month.setButtonDrawable(R.drawable.ic_checkbox_circle_red_nocheck);
                if (isCheckedOnMonth) {
                    rb_select_one_in_month.setButtonDrawable(com.sellania.myviettel.R.drawable.ic_checkbox_circle_red_checked);
                    mChangeOptionListener.onChooseOption("1");
                } else {
                    rb_select_one_in_month.setButtonDrawable(R.drawable.ic_checkbox_circle_red_nocheck);
                    mChangeOptionListener.onUnChooseOption();
                }
                break;
            case com.sellania.myviettel.R.id.ll_select_two_in_month:
            case com.sellania.myviettel.R.id.rb_select_two_in_month:
                // Same pattern, reporting HAI_LAN_TRONG_THANG.
                isCheckedTwoMonth = !isCheckedTwoMonth;
                isCheckedOnMonth = false;
                isCheckedAllMonth = false;
                rb_select_all_discount.setButtonDrawable(R.drawable.ic_checkbox_circle_red_nocheck);
                rb_select_one_in_month.setButtonDrawable(R.drawable.ic_checkbox_circle_red_nocheck);
                if (isCheckedTwoMonth) {
                    rb_select_two_in_month.setButtonDrawable(com.sellania.myviettel.R.drawable.ic_checkbox_circle_red_checked);
                    mChangeOptionListener.onChooseOption(HAI_LAN_TRONG_THANG);
                } else {
                    rb_select_two_in_month.setButtonDrawable(R.drawable.ic_checkbox_circle_red_nocheck);
                    mChangeOptionListener.onUnChooseOption();
                }
                break;
            case com.sellania.myviettel.R.id.img_close:
                // Dismissing goes through onDismiss, which clears isShow.
                dismiss();
                break;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getActivity(), com.sellania.myviettel.R.style.BottomSheetDialogThemeV6);
        View dialogLayout = LayoutInflater.from(getContext()).inflate(com.sellania.myviettel.R.layout.bottom_dialog_choose_discount_number, null);
        bottomSheetDialog.setContentView(dialogLayout);
        // A transparent window background means only the inflated layout's own drawing shows
        // around the sheet.
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bindViewsByRBKPlugin(dialogLayout);
        initListener();
        return bottomSheetDialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // isShow is cleared on every dismiss, so a later show call goes through.
        isShow = false;
        super.onDismiss(dialog);
    }

    public void setCurrentSelected(String type) {
        // Values that StringUtils.isNullOrEmpty rejects keep the previous itemClickType. A value
        // takes effect only if it is set before the dialog is created.
        if (!StringUtils.isNullOrEmpty(type)) this.itemClickType = type;
    }

    public void show(FragmentManager fragmentManager, String tag) {
        // Repeat calls while the sheet is open are ignored, whatever the tag.
        if (isShow) return;
        super.show(fragmentManager, tag);
        isShow = true;
    }

    /**
     * Both overloads bind from the decor view of the given window, using the same ids as the View
     * version.
     */
    public void bindViewsByRBKPlugin(android.app.Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(android.app.Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }


    /**
     * onChooseOption receives "all", "1" or "2". onUnChooseOption fires when the option that was
     * on is tapped off; it then reports no option.
     */
    public interface ChangeOptionListener {
        void onChooseOption(String value);

        void onUnChooseOption();
    }

}
