/*
 * Shows a DataInfo as a list of allowance cards: every entry of getDataRemain() first, as data
 * cards, then every entry of getDataAccount(), as package cards. getItemViewType splits positions
 * at the size of the remain list, and onBindViewHolder subtracts that same size to index the
 * account list, so the two lists must keep this order. When there is more than one item,
 * onCreateViewHolder narrows each card to the parent width minus 66dp. With exactly one item, the
 * bind methods widen it again. Data cards pass taps to ICallbackBlockDataInfo, while package cards
 * set no listeners.
 */
package com.sellania.myviettelV2.fragment.mainpackage.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.quarefen.myviettel.util.Utils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.fragment.mainpackage.callback.ICallbackBlockDataInfo;
import com.sellania.myviettelV2.fragment.mainpackage.model.DataInfo;
import com.sellania.myviettelV2.fragment.mainpackage.viewholder.customerinfo.CircularProgressBar;
import com.sellania.myviettelV2.model.DataPackageViewAccInfoModel;
import com.sellania.myviettelV2.util.DateTimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

/**
 * Keeps no copy of the lists: counts, view types and bound rows are read from mDataInfo on every
 * call, so RecyclerView must be notified whenever those lists change.
 */
public class ItemDataInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type for rows taken from getDataRemain(), bound by TypeDataHolder.
     */
    private static final int TYPE_DATA = 1;
    /**
     * View type for rows taken from getDataAccount(), bound by TypePackageHolder.
     */
    private static final int TYPE_GOI = 2;
    private DataInfo mDataInfo;
    private ArrayList<Integer> listTypeSMS = new ArrayList<>(Arrays.asList(11, 36, 37, 241));
    /**
     * Type codes used only for rows whose unit is "giây". They pick the title and name strings in
     * TypePackageHolder.bindData. These lists share no code, so at most one of them matches a row.
     */
    private ArrayList<Integer> listTypeInCall = new ArrayList<>(Arrays.asList(3, 9, 12, 14, 16, 39, 282, 283, 284));
    private ArrayList<Integer> listTypeOutCall = new ArrayList<>(Arrays.asList(44, 430, 279));
    private ArrayList<Integer> listTypeInCallDIY = new ArrayList<>(Arrays.asList(76));
    private ArrayList<Integer> listTypeInOutDIY = new ArrayList<>(Arrays.asList(78));
    private ArrayList<Integer> listTypeThoaiViettelPlus = new ArrayList<>(Arrays.asList(242));
    /**
     * May be null; every action method checks it before forwarding a tap.
     */
    private ICallbackBlockDataInfo iCallbackBlockDataInfo;

    public ItemDataInfoAdapter(DataInfo dataInfo, ICallbackBlockDataInfo callBack) {
        super();
        mDataInfo = dataInfo;
        iCallbackBlockDataInfo = callBack;
    }

    @Override
    public int getItemCount() {
        // Two remain entries and three account entries give five rows. Neither list may be null.
        return mDataInfo.getDataRemain().size()+ mDataInfo.getDataAccount().size();
    }

    @Override
    public int getItemViewType(int position) {
        // With a remain size of 2, positions 0 and 1 are data rows and positions 2 to 4 are
        // package rows.
        return position < mDataInfo.getDataRemain().size() ?
                TYPE_DATA : TYPE_GOI;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's own view type, so each cast matches the class that
        // onCreateViewHolder built for that type. For package rows, position 3 with a remain size
        // of 2 reads account index 1.
        if (TYPE_DATA ==holder.getItemViewType()) {
            ((TypeDataHolder) holder).bindData(mDataInfo.getDataRemain().get(position));
            return;
        }
        ((TypePackageHolder) holder).bindData(mDataInfo.getDataAccount().get(position - mDataInfo.getDataRemain().size()));
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view;
        if (TYPE_DATA ==viewType) {
            // Inflates the item layout into the parent without attaching it
            view = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, R.layout.item_data_info_type_data,parent, false);
            // The total is read when the holder is created. Holders are recycled, so when there is
            // only one item the bind methods set the width back to full.
            final int size = mDataInfo.getDataAccount().size()+mDataInfo.getDataRemain().size();
            if (size > 1) {
                // 66dp is converted to pixels for the current display density before being
                // subtracted from the parent's measured width.
                view.getLayoutParams().width = parent.getMeasuredWidth() - ViewUtils.convertDpToPixel(parent.getContext(),66);
            }

            return new TypeDataHolder(view);

        } else {
            view = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, R.layout.item_data_info_type_package,parent, false);
            final int size2 = mDataInfo.getDataAccount().size()+mDataInfo.getDataRemain().size();
            if (size2 > 1) {
                view.getLayoutParams().width = parent.getMeasuredWidth() - ViewUtils.convertDpToPixel(parent.getContext(),66);
            }
            return new TypePackageHolder(view);
        }
    }

    /**
     * Strips "MB", "mb" and spaces, reformats the number through Utils.convertNumberToDecimal and
     * appends " MB". For example, "1024 MB" becomes "1024" before formatting. If anything throws,
     * including replace on a null input, the input is returned unchanged, so null comes back as
     * null.
     */
    private String convertUnLimitedData(String datapackage) {
        try {
            datapackage = Utils.convertNumberToDecimal(datapackage.replace("MB", "").replace("mb","").replace(" ",""))+" MB";

        } catch (Exception e) {

        }

        return datapackage;
    }

    /**
     * Returns true only when the date parses as dd-MM-yyyy and its midnight, in the default time
     * zone, is still later than now. A past date, the current day or unparsable text all give
     * false.
     */
    private boolean checkEffDateHoldActive(String date) {
        try {
            // SimpleDateFormat is lenient by default, so a day such as 32 rolls over into the next
            // month instead of failing.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
            Date effDateHoldDate = simpleDateFormat.parse(date);
            if(effDateHoldDate == null) return false;
            else if (System.currentTimeMillis() < effDateHoldDate.getTime()) {
                return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Binds one getDataRemain() entry: name, remaining amount, progress ring, date line, the share
     * and change-package actions and the auto-renew notice.
     */
    public class TypeDataHolder extends RecyclerView.ViewHolder {
        TextView tv_change_package;
        TextView tv_share_data;
        LinearLayout ll_change_package;
        LinearLayout ll_share_data;
        LinearLayout ll_notice_extend_data;
        UITextViewTextCustomNew tv_data_name;
        UITextViewTextCustomNew tv_data_date;
        TextView tv_remaining_data;
        ImageView img_detail_package_data;
        TextView tvTitleData;
        TextView tvTitleDate;
        View line_center;
        View line;
        ConstraintLayout rl_remaining_data;
        TextView tv_notice_extend_data;
        CircularProgressBar progress_bar;
        /**
         * The layout's own title text, captured once so each bind can restore it. Without this, a
         * recycled holder would keep the effective-date label from a previous row.
         */
        CharSequence defaultTitleDate;

        public TypeDataHolder(View itemView) {
            super(itemView);
            // Must run before the next line, which reads tvTitleDate.
            bindViewsByRBKPlugin(itemView);
            defaultTitleDate = tvTitleDate.getText();
        }

        public void bindViewsByRBKPlugin(View view) {
            tv_change_package = view.findViewById(R.id.tv_change_package);
            tv_share_data = view.findViewById(R.id.tv_share_data);
            ll_change_package = view.findViewById(R.id.ll_change_package);
            ll_share_data = view.findViewById(R.id.ll_share_data);
            line_center = view.findViewById(R.id.line_center);
            tv_data_name = view.findViewById(R.id.tv_data_name);
            tv_data_date = view.findViewById(R.id.tv_data_date);
            tv_remaining_data = view.findViewById(R.id.tv_remaining_data);
            img_detail_package_data = view.findViewById(R.id.img_detail_package_data);
            tvTitleData = view.findViewById(R.id.tv_title_data);
            tvTitleDate = view.findViewById(R.id.tv_title_date);
            rl_remaining_data = view.findViewById(R.id.rl_remaining_data);
            progress_bar = view.findViewById(R.id.progress_bar);
            line = view.findViewById(R.id.line);
            ll_notice_extend_data = view.findViewById(R.id.ll_notice_extend_data);
            tv_notice_extend_data = view.findViewById(R.id.tv_notice_extend_data);
            tv_data_name = view.findViewById(R.id.tv_data_name);
        }

        /**
         * This overload and the Dialog one look the views up in a window's decor view. The holder
         * itself only uses the View overload.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }

        /**
         * Every bind overwrites listeners, visibility and texts, so nothing from a recycled row
         * carries over. The divider step further down depends on the two action rows being set
         * first.
         */
        public void bindData(DataPackageViewAccInfoModel.Data data) {
            // Listeners are set again on each bind so the lambdas capture the current row's data.
            // Three different views open the same account popup.
            tv_change_package.setOnClickListener(v -> changePackageAction(data, v));
            rl_remaining_data.setOnClickListener(v -> accountInfoAction(data, v));
            tv_data_name.setOnClickListener(v -> dataNameAccountInfoAction(data, v));
            tvTitleData.setOnClickListener(v -> titleAccountInfoAction(data, v));
            tv_share_data.setOnClickListener(v -> shareDataAction(data, v));
            // Selection is what lets a TextView that uses marquee ellipsizing scroll its text.
            tv_data_name.setSelected(true);
            tv_data_date.setSelected(true);
            tv_remaining_data.setSelected(true);
            // Only the value 1 shows the share action. Any other value hides it together with the
            // centre divider.
            if (data.getAllowShareData() == 1) {
                ll_share_data.setVisibility(View.VISIBLE);
                line_center.setVisibility(View.VISIBLE);
            }else {
                ll_share_data.setVisibility(View.GONE);
                line_center.setVisibility(View.GONE);
            }
            try {
                // Takes the first space-separated token of the remaining amount as the numerator.
                // For example, "300 MB" with an initial flow of "1000" gives 30. An initial flow
                // that is missing, 0 or not above the remaining amount gives a full ring, and any
                // parse failure, such as "1,024", also gives 100.
                String valueProgress = data.getUnlimitedData().split(" ")[0];
                Double value = Double.parseDouble(valueProgress);
                Double defaultValue = (StringUtils.isNullOrEmpty(data.getDataInitialFlow())) ? 0 :
                        Double.parseDouble(data.getDataInitialFlow());

                if (defaultValue > 0 && defaultValue > value) {
                    // The cast truncates, so 299.9 of 1000 shows 29.
                    progress_bar.setProgress((int) (value / defaultValue * 100));
                } else {
                    progress_bar.setProgress(100);
                }
            } catch (Exception ignored) {
                progress_bar.setProgress(100);
            }

            tv_data_name.setText(data.getPack_name());

            // Restores the default title before the date branches, because only the hold-date
            // branch sets its own title.
            tvTitleDate.setText(defaultTitleDate);
            // A hold date that is still to come takes priority over the expiry date. It switches
            // the title to effective_date and reformats the date from dd-MM-yyyy to dd/MM/yyyy.
            if (!StringUtils.isNullOrEmpty(data.getEffDateHoldPlace()) && checkEffDateHoldActive(data.getEffDateHoldPlace())) {
                tvTitleDate.setVisibility(View.VISIBLE);
                tvTitleDate.setText(itemView.getContext().getString(R.string.effective_date));
                tv_data_date.setVisibility(View.VISIBLE);
                tv_data_date.setText(DateTimeUtils.formatDate(data.getEffDateHoldPlace(), "dd-MM-yyyy", "dd/MM/yyyy"));
            } else if(data.getExpireDate() != null && !data.getExpireDate().isEmpty()) {
                if (data.getExpireDate() != null && data.getExpireDate().isEmpty() && StringUtils.getTheNumBerOfDaysBetweenDatesHourDay(data.getExpireDate(), itemView.getContext()).equals("0")) {
                    tvTitleDate.setVisibility(View.VISIBLE);
                    tv_data_date.setVisibility(View.VISIBLE);
                    tv_data_date.setText(StringUtils.getTheNumBerOfDaysBetweenDatesHourDay(data.getExpireDate(), itemView.getContext()));
                } else if (data.getExpireDate() != null && !data.getExpireDate().isEmpty() && StringUtils.getTheNumBerOfDaysBetweenDatesHourDay(data.getExpireDate(), itemView.getContext()).equals("")) {
                    tvTitleDate.setVisibility(View.GONE);
                    tv_data_date.setVisibility(View.GONE);
                } else if (data.getExpireDate() != null && !data.getExpireDate().isEmpty() && StringUtils.getTheNumBerOfDaysBetweenDatesHourDay(data.getExpireDate(), itemView.getContext()).equals(data.getExpireDate())) {
                    tvTitleDate.setVisibility(View.VISIBLE);
                    tv_data_date.setVisibility(View.VISIBLE);
                    tv_data_date.setText(data.getExpireDate());
                } else {
                    // Otherwise the helper's text is shown as it is.
                    tvTitleDate.setVisibility(View.VISIBLE);
                    tv_data_date.setVisibility(View.VISIBLE);
                    tv_data_date.setText(StringUtils.isNullOrEmpty(data.getExpireDate()) ? itemView.getContext().getString(R.string.un_limited) :
                            StringUtils.getTheNumBerOfDaysBetweenDatesHourDay(data.getExpireDate(), itemView.getContext()));
                }
            } else {
                // With no expiry date and no active hold date, the row shows the un_limited
                // string.
                tvTitleDate.setVisibility(View.VISIBLE);
                tv_data_date.setVisibility(View.VISIBLE);
                tv_data_date.setText(itemView.getContext().getString(R.string.un_limited));
            }
            // The remaining amount is passed through convertUnLimitedData, so non-MB values that
            // fail to convert appear as received.
            tv_remaining_data.setText(convertUnLimitedData(data.getUnlimitedData()));
            final int size = mDataInfo.getDataAccount().size()+mDataInfo.getDataRemain().size();
            // A single card fills the width. When there is more than one card, the width set in
            // onCreateViewHolder is left unchanged.
            if (size == 1) {
                itemView.getLayoutParams().width = ConstraintLayout.LayoutParams.MATCH_PARENT;
            }

            // The change-package action shows only for tab types "vtfree" and "data";
            // clickChangePackage receives that same tab type.
            if (!StringUtils.isNullOrEmpty(data.getTabType())&&("vtfree".equals(data.getTabType()) || "data".equals(data.getTabType()))) {
                ll_change_package.setVisibility(View.VISIBLE);
            }else {
                ll_change_package.setVisibility(View.GONE);
            }

            // The divider above the actions is hidden only when both the share and change-package
            // rows are hidden.
            if(ll_share_data.getVisibility() == View.GONE && ll_change_package.getVisibility() == View.GONE){
                line.setVisibility(View.GONE);
            }else {
                line.setVisibility(View.VISIBLE);
            }
            // 2 hides the notice. 1 shows one fixed text, and every other value shows the other.
            // The click listener is attached only when the notice is visible.
            final int isExtend = data.getIsExtend();
            if(isExtend == 2){
                ll_notice_extend_data.setVisibility(View.GONE);
            }else {
                ll_notice_extend_data.setVisibility(View.VISIBLE);
                tv_notice_extend_data.setText(isExtend == 1 ? "Đã gia hạn tự động" : "Chưa gia hạn tự động");
                ll_notice_extend_data.setOnClickListener(v -> extendDataAction(data, v));
            }


        }

        /**
         * The view argument is not used here or in the action methods below. Each method forwards
         * data only when a callback exists.
         */
        void changePackageAction(DataPackageViewAccInfoModel.Data data, View view) {
            if (iCallbackBlockDataInfo != null) {
                iCallbackBlockDataInfo.clickChangePackage(data.getTabType());
            }
        }

        /**
         * This method and the next two all forward the whole row to clickShowPopupAccountInfo.
         */
        void accountInfoAction(DataPackageViewAccInfoModel.Data data, View view){
            if (iCallbackBlockDataInfo != null) {
                iCallbackBlockDataInfo.clickShowPopupAccountInfo(data);
            }
        }

        void dataNameAccountInfoAction(DataPackageViewAccInfoModel.Data data, View view){
            if (iCallbackBlockDataInfo != null) {
                iCallbackBlockDataInfo.clickShowPopupAccountInfo(data);
            }
        }

        void titleAccountInfoAction(DataPackageViewAccInfoModel.Data data, View view){
            if (iCallbackBlockDataInfo != null) {
                iCallbackBlockDataInfo.clickShowPopupAccountInfo(data);
            }
        }


        void shareDataAction(DataPackageViewAccInfoModel.Data data, View view){
            if (iCallbackBlockDataInfo != null) {
                iCallbackBlockDataInfo.clickShareData(data);
            }
        }

        /**
         * Reached only from the notice row, which is clickable only when isExtend is not 2.
         */
        void extendDataAction(DataPackageViewAccInfoModel.Data data, View view){
            if (iCallbackBlockDataInfo != null) {
                iCallbackBlockDataInfo.clickGoToExtendData(data);
            }
        }
    }

    /**
     * Binds one getDataAccount() entry. It sets no click listeners and never computes a progress
     * ratio.
     */
    public class TypePackageHolder extends RecyclerView.ViewHolder {
        UITextViewTextCustomNew tv_data_name;
        UITextViewTextCustomNew tv_data_date;
        TextView tv_remaining_data;
        TextView tvTitleDate;
        CircularProgressBar progress_bar;
        CharSequence defaultTitleDate;

        public TypePackageHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
            // Captured after binding for the same reason as in TypeDataHolder: each bind restores
            // this text before the unit-specific labels replace it.
            defaultTitleDate = tvTitleDate.getText();
        }

        public void bindViewsByRBKPlugin(View view) {
            tv_data_name = view.findViewById(R.id.tv_data_name);
            tv_data_date = view.findViewById(R.id.tv_data_date);
            tv_remaining_data = view.findViewById(R.id.tv_remaining_data);
            // tvTitleDate in this holder is looked up by R.id.tv_title_data, the id that
            // TypeDataHolder uses for tvTitleData.
            tvTitleDate = view.findViewById(R.id.tv_title_data);
            progress_bar = view.findViewById(R.id.progress_bar);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }

        /**
         * Private, but still callable from onBindViewHolder, because Java lets an outer class
         * reach the private members of its inner classes.
         */
        private void bindData(DataPackageViewAccInfoModel.Data data) {
            tv_data_name.setSelected(true);
            tv_data_date.setSelected(true);
            tv_remaining_data.setSelected(true);
            // Package rows always show a full ring.
            progress_bar.setProgress(100);
            // Dates here come from getExpire() and use getTheNumBerOfDaysBetweenDates, not the
            // HourDay variant used for data rows.
            if (data.getExpire() != null && !data.getExpire().isEmpty()) {
                if (data.getExpire() != null && data.getExpire().isEmpty() && StringUtils.getTheNumBerOfDaysBetweenDates(data.getExpire(), itemView.getContext()).equals(data.getExpire())) {
                    tvTitleDate.setVisibility(View.VISIBLE);
                    tv_data_date.setVisibility(View.VISIBLE);
                    tv_data_date.setText(data.getExpire());
                }else if (data.getExpire() != null && data.getExpire().isEmpty() && StringUtils.getTheNumBerOfDaysBetweenDates(data.getExpire(), itemView.getContext()).equals("")) {
                    tvTitleDate.setVisibility(View.GONE);
                    tv_data_date.setVisibility(View.GONE);
                } else if (data.getExpire() != null && data.getExpire().isEmpty() && StringUtils.getTheNumBerOfDaysBetweenDates(data.getExpire(), itemView.getContext()).equals("0")) {
                    tvTitleDate.setVisibility(View.GONE);
                    tv_data_date.setVisibility(View.GONE);
                    tv_data_date.setText(StringUtils.getTheNumBerOfDaysBetweenDatesHourDay(data.getExpire(), itemView.getContext()));
                } else {
                    // A non-empty expiry shows the text from getTheNumBerOfDaysBetweenDates.
                    tvTitleDate.setVisibility(View.VISIBLE);
                    tv_data_date.setVisibility(View.VISIBLE);
                    tv_data_date.setText(StringUtils.isNullOrEmpty(data.getExpire())? itemView.getContext().getString(R.string.un_limited) :
                            StringUtils.getTheNumBerOfDaysBetweenDates(data.getExpire(), itemView.getContext()));
                }
            }else {
                // A missing or empty expiry shows the un_limited string.
                tvTitleDate.setVisibility(View.VISIBLE);
                tv_data_date.setVisibility(View.VISIBLE);
                tv_data_date.setText(itemView.getContext().getString(R.string.un_limited));
            }

            // The unit match ignores case. Each row starts from the default title; units other
            // than sms and giây show the item name and the raw value with its unit.
            tvTitleDate.setText(defaultTitleDate);
            if ("sms".equalsIgnoreCase(data.getUnit())) {
                tvTitleDate.setText(itemView.getContext().getString(R.string.info_sms_lb));
                // For SMS rows, types 11 and 37 get the info_sms_nm_name string. Type 241 also
                // swaps the title, and any other type keeps the row's own name.
                if (data.getType() == 11 || data.getType() == 37){
                    tv_data_name.setText(itemView.getContext().getString(R.string.info_sms_nm_name));
                } else if (data.getType() == 241){
                    tvTitleDate.setText(itemView.getContext().getString(R.string.info_sms_vietelplus_lb));
                    tv_data_name.setText(itemView.getContext().getString(R.string.info_sms_vietelplus_name));
                }else {
                    tv_data_name.setText(data.getName());
                }

                // This runs after the branch above, so type 11 ends up showing info_in_call_name.
                if (data.getType() == 11){
                    tv_data_name.setText(itemView.getContext().getString(R.string.info_in_call_name));
                }

                try {
                    // "12.6" rounds to 13, is formatted by formatPriceNumber, and gets the unit
                    // appended in its original case. A null or non-numeric value falls back to the
                    // raw value plus the unit.
                    tv_remaining_data.setText("" + (NumberUtils.formatPriceNumber(Math.round(Float.parseFloat(data.getValue()))) + " " + data.getUnit()));
                } catch (Exception e) {
                    tv_remaining_data.setText(data.getValue() + " " + data.getUnit());
                }
            } else if ("giây".equalsIgnoreCase(data.getUnit())) {
                // Picks the title and name by type code. Codes found in none of the lists keep the
                // default title and show the row's name.
                if (listTypeOutCall.contains(data.getType())) {
                    tvTitleDate.setText(itemView.getContext().getString(R.string.info_out_call_lb));
                    tv_data_name.setText(itemView.getContext().getString(R.string.info_out_call_name));
                }else if(listTypeInCallDIY.contains(data.getType())){
                    tvTitleDate.setText(itemView.getContext().getString(R.string.info_in_call_lb));
                    tv_data_name.setText(itemView.getContext().getString(R.string.info_in_call_diy_name));
                }else if(listTypeInOutDIY.contains(data.getType())){
                    tvTitleDate.setText(itemView.getContext().getString(R.string.info_out_call_lb));
                    tv_data_name.setText(itemView.getContext().getString(R.string.info_out_call_diy_name));
                }else if (listTypeInCall.contains(data.getType())) {
                    tvTitleDate.setText(itemView.getContext().getString(R.string.info_in_call_lb));
                    tv_data_name.setText(itemView.getContext().getString(R.string.info_in_call_name));
                }else if(listTypeThoaiViettelPlus.contains(data.getType())){
                    tvTitleDate.setText(itemView.getContext().getString(R.string.info_in_call_lb));
                    tv_data_name.setText(data.getName());
                }else {
                    tv_data_name.setText(data.getName());
                }
                // A non-empty value is shown as NumberUtils.convertTimeMinutesDownMinute renders
                // it. A null or empty value shows the un_limited string.
                if (data.getValue() != null && !data.getValue().isEmpty()){
                    tv_remaining_data.setText(String.format("" + (NumberUtils.convertTimeMinutesDownMinute(data.getValue()))));

                }else {
                    tv_remaining_data.setText(itemView.getContext().getString(R.string.un_limited));
                }
            } else {
                // Any unit other than sms or giây shows the name and the raw value with its unit,
                // for example "5 GB".
                tv_data_name.setText(data.getName());
                tv_remaining_data.setText(data.getValue() + " " + data.getUnit());
            }


            // Unlike the data holder, which only changes the width, a single package card gets a
            // new FrameLayout.LayoutParams at full width with a fixed 170dp height.
            final int size = mDataInfo.getDataAccount().size()+mDataInfo.getDataRemain().size();
            if (size == 1) {
                itemView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        ViewUtils.convertDpToPixel(itemView.getContext(),170)));
            }
        }
    }

}
