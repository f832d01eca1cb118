/*
 * Holds the views of one image chat row and lets its title text be long-pressed. The constructor
 * looks up the bot icon, image, title, action list and time views by id, then attaches a
 * long-press handler to the title if the title view was found. The handler passes the trimmed
 * title to the long-press listener inherited from BaseChatItemHolder.
 */
package com.pelnoren.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sellania.vietteldiscovery.R;

public class ChatTypeImageViewHolder extends BaseChatItemHolder {
    TextView tvTitle;
    LinearLayout llListAction;
    TextView tvTime;
    ImageView imgBot;
    ImageView imgView;

    public ChatTypeImageViewHolder(@NonNull View itemView) {
        super(itemView);
        imgBot = (ImageView) itemView.findViewById(R.id.img_icon_bot);
        imgView = (ImageView) itemView.findViewById(R.id.img_view);
        tvTitle = (TextView) itemView.findViewById(androidx.media.R.id.title);
        llListAction = (LinearLayout) itemView.findViewById(com.sellania.myviettel.R.id.ll_list_actions);
        tvTime = (TextView) itemView.findViewById(com.sellania.myviettel.R.id.tv_time);

        setOnLongPressListener();

    }

    private void setOnLongPressListener() {
        if (tvTitle != null) {
            tvTitle.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The press is consumed (returns true) only when a listener is set and the
                    // trimmed title is non-empty. Otherwise it returns false, so the long press is
                    // left unhandled.
                    if (mLongPressListener != null && !tvTitle.getText().toString().trim().isEmpty()) {
                        mLongPressListener.onLongPressListener(tvTitle.getText().toString().trim());
                        return true;
                    }
                    return false;
                }
            });
        }
    }
}
