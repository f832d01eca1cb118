/*
 * Offers five sort orders for a product list and reports the chosen one to a listener as its label
 * string. onCreateDialog binds the views, resets every option to the off style, then highlights
 * the option named by the NAMESORT argument, treating an empty value as the buy-most order. Each
 * option row routes to onClick, which hands the matching constant to OnClickSortDatanewDialog and
 * dismisses. Callers must supply the NAMESORT argument and set the listener before the user taps a
 * row.
 */
package com.sellania.myviettelV2.fragment.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.obtevo.UIImageViewCustom;
import com.obtevo.UITextViewTextCustomNew;
import com.sellania.vietteldiscovery.R;

public class SortDataNewDialog extends DialogFragment implements View.OnClickListener {
    /**
     * These labels are both what the listener receives and what NAMESORT is matched against, so a
     * caller must pass back one of these exact strings to get a highlight.
     */
    public static final String MUA_NHIEU = "Mua nhiều";
    public static final String GIA_TANG = "Giá tăng dần";
    public static final String GIA_GIAM = "Giá giảm dần";
    public static final String TEN_TANG = "Tên từ A - Z";
    public static final String TEN_GIAM = "Tên từ Z - A";
    /**
     * Each option has a row that takes clicks, plus an icon and label pair that shows whether it
     * is the current choice.
     */
    RelativeLayout relativeClose;
    RelativeLayout llPriceFromLowToHigh;
    RelativeLayout llPriceFromHighToLow;
    RelativeLayout llNameFromAToZ;
    RelativeLayout llNameFromZToA;
    RelativeLayout llBuyMuch;

    UIImageViewCustom imgBuyMuch;
    UIImageViewCustom imgPriceFromLowToHigh;
    UIImageViewCustom imgPriceFromHighToLow;
    UIImageViewCustom imgNameFromAToZ;
    UIImageViewCustom imgNameFromZtoA;

    UITextViewTextCustomNew tvNameFromAToZ;
    UITextViewTextCustomNew tvNameFromZtoA;
    UITextViewTextCustomNew tvPriceFromLowToHigh;
    UITextViewTextCustomNew tvPriceFromHighToLow;
    UITextViewTextCustomNew tvBuyMuch;

    /**
     * Set through setOnClickSortDatanewDialog; every option row calls it, while the close row does
     * not.
     */
    OnClickSortDatanewDialog onClickSortDatanewDialog;

    //0.Khai bao layout id in here
    public void bindViewsByRBKPlugin(View view) {
        //1.Find Id
        relativeClose = view.findViewById(R.id.relative_close);

        llPriceFromLowToHigh = view.findViewById(R.id.ll_price_from_low_to_high);
        llPriceFromHighToLow = view.findViewById(R.id.ll_price_from_high_to_low);
        llNameFromAToZ = view.findViewById(R.id.ll_name_from_a_to_z);
        llNameFromZToA = view.findViewById(R.id.ll_name_from_z_to_a);
        llBuyMuch = view.findViewById(R.id.ll_buy_much);

        tvBuyMuch = view.findViewById(R.id.tv_buy_much);
        tvPriceFromLowToHigh = view.findViewById(R.id.tv_price_from_low_to_high);
        tvPriceFromHighToLow = view.findViewById(R.id.tv_price_from_high_to_low);
        tvNameFromAToZ = view.findViewById(R.id.tv_name_from_a_to_z);
        tvNameFromZtoA = view.findViewById(R.id.tv_name_from_z_to_a);

        imgBuyMuch = view.findViewById(R.id.ic_buy_much);
        imgPriceFromLowToHigh = view.findViewById(R.id.ic_price_from_low_to_high);
        imgPriceFromHighToLow = view.findViewById(R.id.ic_price_from_high_to_low);
        imgNameFromAToZ = view.findViewById(R.id.ic_name_from_a_to_z);
        imgNameFromZtoA = view.findViewById(R.id.ic_name_from_z_to_a);

    }

    /**
     * Puts all five labels in the default sort color and all five icons in their off drawable;
     * onCreateDialog calls this before highlighting the current option, so only one option appears
     * selected.
     */
    public void changeToDefault() {
        tvNameFromAToZ.setTextColor(getResources().getColor(R.color.default_sort));
        tvBuyMuch.setTextColor(getResources().getColor(R.color.default_sort));
        tvNameFromZtoA.setTextColor(getResources().getColor(R.color.default_sort));
        tvPriceFromHighToLow.setTextColor(getResources().getColor(R.color.default_sort));
        tvPriceFromLowToHigh.setTextColor(getResources().getColor(R.color.default_sort));

        imgNameFromAToZ.setImageDrawable(getResources().getDrawable(R.drawable.ic_a_z_ui_p3_off));
        imgBuyMuch.setImageDrawable(getResources().getDrawable(R.drawable.ic_mua_nhieu_ui_p3_off));
        imgNameFromZtoA.setImageDrawable(getResources().getDrawable(R.drawable.ic_z_a_ui_p3_off));
        imgPriceFromHighToLow.setImageDrawable(getResources().getDrawable(R.drawable.ic_cao_den_thap_ui_p3_off));
        imgPriceFromLowToHigh.setImageDrawable(getResources().getDrawable(R.drawable.ic_thap_den_cao_ui_p3_off));
    }

