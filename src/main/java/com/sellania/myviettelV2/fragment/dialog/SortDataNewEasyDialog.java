/*
 * Shows a small sort menu with five option rows in an EasyDialog placed just under a given view.
 * getInfoDialog stores the activity and the current sort label, then calls a getView overload.
 * getView inflates the layout, binds its views into fields, resets every row with changeToDefault
 * and highlights the row whose label equals the current one. Tapping a row passes that row's label
 * string to the SortDataListener, and the close icon dismisses the dialog. setSortDataListener
 * must be called before the user can tap a row, and the views exist only after getInfoDialog has
 * run.
 */
package com.sellania.myviettelV2.fragment.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.strings.StringPool;

import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.gemvietnam.utils.DeviceUtils;
import com.gemvietnam.utils.StringUtils;
import com.michael.easydialog.EasyDialog;
import com.sellania.vietteldiscovery.R;

/**
 * Each instance holds the views and the dialog of its latest getInfoDialog call in fields, so one
 * instance drives one visible menu at a time.
 */
public class SortDataNewEasyDialog {
    /**
     * These labels are sent to the listener and also compared with equals against nameSort, so a
     * caller that keeps the received string and passes it back gets the same row highlighted next
     * time.
     */
    public static final String TEN_TANG = "T\u00ean t\u1eeb A - Z";
    public static final String TEN_GIAM = "T\u00ean t\u1eeb Z - A";
    public static final String MUA_NHIEU = "Mua nhi\u1ec1u";
    public static final String GIA_GIAM = "Gi\u00e1 gi\u1ea3m d\u1ea7n";
    public static final String GIA_TANG = null;

    /**
     * Replaced on every getInfoDialog call without dismissing the earlier one, so dismissDialog
     * only reaches the dialog shown most recently.
     */
    EasyDialog dialog;
    UITextViewTextCustomNew titleSort;
    LinearLayout llParent;
    LinearLayout ll_price_from_low_to_high;
    AppCompatImageView icTangDan;
    UITextViewTextCustomNew tvTangdan;
    LinearLayout ll_price_from_high_to_low;
    AppCompatImageView icGiamDan;
    UITextViewTextCustomNew tvGiamdan;
    LinearLayout ll_az;
    AppCompatImageView icAZ;
    UITextViewTextCustomNew tvAZ;
    LinearLayout ll_za;
    AppCompatImageView icZA;
    UITextViewTextCustomNew tvZA;
    LinearLayout ll_buy_more;
    AppCompatImageView icMuaNhieu;
    UITextViewTextCustomNew tvMuaNhieu;
    AppCompatImageView imvCloseDialog;
    /**
     * The current sort label. getView turns a null or empty value into MUA_NHIEU, so after the
     * menu is shown this field is never empty.
     */
    String nameSort = "";
    /**
     * Set from the activity in getInfoDialog. changeToDefault and the highlight calls read it, so
     * they throw NullPointerException if they run before any getInfoDialog call.
     */
    Context mContext;

    static {
        StringPool.load(SortDataNewEasyDialog.class, 20777, 20777);
    }

