/*
 * Turns a list of GetKeywordHotResult.Feature items into RecyclerView cells that show each
 * feature's name and icon, with the icon loaded by Glide. The adapter keeps the caller's list
 * reference, so changes the owner makes to that list show up after a notify call. Each ViewHolder
 * attaches its click listener once, when it is created. At tap time it reports the feature at its
 * current binding position through IOnclickUntil.
 */
package com.quarefen.myviettel.search_home.search_home_result_data.dialog_utilities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obtevo.UtilitiesItemCustom;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.sellania.myviettel.R;

import java.util.List;

public class TienIchAdapter extends RecyclerView.Adapter<TienIchAdapter.ViewHolder> {

    private List<GetKeywordHotResult.Feature>mFeatures;
    private IOnclickUntil iOnclickUntil;
    private Context mContext;

    public TienIchAdapter(
            Context mContext,
            List<GetKeywordHotResult.Feature> features,
            IOnclickUntil iOnclickUntil
    ) {
        this.mContext = mContext;
        this.mFeatures = features;
        this.iOnclickUntil = iOnclickUntil;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no cells instead of failing.
        return mFeatures != null ? mFeatures.size() : 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tienich_v4, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GetKeywordHotResult.Feature mData = mFeatures.get(position);
        holder.txt_title_tien_ich.setText(mData.getName());
        holder.utilityCustom.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // An empty icon URL loads a local drawable instead, so a recycled cell doesn't keep the
        // previous item's image.
        if (!mData.getIcon().isEmpty()) {
            Glide.with(mContext).load(mData.getIcon()).into(holder.img_icon_tienich);
        } else {
            Glide.with(mContext).load(R.drawable.brg_circle_white).into(holder.img_icon_tienich);
        }
    }

    public interface IOnclickUntil {
        void onclickUntil(GetKeywordHotResult.Feature mData);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        ImageView img_icon_tienich;
        TextView txt_title_tien_ich;
        UtilitiesItemCustom utilityCustom;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
            // The listener is attached once per holder, not in onBindViewHolder. handleItemClick
            // looks up the position only when the cell is tapped, so a recycled holder reports the
            // item it currently shows.
            itemView.setOnClickListener(this::handleItemClick);
        }

        private void handleItemClick(View view) {
            iOnclickUntil.onclickUntil(mFeatures.get(getBindingAdapterPosition()));
        }

        public void bindViewsByRBKPlugin(View view) {
            img_icon_tienich = view.findViewById(R.id.img_icon_tienich);
            txt_title_tien_ich = view.findViewById(R.id.txt_title_tien_ich);
            // This id comes from the com.sellania.vietteldiscovery resource class, not from this
            // module's R like the two views above.
            utilityCustom = view.findViewById(com.sellania.vietteldiscovery.R.id.tien_ich_custom);
        }

        /**
         * The Activity and Dialog overloads look up the same views inside that window's decor
         * view.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
