/*
 * Lists every used service, with no cap on the count. Each row shows the account, an address
 * merged from five parts, "service-package" text and a checkbox icon taken from the model's
 * isSelected flag. A row tap sends the model to the OnListUsedServiceAdapterListener, if one is
 * set. The adapter reads the selection flag but never changes it, so the caller must update the
 * models and notify the adapter for the icon to change.
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.quarefen.myviettel.omnichanel.model.newShop.ServiceUsedModel;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.R;

import java.util.List;

public class ListUsedServiceAdapter extends RecyclerView.Adapter<ListUsedServiceAdapter.ViewHolder> {

    private Context context;
    private List<ServiceUsedModel> lstServiceUsed;
    private OnListUsedServiceAdapterListener mListener;

    public ListUsedServiceAdapter(Context context, List<ServiceUsedModel> lstServiceUsed, OnListUsedServiceAdapterListener listener) {
        this.context = context;
        this.lstServiceUsed = lstServiceUsed;
        this.mListener = listener;
    }

    /**
     * Set layout & View
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflation goes through ViewHelpers.inflate with the parent and attachToRoot false, as
        // the arguments show.
        View v = ViewHelpers.inflate(parent, R.layout.item_using_service, parent, false);
        return new ViewHolder(v);
    }

    /**
     * Set data & Event
     */
    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull ViewHolder holder, final int position) {
        final ServiceUsedModel serviceUsed = lstServiceUsed.get(position);

        holder.accountTextView.setText(serviceUsed.getAccount());
        // The text is set even when empty, and the view is then hidden, so an empty account takes
        // no space.
        holder.accountTextView.setVisibility(TextUtils.isEmpty(serviceUsed.getAccount()) ? View.GONE : View.VISIBLE);
        holder.txtAddress.setText(getAddress(serviceUsed));

        // For example, "Internet" and "F90" give "Internet-F90". Because this uses string
        // concatenation, a null part appears as "null".
        holder.txtServiceName.setText(serviceUsed.getService_name() + "-" + serviceUsed.getPackage_name());

        // The listener is replaced on each bind, so a recycled row reports the model it now shows.
        holder.itemLayout.setOnClickListener(v -> notifySetupMoreService(serviceUsed, v));

        // Only the icon reflects selection. Tapping does not toggle isSelected here.
        holder.selectImageView.setImageResource(serviceUsed.isSelected() ? com.sellania.vietteldiscovery.R.drawable.ic_checkbox_checked_newui : com.sellania.vietteldiscovery.R.drawable.ic_vt_register_v4_uncheck_special_checkbox_new_red);
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, and all of its items are shown.
        return lstServiceUsed.size();
    }

    private String getAddress(ServiceUsedModel serviceUsed) {

        // The parts go from most specific to broadest: deploy address, street block, precinct,
        // district, then province.
        String address = UtilsTTC.mergeAddr(serviceUsed.getDeploy_add(),
                serviceUsed.getStreetBlockName(),
                serviceUsed.getPrecinctName(), serviceUsed.getDistrictName(), serviceUsed.getProvinceName());

        return address;
    }

    public interface OnListUsedServiceAdapterListener {
        void onSetupMoreService(ServiceUsedModel serviceUsedModel);
    }

    /**
     * ViewHolder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        View itemLayout;
        TextView txtAddress;
        TextView accountTextView;
        TextView txtServiceName;
        AppCompatImageView selectImageView;

        public ViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(View view) {
            itemLayout = view.findViewById(R.id.ll_item);
            txtAddress = (TextView) view.findViewById(R.id.txtUserAddress);
            accountTextView = (TextView) view.findViewById(R.id.tv_account);
            txtServiceName = (TextView) view.findViewById(R.id.txtServiceName);
            selectImageView = (AppCompatImageView) view.findViewById(R.id.iv_select);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    private void notifySetupMoreService(ServiceUsedModel serviceUsedModel, View v) {
        // With no listener set, row taps do nothing.
        if (mListener != null) {
            mListener.onSetupMoreService(serviceUsedModel);
        }
    }

    /**
     * Lets code outside the adapter raise the same callback as a row tap, including the
     * null-listener check.
     */
    public static void onServiceClick(ListUsedServiceAdapter target, ServiceUsedModel serviceUsedModel, View v) {
        target.notifySetupMoreService(serviceUsedModel, v);
    }
}
