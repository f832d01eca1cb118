/*
 * Lists account balance entries, each with a formatted value, a name and, when present, an expiry
 * time. The constructor filters the raw list once through getListData: entries with no type are
 * dropped, and type 3000 entries are dropped unless the user has a hybrid account.
 * onBindViewHolder then formats each kept entry by type. Type 3000 values are rounded to whole
 * numbers, type 430 values go through a minutes conversion, and other values are converted as time
 * or formatted as numbers depending on their unit. An expiry is shown only when it parses and
 * falls before the year-2100 cutoff.
 */
package com.sellania.myviettelV2.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.model.ViewAccountInfo3Result;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.util.MyLogger;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.strings.ngun;

public class PromotionAdapter extends RecyclerView.Adapter<PromotionAdapter.PromotionViewHolder> {

    private static final int TYPE_HYBRID = 0;
    private final String DATETIME_FOMAT_1 = "HH:mm dd/MM/yyyy";
    private final String DATETIME_FOMAT_2 = "dd/MM/yyyy hh:mm:ss a";
    private List<ViewAccountInfo3Result.ValueModel> data;
    private Context mContext;

    // native class initialisation
    static {
        ngun.uaya(PromotionAdapter.class, 17261, 17261);
    }

    public PromotionAdapter(final Context mContext, final List<ViewAccountInfo3Result.ValueModel> list) {
        super();
        this.mContext = mContext;
        // getListData reads mContext, so the context must be assigned first. The incoming list
        // must not be null, because the loop iterates it directly.
        this.data = this.getListData(list);
    }

    /**
     * Builds a new list, so the caller's list is left as it was. Kept entries stay in order: types
     * 3000, 430 and null become just 430 for a non-hybrid user, or 3000 and 430 for a hybrid one.
     */
    private List<ViewAccountInfo3Result.ValueModel> getListData(final List<ViewAccountInfo3Result.ValueModel> list) {
        final ArrayList<ViewAccountInfo3Result.ValueModel> list2 = new ArrayList<ViewAccountInfo3Result.ValueModel>();
        for (final ViewAccountInfo3Result.ValueModel e : list) {
            if (e.getType() != null) {
                // A null result from isHybridAccount is treated the same as false.
                if (e.getType() != 3000 || (UserModel.isHybridAccount(this.mContext) != null && UserModel.isHybridAccount(this.mContext))) {
                    list2.add(e);
                }
            }
        }
        return list2;
    }

    @Override
    public int getItemCount() {
        // Counts only the filtered entries in data, not the caller's original list.
        return this.data.size();
    }

