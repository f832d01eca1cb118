/*
 * Shows each shareable data package as a RecyclerView row and hands the tapped package back to the
 * caller through SharingPackageClickListener. onCreateViewHolder inflates a row, and
 * SharingPackageHolder looks up its views. onBindViewHolder then fills the name, remaining-data
 * and expiry lines; the last two are built by getStylishString as a label followed by a bold
 * value. The expiry value is a day count from calculateTimeRemain when that count is not negative,
 * otherwise the raw date text. The package list is held by reference, so whoever changes it must
 * notify the adapter.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.choosesharingpackage.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.media.CommonHelpers;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.choosesharingpackage.models.SharingPackageItem;
import com.gemvietnam.utils.StringUtils;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.vietteldiscovery.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class ListSharingPackageAdapter extends RecyclerView.Adapter<ListSharingPackageAdapter.SharingPackageHolder> {

    private Context context;

    /**
     * Kept as the caller's list, not a copy; a null list makes getItemCount report 0 rows.
     */
    private ArrayList<SharingPackageItem> sharingPackages;

    /**
     * Called from each row's share button with that row's item; it is invoked without a null
     * check, so the constructor needs a non-null listener.
     */
    private SharingPackageClickListener sharingPackageClickListener;

    public interface SharingPackageClickListener {
        void onShare(SharingPackageItem item);
    }

    public ListSharingPackageAdapter(Context mContext, ArrayList<SharingPackageItem> datas, SharingPackageClickListener sharingPackageClickListener) {
        this.context = mContext;
        sharingPackages = datas;
        this.sharingPackageClickListener = sharingPackageClickListener;
    }

    /**
     * Parses expiredDate as dd/MM/yyyy, which is midnight of that day, and returns the days from
     * now until then, truncated toward zero by TimeUnit.convert. Example: expiry 10/01 with now at
     * 08/01 12:00 is 1.5 days, returned as 1. A date passed by half a day gives 0, and older dates
     * give negative counts. Unparsable text returns -1, which the caller treats like a past date.
     */
    private long calculateTimeRemain(String expiredDate) {
        long diff = -1;

        try {
            Date d3 = new SimpleDateFormat("dd/MM/yyyy").parse(expiredDate);
            Date d1 = Calendar.getInstance().getTime();
            diff = d3.getTime() - d1.getTime();

            return TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);

        } catch (Exception e) {
            // unparsable date: -1 is returned
        }

        // Reached only when parsing throws, so diff is still -1 here.
        return diff;
    }

    /**
     * Builds label-plus-value text: the first valueNormal.length() characters get normalStyle and
     * the rest get boldStyle, both in the same color and at unchanged size (1.0f). The span
     * offsets assume the text from CommonHelpers.withSuffix begins with valueNormal. With an empty
     * valueBold, only the label and its spans are used.
     */
    private SpannableStringBuilder getStylishString(String valueNormal, String valueBold, int normalStyle, int boldStyle) {
        String value = valueNormal;
        if (valueBold.length() > 0) {
            value = CommonHelpers.withSuffix(valueNormal, valueBold);
        }
        SpannableStringBuilder spannableString = new SpannableStringBuilder(value);
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_text_mine_shaft_65_transparent)), 0, valueNormal.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new StyleSpan(normalStyle), 0, valueNormal.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(1.0f), 0, valueNormal.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        if (valueBold.length() > 0) {
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_text_mine_shaft_65_transparent)), valueNormal.length(), value.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new StyleSpan(boldStyle), valueNormal.length(), value.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new RelativeSizeSpan(1.0f), valueNormal.length(), value.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        return spannableString;
    }

    @Override
    public int getItemCount() {
        return sharingPackages == null ? 0 : sharingPackages.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SharingPackageHolder holder, int position) {
        // The whole bind is in one try block: an exception is logged, and the row keeps whatever
        // texts, visibility and click listener were set before it, possibly from an earlier item
        // in a recycled holder.
        try {
            // The getters return trimmed, never-null text, so each isEmpty check below hides a
            // field that is missing, null or only whitespace. Every field sets visibility in both
            // branches because holders are reused across positions.
            SharingPackageItem sharingPackageItem = sharingPackages.get(position);

            // package name
            if(!StringUtils.isEmpty(sharingPackageItem.getName())) {
                holder.tvNamePackage.setText(sharingPackageItem.getName());
                holder.tvNamePackage.setVisibility(View.VISIBLE);
            }
            else {
                holder.tvNamePackage.setVisibility(View.GONE);
            }

            // package remain
            if(!StringUtils.isEmpty(sharingPackageItem.getDataRemain())) {
                // The trailing space separates the label from the bold data amount.
                String valueNormal = context.getString(com.sellania.myviettel.R.string.residual_flow) + " ";

                holder.tvDataRemain.setText(getStylishString(valueNormal, sharingPackageItem.getDataRemain(), Typeface.NORMAL, Typeface.BOLD));
                holder.tvDataRemain.setVisibility(View.VISIBLE);
            }
            else {
                holder.tvDataRemain.setVisibility(View.GONE);
            }

            // expired date
            if(!StringUtils.isEmpty(sharingPackageItem.getExpireDate())) {
                String valueNormal = context.getString(com.sellania.myviettel.R.string.day_end_);

                // A count of 0 or more replaces the date with the count followed by the
                // R.string.date text, so 3 days left shows 3 and that text. A past or unparsable
                // date (negative or -1) keeps the raw expiry text from the item.
                long timeRemain = calculateTimeRemain(sharingPackageItem.getExpireDate());
                String expire = sharingPackageItem.getExpireDate();
                if(timeRemain >= 0) {
                    expire = timeRemain + " " + context.getString(R.string.date);
                }


                holder.tvExpireDate.setText(getStylishString(valueNormal, expire, Typeface.NORMAL, Typeface.BOLD));
                holder.tvExpireDate.setVisibility(View.VISIBLE);
            }
            else {
                holder.tvExpireDate.setVisibility(View.GONE);
            }

            // Set on every bind so the button shares the item now at this position, not one from
            // an earlier bind of the recycled holder.
            holder.btnShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sharingPackageClickListener.onShare(sharingPackageItem);
                }
            });
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    @NonNull
    @Override
    public SharingPackageHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false: the parent supplies layout params and RecyclerView attaches the
        // row itself.
        View view = inflater.inflate(com.sellania.myviettel.R.layout.item_choose_sharing_package, viewGroup, false);
        return new SharingPackageHolder(view);
    }

    /**
     * Caches the row's views, looked up once at construction so binding does not search the
     * hierarchy again.
     */
    public class SharingPackageHolder extends RecyclerView.ViewHolder {

        TextView tvNamePackage;
        TextView tvDataRemain;
        TextView tvExpireDate;
        UIButtonCustom btnShare;
        View vDivider;

        private SharingPackageHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(View itemView) {
            tvNamePackage = (TextView) itemView.findViewById(com.sellania.myviettel.R.id.tv_name_package);
            tvDataRemain = (TextView) itemView.findViewById(R.id.tv_data_remain);
            tvExpireDate = (TextView) itemView.findViewById(com.sellania.myviettel.R.id.tv_expire_date);
            btnShare = (UIButtonCustom) itemView.findViewById(com.sellania.myviettel.R.id.btn_share);
            vDivider = itemView.findViewById(com.sellania.myviettel.R.id.v_divider);
        }

        /**
         * Overloads that look up the same ids in an activity's or dialog's decor view instead of a
         * row view.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
