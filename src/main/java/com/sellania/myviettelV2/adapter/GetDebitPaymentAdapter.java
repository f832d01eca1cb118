/*
 * Shows a debit payment's per-service fee lines in a RecyclerView, one row per service, each with
 * its fee, discount, amount after discount, tax and total as formatted amounts. The list and click
 * listener come in through the constructor, and the list is read by getItemCount and
 * onBindViewHolder. Each bind fills the row's text views, shows the detail area only for services
 * flagged as having detail, and routes a tap on that area back to the listener with the bound
 * service.
 */
package com.sellania.myviettelV2.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.model.DebitPaymentResult;

import java.util.List;

public class GetDebitPaymentAdapter extends RecyclerView.Adapter<GetDebitPaymentAdapter.ViewHolder> {

    public interface OnClickIntentDetailDebitPayment {
        void OnClickIntentDetailDebitPayment(DebitPaymentResult.DebitPaymentModel.LstService mData);
    }

    /**
     * Backing list for the rows, held as passed in; adding or removing items needs a notify call
     * before the RecyclerView sees the change.
     */
    private List<DebitPaymentResult.DebitPaymentModel.LstService> lists;
    public Context context;

    /**
     * Receives the service whose detail area was tapped; it is called from each row's click
     * listener.
     */
    public OnClickIntentDetailDebitPayment mClick;

    public GetDebitPaymentAdapter(Context context, List<DebitPaymentResult.DebitPaymentModel.LstService> dataValue, OnClickIntentDetailDebitPayment mClick) {
        this.context = context;
        this.lists = dataValue;
        this.mClick = mClick;
    }

    @Override
    public GetDebitPaymentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_debit_data_contract, parent, false);
        return new GetDebitPaymentAdapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    @Override
    public void onBindViewHolder(GetDebitPaymentAdapter.ViewHolder holder, int position) {
        // The item is read once per bind and captured by the click listener below, so a tap
        // reports the service this holder was last bound to.
        DebitPaymentResult.DebitPaymentModel.LstService item = lists.get(position);

        // A service named "Data" shows as "Chi tiết cước Data"; an empty or null name leaves the
        // title blank.
        holder.txtType.setText(!StringUtils.isNullOrEmpty(item.getServiceName())? "Chi tiết cước " + item.getServiceName() : "");
        // Each amount is formatted by NumberUtils.formatViettel with "đ" appended, and "--đ" is
        // shown when StringUtils finds the amount's string form null or empty.
        holder.txtValueTienCuoc.setText(!StringUtils.isNullOrEmpty(String.valueOf(item.getFee()))? NumberUtils.formatViettel(item.getFee()) + "đ" : "--đ");

        holder.txtValueAddService.setText(!StringUtils.isNullOrEmpty(String.valueOf(item.getFeeAfterDiscount()))? NumberUtils.formatViettel(item.getFeeAfterDiscount()) + "đ" : "--đ");
        holder.txtValueGiamTru.setText(!StringUtils.isNullOrEmpty(String.valueOf(item.getDiscount()))? NumberUtils.formatViettel(item.getDiscount()) + "đ" : "--đ");
        holder.txtValueTax.setText(!StringUtils.isNullOrEmpty(String.valueOf(item.getvAT()))? NumberUtils.formatViettel(item.getvAT()) + "đ" : "--đ");
        holder.txtValueTotal.setText(!StringUtils.isNullOrEmpty(String.valueOf(item.getSum()))? NumberUtils.formatViettel(item.getSum()) + "đ" : "--đ");

        // getHasDetail is a Boolean, so the null check keeps a missing flag from being unboxed;
        // null and false both hide the detail area.
        if(item.getHasDetail() != null && item.getHasDetail()){
            holder.rlServices.setVisibility(View.VISIBLE);
        }else{
            holder.rlServices.setVisibility(View.GONE);
        }


        // The listener is set on every bind, even when the area is hidden, so a recycled holder
        // always reports its current item.
        holder.rlServices.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mClick.OnClickIntentDetailDebitPayment(item);
            }
        });
    }

    /**
     * Looks up the row's views once at creation so binding does not repeat findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtType, txtValueTienCuoc, txtValueGiamTru, txtValueAddService, txtValueTax, txtValueTotal;
        RelativeLayout rlServices;

        public ViewHolder(View view) {
            super(view);
            bindViewsByRBKPlugin(view);
        }

        public void bindViewsByRBKPlugin(View view) {

            txtType = (TextView) view.findViewById(R.id.txtType);
            txtValueTienCuoc = (TextView) view.findViewById(R.id.tvValueTienCuoc);
            txtValueGiamTru = (TextView) view.findViewById(R.id.tvGiamTru);
            txtValueAddService = (TextView) view.findViewById(R.id.tvAddService);
            txtValueTax = (TextView) view.findViewById(R.id.tvTaxValue);
            txtValueTotal = (TextView) view.findViewById(R.id.tvTotal);
            // rlServices comes from com.sellania.vietteldiscovery.R rather than the app's R, so
            // that id must exist in item_debit_data_contract.
            rlServices = (RelativeLayout) view.findViewById(com.sellania.vietteldiscovery.R.id.rlServices);

        }

        /**
         * The Activity and Dialog overloads look the same ids up in the window's decor view.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            View view = activity.getWindow().getDecorView();
            bindViewsByRBKPlugin(view);
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            View view = dialog.getWindow().getDecorView();
            bindViewsByRBKPlugin(view);
        }

    }
}
