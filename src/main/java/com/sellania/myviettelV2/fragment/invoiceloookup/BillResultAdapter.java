/*
 * Shows invoice search results in a RecyclerView, one row per InvoiceData with its invoice number,
 * issue date and total. A tap on a row's detail area is forwarded to an OnViewClickListener. Rows
 * come from an internal list that submitList appends to and clearList empties, and each of these
 * then triggers a full redraw. onCreateViewHolder captures the parent's Context, which
 * onBindViewHolder needs for its string resources. convertDate puts the issue date in
 * day/month/year order before it is shown.
 */
package com.sellania.myviettelV2.fragment.invoiceloookup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.quarefen.myviettel.model.InvoiceResult.InvoiceData;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.util.DateValidatorUsingDateFormat;
import com.sellania.myviettelV2.util.MyLogger;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BillResultAdapter extends RecyclerView.Adapter<BillResultAdapter.BillResultViewModel> {

    /**
     * Owned by the adapter; submitList copies the given entries into it rather than keeping the
     * caller's list.
     */
    private ArrayList<InvoiceData> items = new ArrayList<>();
    private OnViewClickListener onViewClickListener;
    /**
     * Set on each onCreateViewHolder call; RecyclerView creates a holder before binding it, so
     * onBindViewHolder always finds this set.
     */
    private Context context;

    public BillResultAdapter(OnViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }

    /**
     * The clicked View is accepted but not passed on; with no listener registered the tap is
     * simply dropped.
     */
    public void dispatchItemClick(InvoiceData data, View view) {
        if (onViewClickListener != null) {
            onViewClickListener.onItemClick(data);
        }
    }

    /**
     * Empties the rows in place; the same list object stays behind the adapter.
     */
    public void clearList() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    /**
     * Appends rather than replaces, so a new result set needs clearList first or rows from both
     * sets show together; a null argument makes addAll throw.
     */
    public void submitList(List<InvoiceData> listNews) {
        items.addAll(listNews);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BillResultViewModel holder, int position) {
        InvoiceData itemData = items.get(position);
        holder.vTitle.setText(itemData.getInvoiceNo());
        holder.vTime.setText(convertDate(itemData.getIssueDate()));
        // Fills the speed_and_channel_without_space format with two arguments in this order: the
        // invoice total, then the VND unit string.
        holder.vMoney.setText(String.format(context.getString(R.string.speed_and_channel_without_space), itemData.getTotal(), context.getString(com.sellania.vietteldiscovery.R.string.unit_vnd)));
        // A fresh listener is set on each bind so that a recycled row reports the invoice it now
        // shows, not the one it showed before.
        holder.vShowDetail.setOnClickListener(v -> dispatchItemClick(itemData, v));
    }

    @NonNull
    @Override
    public BillResultViewModel onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        context = parent.getContext();
        View v = ViewHelpers.inflate(parent, R.layout.item_bill_result, parent, false);
        BillResultViewModel viewHolder = new BillResultViewModel(v);
        return viewHolder;
    }

    public static class BillResultViewModel extends RecyclerView.ViewHolder {

        AppCompatTextView vTitle, vTime, vMoney;
        LinearLayout vShowDetail;

        public BillResultViewModel(@NonNull View convertView) {
            super(convertView);
            // Looks up the row's views once per holder, so binding only sets their text and
            // listener.
            bindViewsByRBKPlugin(convertView);
        }

        public void bindViewsByRBKPlugin(View view) {
            vTitle = (AppCompatTextView) view.findViewById(R.id.tvTitle);
            vTime = (AppCompatTextView) view.findViewById(R.id.tvTime);
            vMoney = (AppCompatTextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tvMoney);
            vShowDetail = (LinearLayout) view.findViewById(R.id.llShowDetail);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    public interface OnViewClickListener {
        void onItemClick(InvoiceData data);
    }

    /**
     * Returns the input unchanged when it already passes as dd/MM/yyyy. Otherwise it reads the
     * input as yyyy-MM-dd and writes it back out as dd/MM/yyyy, so a year-first value has its
     * three fields reversed. If parsing fails, the exception is logged and the original text is
     * returned for display.
     */
    private String convertDate(String originDateStr) {
        if (new DateValidatorUsingDateFormat("dd/MM/yyyy").isValid(originDateStr)) return originDateStr;
        String result = originDateStr;
        try {
            DateFormat originFormat = new SimpleDateFormat("yyyy-MM-dd");
            DateFormat targetFormat = new SimpleDateFormat("dd/MM/yyyy");
            Date date = originFormat.parse(originDateStr);
            result = targetFormat.format(date);
            return result;
        } catch (ParseException e) {
            MyLogger.log(e);
        }
        return result;
    }
}
