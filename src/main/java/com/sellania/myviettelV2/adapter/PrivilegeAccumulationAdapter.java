/*
 * Shows a list of privilege items, each row filled from one model with its title, description,
 * sale-off percentage and an image loaded by URL. Rows are inflated once per view holder, which
 * looks up its views in its constructor, and onBindViewHolder only copies model fields into those
 * views. The list is read directly from the reference given to the constructor.
 */
package com.sellania.myviettelV2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.model.PrivilegeAccumulationModel;

import java.util.ArrayList;

public class PrivilegeAccumulationAdapter extends RecyclerView.Adapter<PrivilegeAccumulationAdapter.ViewHolder> {
    Context mContext;
    /**
     * Indexed directly in onBindViewHolder, so its size must match what getItemCount last
     * reported.
     */
    ArrayList<PrivilegeAccumulationModel> listModel;

    public PrivilegeAccumulationAdapter(Context mContext, ArrayList<PrivilegeAccumulationModel> listModel) {
        this.mContext = mContext;
        this.listModel = listModel;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_privilege_accumulation, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PrivilegeAccumulationModel model = listModel.get(position);
        holder.tvTitle.setText(model.getTitle());
        holder.tvDescription.setText(model.getDescription());
        // The sale-off value is shown with a percent sign appended, for example 20 becomes "20%".
        holder.tvSaleOff.setText(model.getSaleOff() + "%");

        holder.layoutGlobal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Uses the Universal Image Loader singleton, which loads the URL into the row's image view
        // asynchronously.
        ImageLoader.getInstance().displayImage(model.getUrl(), holder.imageView);
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows instead of throwing.
        if (listModel != null) return listModel.size();
        else return 0;
    }

    /**
     * Caches the row's views so each bind avoids repeated findViewById lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView tvTitle, tvDescription, tvSaleOff;
        View layoutGlobal;

        public ViewHolder(View v) {
            super(v);
            imageView = (ImageView) v.findViewById(R.id.img_avatar);
            tvTitle = (TextView) v.findViewById(R.id.tv_title);
            tvDescription = (TextView) v.findViewById(R.id.tv_description);
            tvSaleOff = (TextView) v.findViewById(R.id.tv_sale_off);
            layoutGlobal = v.findViewById(R.id.layout_global);
        }
    }
}
