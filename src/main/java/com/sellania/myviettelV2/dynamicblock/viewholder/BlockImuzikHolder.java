/*
 * View holder for a horizontal music block. bindData sets the title, trims the track list to the
 * configured display count, then shows the block with a new ImuzikAdapter or collapses it when
 * nothing is left. Clicks on a single track go through the adapter; the "all" link goes through
 * dispatchClickAllMusic. Both use the same OnClickPlayMusic listener and block id.
 */
package com.sellania.myviettelV2.dynamicblock.viewholder;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtecommerce.utils.Converter;
import com.jalrolix.vtecommerce.utils.HorizontalItemDecorationNew;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.TabConfigModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.dynamicblock.viewholder.imuzik.ImuzikAdapter;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockIMuzik;

import java.util.ArrayList;
import java.util.List;

public class BlockImuzikHolder extends RecyclerView.ViewHolder {


    RecyclerView rcv_imuzik;
    TextView tv_all_imuzik, tv_title_imuzik;

    private ImuzikAdapter imuzikAdapter;

    public BlockImuzikHolder(@NonNull View itemView) {
        super(itemView);
        bindViewsByRBKPlugin(itemView);
        // The layout manager and item spacing are set once here rather than in bindData, so
        // rebinding does not add the decoration again.
        rcv_imuzik.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Adds 16dp of horizontal spacing between music items.
        rcv_imuzik.addItemDecoration(new HorizontalItemDecorationNew(Converter.dpToPx(rcv_imuzik.getContext(), 16), 0));
    }

    public void bindData(String title,
                         List<BlockIMuzik> listMusic,
                         OnClickPlayMusic listener,
                         String id,
                         TabConfigModel.DisplayConfig displayConfig,
                         String tabName) {

        // The title is replaced only when non-empty; otherwise the text already in the view stays.
        if (!StringUtils.isNullOrEmpty(title)) tv_title_imuzik.setText(title);

        List<BlockIMuzik> showListMusic = new ArrayList<>();

        // listMusic must be non-null because its size is read. With display_item 3 and 5 tracks,
        // only the first 3 are shown. With display_item 5 or more, or no config, all tracks are
        // shown. A display_item of 0 or less yields an empty list and hides the block.
        if (displayConfig != null && displayConfig.getDisplay_item() < listMusic.size()) {
            for (int i = 0; i < displayConfig.getDisplay_item(); i++) {
                showListMusic.add(listMusic.get(i));
            }
        } else {
            showListMusic.addAll(listMusic);
        }


        if (showListMusic != null && showListMusic.size() > 0) {
            itemView.setVisibility(View.VISIBLE);
            // Wrap-content params undo the 0x0 params that an earlier empty bind may have set on
            // this recycled view.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT));

            imuzikAdapter = new ImuzikAdapter(id, showListMusic, listener);
            rcv_imuzik.setAdapter(imuzikAdapter);
            // The "all" link reports the block id and uses tabName as the type argument.
            tv_all_imuzik.setOnClickListener(view -> dispatchClickAllMusic(listener, id, tabName, view));
        } else {
            itemView.setVisibility(View.GONE);
            // GONE together with 0x0 layout params makes the row take no space inside the parent
            // RecyclerView.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
        }
    }

    public void bindViewsByRBKPlugin(Dialog source) {
        bindViewsByRBKPlugin(source.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Activity source) {
        bindViewsByRBKPlugin(source.getWindow().getDecorView());
    }


    public void bindViewsByRBKPlugin(View source) {
        rcv_imuzik = source.findViewById(R.id.rcv_imuzik);
        tv_all_imuzik = source.findViewById(R.id.tv_all_imuzik);
        tv_title_imuzik = source.findViewById(R.id.tv_title_imuzik);
    }

    public static void dispatchClickAllMusic(final OnClickPlayMusic listener,
                                              String id,
                                              String type,
                                              View view) {
        // A null listener makes the "all" tap a no-op.
        if (listener != null) {
            listener.onClickAllMusic(id, type);
        }
    }

    public interface OnClickPlayMusic {
        void onClickPlayMusic(String blockId, BlockIMuzik block_iMuzik);

        void onClickAllMusic(String blockId, String type);
    }
}
