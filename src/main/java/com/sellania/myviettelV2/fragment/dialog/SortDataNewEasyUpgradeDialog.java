/*
 * Builds and shows a popup anchored below a given view that offers five sort rows and four
 * classify toggles, and reports each tap to a SortDataListener. A caller passes the current sort
 * key and four toggle flags to getInfoDialog, which stores them in fields, inflates the layout,
 * highlights the matching sort row and checked toggles, places an EasyDialog relative to the
 * anchor and shows it. Sort taps send the chosen key with isSort true and leave the popup open.
 * Toggle taps flip one flag, repaint the toggles and send that toggle's key with isSort false plus
 * all four flags. One EasyDialog is held at a time, and dismissDialog or either close icon closes
 * it.
 */
package com.sellania.myviettelV2.fragment.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.gemvietnam.utils.DeviceUtils;
import com.gemvietnam.utils.StringUtils;
import com.michael.easydialog.EasyDialog;
import com.sellania.myviettel.R;

import app.strings.ngun;

public class SortDataNewEasyUpgradeDialog {
    Context mContext;
    LinearLayout ll_price_from_low_to_high, ll_price_from_high_to_low, ll_az, ll_za, ll_buy_more;
    AppCompatImageView icTangDan, icGiamDan, icAZ, icZA, icMuaNhieu;
    UITextViewTextCustomNew tvTangdan, tvGiamdan, tvAZ, tvZA, tvMuaNhieu, titleSort, titleSort2;
    AppCompatImageView imvCloseDialog, imvCloseDialog2;
    /**
     * Current sort key, seeded by getInfoDialog; when StringUtils.isNullOrEmpty accepts it at
     * inflation time it is replaced by the literal "Mua nhiều".
     */
    String nameSort = "";
    EasyDialog dialog;
    /**
     * These values are both what the switch in inflaterView compares to pick the highlighted row
     * and what the listener receives, so changing one changes both the highlight match and the key
     * callers get.
     */
    public static final String TEN_TANG = "Tên từ A - Z";
    public static final String TEN_GIAM = "Tên từ Z - A";
    public static final String GIA_TANG = "Giá tăng dần";
    public static final String GIA_GIAM = "Giá giảm dần";
    public static final String MUA_NHIEU = null;
    /**
     * The GOI_ keys are only sent as the name of a toggle event; the highlight switch never
     * matches them.
     */
    public static final String GOI_GIO = "Gói giờ";
    public static final String GOI_NGAY = "Gói ngày";
    public static final String GOI_TUAN = "Gói tuần";
    public static final String GOI_THANG = "Gói tháng";
    LinearLayout llParent, llClassifyDay, llClassifyHour, llClassifyWeek, llClassifyMonth;
    AppCompatImageView icClassifyHour, icClassifyDay, icClassifyWeek, icClassifyMonth;
    UITextViewTextCustomNew tvClassifyHour, tvClassifyDay, tvClassifyWeek, tvClassifyMonth;
    /**
     * The popup's own copy of the four toggles: seeded by getInfoDialog, flipped by the classify
     * handlers, and sent as a full set with every event so the caller can pass them back on the
     * next show.
     */
    boolean checkHour;
    boolean checkDay;
    boolean checkWeek;
    boolean checkMonth;

    static {
        ngun.uaya(SortDataNewEasyUpgradeDialog.class, 32692, 32692);
    }

