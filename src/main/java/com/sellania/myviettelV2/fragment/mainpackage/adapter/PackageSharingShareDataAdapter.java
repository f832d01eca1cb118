/*
 * Lists data-sharing groups, one row per ViewGroupDataModel, with the package name and member
 * count. A tapped row's model goes to an optional OnClickItemListener. Each holder looks up its
 * two text views once, and each bind clears and refills them.
 */
package com.sellania.myviettelV2.fragment.mainpackage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.model.datasharing.ViewGroupDataModel;
import com.sellania.myviettel.R;

import java.util.ArrayList;

public class PackageSharingShareDataAdapter extends RecyclerView.Adapter<PackageSharingShareDataAdapter.ViewHolder> {
    ArrayList<ViewGroupDataModel> models;
    Context mContext;
    /**
     * Optional listener; it is read only at click time, so it can be set after the adapter is
     * attached.
     */
    OnClickItemListener itemListener;

    public void setItemListener(OnClickItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public interface OnClickItemListener{
        void onItemClick(ViewGroupDataModel model);
    }

    public PackageSharingShareDataAdapter(Context mContext, ArrayList<ViewGroupDataModel> models) {
        this.mContext = mContext;
        this.models = models;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_package_share_data, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ViewGroupDataModel model = models.get(position);
        holder.bindData(mContext,model);
        // The click listener is replaced on each bind so it captures the model at this position
        // rather than one from a recycled holder.
        holder.itemView.setOnClickListener(v -> notifyItemClick(model, v));
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return models == null ? 0 : models.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView tv_package_name, tv_count_member;

        public ViewHolder(View view) {
            super(view);
            bindViewsByRBKPlugin(view);
        }

        /**
         * Both texts are cleared first, so a null model leaves a blank row instead of stale text
         * from a recycled holder. For a package value "X" with 4 members, the texts become "Gói X"
         * and "4 thành viên".
         */
        public void bindData(Context context, ViewGroupDataModel model){
            tv_package_name.setText("");
            tv_count_member.setText("");
            if (model != null) {
                tv_package_name.setText(String.format("Gói %s", model.getPackageSharing()));
                tv_count_member.setText(String.format("%d thành viên", model.getMemberList().size()));
            }
        }

        public void bindViewsByRBKPlugin(android.app.Activity targetActivity) {
            bindViewsByRBKPlugin(targetActivity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(android.app.Dialog targetDialog) {
            bindViewsByRBKPlugin(targetDialog.getWindow().getDecorView());
        }

        /**
         * Looks up both text views by id; later binds rely on them being non-null.
         */
        public void bindViewsByRBKPlugin(View targetView) {
            this.tv_package_name = (android.widget.TextView) targetView.findViewById(R.id.tv_package_name);
            this.tv_count_member = (android.widget.TextView) targetView.findViewById(R.id.tv_count_member);
        }
    }

    /**
     * Taps are dropped when no listener is set.
     */
    public void notifyItemClick(ViewGroupDataModel model,View view){
        if(itemListener != null){
            itemListener.onItemClick(model);
        }
    }
}
