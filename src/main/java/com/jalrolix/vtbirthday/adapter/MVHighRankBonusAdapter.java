/*
 * Binds a list of MVGiftModel gifts to rows with an icon, a title and a receive button, and passes
 * button taps to a HighRankBonusListener. Voucher gifts load their icon string through Glide;
 * other gifts treat it as a drawable resource id. On the first bind, one row is measured and its
 * height is reported to the listener with a row count capped at MVConstant.MAX_ITEM_RECYCLER_VIEW,
 * so the host can size the list.
 */
package com.jalrolix.vtbirthday.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalrolix.vtbirthday.R;
import com.jalrolix.vtbirthday.common.MVConstant;
import com.jalrolix.vtbirthday.model.MVGiftModel;

import java.util.List;

public class MVHighRankBonusAdapter extends RecyclerView.Adapter<MVHighRankBonusAdapter.HighRankBonusViewHolder> {
    private static final String VOUCHER = "VOUCHER";

    private Context mContext;
    private List<MVGiftModel> mListGift;
    private HighRankBonusListener mListener;
    /**
     * Set after the first bind, so the row height is reported to the listener once per adapter
     * instance.
     */
    private boolean isSetRCHeight = false;

    public MVHighRankBonusAdapter(Context mContext, List<MVGiftModel> mListGift, HighRankBonusListener listener) {
        this.mContext = mContext;
        this.mListGift = mListGift;
        this.mListener = listener;
    }

    public class HighRankBonusViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivBonusIcon;
        private TextView tvBonusTitle;
        private Button btnBonusReceive;

        public HighRankBonusViewHolder(View itemView) {
            super(itemView);
            ivBonusIcon = itemView.findViewById(R.id.iv_icon_bonus);
            tvBonusTitle = itemView.findViewById(R.id.tv_bonus_title);
            btnBonusReceive = itemView.findViewById(R.id.btn_receive);

        }
    }

    @Override
    public int getItemCount() {
        return mListGift.size();
    }

    @Override
    public void onBindViewHolder(@NonNull HighRankBonusViewHolder holder, int position) {
        MVGiftModel item = mListGift.get(position);
        // The comparison ignores case, so "voucher" also loads through Glide. getType must not
        // return null here, or the call throws.
        if (item.getType().equalsIgnoreCase(VOUCHER))
            Glide.with(mContext).load(item.getIcon()).into(holder.ivBonusIcon);
        else {
            try {
                // A non-numeric icon string makes parseInt throw. The exception is caught, and the
                // image view is left as it was.
                holder.ivBonusIcon.setImageResource(Integer.parseInt(item.getIcon()));
            } catch (Exception e) {

            }
        }
        holder.tvBonusTitle.setText(item.getName());
        holder.btnBonusReceive.setOnClickListener(view -> onBonusReceiveClick(item, view));
        if (!isSetRCHeight) {
            // Measuring with unspecified specs (0, 0) gives the row's natural height before
            // layout. Example: a 120 px row with 6 gifts reports (120, 4); with 2 gifts it reports
            // (120, 2).
            holder.itemView.measure(0, 0);
            int measuredHeight = holder.itemView.getMeasuredHeight();
            mListener.setFixedHeight(measuredHeight, Math.min(mListGift.size(), MVConstant.MAX_ITEM_RECYCLER_VIEW));
            isSetRCHeight = true;
        }


    }

    public void onBonusReceiveClick(MVGiftModel item, View view) {
        mListener.onBonusReceiveClick(item);
    }

    @NonNull
    @Override
    public HighRankBonusViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_high_ranked_bonus, null);
        return new HighRankBonusViewHolder(view);
    }

    public interface HighRankBonusListener {
        void onBonusReceiveClick(MVGiftModel item);

        /**
         * Receives one row's measured height and the number of rows to show, which is never more
         * than MVConstant.MAX_ITEM_RECYCLER_VIEW.
         */
        void setFixedHeight(int height, int itemCount);

    }
}
