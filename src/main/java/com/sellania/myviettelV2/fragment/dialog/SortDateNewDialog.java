/*
 * Shows a popup with four independent toggle rows (day, week, month, hour) and places it next to a
 * given view with EasyDialog. getInfoDialog first copies the caller's four flags into the fields,
 * then builds the content through getView and positions and shows the popup. The flags must be set
 * before getView runs, because checkTime reads them to draw the starting icons. Each row click
 * flips one flag and its icon, then sends all four current flags to the registered
 * SortDateListener, so any combination, including none or all, can be reported.
 */
package com.sellania.myviettelV2.fragment.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.gemvietnam.utils.DeviceUtils;
import com.michael.easydialog.EasyDialog;
import com.sellania.myviettel.R;

public class SortDateNewDialog {
    /**
     * Rows that receive the taps; the icon views below only show each row's state.
     */
    LinearLayout llDay, llWeek, llMonth, llHour;
    AppCompatImageView imvIconDay, imvIconWeek, imvIconMonth, imvHour;
    SortDateListener sortDateListener;
    /**
     * Current selection, one flag per row; getInfoDialog seeds these and the row click handlers
     * flip them.
     */
    boolean checkDay, checkWeek, checkMonth, checkHour;

    /**
     * Sets each icon from its flag: the checked drawable when true, the unchecked one when false;
     * the context argument is not read.
     */
    private void checkTime(Context context) {
        if (checkDay)
            imvIconDay.setImageResource(R.drawable.ic_checked_new_svg);
        else
            imvIconDay.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_unchecked_sort_dialog);
        if (checkWeek)
            imvIconWeek.setImageResource(R.drawable.ic_checked_new_svg);
        else
            imvIconWeek.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_unchecked_sort_dialog);
        if (checkMonth)
            imvIconMonth.setImageResource(R.drawable.ic_checked_new_svg);
        else
            imvIconMonth.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_unchecked_sort_dialog);
        if (checkHour)
            imvHour.setImageResource(R.drawable.ic_checked_new_svg);
        else
            imvHour.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_unchecked_sort_dialog);
    }

    /**
     * Inflates the layout with no parent and stores the rows and icons in fields, so each call
     * replaces the views from any earlier call. It then draws the starting icons and attaches one
     * toggle listener per row.
     */
    private View getView(Activity activity) {
        View mView = LayoutInflater.from(activity)
                .inflate(com.sellania.vietteldiscovery.R.layout.dialog_sort_date_data_new, null);
        llDay = mView.findViewById(R.id.ll_day);
        llWeek = mView.findViewById(R.id.ll_week);
        llMonth = mView.findViewById(R.id.ll_month);
        llHour = mView.findViewById(R.id.ll_hour);
        imvHour = mView.findViewById(R.id.imv_icon_hour);
        imvIconWeek = mView.findViewById(R.id.imv_icon_week);
        imvIconDay = mView.findViewById(R.id.imv_icon_day);
        imvIconMonth = mView.findViewById(R.id.imv_icon_month);
        // Has to come after the icon fields are bound, or setImageResource would be called on null
        // views.
        checkTime(activity);

        llDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The icon and the flag change together, so the picture always matches the state
                // sent to the listener.
                if (checkDay) {
                    imvIconDay.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_unchecked_sort_dialog);
                    checkDay = false;
                } else {
                    imvIconDay.setImageResource(R.drawable.ic_checked_new_svg);
                    checkDay = true;
                }
                // Sends the whole selection, not only the row that changed; for example, starting
                // with only day checked, tapping week sends (true, true, false, false).
                sortDateListener.sortDateClicked(checkDay, checkWeek, checkMonth, checkHour);
            }
        });
        llWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkWeek) {
                    imvIconWeek.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_unchecked_sort_dialog);
                    checkWeek = false;
                } else {
                    imvIconWeek.setImageResource(R.drawable.ic_checked_new_svg);
                    checkWeek = true;
                }
                sortDateListener.sortDateClicked(checkDay, checkWeek, checkMonth, checkHour);
            }
        });
        llMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkMonth) {
                    imvIconMonth.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_unchecked_sort_dialog);
                    checkMonth = false;
                } else {
                    imvIconMonth.setImageResource(R.drawable.ic_checked_new_svg);
                    checkMonth = true;
                }
                sortDateListener.sortDateClicked(checkDay, checkWeek, checkMonth, checkHour);
            }
        });
        llHour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkHour) {
                    imvHour.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_unchecked_sort_dialog);
                    checkHour = false;
                } else {
                    imvHour.setImageResource(R.drawable.ic_checked_new_svg);
                    checkHour = true;
                }
                sortDateListener.sortDateClicked(checkDay, checkWeek, checkMonth, checkHour);
            }
        });
        return mView;
    }

    /**
     * The four booleans become the starting selection for this popup; onEasyDialogDismissed is
     * handed to EasyDialog as its dismiss callback.
     */
    public void getInfoDialog(Activity activity, View view, boolean checkDay, boolean checkWeek, boolean checkMonth, boolean checkHour, EasyDialog.OnEasyDialogDismissed onEasyDialogDismissed) {
        this.checkDay = checkDay;
        this.checkWeek = checkWeek;
        this.checkMonth = checkMonth;
        this.checkHour = checkHour;
        View mView = getView(activity);
        // Anchor the popup 75dp right of and 3dp above the given view
        int[] location = new int[2];
        // Fills location with the view's top-left corner in screen pixels, x at index 0 and y at
        // index 1, so the dp offsets are converted to pixels before they are added.
        view.getLocationOnScreen(location);
        location[0] = location[0] + DeviceUtils.dpToPx(activity, 75);
        location[1] = location[1] - DeviceUtils.dpToPx(activity, 3);
        EasyDialog easyDialog = new EasyDialog(activity);
        easyDialog.location = location;
        easyDialog.setGravity(1);
        // As an ARGB int, -1 is 0xFFFFFFFF, which is opaque white.
        easyDialog.setBackgroundColor(-1);
        easyDialog.setTouchOutsideDismiss();
        easyDialog.setMatchParent(false);
        if (mView != null)
            easyDialog.contentView = mView;
        // Clears the background drawable of the content container in EasyDialog's own layout and
        // makes its triangle pointer visible; both are set before show.
        easyDialog.getDialog().findViewById(R.id.llContent).setBackgroundResource(0);
        easyDialog.getDialog().findViewById(R.id.ivTriangle).setVisibility(View.VISIBLE);
        easyDialog.onEasyDialogDismissed = onEasyDialogDismissed;
        easyDialog.show();
    }

    /**
     * Must be called before the user can tap a row, because every row click calls this listener.
     */
    public void setSortDateListener(SortDateListener sortDateListener) {
        this.sortDateListener = sortDateListener;
    }

    /**
     * Gets the full set of four flags after every toggle.
     */
    public interface SortDateListener {
        void sortDateClicked(boolean checkDay, boolean checkWeek, boolean checkMonth, boolean checkHour);
    }
}
