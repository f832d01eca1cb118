/*
 * Lists service packages in a RecyclerView, each row showing a name and a formatted price. The
 * type passed to the third constructor picks one of two modes. For the CH_MANG_GIU_SO order type,
 * rows use the v2 layout and never show a divider. Otherwise rows use the other layout, take the
 * price colour from serviceType, then the custom textColor, then the app default, and show
 * dividers between rows. All settings are fixed at construction, and the list is held by reference
 * rather than copied.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.model.ServicePackage;
import com.quarefen.myviettel.omnichanel.Constant;
import com.jalrolix.vtads.R;

import java.util.List;

import strings.Decoder;

public class ServiceArrowDialogAdapter extends RecyclerView.Adapter<ServiceArrowDialogAdapter.ServiceViewHolder> {
    private Context mContext;
    private List<ServicePackage> mServices;
    /**
     * -1 means no custom colour was given; since opaque white is also -1, white falls back to the
     * app default colour.
     */
    private int textColor = -1;
    /**
     * serviceType and type stay 0 when either of the first two constructors is used.
     */
    private int serviceType;
    private int type;

    public ServiceArrowDialogAdapter(Context context, List<ServicePackage> service) {
        this.mContext = context;
        this.mServices = service;
    }

    public ServiceArrowDialogAdapter(Context context, List<ServicePackage> service, int textColor) {
        this.mContext = context;
        this.mServices = service;
        this.textColor = textColor;
    }

    public ServiceArrowDialogAdapter(int serviceType, Context context, List<ServicePackage> service, int type) {
        this.mContext = context;
        this.mServices = service;
        this.serviceType = serviceType;
        this.type = type;
    }

    @Override
    public ServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (type == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
            view = LayoutInflater.from(mContext).inflate(com.sellania.myviettel.R.layout.item_service_arrow_dialog_v2, parent, false);
        } else {
            view = LayoutInflater.from(mContext).inflate(com.sellania.vietteldiscovery.R.layout.item_service_arrow_dialog, parent, false);
        }
        return new ServiceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ServiceViewHolder holder, int position) {
        // The price is parsed with Long.parseLong below, so a null, blank or non-numeric price
        // throws NumberFormatException while binding.
        ServicePackage service = mServices.get(position);
        holder.mTitle.setText(service.getServiceName());
        service.getServiceName();
        if (type == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
            ScreenHelpers.setFormattedNumberText(
                    Long.parseLong(service.getServicePrice()),
                    new StringBuilder(),
                    Decoder.decode(5998),
                    holder.mDescription);
            // In this mode every row hides its divider, including the last.
            holder.mDevider.setVisibility(View.GONE);
        } else {
            ScreenHelpers.setFormattedNumberText(
                    Long.parseLong(service.getServicePrice()),
                    new StringBuilder(),
                    Decoder.decode(5999),
                    holder.mDescription);
            if (serviceType == 2) {
                // serviceType 2 uses black text (#000000)
                holder.mDescription.setTextColor(Color.BLACK);
            } else {
                if (textColor != -1) {
                    holder.mDescription.setTextColor(textColor);
                } else {
                    holder.mDescription.setTextColor(holder.itemView.getResources().getColor(R.color.default_color_app));
                }
            }

            // Both branches set visibility because holders are recycled, and a holder last bound
            // as the final row would otherwise stay hidden. With 3 items, positions 0 and 1 show
            // the divider and position 2 hides it.
            if (position == getItemCount() - 1) {
                holder.mDevider.setVisibility(View.GONE);
            } else {
                holder.mDevider.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public int getItemCount() {
        return mServices.size();
    }

    public class ServiceViewHolder extends RecyclerView.ViewHolder {

        TextView mTitle, mDescription;
        View mDevider;

        public ServiceViewHolder(View itemView) {
            super(itemView);
            // Title and divider ids come from one R class and the description id from another.
            // findViewById returns null for an id missing from the inflated layout, which makes
            // binding throw.
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(View convertView) {
            this.mTitle = convertView.findViewById(com.sellania.myviettel.R.id.item_service_title);
            this.mDescription = convertView.findViewById(com.sellania.vietteldiscovery.R.id.item_service_description);
            this.mDevider = convertView.findViewById(com.sellania.myviettel.R.id.item_service_devider);
        }

        /**
         * Resolves the same three views from the whole view tree of an activity's or dialog's
         * window rather than from one row.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
