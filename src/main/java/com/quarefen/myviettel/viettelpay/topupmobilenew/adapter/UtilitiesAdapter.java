/*
 * Shows utility shortcuts as tiles with an icon and a name, loading icons through Glide, and
 * passes taps to IClickItemAdapterTopup as the position. Tile width is set on every bind from the
 * screen width: a quarter of it when there are exactly four items, a third otherwise.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.bumptech.glide.Glide;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.quarefen.myviettel.tienich.models.MVTienIchItemV3;
import com.quarefen.myviettel.viettelpay.topupmobilenew.callback.IClickItemAdapterTopup;
import com.sellania.myviettel.R;

import java.util.List;

public class UtilitiesAdapter extends RecyclerView.Adapter<UtilitiesAdapter.Holder> {

    /**
     * Needed as an Activity, not just a Context, to measure the screen width for tile sizing.
     */
    private Activity context;
    private List<MVTienIchItemV3> data;
    private IClickItemAdapterTopup iClickItemAdapterTopup;

    public UtilitiesAdapter(Activity context, List<MVTienIchItemV3> data, IClickItemAdapterTopup iClickItemAdapterTopup) {
        this.context = context;
        this.data = data;
        this.iClickItemAdapterTopup = iClickItemAdapterTopup;
    }

    @Override
    public int getItemCount() {
        // No null guard, so data must be non-null before the adapter is attached.
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        LinearLayout.LayoutParams layoutParams;
        // Either width chosen here is overwritten by itemWidth below. Only the WRAP_CONTENT height
        // and the LinearLayout params type carry through.
        if (data.size() <= 4)
            layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        else
            layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        holder.itemView.setLayoutParams(layoutParams);
        holder.itemView.setOnClickListener(view -> onItemClick(position, view));
        holder.bindData(data.get(position));
        // Only a count of exactly four gets four columns. For example, on a 1080-pixel screen, 4
        // items are 270 pixels each, while 2, 3 or 5 items are 360 each. Integer division drops
        // any remainder.
        int colNumber = (getItemCount() == 4) ? 4 : 3;
        int itemWidth = ViewUtils.getScreenWidth(context) / colNumber;

        // These are the params set just above, so the width change applies to that fresh object
        // before it is set again.
        ViewGroup.LayoutParams layoutParams1 = holder.itemView.getLayoutParams();
        layoutParams1.width = itemWidth;
        holder.itemView.setLayoutParams(layoutParams1);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ViewHelpers.inflate(parent, R.layout.item_topup_utils, parent, false));
    }

    public class Holder extends RecyclerView.ViewHolder {

        AppCompatImageView img_icon_tienich;
        TextView txt_title_tien_ich;

        public Holder(@NonNull View itemView) {
            super(itemView);
            // Looks up the icon and title inside the row view itself.
            bindViewsByRBKPlugin(itemView);
        }

        public void bindData(MVTienIchItemV3 item) {
            txt_title_tien_ich.setText(item.getName());
            // Glide is tied to the row's context, so the load follows that context's lifecycle.
            Glide.with(itemView.getContext())
                    .load(item.getImage())
                    .into(img_icon_tienich);
        }


        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(View view) {
            img_icon_tienich = view.findViewById(R.id.img_icon_tienich);
            txt_title_tien_ich = view.findViewById(R.id.txt_title_tien_ich);
        }
    }

    /**
     * Reports the position captured at bind time, not the holder's current adapter position.
     */
    public void onItemClick(int position, View view) {
        iClickItemAdapterTopup.itemClicked(position);
    }
}
