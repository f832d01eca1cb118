/*
 * RecyclerView adapter for telecom tiles. Each row is an item_block_telecom_v2 card that shows a
 * BlockHotData title and image. Size is set from the screen width on every bind. Colors, the tag
 * overlay and clickability come from the item's extConf. Only items whose extConf state is 1 get a
 * click listener, which forwards the item to onClickBannerTelecom. The adapter keeps the caller's
 * list and never changes it; getItemCount treats a null list as empty.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.blocktelecom;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.utils.GlideUtils;
import com.gemvietnam.utils.DeviceUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;

import java.util.List;

public class BlockTelecomAdapter extends RecyclerView.Adapter<BlockTelecomAdapter.ViewHolder> {
    private Context context;
    private onClickBannerTelecom onClickBannerTelecom;
    /**
     * Held by reference; changing the caller's list needs an adapter notify before rows match it.
     */
    private List<BlockHotData> blockTelecom;

    public BlockTelecomAdapter(Context context, List<BlockHotData> blockTelecom,
            BlockTelecomAdapter.onClickBannerTelecom onClickBannerTelecom) {
        this.context = context;
        this.blockTelecom = blockTelecom;
        this.onClickBannerTelecom = onClickBannerTelecom;
    }

    @Override
    public int getItemCount() {
        return blockTelecom == null ? 0 : blockTelecom.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.item_block_telecom_v2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindData(blockTelecom.get(position));
        // context must be an Activity, because the cast throws ClassCastException for any other
        // Context.
        float widthItem = (float) DeviceUtils.getDeviceSize((Activity) context).x;
        // Width is 22.42% of the screen width. On a 1080 px screen, 1080 × 0.2242 = 242.136,
        // truncated to 242.
        holder.itemView.getLayoutParams().width = (int)(widthItem * 0.2242);
        // Height is 1.2262 times the unrounded width: 242.136 × 1.2262 ≈ 296.9, truncated to 296.
        holder.itemView.getLayoutParams().height = (int)(widthItem * 0.2242 * 1.2262);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CardView viewBtnTelecom;
        AppCompatImageView imgTelecom;
        ConstraintLayout btnTelecom;
        TextView imgStopTelecom;
        TextView txtTelecom;
        RelativeLayout layoutStop;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindData(BlockHotData data) {
            // A TextView with marquee ellipsizing scrolls only while it is selected, so both
            // labels are marked selected on each bind.
            imgStopTelecom.setSelected(true);
            txtTelecom.setSelected(true);
            // Clears any listener left from the item this recycled holder showed before, so tiles
            // that are not clickable stay inert.
            btnTelecom.setOnClickListener(null);
            if (data.getExtConf() != null){
                // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
                // IllegalArgumentException on other strings.
                viewBtnTelecom.setCardBackgroundColor(Color.parseColor(data.getExtConf().getBackgroundColor()));
                txtTelecom.setTextColor(Color.parseColor(data.getExtConf().getTitleColor()));

                // A non-empty tag shows the overlay with that text. INVISIBLE, unlike GONE, keeps
                // the overlay's space in the layout.
                if (!StringUtils.isNullOrEmpty(data.getExtConf().getTag())) {
                    layoutStop.setVisibility(View.VISIBLE);
                    imgStopTelecom.setText(data.getExtConf().getTag());
                } else {
                    layoutStop.setVisibility(View.INVISIBLE);
                }

                // Only state 1 makes the tile clickable. Any other state keeps the null listener
                // set above.
                if (data.getExtConf().getState() == 1){
                    btnTelecom.setOnClickListener(v -> onClickBannerTelecom.onClick(data));
                }
            } else {
                // Without extConf there is no overlay and no click listener.
                layoutStop.setVisibility(View.INVISIBLE);
            }
            GlideUtils.load(context, data.getImage(), imgTelecom);

            txtTelecom.setText(data.getTitle());
        }

        /**
         * Looks up every child view by id. It must run before bindData, which dereferences all of
         * these fields.
         */
        public void bindViewsByRBKPlugin(View view) {
            viewBtnTelecom = (CardView) view.findViewById(R.id.viewBtnTelecom);
            btnTelecom = (ConstraintLayout) view.findViewById(R.id.btnTelecom);
            imgStopTelecom = (TextView) view.findViewById(R.id.imgStopTelecom);
            imgTelecom = (AppCompatImageView) view.findViewById(R.id.imgTelecom);
            txtTelecom = (TextView) view.findViewById(R.id.txtTelecom);
            layoutStop = (RelativeLayout) view.findViewById(R.id.layoutStop);
        }

        /**
         * Same lookup, run against the activity window's decor view.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        /**
         * Same lookup, run against the dialog window's decor view.
         */
        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }

    }

    /**
     * Receives the tapped item; only called for items whose extConf state is 1.
     */
    public interface onClickBannerTelecom {
        void onClick(BlockHotData data);
    }
}
