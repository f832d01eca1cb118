/*
 * Lists the service packages attached to the order, one row each with its name and formatted
 * price. The adapter keeps the caller's list reference, so later changes to that list appear only
 * after a notify call.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.naptien;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import strings.Decoder;
import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.model.ServicePackage;
import com.gemvietnam.utils.StringUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.ui.CustomMediumTextView;

import java.util.List;

public class ListVasServiceAdapter extends RecyclerView.Adapter<ListVasServiceAdapter.VasViewHolder> {
    private Context mContext;
    private List<ServicePackage> mServices;

    public ListVasServiceAdapter(Context mContext, List<ServicePackage> mServices) {
        this.mContext = mContext;
        this.mServices = mServices;
    }

    @Override
    public int getItemCount() {
        return mServices.size();
    }

    @Override
    public void onBindViewHolder(VasViewHolder holder, int position) {
        ServicePackage sp = mServices.get(position);
        // A blank name or price skips setting that view, so the row keeps whatever text its holder
        // already had.
        if (!StringUtils.isEmpty(sp.getServiceName())) {
            holder.mPackageName.setText(sp.getServiceName());
        }
        if (!StringUtils.isEmpty(sp.getServicePrice())) {
          // The price string is parsed as a long before it is formatted with a decoded suffix; a
          // non-numeric price throws NumberFormatException, just as it does in the fragment's
          // total.
          ScreenHelpers.setFormattedNumberText(Long.parseLong(sp.getServicePrice()), new StringBuilder(), Decoder.decode(11652), holder.mPackagePrice);
        }
    }

    @Override
    public VasViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_vas_service, parent, false);
        return new VasViewHolder(view);
    }


    /**
     * Caches the name and price views of one row; the Activity and Dialog overloads look up the
     * same IDs under a window's decor view.
     */
    public class VasViewHolder extends RecyclerView.ViewHolder {
        CustomMediumTextView mPackageName;
        TextView mPackagePrice;

        public VasViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(View v) {
            mPackageName = v.findViewById(R.id.item_vas_package_name);
            mPackagePrice = v.findViewById(R.id.item_vas_price);
        }
    }
}
