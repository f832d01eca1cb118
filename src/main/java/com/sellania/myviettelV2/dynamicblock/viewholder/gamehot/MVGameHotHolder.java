/*
 * Holds one game row. The constructor finds the image and title views, sets the row width from the
 * list size and attaches a ClickDispatcher of kind 0 to the whole item. setData stores the entry
 * and the listener on each bind, and a click passes that entry to the listener's onClickGame.
 */
package com.sellania.myviettelV2.dynamicblock.viewholder.gamehot;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.dynamicblock.viewholder.MVBlockHotHolder;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;

public class MVGameHotHolder extends RecyclerView.ViewHolder {
    private Activity mActivity;
    RoundedImageView imgGame;
    TextView tvTitleGame;
    private BlockHotData gameHot;
    private MVBlockHotHolder.OnClickBlockHot onClickGameHot;
    private int listSize;

    public MVGameHotHolder(@NonNull View itemView, Activity activity, int size) {
        super(itemView);
        this.mActivity = activity;
        // Assigned before initLayout because setLayoutSize reads it.
        this.listSize = size;
        initLayout();
        setListener();
    }

    private void initLayout() {
        imgGame = itemView.findViewById(R.id.img_game_hot);
        tvTitleGame = itemView.findViewById(R.id.tv_title_game);
        // A TextView runs a marquee only while selected, so this keeps the title scrolling if its
        // layout enables one.
        tvTitleGame.setSelected(true);
        setLayoutSize();
    }

    // Entry point used by ClickDispatcher for the item click.
    public static void handleItemClick(MVGameHotHolder holder, View view) {
        holder.onGameClick(view);
    }

    private void onGameClick(View view) {
        // Needs setData to have run first, since both fields are null until then.
        onClickGameHot.onClickGame(gameHot);
    }

    private void setListener() {
        itemView.setOnClickListener(new ClickDispatcher(this, 0));
    }

    public void setData(BlockHotData data, MVBlockHotHolder.OnClickBlockHot onClick) {
        this.gameHot = data;
        this.onClickGameHot = onClick;
    }

    public void setLayoutSize() {
        // More than two items gives 0.42, and otherwise 0.43, as the fraction passed to
        // Utilities.setWidthLayout; for example a count of 3 gives 0.42 and a count of 2 gives
        // 0.43.
        if (listSize > 2) {
            itemView.setLayoutParams(Utilities.setWidthLayout(mActivity, 0.42f));
        } else {
            itemView.setLayoutParams(Utilities.setWidthLayout(mActivity, 0.43f));

        }

    }
}
