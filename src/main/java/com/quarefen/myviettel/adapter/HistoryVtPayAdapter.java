/*
 * Shows a payment history list made of date headers, ordinary transaction rows and combo rows.
 * Each item picks its own layout through getViewType, which must equal one of the RowType ordinals
 * handled in onCreateViewHolder. Combo rows fill their offer details by looking up the item's
 * offer id in a separately supplied offer list, and ordinary rows report taps to an
 * OnSelectedItemListener. The history list, the offer list and the hide-name flag are replaced
 * through setters that only assign, so the caller has to notify the adapter before rows reflect
 * new values.
 */
package com.quarefen.myviettel.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.quarefen.myviettel.viettelpay.model.GetFullComboListCdt;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.model.vtpay.VtPayPaymentHistoryResult;
import com.sellania.myviettelV2.util.Utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.strings.ngun;

public class HistoryVtPayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final static int DCT = 0;
    private List<VtPayPaymentHistoryResult.Item> historyList;
    private Context mContext;

    /**
     * When true, ordinary rows hide their type label. It is read on every bind, so a change shows
     * only after rows rebind.
     */
    private boolean isNameHidden = false;
    private OnSelectedItemListener onSelectedItemListener;
    private List<GetFullComboListCdt.Data> listInfoDCT;

    static {
        // Runs once when the class is loaded, before any instance exists.
        ngun.uaya(HistoryVtPayAdapter.class, 35767, 35767);
    }

    public void setOnSelectedItemListener(OnSelectedItemListener onSelectedItemListener) {
        this.onSelectedItemListener = onSelectedItemListener;
    }

    public HistoryVtPayAdapter(Context context, List<VtPayPaymentHistoryResult.Item> list) {
        mContext = context;
        historyList = list;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can exist before any history arrives.
        return historyList == null ? 0 : historyList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item decides its layout. A value matching no RowType ordinal handled in
        // onCreateViewHolder makes that method throw.
        return historyList.get(position).getViewType();
    }

    /**
     * Linear scan that returns the first offer whose id equals offerId. It returns null when no
     * offer list is set or nothing matches, and combo rows then show placeholders.
     */
    public GetFullComboListCdt.Data getListInfoDCT(String offerId) {
        if (listInfoDCT == null) return null;
        for (GetFullComboListCdt.Data data : listInfoDCT) {
            if (data.getOffer_id().equals(offerId)) return data;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position1) {
        // Dispatches on the holder's class, and any holder that is neither a combo nor an ordinary
        // row is cast to the header holder.
        if (holder instanceof ItemHistoryCDTHolder) {
            ((ItemHistoryCDTHolder) holder).bindItem(position1);
        } else if (holder instanceof ItemHistoryHolder) {
            ((ItemHistoryHolder) holder).bindItem(position1);
        } else {
            ((ItemHistoryHeaderHolder) holder).bindItem(position1);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Maps each RowType ordinal to its layout and holder: combo rows, date headers and
        // ordinary rows. Any other type throws.
        if (viewType == VtPayPaymentHistoryResult.RowType.LIST_ITEM_DCT.ordinal()) {
            return new ItemHistoryCDTHolder(ViewHelpers.inflate(parent, R.layout.item_history_dct, parent, false));
        } else if (viewType == VtPayPaymentHistoryResult.RowType.HEADER_ITEM.ordinal()) {
            return new ItemHistoryHeaderHolder(ViewHelpers.inflate(parent, com.sellania.vietteldiscovery.R.layout.item_history_header_topup, parent, false));
        } else if (viewType == VtPayPaymentHistoryResult.RowType.LIST_ITEM.ordinal()) {
            return new ItemHistoryHolder(ViewHelpers.inflate(parent, R.layout.item_history_topup, parent, false));
        } else {
            throw new RuntimeException("There is no type that matches the type "
                    + viewType + ". Make sure you are using view types correctly!");
        }

    }

    public void setHistoryList(List<VtPayPaymentHistoryResult.Item> list) {
        historyList = list;
    }

    public void setListInfoDCT(List<GetFullComboListCdt.Data> listInfoDCT) {
        this.listInfoDCT = listInfoDCT;
    }

    public void setNameHidden(boolean nameHidden) {
        isNameHidden = nameHidden;
    }

    public class ItemHistoryHeaderHolder extends RecyclerView.ViewHolder {
        TextView tvDate;

        public ItemHistoryHeaderHolder(View itemView) {
            super(itemView);
            tvDate = (TextView) itemView.findViewById(R.id.tvDate);
        }

        public void bindItem(int position1) {
            // The item at a header position has to be a HistoryHeader, or the cast fails.
            VtPayPaymentHistoryResult.HistoryHeader item = (VtPayPaymentHistoryResult.HistoryHeader) historyList.get(position1);
            tvDate.setText(item.getName());
        }
    }

    public class ItemHistoryHolder extends RecyclerView.ViewHolder {
        TextView tvDate;

        TextView tvAmount;

        ImageView ivRemove;

        TextView tvType;

        TextView tvPhoneNumber;


        public ItemHistoryHolder(View itemView) {
            super(itemView);
            tvDate = (TextView) itemView.findViewById(R.id.tvDate);
            tvAmount = (TextView) itemView.findViewById(R.id.tvAmount);
            ivRemove = (ImageView) itemView.findViewById(com.sellania.vietteldiscovery.R.id.ivRemove);
            tvType = (TextView) itemView.findViewById(R.id.tvType);
            tvPhoneNumber = (TextView) itemView.findViewById(R.id.tvPhoneNumber);

        }

        public void bindItem(int position1) {
            VtPayPaymentHistoryResult.History item = (VtPayPaymentHistoryResult.History) historyList.get(position1);
            if (!StringUtils.isNullOrEmpty(item.getTime())) {
                tvDate.setText("" + item.getTime());
                tvDate.setVisibility(View.VISIBLE);
            } else {
                tvDate.setVisibility(View.GONE);
            }
            // The amount must be a whole-number string, because Long.parseLong throws on null or
            // other text. After formatting, every comma becomes a dot, so a formatted 1,500 would
            // read 1.500.
            String price = String.format(ngun.fwxn(11018), Long.parseLong(item.getAmount())).replace(',', '.');
            String newValue = new StringBuilder(price).append(ngun.fwxn(11019))
                    .append(mContext.getString(com.sellania.vietteldiscovery.R.string.vtpay_default_curency_short)).toString();

            tvAmount.setText(newValue);


            // Set on every bind so a recycled holder reports the item it now shows, not the one it
            // showed before.
            itemView.setOnClickListener(view -> onItemClick(item, view));
            String tvPhoneNumberValue;
            String type = item.getType();
            // Every type gets the same app color, applied below as a tint on the label's
            // background.
            int tvTypeColor = tvType.getResources().getColor(com.jalrolix.vtads.R.color.default_color_app);
            // The value shown beside the type label depends on the transaction type
            if (type.equals(ngun.fwxn(11023)) || type.equals(ngun.fwxn(11022)) || type.equals(ngun.fwxn(11021))) {
                // These three type codes show the package code. The next branch shows the account,
                // and every other type falls back to the SIM number.
                tvPhoneNumberValue = item.getPackageCode();
            } else if (type.equals(ngun.fwxn(11020))) {
                tvPhoneNumberValue = item.getAccount();
            } else {
                tvPhoneNumberValue = item.getSimNumber();
            }
            // SRC_ATOP recolors only the drawn pixels of the background, so its shape stays and
            // takes the tint color.
            tvType.getBackground().setColorFilter(tvTypeColor, PorterDuff.Mode.SRC_ATOP);
            tvType.setText(item.getName());
            // Visibility is set in both directions because holders are recycled between rows.
            if (isNameHidden) {
                tvType.setVisibility(View.GONE);
            } else {
                tvType.setVisibility(View.VISIBLE);
            }
            tvPhoneNumber.setText(tvPhoneNumberValue);

        }

        public void onItemClick(VtPayPaymentHistoryResult.History item, View view) {
            // Taps are dropped when no listener has been set.
            if (onSelectedItemListener != null) {
                onSelectedItemListener.onSelected(item);
            }
        }
    }

    /**
     * Builds a date range from a start time in HH:mm:ss dd/MM/yyyy and a month count: the start
     * date, a dash, and the date comboMonth months later, both as dd/MM/yyyy. With comboMonth 3
     * the end is the same day three months on, and Calendar.add moves the day back when the target
     * month is shorter. Any failure, such as a null or differently shaped time or a non-integer
     * month, returns --- for the whole result, even if the start date was already formatted.
     */
    private String formatTime(String comboMonth, String formTime) {
        DateFormat oldFormatDate = new SimpleDateFormat(("HH:mm:ss dd/MM/yyyy"));
        DateFormat newFormatDate = new SimpleDateFormat(("dd/MM/yyyy"));
        Calendar c = Calendar.getInstance();
        String reformattedStr = "";
        try {
            Date date = oldFormatDate.parse(formTime);
            reformattedStr = newFormatDate.format(date);
            c.setTime(date);
            c.add(Calendar.MONTH, Integer.parseInt(comboMonth));
            reformattedStr = reformattedStr + " - " + newFormatDate.format(c.getTime());

        } catch (Exception ex) {
            ex.printStackTrace();
            reformattedStr = "---";
        }

        return reformattedStr;


    }

    public class ItemHistoryCDTHolder extends RecyclerView.ViewHolder {
        TextView tvPhoneNumber;

        TextView tvPackData;

        TextView tvDuration;

        TextView tvPayPerMonth;

        TextView tvTotalPayment;

        TextView tvAmount;

        TextView tvDate;

        public ItemHistoryCDTHolder(View itemView) {
            super(itemView);
            tvPhoneNumber = (TextView) itemView.findViewById(R.id.tvPhoneNumber);
            tvPackData = (TextView) itemView.findViewById(R.id.tvPackData);
            tvDuration = (TextView) itemView.findViewById(R.id.tvDuration);
            tvPayPerMonth = (TextView) itemView.findViewById(com.sellania.vietteldiscovery.R.id.tvPayPerMonth);
            tvTotalPayment = (TextView) itemView.findViewById(com.alnenor.flight.R.id.tvTotalPayment);
            tvDate = (TextView) itemView.findViewById(R.id.tvDate);
            tvAmount = (TextView) itemView.findViewById(R.id.tvAmount);

        }

        /**
         * Fills a combo row. The phone number, time and amount come from the history item, the
         * pack, duration and price fields come from the matching offer, and each missing value
         * shows ---.
         */
        public void bindItem(int position) {
            VtPayPaymentHistoryResult.History item = (VtPayPaymentHistoryResult.History) historyList.get(position);
            // Looked up on every bind with a linear scan of the offer list.
            GetFullComboListCdt.Data infoDCT = getListInfoDCT(item.getOffer_id());
            if (!StringUtils.isNullOrEmpty(item.getIsdn())) {

                tvPhoneNumber.setText(item.getIsdn());
            } else {
                tvPhoneNumber.setText("---");
            }

            if (!StringUtils.isNullOrEmpty(item.getTime())) {
                tvDate.setText(item.getTime());
            } else {
                tvDate.setText("---");
            }

            if (!StringUtils.isNullOrEmpty(item.getAmount())) {
                // The amount is converted by Utils.convertNumberToString and placed into the
                // text_description4 format string.
                tvAmount.setText(String.format(mContext.getString(R.string.text_description4), Utils.convertNumberToString(item.getAmount())));
            } else {
                tvAmount.setText("---");

            }
            if (infoDCT != null) {
                if (!StringUtils.isNullOrEmpty(infoDCT.getOffer_code())) {
                    tvPackData.setText(infoDCT.getOffer_code());
                } else {
                    tvPackData.setText("---");
                }

                if (!StringUtils.isNullOrEmpty(infoDCT.getMonth())) {
                    // Shows the month count, the month label, and the start-to-end range from
                    // formatTime. When the item time cannot be parsed, the range part reads ---.
                    tvDuration.setText(infoDCT.getMonth() + mContext.getString(R.string.month_without_space)+ formatTime(infoDCT.getMonth(), item.getTime()));
                } else {
                    tvDuration.setText("---");
                }
                if (!StringUtils.isNullOrEmpty(infoDCT.getPrice_month())) {
                    tvPayPerMonth.setText(mContext.getString(R.string.pay_per_month) + String.format(mContext.getString(R.string.text_description4), Utils.convertNumberToString(infoDCT.getPrice_month())));
                } else {
                    tvPayPerMonth.setText(mContext.getString(R.string.pay_per_month) +"---");

                }
                if (!StringUtils.isNullOrEmpty(infoDCT.getTotal_money())) {
                    tvTotalPayment.setText(mContext.getString(com.sellania.vietteldiscovery.R.string.total_payment_dct) + String.format(mContext.getString(R.string.text_description4), Utils.convertNumberToString(infoDCT.getTotal_money())));
                } else {
                    tvTotalPayment.setText(mContext.getString(com.sellania.vietteldiscovery.R.string.total_payment_dct) +"---");

                }
            } else {
                // Without offer info every combo field shows ---, and the two price fields keep
                // their labels in front.
                tvPackData.setText("---");
                tvDuration.setText("---");
                tvPayPerMonth.setText(mContext.getString(R.string.pay_per_month) + "---");
                tvTotalPayment.setText(mContext.getString(com.sellania.vietteldiscovery.R.string.total_payment_dct) + "---");
            }

        }
    }

    /**
     * Only ordinary rows call this, because header and combo rows set no click listener.
     */
    public interface OnSelectedItemListener {
        void onSelected(VtPayPaymentHistoryResult.History item);
    }
}
