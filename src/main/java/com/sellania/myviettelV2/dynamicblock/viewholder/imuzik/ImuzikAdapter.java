/*
 * Lists songs, one row each with an optional cover image, a title and a singer. Tapping a row
 * reports the block id and that song to the OnClickPlayMusic callback, if one was given. The
 * constructor's list is read directly and not capped, so the row count always equals its size.
 */
package com.sellania.myviettelV2.dynamicblock.viewholder.imuzik;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.bumptech.glide.Glide;
import com.sellania.myviettelV2.dynamicblock.viewholder.BlockImuzikHolder;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockIMuzik;
import com.sellania.vietteldiscovery.R;

import java.util.List;

public class ImuzikAdapter extends RecyclerView.Adapter<ImuzikAdapter.ItemImuzikHolder> {

    private List<BlockIMuzik> lsMusic;

    private BlockImuzikHolder.OnClickPlayMusic onClickPlayMusic;

    /**
     * Sent back with every tap so the listener can tell which block the song came from.
     */
    private String idBlock;

    @Override
    public int getItemCount() {
        return lsMusic == null ? 0 : lsMusic.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemImuzikHolder holder, int position) {
        // The holder looks up its own item from the adapter's list by position.
        holder.bindData(position);
    }

    @NonNull
    @Override
    public ItemImuzikHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemImuzikHolder(ViewHelpers.inflate(parent, R.layout.item_imuzik, parent, false));
    }

    public class ItemImuzikHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        private TextView tvSong;
        private TextView tvSinger;

        public ItemImuzikHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(com.sellania.myviettel.R.id.img_logo);
            tvSong = itemView.findViewById(com.sellania.myviettel.R.id.tvSong);
            tvSinger = itemView.findViewById(com.sellania.myviettel.R.id.tvSinger);
        }

        public void bindData(int position) {
            BlockIMuzik muzik = lsMusic.get(position);
            // With a null or empty image URL no load is started, and the view keeps whatever
            // drawable it already has.
            if (!TextUtils.isEmpty(muzik.getImage())) {
                Glide.with(itemView.getContext()).load(muzik.getImage()).into(image);
            }
            tvSong.setText(muzik.getTitle());
            tvSinger.setText(muzik.getSinger());
            // The song is captured at bind time, so a recycled row reports the song it now shows.
            // A null callback makes taps do nothing.
            itemView.setOnClickListener(v -> {
                if (onClickPlayMusic != null) {
                    onClickPlayMusic.onClickPlayMusic(idBlock, muzik);
                }
            });
        }
    }

    public ImuzikAdapter(String idBlock, List<BlockIMuzik> lsMusic, BlockImuzikHolder.OnClickPlayMusic onClickPlayMusic) {
        this.lsMusic = lsMusic;
        this.onClickPlayMusic = onClickPlayMusic;
        this.idBlock = idBlock;
    }

}
