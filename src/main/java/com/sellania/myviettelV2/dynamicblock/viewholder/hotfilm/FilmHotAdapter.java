/*
 * Binds BlockHotData entries to poster tiles, each loaded from its poster image and sized to a
 * fraction of the screen width. Tapping a poster hands its entry to the OnClickBlockHot callback
 * given to the constructor. getItemCount reads the cap set by setDisplayItem, and setDisplayItem
 * does not notify the RecyclerView, so a new cap shows only after the next data-change
 * notification or re-layout.
 */
package com.sellania.myviettelV2.dynamicblock.viewholder.hotfilm;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.quarefen.myviettel.util.UtilsTTC;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sellania.myviettelV2.dynamicblock.viewholder.MVBlockHotHolder;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;
import com.sellania.vietteldiscovery.R;

import java.util.List;

public class FilmHotAdapter extends RecyclerView.Adapter<FilmHotAdapter.ViewHolder> {
    private List<BlockHotData> blockHotDataList;
    private Context context;
    private MVBlockHotHolder.OnClickBlockHot clickItemFilmHot;
    /**
     * Row cap. The default of -1, or any value of zero or less, means the whole list is shown.
     */
    private int mDisplayItem = -1;

    @Override
    public int getItemCount() {
        // Null list gives 0 rows. With 10 entries, a cap of 4 gives 4 rows and a cap of 0 gives
        // 10. With 3 entries, a cap of 4 gives 3.
        return blockHotDataList == null ? 0 : mDisplayItem > 0 ? Math.min(blockHotDataList.size(), mDisplayItem) : blockHotDataList.size();

    }

    @NonNull
    @Override
    public FilmHotAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewHelpers.inflate(parent, R.layout.item_film_hot, parent, false);

        return new ViewHolder(view);
    }

    public void setDisplayItem(int mDisplayItem) {
        this.mDisplayItem = mDisplayItem;
    }

    @Override
    public void onBindViewHolder(@NonNull FilmHotAdapter.ViewHolder holder, int position) {
        holder.onBind(blockHotDataList.get(position));

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private RoundedImageView imgFilmHot;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imgFilmHot = itemView.findViewById(com.sellania.myviettel.R.id.img_film_hot);
        }

        public void onBind(BlockHotData blockHotData) {
            // The tile is about a quarter of the screen wide, truncated to whole pixels: 1080 /
            // 3.9 = 276.9, so 276. The params are written only when the width differs, so a
            // recycled holder already at that width is left alone.
            int width = (int) (imgFilmHot.getContext().getResources().getDisplayMetrics().widthPixels / 3.9);
            if (!(imgFilmHot.getLayoutParams().width == width)) {
                width = (int) (imgFilmHot.getContext().getResources().getDisplayMetrics().widthPixels / 3.9);
                imgFilmHot.getLayoutParams().width = width;
            }


            // Loads with the adapter's context rather than the view's.
            UtilsTTC.loadImage(context, blockHotData.getPosterImage(), imgFilmHot);
            // The listener is replaced on every bind, so a recycled holder reports the entry it
            // now shows, not an earlier one.
            imgFilmHot.setOnClickListener(view -> onClickItem(blockHotData));
        }

        public void onClickItem(BlockHotData data) {
            clickItemFilmHot.onClickFilmHot(data);
        }
    }

    public FilmHotAdapter(List<BlockHotData> blockHotDataList, Context context, MVBlockHotHolder.OnClickBlockHot clickItemFilmHot) {
        this.blockHotDataList = blockHotDataList;
        this.context = context;
        this.clickItemFilmHot = clickItemFilmHot;
    }
}
