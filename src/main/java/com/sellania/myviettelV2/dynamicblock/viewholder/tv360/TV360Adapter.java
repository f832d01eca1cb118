/*
 * Turns a list of BlockHotData into a RecyclerView of poster images, each about a quarter of the
 * screen wide. The list, context and OnClickBlockHot listener are kept by reference as given to
 * the constructor. setDisplayItem can cap how many entries show. A tap on a poster goes to the
 * listener's onClickTV360 with the item bound to that row.
 */
package com.sellania.myviettelV2.dynamicblock.viewholder.tv360;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.quarefen.myviettel.util.UtilsTTC;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sellania.myviettelV2.dynamicblock.viewholder.MVBlockHotHolder;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;
import com.sellania.vietteldiscovery.R;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class TV360Adapter
        extends RecyclerView.Adapter<TV360Adapter.ViewHolder> {

    private List<BlockHotData> blockHotDataList;
    private Context context;
    private MVBlockHotHolder.OnClickBlockHot clickItemFilmHot;
    /**
     * Row cap. The value -1, or any value of zero or below, means no cap, so the whole list is
     * shown.
     */
    private int mDisplayItem = -1;

    public TV360Adapter(List<BlockHotData> blockHotData, Context context, MVBlockHotHolder.OnClickBlockHot clickItemHot) {
        this.blockHotDataList = blockHotData;
        this.context = context;
        this.clickItemFilmHot = clickItemHot;
    }

    @Override
    public int getItemCount() {
        // Shows the smaller of the list size and a positive cap. With 10 items and a cap of 4 it
        // returns 4. With the cap at -1 it returns 10. A null list counts as 0 rows.
        return blockHotDataList == null ? 0 : mDisplayItem > 0 ? Math.min(blockHotDataList.size(), mDisplayItem) : blockHotDataList.size();
    }

    @NonNull
    @Override
    public TV360Adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewHelpers.inflate(parent, R.layout.item_film_hot, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Only stores the cap that getItemCount reads. No change notification is sent from here.
     */
    public void setDisplayItem(int _num) {
        this.mDisplayItem = _num;
    }

    @Override
    public void onBindViewHolder(@NonNull TV360Adapter.ViewHolder holder, int position) {
        // position is below getItemCount, which never exceeds the list size, so get stays in
        // range.
        holder.onBind(blockHotDataList.get(position));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private RoundedImageView imgFilmHot;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imgFilmHot = itemView.findViewById(com.sellania.myviettel.R.id.img_film_hot);
        }

        public void onBind(BlockHotData blockHotData) {
            // The target width is the screen width divided by 3.9. On a 1080 px screen this gives
            // 276.9, truncated to 276. The width is written only when it differs, so a recycled
            // view that already fits is left alone.
            if (imgFilmHot.getLayoutParams().width != (int) (imgFilmHot.getContext().getResources().getDisplayMetrics().widthPixels / 3.9)) {
                imgFilmHot.getLayoutParams().width = (int) (imgFilmHot.getContext().getResources().getDisplayMetrics().widthPixels / 3.9);
            }
            UtilsTTC.loadImage(context, blockHotData.getPosterImage(), imgFilmHot);
            // The listener is set again on every bind, so a recycled holder reports the item it
            // now shows, not an earlier one.
            imgFilmHot.setOnClickListener(view -> onItemClick(blockHotData, view));
        }

        public void onItemClick(BlockHotData blockHotData, View view) {
            MVBlockHotHolder.OnClickBlockHot listener = clickItemFilmHot;
            listener.onClickTV360(blockHotData);
        }

    }

}
