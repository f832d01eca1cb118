/*
 * Binds a list of game models to card rows showing each game's name, description and icon, and
 * hides any view whose value is empty. Both the card and its play button report the same game to
 * the single OnClick listener set through setOnClickItem; with no listener set, taps do nothing.
 * The constructor keeps the given list itself rather than a copy, so a caller that changes it must
 * notify the adapter.
 */
package com.quarefen.myviettel.myclip.game.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.myclip.myclip_home.model.ListGameByCate;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.R;

import java.util.List;

public class GameItemAdapter extends RecyclerView.Adapter<GameItemAdapter.ViewHolder> {

    List<ListGameByCate.GameModel> listData;
    Context mContext;
    OnClick mOnClickItem;

    public GameItemAdapter(List<ListGameByCate.GameModel> listData, Context context) {
        this.listData = listData;
        this.mContext = context;

    }

    @Override
    public int getItemCount() {
        // A null or empty list counts as zero rows.
        return Utils.isNullOrEmptyArray(listData) ? 0 : listData.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewHelpers.inflate(parent,
                R.layout.item_game_info_layout,
                parent,
                false);
        return new ViewHolder(view);
    }

    public OnClick getOnClickItem() {
        return mOnClickItem;
    }

    public void setOnClickItem(OnClick mOnClickItem) {
        this.mOnClickItem = mOnClickItem;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ListGameByCate.GameModel item = listData.get(position);
        // A null item is skipped, so its row keeps the views and listeners from its previous
        // binding.
        if (!Utils.isNullOrEmpty(item)) {
            // Each field sets visibility in both branches because rows are recycled: a view hidden
            // for one game must be shown again for the next.
            if (!Utils.isNullOrEmpty(item.getName())) {
                holder.tvName.setVisibility(View.VISIBLE);
                holder.tvName.setText(item.getName());
            } else {
                holder.tvName.setVisibility(View.GONE);
            }
            if (!Utils.isNullOrEmpty(item.getDescription())) {
                holder.tvDescription.setVisibility(View.VISIBLE);
                holder.tvDescription.setText(item.getDescription());
            } else {
                holder.tvDescription.setVisibility(View.GONE);
            }
            if (!Utils.isNullOrEmpty(item.getIcon())) {
                holder.imgCover.setVisibility(View.VISIBLE);
                UtilsTTC.loadImage(mContext,
                        item.getIcon(),
                        holder.imgCover);
            } else {
                holder.imgCover.setVisibility(View.GONE);
            }

            // The listener field is read when the tap happens, not when the row is bound, so a
            // listener set after binding still receives clicks.
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!Utils.isNullOrEmpty(mOnClickItem)) {
                        mOnClickItem.onGameItemClick(item);
                    }
                }
            });

            holder.btnPlayNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!Utils.isNullOrEmpty(mOnClickItem)) {
                        mOnClickItem.onGameItemClick(item);
                    }
                }
            });
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgCover;
        TextView tvName;
        TextView tvDescription;
        UIButtonCustom btnPlayNow;
        CardView container;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * Looks up the row views by id. The container's id comes from another module's R class.
         */
        public void bindViewsByRBKPlugin(View v) {
            imgCover = v.findViewById(R.id.img_cover);
            tvName = v.findViewById(R.id.tv_name_of_game);
            tvDescription = v.findViewById(R.id.tv_description);
            btnPlayNow = v.findViewById(R.id.btn_play_now);
            container = v.findViewById(com.taltenix.beeocr.R.id.container);
        }

        /**
         * Binds from the decor view of the dialog's window.
         */
        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }

        /**
         * Binds from the decor view of the activity's window.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }
    }

    /**
     * Receives the game model of the tapped card or play button.
     */
    public interface OnClick {
        void onGameItemClick(ListGameByCate.GameModel data);
    }

}