    /**
     * Inflates the menu with the layout's own background and wires its rows. The view fields are
     * all reassigned here, so changeToDefault and the highlight branch act on this freshly
     * inflated copy.
     */
    private View getView(Activity activity) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_sort_data_new_easy_dialog, null);

        llParent = view.findViewById(com.sellania.myviettel.R.id.ll_parent);
        titleSort = view.findViewById(com.sellania.myviettel.R.id.title_sort);
        ll_price_from_low_to_high = view.findViewById(com.sellania.myviettel.R.id.ll_price_from_low_to_high);
        icTangDan = view.findViewById(com.sellania.myviettel.R.id.ic_price_from_low_to_high);
        tvTangdan = view.findViewById(com.sellania.myviettel.R.id.tv_price_from_low_to_high);
        ll_price_from_high_to_low = view.findViewById(com.sellania.myviettel.R.id.ll_price_from_high_to_low);
        icGiamDan = view.findViewById(com.sellania.myviettel.R.id.ic_price_from_high_to_low);
        tvGiamdan = view.findViewById(com.sellania.myviettel.R.id.tv_price_from_high_to_low);
        ll_az = view.findViewById(com.sellania.myviettel.R.id.ll_az);
        icAZ = view.findViewById(com.sellania.myviettel.R.id.ic_az);
        tvAZ = view.findViewById(com.sellania.myviettel.R.id.tv_az);
        ll_za = view.findViewById(com.sellania.myviettel.R.id.ll_za);
        icZA = view.findViewById(com.sellania.myviettel.R.id.ic_za);
        tvZA = view.findViewById(R.id.tv_za);
        ll_buy_more = view.findViewById(com.sellania.myviettel.R.id.ll_buy_more);
        icMuaNhieu = view.findViewById(com.sellania.myviettel.R.id.ic_buy_more);
        tvMuaNhieu = view.findViewById(com.sellania.myviettel.R.id.tv_buy_more);
        imvCloseDialog = view.findViewById(com.sellania.myviettel.R.id.imv_close_dialog);
        // Resets all five rows first so that at most one ends up highlighted. The chain below
        // recolours one row or none; a label that matches no branch leaves every row in its
        // default grey state.
        changeToDefault();
        // A null or empty label falls back to MUA_NHIEU and also overwrites the field, so the
        // default row is highlighted whenever no sort has been chosen yet.
        if (StringUtils.isNullOrEmpty(nameSort)) {
            nameSort = MUA_NHIEU;
        }
        if (nameSort.equals(MUA_NHIEU)) {
            DialogWindowHelper.setCustomTextColorRes(mContext, com.jalrolix.vtads.R.color.default_color_app, tvMuaNhieu);
            icMuaNhieu.setImageResource(com.sellania.myviettel.R.drawable.ic_mua_nhieu_new_ui_phase3);
        } else if (nameSort.equals("Gi\u00e1 t\u0103ng d\u1ea7n")) {
            DialogWindowHelper.setCustomTextColorRes(mContext, com.jalrolix.vtads.R.color.default_color_app, tvTangdan);
            icTangDan.setImageResource(com.sellania.myviettel.R.drawable.ic_thap_den_cao_ui_p3);


        } else if (nameSort.equals(GIA_GIAM)) {
            DialogWindowHelper.setCustomTextColorRes(mContext, com.jalrolix.vtads.R.color.default_color_app, tvGiamdan);
            icGiamDan.setImageResource(R.drawable.ic_cao_den_thap_ui_p3);

        } else if (nameSort.equals(TEN_TANG)) {
            DialogWindowHelper.setCustomTextColorRes(mContext, com.jalrolix.vtads.R.color.default_color_app, tvAZ);
            icAZ.setImageResource(com.sellania.myviettel.R.drawable.ic_a_z_ui_p3);

        } else if (nameSort.equals(TEN_GIAM)) {
            DialogWindowHelper.setCustomTextColorRes(mContext, com.jalrolix.vtads.R.color.default_color_app, tvZA);
            icZA.setImageResource(com.sellania.myviettel.R.drawable.ic_z_a_ui_p3);

        }
        // Rows only report their label. They neither dismiss the dialog nor move the highlight,
        // and both are left to the listener. sortDataListener is read at tap time, so a tap before
        // setSortDataListener throws NullPointerException.
        ll_buy_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sortDataListener.sortDataClicked(MUA_NHIEU);
            }
        });
        ll_az.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sortDataListener.sortDataClicked(TEN_TANG);
            }
        });
        ll_za.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sortDataListener.sortDataClicked(TEN_GIAM);
            }
        });
        ll_price_from_high_to_low.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sortDataListener.sortDataClicked(GIA_GIAM);
            }
        });
        ll_price_from_low_to_high.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sortDataListener.sortDataClicked("Gi\u00e1 t\u0103ng d\u1ea7n");
            }
        });
        // The close icon is the only control in this menu that dismisses the dialog itself.
        imvCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDialog();
            }
        });
        return view;
    }

    /**
     * Paints all five row labels in the grey colour resource and restores each icon's default
     * drawable, undoing whatever the highlight branch set. It needs mContext and the row views to
     * be non-null, so it is only usable after getView has bound them.
     */
    public void changeToDefault() {
        DialogWindowHelper.setCustomTextColorRes(mContext, com.sellania.myviettel.R.color.color_B5B4B4, tvAZ);
        DialogWindowHelper.setCustomTextColorRes(mContext, com.sellania.myviettel.R.color.color_B5B4B4, tvMuaNhieu);
        DialogWindowHelper.setCustomTextColorRes(mContext, com.sellania.myviettel.R.color.color_B5B4B4, tvZA);
        DialogWindowHelper.setCustomTextColorRes(mContext, com.sellania.myviettel.R.color.color_B5B4B4, tvGiamdan);
        DialogWindowHelper.setCustomTextColorRes(mContext, com.sellania.myviettel.R.color.color_B5B4B4, tvTangdan);
        icAZ.setImageDrawable(mContext.getResources().getDrawable(com.sellania.myviettel.R.drawable.ic_az_sort_new_default));
        icMuaNhieu.setImageDrawable(mContext.getResources().getDrawable(com.sellania.myviettel.R.drawable.ic_buy_more_sort_new_default));
        icZA.setImageDrawable(mContext.getResources().getDrawable(com.sellania.myviettel.R.drawable.ic_za_new_arrow_down));
        icGiamDan.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_giam_dan_new_default));
        icTangDan.setImageDrawable(mContext.getResources().getDrawable(com.sellania.myviettel.R.drawable.ic_tang_dan_new_default));
    }

    /**
     * Does nothing if no dialog has been shown yet. Otherwise it dismisses only the dialog held in
     * the field.
     */
    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Same as the overload without idDrawable, except that the menu's outer panel gets idDrawable
     * as its background resource.
     */
    public void getInfoDialog(Activity activity, View parent, String nameSort, int idDrawable, EasyDialog.OnEasyDialogDismissed onEasyDialogDismissed) {
        mContext = activity;
        this.nameSort = nameSort;
        View view = getView(activity, idDrawable);

        // Anchors the menu to the parent's on-screen position. x is moved 80 dp left and y is set
        // to the parent's bottom edge raised by 10 dp. For example, with a parent at (400, 200),
        // 120 px tall, and 2 px per dp: x = 400 - 160 = 240 and y = 200 + 120 - 20 = 300.
        int[] location = new int[2];
        parent.getLocationOnScreen(location);
        location[0] = location[0] - DeviceUtils.dpToPx(activity, 80);
        location[1] = location[1] + parent.getHeight() - DeviceUtils.dpToPx(activity, 10);
        dialog = new EasyDialog(activity);
        dialog.location = location;
        dialog.setGravity(1);
        // -1 as an ARGB int is 0xFFFFFFFF, which is opaque white.
        dialog.setBackgroundColor(-1);
        dialog.setTouchOutsideDismiss();
        dialog.setMatchParent(false);
        dialog.setMarginLeftAndRight(DeviceUtils.dpToPx(activity, 70), DeviceUtils.dpToPx(activity, 20));

        // getView always returns an inflated view, so the content is always assigned. It is set
        // before show so the dialog displays this menu.
        if (view != null) dialog.contentView = view;
        // Clears the library container's background and hides its ivTriangle view, so only the
        // inflated layout's own background is visible.
        dialog.getDialog().findViewById(com.sellania.myviettel.R.id.llContent).setBackgroundResource(0);
        dialog.getDialog().findViewById(com.sellania.myviettel.R.id.ivTriangle).setVisibility(View.GONE);
        // The dismissal callback is attached before show so it also covers dismissals caused by
        // touching outside the menu.
        dialog.onEasyDialogDismissed = onEasyDialogDismissed;
        dialog.show();


    }

    /**
     * Shows the menu with the layout's default background. The positioning and dialog setup match
     * the idDrawable overload step for step, so any change to one should be repeated in the other.
     */
    public void getInfoDialog(Activity activity, View parent, String nameSort, EasyDialog.OnEasyDialogDismissed onEasyDialogDismissed) {
        mContext = activity;
        this.nameSort = nameSort;
        View view = getView(activity);

        int[] location = new int[2];
        parent.getLocationOnScreen(location);
        location[0] = location[0] - DeviceUtils.dpToPx(activity, 80);
        location[1] = location[1] + parent.getHeight() - DeviceUtils.dpToPx(activity, 10);
        dialog = new EasyDialog(activity);
        dialog.location = location;
        dialog.setGravity(1);
        dialog.setBackgroundColor(-1);
        dialog.setTouchOutsideDismiss();
        dialog.setMatchParent(false);
        dialog.setMarginLeftAndRight(DeviceUtils.dpToPx(activity, 70), DeviceUtils.dpToPx(activity, 20));

        if (view != null) dialog.contentView = view;
        dialog.getDialog().findViewById(com.sellania.myviettel.R.id.llContent).setBackgroundResource(0);
        dialog.getDialog().findViewById(com.sellania.myviettel.R.id.ivTriangle).setVisibility(View.GONE);
        dialog.onEasyDialogDismissed = onEasyDialogDismissed;
        dialog.show();


    }

    /**
     * Same binding, highlighting and click wiring as getView(Activity), plus a caller-chosen
     * background for the outer panel.
     */
    private View getView(Activity activity, int idDrawable) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_sort_data_new_easy_dialog, null);

        llParent = view.findViewById(com.sellania.myviettel.R.id.ll_parent);
        titleSort = view.findViewById(com.sellania.myviettel.R.id.title_sort);
        ll_price_from_low_to_high = view.findViewById(com.sellania.myviettel.R.id.ll_price_from_low_to_high);
        icTangDan = view.findViewById(com.sellania.myviettel.R.id.ic_price_from_low_to_high);
        tvTangdan = view.findViewById(com.sellania.myviettel.R.id.tv_price_from_low_to_high);
        ll_price_from_high_to_low = view.findViewById(com.sellania.myviettel.R.id.ll_price_from_high_to_low);
        icGiamDan = view.findViewById(com.sellania.myviettel.R.id.ic_price_from_high_to_low);
        tvGiamdan = view.findViewById(com.sellania.myviettel.R.id.tv_price_from_high_to_low);
        ll_az = view.findViewById(com.sellania.myviettel.R.id.ll_az);
        icAZ = view.findViewById(com.sellania.myviettel.R.id.ic_az);
        tvAZ = view.findViewById(com.sellania.myviettel.R.id.tv_az);
        ll_za = view.findViewById(com.sellania.myviettel.R.id.ll_za);
        icZA = view.findViewById(com.sellania.myviettel.R.id.ic_za);
        tvZA = view.findViewById(R.id.tv_za);
        ll_buy_more = view.findViewById(com.sellania.myviettel.R.id.ll_buy_more);
        icMuaNhieu = view.findViewById(com.sellania.myviettel.R.id.ic_buy_more);
        tvMuaNhieu = view.findViewById(com.sellania.myviettel.R.id.tv_buy_more);
        imvCloseDialog = view.findViewById(com.sellania.myviettel.R.id.imv_close_dialog);
        // Only the panel background differs from the other overload. It is applied before the row
        // reset because changeToDefault touches the rows and icons only, not the panel.
        llParent.setBackgroundResource(idDrawable);
        changeToDefault();
        if (StringUtils.isNullOrEmpty(nameSort)) {
            nameSort = MUA_NHIEU;
        }
        if (nameSort.equals(MUA_NHIEU)) {
            DialogWindowHelper.setCustomTextColorRes(mContext, com.jalrolix.vtads.R.color.default_color_app, tvMuaNhieu);
            icMuaNhieu.setImageResource(com.sellania.myviettel.R.drawable.ic_mua_nhieu_new_ui_phase3);
        } else if (nameSort.equals("Gi\u00e1 t\u0103ng d\u1ea7n")) {
            DialogWindowHelper.setCustomTextColorRes(mContext, com.jalrolix.vtads.R.color.default_color_app, tvTangdan);
            icTangDan.setImageResource(com.sellania.myviettel.R.drawable.ic_thap_den_cao_ui_p3);


        } else if (nameSort.equals(GIA_GIAM)) {
            DialogWindowHelper.setCustomTextColorRes(mContext, com.jalrolix.vtads.R.color.default_color_app, tvGiamdan);
            icGiamDan.setImageResource(R.drawable.ic_cao_den_thap_ui_p3);

        } else if (nameSort.equals(TEN_TANG)) {
            DialogWindowHelper.setCustomTextColorRes(mContext, com.jalrolix.vtads.R.color.default_color_app, tvAZ);
            icAZ.setImageResource(com.sellania.myviettel.R.drawable.ic_a_z_ui_p3);

        } else if (nameSort.equals(TEN_GIAM)) {
            DialogWindowHelper.setCustomTextColorRes(mContext, com.jalrolix.vtads.R.color.default_color_app, tvZA);
            icZA.setImageResource(com.sellania.myviettel.R.drawable.ic_z_a_ui_p3);

        }
        ll_buy_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sortDataListener.sortDataClicked(MUA_NHIEU);
            }
        });
        ll_az.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sortDataListener.sortDataClicked(TEN_TANG);
            }
        });
        ll_za.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sortDataListener.sortDataClicked(TEN_GIAM);
            }
        });
        ll_price_from_high_to_low.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sortDataListener.sortDataClicked(GIA_GIAM);
            }
        });
        ll_price_from_low_to_high.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sortDataListener.sortDataClicked("Gi\u00e1 t\u0103ng d\u1ea7n");
            }
        });
        imvCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDialog();
            }
        });
        return view;
    }

    /**
     * Read by each row's click handler at tap time, so it may be set or replaced after the menu is
     * already shown.
     */
    SortDataListener sortDataListener;

    /**
     * Must be called before the user taps a row. A later call replaces the previous listener for
     * the menu that is already open.
     */
    public void setSortDataListener(SortDataListener sortDataListener) {
        this.sortDataListener = sortDataListener;
    }

    /**
     * Receives one of the row label strings on each tap. The same string passed back as nameSort
     * to getInfoDialog makes that row appear selected.
     */
    public interface SortDataListener {
        void sortDataClicked(String nameSort);
    }
}
