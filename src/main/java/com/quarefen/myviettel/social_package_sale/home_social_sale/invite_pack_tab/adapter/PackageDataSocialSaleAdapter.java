/*
 * Lists data packages, showing each package's name and USSD description beside an invite button. A
 * click on that button reports the row's adapter position to SendInviteInterface. ViewHolder looks
 * up its views once when created, and onBindViewHolder sets text and the click listener for each
 * position.
 */
package com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab.model.XHHDataPackageModel;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.sellania.myviettel.R;

import java.util.List;

public class PackageDataSocialSaleAdapter extends RecyclerView.Adapter<PackageDataSocialSaleAdapter.ViewHolder> {

    private Context mContext;
    private List<XHHDataPackageModel.DataPackage> dataPackages;
    private SendInviteInterface mInter;

    public PackageDataSocialSaleAdapter(Context context, List<XHHDataPackageModel.DataPackage> models,SendInviteInterface inter) {
        dataPackages = models;
        mContext = context;
        mInter = inter;
    }

    @Override
    public int getItemCount() {
        // A null package list yields an empty RecyclerView.
        return dataPackages == null ? 0 : dataPackages.size();
    }

    @Override
    public @NonNull
    ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = ViewHelpers.inflate(parent, R.layout.package_social_sale_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A null entry skips binding, so the row keeps whatever its views held before.
        final XHHDataPackageModel.DataPackage model = dataPackages.get(position);
        if (model != null) {
            holder.tvPackName.setText(model.getName());
            holder.tvPackDes.setText(model.getDescriptionUssd());

            // The reported position is the one captured at bind time. The list must be rebound
            // after items move for the reported position to match the item shown.
            holder.btnInvite.setOnClickListener(new OnOneOffClickListener() {
                @Override
                public void onSingleClick(View view) {
                    mInter.onClickInvite(position);
                }
            });
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * btnInvite is a TextView acting as the clickable invite control.
         */
        TextView  tvPackName, tvPackDes,btnInvite;
        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(View view) {
            tvPackName = (TextView) view.findViewById(R.id.tv_pack_name);
            // This id comes from com.sellania.vietteldiscovery.R rather than this module's R. The
            // package_social_sale_item layout must contain it.
            tvPackDes = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_pack_des);
            btnInvite = (TextView) view.findViewById(R.id.btn_invite);
        }

        /**
         * Activity and Dialog overloads reuse the View overload on the window's decor view.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    public interface SendInviteInterface{
        void onClickInvite(int position);
    }
}