    public void onBindViewHolder(final PromotionViewHolder viewHolder, final int n) {
        final ViewAccountInfo3Result.ValueModel valueModel = this.data.get(n);
        final int intValue = valueModel.getType();
        // getListData already dropped type 3000 for non-hybrid users, so every type 3000 entry in
        // data takes this branch; all other types take the else branch.
        if (intValue == 3000 && UserModel.isHybridAccount(this.mContext) != null && UserModel.isHybridAccount(this.mContext)) {
            if (valueModel.getValue() != null && !"".equals(valueModel.getValue())) {
                try {
                    // Rounds to the nearest whole number before formatting, so "1234.6" becomes
                    // 1235, and the unit follows after a space. A value that fails to parse is
                    // logged and shown raw with its unit.
                    viewHolder.mLeftText.setText(NumberUtils.formatViettel(Math.round(Double.parseDouble(valueModel.getValue()))) + " " + valueModel.getUnit());
                }
                catch (NumberFormatException ex) {
                    MyLogger.log(ex);
                    viewHolder.mLeftText.setText(valueModel.getValue() + " " + valueModel.getUnit());
                }
            }
            else {
                // An empty or null value shows a bare "0" without the unit, unlike the 430 branch
                // below.
                viewHolder.mLeftText.setText("0");
            }
            if (TextUtils.isEmpty(valueModel.getExpire())) {
                viewHolder.mRightText.setVisibility(View.GONE);
                viewHolder.mTitleRightText.setVisibility(View.GONE);
            }
            else {
                // This parser uses the device's default locale and has no AM/PM field, so only the
                // 24-hour "HH:mm dd/MM/yyyy" form parses here.
                final DateFormat simpleDateFormat = new SimpleDateFormat("HH:mm dd/MM/yyyy");
                Date parse = null;
                Date parse2 = null;
                try {
                    // The year-2100 value is a cutoff. An expiry on or after it hides both expiry
                    // views. So does one that fails to parse, because parse then stays null.
                    parse2 = simpleDateFormat.parse("0:00 01/01/2100");
                    parse = simpleDateFormat.parse(valueModel.getExpire());
                }
                catch (ParseException ex2) {
                    final Logger anonymousLogger = Logger.getAnonymousLogger();
                    final Level level = Level.SEVERE;
                    anonymousLogger.log(level, "an exception was thrown", ex2);
                }
                if (parse == null || parse.after(parse2) || parse.equals(parse2)) {
                    viewHolder.mRightText.setVisibility(View.GONE);
                    viewHolder.mTitleRightText.setVisibility(View.GONE);
                }
                else {
                    viewHolder.mRightText.setVisibility(View.VISIBLE);
                    viewHolder.mTitleRightText.setVisibility(View.VISIBLE);
                    // The text shown is the raw expire string reformatted by DateTimeUtils, not
                    // the parsed Date.
                    viewHolder.mRightText.setText(DateTimeUtils.formatTimeDateTo24h(valueModel.getExpire()));
                }
            }
            // A null name leaves mTitle with whatever text the holder already had.
            if (valueModel.getName() != null) {
                viewHolder.mTitle.setText(valueModel.getName());
            }
        }
        else {
            if (valueModel.getType() == 430) {
                if (valueModel.getValue() != null && !"".equals(valueModel.getValue())) {
                    try {
                        // Type 430 values go through convertTimeMinutes. If that throws
                        // NumberFormatException, or the value is empty or null, "0" plus the unit
                        // is shown.
                        viewHolder.mLeftText.setText("" + NumberUtils.convertTimeMinutes(valueModel.getValue()));
                    }
                    catch (NumberFormatException ex3) {
                        viewHolder.mLeftText.setText("0 " + valueModel.getUnit());
                    }
                }
                else {
                    viewHolder.mLeftText.setText("0 " + valueModel.getUnit());
                }
            }
            else if (valueModel.getValue() != null) {
                try {
                    // Unless the unit is "giây" (compared ignoring case), the value is scaled by
                    // 10, rounded, then divided by 10 as a long, which drops the fraction: "12.34"
                    // gives round(123.4) = 123, and 123 / 10 = 12. A null value skips this block
                    // and leaves mLeftText unchanged.
                    if (valueModel.getUnit() == null || !valueModel.getUnit().equalsIgnoreCase("gi\u00e2y")) {
                        viewHolder.mLeftText.setText(NumberUtils.formatViettel(Math.round(10.0 * Double.parseDouble(valueModel.getValue())) / 10L) + " " + valueModel.getUnit());
                    }
                    else {
                        viewHolder.mLeftText.setText("" + NumberUtils.convertTimeMinutes(valueModel.getValue()));
                    }
                }
                catch (NumberFormatException ex4) {
                    MyLogger.log(ex4);
                    viewHolder.mLeftText.setText(valueModel.getValue() + " " + valueModel.getUnit());
                }
            }
            if (TextUtils.isEmpty(valueModel.getExpire())) {
                viewHolder.mRightText.setVisibility(View.GONE);
                viewHolder.mTitleRightText.setVisibility(View.GONE);
            }
            else {
                // Locale.US fixes the AM/PM markers, so the 12-hour parser reads "AM" and "PM"
                // whatever the device language.
                final Locale us = Locale.US;
                final DateFormat simpleDateFormat2 = new SimpleDateFormat("HH:mm dd/MM/yyyy", us);
                final DateFormat simpleDateFormat3 = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", us);
                Date parse3 = null;
                Date parse2 = null;
                try {
                    parse2 = simpleDateFormat2.parse("0:00 01/01/2100");
                    // An AM/PM marker in upper or lower case selects the 12-hour parser; any other
                    // string goes to the 24-hour parser.
                    if (valueModel.getExpire().contains("AM") || valueModel.getExpire().contains("am") || valueModel.getExpire().contains("PM") || valueModel.getExpire().contains("pm")) {
                        parse3 = simpleDateFormat3.parse(valueModel.getExpire());
                    }
                    else {
                        parse3 = simpleDateFormat2.parse(valueModel.getExpire());
                    }
                }
                catch (ParseException ex5) {
                    final Logger anonymousLogger2 = Logger.getAnonymousLogger();
                    final Level level2 = Level.SEVERE;
                    anonymousLogger2.log(level2, "an exception was thrown", ex5);
                }
                // Same cutoff rule as the type 3000 branch: a failed parse, or a date at or past
                // the 2100 cutoff, hides the expiry.
                if (parse3 == null || parse3.after(parse2) || parse3.equals(parse2)) {
                    viewHolder.mRightText.setVisibility(View.GONE);
                    viewHolder.mTitleRightText.setVisibility(View.GONE);
                }
                else {
                    viewHolder.mRightText.setVisibility(View.VISIBLE);
                    viewHolder.mTitleRightText.setVisibility(View.VISIBLE);
                    viewHolder.mRightText.setText(DateTimeUtils.formatTimeDateTo24h(valueModel.getExpire()));
                }
            }
            if (valueModel.getName() != null) {
                viewHolder.mTitle.setText(valueModel.getName());
            }
        }
    }

    public PromotionViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        return new PromotionViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_account_promotion, viewGroup, false));
    }

    public class PromotionViewHolder extends RecyclerView.ViewHolder
    {
        TextView mLeftText;
        TextView mRightText;
        TextView mTitle;
        TextView mTitleRightText;

        public PromotionViewHolder(final View view) {
            super(view);
            // Each holder looks up its four text views once, at construction.
            this.bindViewsByRBKPlugin(view);
        }
        public void bindViewsByRBKPlugin(View view) {
            this.mLeftText = (TextView)view.findViewById(R.id.dialog_account_bottom_left_txt);
            this.mRightText = (TextView)view.findViewById(R.id.dialog_account_bottom_right_txt);
            this.mTitleRightText = (TextView)view.findViewById(com.sellania.vietteldiscovery.R.id.dialog_account_title_bottom_right_txt);
            this.mTitle = (TextView)view.findViewById(R.id.dialog_account_title);
        }

        /**
         * The Activity and Dialog overloads run the same lookups against the window's decor view.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            this.bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }
        public void bindViewsByRBKPlugin(Dialog dialog) {
            this.bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }


    }
}