    /**
     * Inflates without a parent, then binds and paints every row through inflaterView before the
     * view is handed to EasyDialog.
     */
    private View getView(Activity activity) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_sort_data_new_easy_upgrade_dialog, null);
        inflaterView(view);
        return view;
    }

    /**
     * colorBackground goes to setBackgroundResource, so it must be a resource id, not an ARGB int;
     * it is applied after inflaterView because llParent is only assigned there.
     */
    private View getView(Activity activity, int colorBackground) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_sort_data_new_easy_upgrade_dialog, null);
        inflaterView(view);
        llParent.setBackgroundResource(colorBackground);
        return view;
    }

    /**
     * Binds every row, resets all to grey, highlights one sort row, paints the toggles and wires
     * the click handlers; it reads mContext, nameSort and the check flags, so those must be set
     * first.
     */
    private void inflaterView(View view) {
        llParent = view.findViewById(R.id.ll_parent);
        titleSort = view.findViewById(R.id.title_sort);
        titleSort2 = view.findViewById(R.id.title_sort_2);
        ll_price_from_low_to_high = view.findViewById(R.id.ll_price_from_low_to_high);
        icTangDan = view.findViewById(R.id.ic_price_from_low_to_high);
        tvTangdan = view.findViewById(R.id.tv_price_from_low_to_high);

        ll_price_from_high_to_low = view.findViewById(R.id.ll_price_from_high_to_low);
        icGiamDan = view.findViewById(R.id.ic_price_from_high_to_low);
        tvGiamdan = view.findViewById(R.id.tv_price_from_high_to_low);

        ll_az = view.findViewById(R.id.ll_az);
        icAZ = view.findViewById(R.id.ic_az);
        tvAZ = view.findViewById(R.id.tv_az);

        ll_za = view.findViewById(R.id.ll_za);
        icZA = view.findViewById(R.id.ic_za);
        tvZA = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_za);

        llClassifyHour = view.findViewById(com.sellania.vietteldiscovery.R.id.ll_classify_hour);
        icClassifyHour = view.findViewById(R.id.ic_classify_hour);
        tvClassifyHour = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_classify_hour);

        llClassifyDay = view.findViewById(com.sellania.vietteldiscovery.R.id.ll_classify_day);
        icClassifyDay = view.findViewById(R.id.ic_classify_day);
        tvClassifyDay = view.findViewById(R.id.tv_classify_day);

        llClassifyWeek = view.findViewById(R.id.ll_classify_week);
        icClassifyWeek = view.findViewById(R.id.ic_classify_week);
        tvClassifyWeek = view.findViewById(R.id.tv_classify_week);

        llClassifyMonth = view.findViewById(R.id.ll_classify_month);
        icClassifyMonth = view.findViewById(com.sellania.vietteldiscovery.R.id.ic_classify_month);
        tvClassifyMonth = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_classify_month);

        ll_buy_more = view.findViewById(R.id.ll_buy_more);
        icMuaNhieu = view.findViewById(R.id.ic_buy_more);
        tvMuaNhieu = view.findViewById(R.id.tv_buy_more);

        imvCloseDialog = view.findViewById(R.id.imv_close_dialog);
        imvCloseDialog2 = view.findViewById(R.id.imv_close_dialog_2);
        // Reset runs before the highlight so the highlighted row's colour and icon are not
        // overwritten afterwards.
        changeToDefault();
        if (StringUtils.isNullOrEmpty(nameSort)) {
            nameSort = "Mua nhiều";
        }
        // String switch compares with equals: a key matching no case leaves every sort row grey,
        // and a null that got past the check above would throw a NullPointerException here.
        switch (nameSort) {
            case TEN_TANG:
                DialogWindowHelper.setCustomTextColorRes(mContext, com.jalrolix.vtads.R.color.default_color_app, tvAZ);
                icAZ.setImageResource(R.drawable.ic_a_z_ui_p3);
                break;
            case TEN_GIAM:
                DialogWindowHelper.setCustomTextColorRes(mContext, com.jalrolix.vtads.R.color.default_color_app, tvZA);
                icZA.setImageResource(R.drawable.ic_z_a_ui_p3);
                break;
            case GIA_TANG:
                DialogWindowHelper.setCustomTextColorRes(mContext, com.jalrolix.vtads.R.color.default_color_app, tvTangdan);
                icTangDan.setImageResource(R.drawable.ic_thap_den_cao_ui_p3);
                break;
            case GIA_GIAM:
                DialogWindowHelper.setCustomTextColorRes(mContext, com.jalrolix.vtads.R.color.default_color_app, tvGiamdan);
                icGiamDan.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_cao_den_thap_ui_p3);
                break;
            case "Mua nhiều":
                DialogWindowHelper.setCustomTextColorRes(mContext, com.jalrolix.vtads.R.color.default_color_app, tvMuaNhieu);
                icMuaNhieu.setImageResource(R.drawable.ic_mua_nhieu_new_ui_phase3);
                break;
        }
        // Repaints the toggles, because changeToDefault just greyed them through
        // changeToDefaultClassify.
        setupUIClassify();
        ll_buy_more.setOnClickListener(this::onBuyMoreSortClicked);
        ll_az.setOnClickListener(this::onAzSortClicked);
        ll_za.setOnClickListener(this::onZaSortClicked);
        ll_price_from_high_to_low.setOnClickListener(this::onPriceHighToLowClicked);
        ll_price_from_low_to_high.setOnClickListener(this::onPriceLowToHighClicked);

        llClassifyHour.setOnClickListener(this::onClassifyHourClicked);
        llClassifyDay.setOnClickListener(this::onClassifyDayClicked);
        llClassifyWeek.setOnClickListener(this::onClassifyWeekClicked);
        llClassifyMonth.setOnClickListener(this::onClassifyMonthClicked);

        imvCloseDialog.setOnClickListener(this::onCloseClicked);
        imvCloseDialog2.setOnClickListener(this::onCloseClicked2);
    }

    /**
     * nameSort is the tapped row's key; isSort is true for a sort row and false for a classify
     * toggle; the four flags are the toggle states after the tap.
     */
    public interface SortDataListener {
        void sortDataClicked(String nameSort, boolean isSort, boolean checkHour, boolean checkDay, boolean checkWeek, boolean checkMonth);
    }

    /**
     * Must be set before the popup gets a tap; every handler calls it with no null check.
     */
    SortDataListener sortDataListener;

    public void setSortDataListener(SortDataListener sortDataListener) {
        this.sortDataListener = sortDataListener;
    }

    /**
     * Sort handlers neither change the nameSort field nor repaint, so the highlight only moves
     * when the popup is shown again with the new key.
     */
    void onBuyMoreSortClicked(View view) {
        sortDataListener.sortDataClicked("Mua nhiều", true, checkHour, checkDay, checkWeek, checkMonth);
    }

    void onAzSortClicked(View view) {
        sortDataListener.sortDataClicked(TEN_TANG, true, checkHour, checkDay, checkWeek, checkMonth);
    }

    void onZaSortClicked(View view) {
        sortDataListener.sortDataClicked(TEN_GIAM, true, checkHour, checkDay, checkWeek, checkMonth);
    }

    void onPriceHighToLowClicked(View view) {
        sortDataListener.sortDataClicked(GIA_GIAM, true, checkHour, checkDay, checkWeek, checkMonth);
    }

    void onPriceLowToHighClicked(View view) {
        sortDataListener.sortDataClicked(GIA_TANG, true, checkHour, checkDay, checkWeek, checkMonth);
    }

    /**
     * Example: with checkHour false, a tap sets it true, paints the hour row active, and sends
     * (GOI_GIO, false, true, checkDay, checkWeek, checkMonth).
     */
    void onClassifyHourClicked(View view) {
        checkHour = !checkHour;
        setupUIClassify();
        sortDataListener.sortDataClicked(GOI_GIO, false, checkHour, checkDay, checkWeek, checkMonth);
    }

    void onClassifyDayClicked(View view) {
        checkDay = !checkDay;
        setupUIClassify();
        sortDataListener.sortDataClicked(GOI_NGAY, false, checkHour, checkDay, checkWeek, checkMonth);
    }

    void onClassifyWeekClicked(View view) {
        checkWeek = !checkWeek;
        setupUIClassify();
        sortDataListener.sortDataClicked(GOI_TUAN, false, checkHour, checkDay, checkWeek, checkMonth);
    }

    void onClassifyMonthClicked(View view) {
        checkMonth = !checkMonth;
        setupUIClassify();
        sortDataListener.sortDataClicked(GOI_THANG, false, checkHour, checkDay, checkWeek, checkMonth);
    }

    /**
     * Both close icons do the same thing; each has its own handler only because each view gets its
     * own listener.
     */
    void onCloseClicked(View view) {
        dismissDialog();
    }

    void onCloseClicked2(View view) {
        dismissDialog();
    }

    /**
     * Clears all four toggles first and then paints only the checked ones, which is how an
     * unchecked toggle goes back to grey.
     */
    private void setupUIClassify() {
        changeToDefaultClassify();
        if (checkHour) {
            icClassifyHour.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_checkbox_sent_e_voucher_active);
            DialogWindowHelper.setCustomTextColorRes(mContext, com.jalrolix.vtads.R.color.default_color_app, tvClassifyHour);
        }
        if (checkDay) {
            icClassifyDay.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_checkbox_sent_e_voucher_active);
            DialogWindowHelper.setCustomTextColorRes(mContext, com.jalrolix.vtads.R.color.default_color_app, tvClassifyDay);
        }
        if (checkWeek) {
            icClassifyWeek.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_checkbox_sent_e_voucher_active);
            DialogWindowHelper.setCustomTextColorRes(mContext, com.jalrolix.vtads.R.color.default_color_app, tvClassifyWeek);
        }
        if (checkMonth) {
            icClassifyMonth.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_checkbox_sent_e_voucher_active);
            DialogWindowHelper.setCustomTextColorRes(mContext, com.jalrolix.vtads.R.color.default_color_app, tvClassifyMonth);
        }
    }

    /**
     * set lại trạng thái các button
     */
    public void changeToDefault() {
        // Views are null until inflaterView binds them, so calling this public method before
        // getInfoDialog fails; it also greys the toggles through changeToDefaultClassify.
        DialogWindowHelper.setCustomTextColorRes(mContext, R.color.color_B5B4B4, tvAZ);
        DialogWindowHelper.setCustomTextColorRes(mContext, R.color.color_B5B4B4, tvMuaNhieu);
        DialogWindowHelper.setCustomTextColorRes(mContext, R.color.color_B5B4B4, tvZA);
        DialogWindowHelper.setCustomTextColorRes(mContext, R.color.color_B5B4B4, tvGiamdan);
        DialogWindowHelper.setCustomTextColorRes(mContext, R.color.color_B5B4B4, tvTangdan);
        icAZ.setImageResource(R.drawable.ic_az_sort_new_default);
        icMuaNhieu.setImageResource(R.drawable.ic_buy_more_sort_new_default);
        icZA.setImageResource(R.drawable.ic_za_new_arrow_down);
        icGiamDan.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_giam_dan_new_default);
        icTangDan.setImageResource(R.drawable.ic_tang_dan_new_default);
        changeToDefaultClassify();
    }

    /**
     * Sets the grey text colour and inactive icon on all four toggles regardless of their flags.
     */
    private void changeToDefaultClassify() {
        DialogWindowHelper.setCustomTextColorRes(mContext, R.color.color_B5B4B4, tvClassifyHour);
        DialogWindowHelper.setCustomTextColorRes(mContext, R.color.color_B5B4B4, tvClassifyDay);
        DialogWindowHelper.setCustomTextColorRes(mContext, R.color.color_B5B4B4, tvClassifyWeek);
        DialogWindowHelper.setCustomTextColorRes(mContext, R.color.color_B5B4B4, tvClassifyMonth);
        icClassifyHour.setImageResource(R.drawable.ic_classify_no_active);
        icClassifyDay.setImageResource(R.drawable.ic_classify_no_active);
        icClassifyWeek.setImageResource(R.drawable.ic_classify_no_active);
        icClassifyMonth.setImageResource(R.drawable.ic_classify_no_active);
    }

    /**
     * Does nothing before the first show; after a dismissal the field still holds the old dialog.
     */
    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Shows the popup without a custom background and with left and right margins of 70 and 20 dp.
     */
    public void getInfoDialog(Activity activity, View v, String nameSort,
                              boolean checkHour, boolean checkDay, boolean checkWeek, boolean checkMonth
            , EasyDialog.OnEasyDialogDismissed onEasyDialogDismissed) {
        // These assignments must come before getView, since inflaterView reads mContext for
        // colours, nameSort for the highlight and the flags for the toggles.
        this.mContext = activity;
        this.nameSort = nameSort;
        this.checkHour = checkHour;
        this.checkDay = checkDay;
        this.checkWeek = checkWeek;
        this.checkMonth = checkMonth;
        View view = getView(activity);
        // Starts from the anchor's top-left on screen, then shifts left and moves down to just
        // under its bottom edge.
        int[] location1 = new int[2];
        v.getLocationOnScreen(location1);
        // Example: anchor at (300, 500) with height 40, and dpToPx giving 160 for 80 and 20 for
        // 10: x becomes 300 - 160 = 140 and y becomes 500 + 40 - 20 = 520.
        location1[0] -= DeviceUtils.dpToPx(activity, 80);
        location1[1] += v.getHeight() - DeviceUtils.dpToPx(activity, 10);
        EasyDialog dialog = new EasyDialog(activity);
        dialog.location = location1;
        dialog.setGravity(1);
        dialog.setBackgroundColor(Color.WHITE);
        dialog.setTouchOutsideDismiss();
        dialog.setMatchParent(false);
        dialog.setMarginLeftAndRight(DeviceUtils.dpToPx(activity, 70), DeviceUtils.dpToPx(activity, 20));
        if (view != null) {
            dialog.contentView = view;
        }
        // Stored in the field before show so dismissDialog and the close icons can reach it; it
        // replaces any earlier reference held by this instance.
        this.dialog = dialog;
        // Removes the background of EasyDialog's own content container and hides its pointer
        // triangle, leaving only the inflated layout's look.
        dialog.getDialog().findViewById(R.id.llContent).setBackgroundResource(0);
        this.dialog.getDialog().findViewById(R.id.ivTriangle).setVisibility(View.GONE);
        // Hands the caller's callback to EasyDialog so the caller is told when the popup closes.
        this.dialog.onEasyDialogDismissed = onEasyDialogDismissed;
        dialog.show();
    }

    /**
     * Same flow as the other overload, except that llParent gets colorBackground, the content box
     * margins are zeroed, and the left margin is 150 dp instead of 70.
     */
    public void getInfoDialog(Activity activity, View v, String nameSort, int colorBackground,
                              boolean checkHour, boolean checkDay, boolean checkWeek, boolean checkMonth
            , EasyDialog.OnEasyDialogDismissed onEasyDialogDismissed) {
        this.mContext = activity;
        this.nameSort = nameSort;
        this.checkHour = checkHour;
        this.checkDay = checkDay;
        this.checkWeek = checkWeek;
        this.checkMonth = checkMonth;
        View view = getView(activity, colorBackground);
        int[] location1 = new int[2];
        v.getLocationOnScreen(location1);
        location1[0] -= DeviceUtils.dpToPx(activity, 80);
        location1[1] += v.getHeight() - DeviceUtils.dpToPx(activity, 10);
        EasyDialog dialog = new EasyDialog(activity);
        dialog.location = location1;
        dialog.setGravity(1);
        dialog.setBackgroundColor(Color.WHITE);
        dialog.setTouchOutsideDismiss();
        dialog.setMatchParent(false);
        // The cast assumes the content box sits in a RelativeLayout; other layout params would
        // throw a ClassCastException here.
        ViewGroup.MarginLayoutParams layoutContentParam = (RelativeLayout.LayoutParams) dialog.contentBox.getLayoutParams();
        layoutContentParam.setMargins(0, 0, 0, 0);
        dialog.contentBox.setLayoutParams(layoutContentParam);
        // Left margin 150 dp and right margin 20 dp, set after the content box margins were
        // cleared above.
        dialog.setMarginLeftAndRight(DeviceUtils.dpToPx(activity, 150), DeviceUtils.dpToPx(activity, 20));
        if (view != null) {
            dialog.contentView = view;
        }
        this.dialog = dialog;
        dialog.getDialog().findViewById(R.id.llContent).setBackgroundResource(0);
        this.dialog.getDialog().findViewById(R.id.ivTriangle).setVisibility(View.GONE);
        this.dialog.onEasyDialogDismissed = onEasyDialogDismissed;
        dialog.show();
    }
}