    @Override
    public void onClick(View view) {
        // The close row only dismisses; each option row sends its constant and then dismisses, and
        // two of them reset the highlight first.
        switch (view.getId()) {
            case R.id.relative_close:
                dismiss();
                break;
            case R.id.ll_price_from_low_to_high:
                onClickSortDatanewDialog.sortDataNewClicked(GIA_TANG);
                dismiss();
                break;
            case R.id.ll_price_from_high_to_low:
                onClickSortDatanewDialog.sortDataNewClicked(GIA_GIAM);
                changeToDefault();
                dismiss();
                break;
            case R.id.ll_name_from_a_to_z:
                onClickSortDatanewDialog.sortDataNewClicked(TEN_TANG);
                dismiss();
                break;
            case R.id.ll_name_from_z_to_a:
                onClickSortDatanewDialog.sortDataNewClicked(TEN_GIAM);
                dismiss();
                break;
            case R.id.ll_buy_much:
                onClickSortDatanewDialog.sortDataNewClicked(MUA_NHIEU);
                changeToDefault();
                dismiss();
                break;
        }
    }

    /**
     * The current sort is passed in through the fragment arguments, not through this constructor.
     */
    public SortDataNewDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        //2.set layout here
        View view = inflater.inflate(R.layout.dialog_sort_data_new,
                null);
        bindViewsByRBKPlugin(view);
        // Clears every highlight so that only the option matched below is shown as selected.
        changeToDefault();
        String sortName = getArguments().getString("NAMESORT");
        // getString must return a value here because isEmpty is called on it. An empty string
        // falls back to the buy-most order. Example: NAMESORT "" highlights the buy-most row,
        // while a value that matches no constant leaves every option off.
        if (sortName.isEmpty() || sortName == "") sortName = MUA_NHIEU;

        if (sortName.equals(MUA_NHIEU)) {
            tvBuyMuch.setTextColor(getResources().getColor(R.color.default_color_app));
            imgBuyMuch.setImageDrawable(getResources().getDrawable(R.drawable.ic_mua_nhieu_new_ui_phase3));
        } else if (sortName.equals(GIA_TANG)) {
            tvPriceFromLowToHigh.setTextColor(getResources().getColor(R.color.default_color_app));
            imgPriceFromLowToHigh.setImageDrawable(getResources().getDrawable(R.drawable.ic_thap_den_cao_ui_p3));
        } else if (sortName.equals(GIA_GIAM)) {
            tvPriceFromHighToLow.setTextColor(getResources().getColor(R.color.default_color_app));
            imgPriceFromHighToLow.setImageDrawable(getResources().getDrawable(R.drawable.ic_cao_den_thap_ui_p3));
        } else if (sortName.equals(TEN_TANG)) {
            tvNameFromAToZ.setTextColor(getResources().getColor(R.color.default_color_app));
            imgNameFromAToZ.setImageDrawable(getResources().getDrawable(R.drawable.ic_a_z_ui_p3));
        } else if (sortName.equals(TEN_GIAM)) {
            tvNameFromZtoA.setTextColor(getResources().getColor(R.color.default_color_app));
            imgNameFromZtoA.setImageDrawable(getResources().getDrawable(R.drawable.ic_z_a_ui_p3));
        }

        //3.OnClick in here
        relativeClose.setOnClickListener(this);
        // Every row ends up in onClick, whether this object is passed directly or through a
        // lambda, so the switch on the view id picks the action.
        llPriceFromHighToLow.setOnClickListener(v -> onClick(v));
        llPriceFromLowToHigh.setOnClickListener(v -> onClick(v));
        llNameFromAToZ.setOnClickListener(v -> onClick(v));
        llNameFromZToA.setOnClickListener(v -> onClick(v));
        llBuyMuch.setOnClickListener(v -> onClick(v));
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);
        // Not cancelable; only the close row or an option row closes the dialog.
        setCancelable(false);
        return builder.create();
    }

    //2.set listener for dialog
    public interface OnClickSortDatanewDialog {
        void sortDataNewClicked(String sortName);
    }

    /**
     * Stores the single listener; a later call replaces it.
     */
    public void setOnClickSortDatanewDialog(OnClickSortDatanewDialog onClickSortDatanewDialog) {
        this.onClickSortDatanewDialog = onClickSortDatanewDialog;
    }


    /**
     * bindviews
     *
     * @param activity activity
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        // Binds against the activity's decor view.
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }


    /**
     * Binds against the dialog window's decor view.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
