/*
 * Renders change-point blocks as cards showing a point count and the value it converts to, styled
 * by two flags on each block. Inactive blocks are drawn in the disabled colour and cannot be
 * tapped. Active blocks are styled by whether they are selected and report taps to the listener
 * given at construction. The adapter only reads the blocks, so a caller that changes their flags
 * must notify the adapter before the cards change.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.viettel_id_change_point_item;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model.ChangePointBlock;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.jalrolix.vtbirthday.R;

import java.util.List;

public class ChangePointRecyclerAdapter extends RecyclerView.Adapter<ChangePointRecyclerAdapter.ViewHolder> {

    /**
     * Kept as passed; a null list yields zero items.
     */
    private List<ChangePointBlock> list;
    private Context context;

    private OnClickListener onClickListener;

    public interface OnClickListener {
        void onClickItem(ChangePointBlock item, int position);
    }

    public ChangePointRecyclerAdapter(Context context, List<ChangePointBlock> list, OnClickListener onClickListener) {
        this.context = context;
        this.list = list;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(com.sellania.myviettel.R.layout.item_change_point, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ChangePointBlock item = list.get(position);
        // The point count gets a fixed suffix, and the value goes through NumberUtils before the
        // unit is appended; for example point 50, value 10000 and unit "MB" shows "50 điểm" and
        // the formatted 10000 followed by " MB".
        holder.tvPointSelect.setText(item.getPoint() + " điểm");
        holder.tvChange.setText(NumberUtils.formatPriceNumberLong(String.valueOf(item.getValue())) + " " + item.getUnit());
        // Both flags are set on every bind because holders are recycled; without this a reused
        // view could stay tappable after it shows an inactive block.
        holder.itemView.setClickable(item.isActive());
        holder.itemView.setEnabled(item.isActive());
        if (item.isActive()) {
            // Removes any tint left on this recycled holder by an earlier inactive bind.
            holder.imgChangePoint.clearColorFilter();
            if (item.isSelected()) {
                com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setTextColorRes(context, com.sellania.myviettel.R.color.color_D74A5A, holder.tvChange);
                com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setTextColorRes(context, com.sellania.myviettel.R.color.color_D74A5A, holder.tvPointSelect);
                holder.imgChangePoint.setImageResource(com.sellania.myviettel.R.drawable.ic_change_point_choice_new_v6);
                holder.itemView.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_vt_id_change_point_3);
            } else {
                com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setTextColorRes(context, R.color.color_44494D, holder.tvChange);
                com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setTextColorRes(context, R.color.color_44494D, holder.tvPointSelect);
                holder.imgChangePoint.setImageResource(com.sellania.myviettel.R.drawable.ic_change_point_new_v6);
                holder.itemView.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_corner_8_solid_eaeaeb);
            }


            // Attached only for active blocks; it captures the block and the position from this
            // bind, and does nothing while the listener is null.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ChangePointRecyclerAdapter.getOnClickListener(ChangePointRecyclerAdapter.this) != null) {
                        ChangePointRecyclerAdapter.getOnClickListener(ChangePointRecyclerAdapter.this).onClickItem(item, position);
                    }
                }
            });
        } else {
            // Inactive blocks get no new listener; the setClickable and setEnabled calls above
            // stop an old listener on a recycled view from firing on touch.
            com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setTextColorRes(context, com.sellania.myviettel.R.color.color_999999, holder.tvChange);
            com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setTextColorRes(context, com.sellania.myviettel.R.color.color_999999, holder.tvPointSelect);
            // SRC_IN keeps the image's shape but paints every visible pixel in the same colour as
            // the texts.
            holder.imgChangePoint.setColorFilter(context.getResources().getColor(com.sellania.myviettel.R.color.color_999999), PorterDuff.Mode.SRC_IN);
            holder.itemView.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_corner_8_solid_eaeaeb);
        }

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvPointSelect, tvChange;
        ImageView imgChangePoint;

        public ViewHolder(@NonNull View view) {
            super(view);
            bindViewsByRBKPlugin(view);
        }

        /**
         * Looks up the three views by id in the item layout; the Activity and Dialog overloads run
         * the same lookup on the window's decor view.
         */
        public void bindViewsByRBKPlugin(View view) {
            this.tvPointSelect = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_point_select);
            this.imgChangePoint = (ImageView) view.findViewById(com.sellania.myviettel.R.id.img_change_point);
            this.tvChange = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_change_select);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    /**
     * Static accessor used by the item click listener; returns null when no listener was given.
     */
    public static OnClickListener getOnClickListener(ChangePointRecyclerAdapter adapter) {
        return adapter.onClickListener;
    }
}
