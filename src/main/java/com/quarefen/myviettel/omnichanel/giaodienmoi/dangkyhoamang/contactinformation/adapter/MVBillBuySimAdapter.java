/*
 * Shows one row per customer record in a RecyclerView. Each row gets the record name as its title,
 * an image state chosen from the record's bitmap and status, and error styling for any status
 * other than 0 or 1. A tap on a row goes through ItemClickDispatcher to the static
 * dispatchItemClick bridge and then to the listener with the row's current adapter position. The
 * list given to the constructor is used as is, not copied, so the caller must call the adapter's
 * notify methods after changing it.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.contactinformation.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.tech.NewPickImageView;
import com.quarefen.myviettel.myclip.video.adapter.ItemClickDispatcher;
import com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary.MultiActionDialogListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetRecordsPre2PosResult;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

public class MVBillBuySimAdapter extends RecyclerView.Adapter<MVBillBuySimAdapter.BillBuySimViewHolder> {

    private OnBillBuySimItemListener mListener;

    private Context mContext;

    /**
     * This starting list is replaced by the constructor's argument. If that argument is null,
     * getItemCount throws.
     */
    private List<GetRecordsPre2PosResult.Data> mList = new ArrayList<>();

    public interface OnBillBuySimItemListener {
        void onItemClicked(int position);
    }

    public MVBillBuySimAdapter(OnBillBuySimItemListener mListener, Context mContext, List<GetRecordsPre2PosResult.Data> mList) {
        this.mListener = mListener;
        this.mContext = mContext;
        this.mList = mList;
    }

    // Static bridges used by the click listener classes
    public static void dispatchItemClick(MVBillBuySimAdapter adapter, BillBuySimViewHolder holder, View view) {
        adapter.handleItemClick(holder, view);
    }

    public static void dispatchWhiteImageClick(int i) {
        handleWhiteImageClick(i);
    }

    public static void dispatchBitmapImageClick(int i) {
        handleBitmapImageClick(i);
    }

    @Override
    public BillBuySimViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext)
                .inflate(com.sellania.myviettel.R.layout.item_bill_buy_sim, parent, false);
        return new BillBuySimViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final BillBuySimViewHolder holder, int position) {
        GetRecordsPre2PosResult.Data data = mList.get(position);

        holder.mItemBillBuySim.setTitle(data.getRecordName(), false);

        holder.itemView.setOnClickListener(new ItemClickDispatcher(6, this, holder));

        // Holders are recycled, so every branch must set the image or clear it; without
        // clearImage, a row with no bitmap would keep the previous row's picture. Status 2 takes
        // priority over the bitmap: a record with a bitmap and status 2 shows the white image,
        // while status 3 with a bitmap shows the bitmap itself.
        if (data.getBitmap() != null) {
            if (data.getStatus() == 2) {
                holder.mItemBillBuySim.setImageWhite(new MultiActionDialogListener(9), 1);
            } else {
                holder.mItemBillBuySim.setImageBitmap(data.getBitmap(), new MultiActionDialogListener(10), 1);
            }
        } else {
            holder.mItemBillBuySim.clearImage();
        }

        // Each branch sets both the title color and the background so a recycled row never keeps
        // another row's look. For example, status 3 gives a red title and the error border, while
        // status 0 or 1 gives the default color and border.
        if (data.getStatus() != 0 && data.getStatus() != 1) {
            holder.mItemBillBuySim.setColorTitle(mContext.getResources().getColor(R.color.torchRed));
            holder.mItemBillBuySim.setBackgroundRoot(com.sellania.myviettel.R.drawable.bg_boder_defaut_error);

        } else {
            holder.mItemBillBuySim.setColorTitle(mContext.getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
            holder.mItemBillBuySim.setBackgroundRoot(com.sellania.myviettel.R.drawable.bg_boder_defaut);

        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class BillBuySimViewHolder extends RecyclerView.ViewHolder {

        NewPickImageView mItemBillBuySim;

        public BillBuySimViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * All three overloads end in the View version. The Activity and Dialog forms search that
         * window's whole decor view for the same id.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(View view) {
            mItemBillBuySim = view.findViewById(R.id.item_bill_buy_sim_txt);
        }
    }

    private void handleItemClick(BillBuySimViewHolder holder, View view) {
        // The position is read at click time, so it reflects any moves since binding. It can be
        // RecyclerView.NO_POSITION (-1) if the holder's item is no longer in the adapter's data.
        mListener.onItemClicked(holder.getAdapterPosition());
    }

    private static void handleWhiteImageClick(int i) {
    }

    private static void handleBitmapImageClick(int i) {
    }
}
