/*
 * Holds the views of a chat row whose actions appear in a nested RecyclerView, along with a bot
 * icon, message container, title and time, all looked up once by id. The title's long-press
 * handler passes the trimmed title to the inherited long-press listener.
 */
package com.pelnoren.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.vietteldiscovery.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatTypeGridViewHolder extends BaseChatItemHolder {
    ImageView imgBot;
    LinearLayout llMsg;
    TextView tvTitle;
    CircleImageView mIvAvatar;
    RecyclerView mRvListActions;
    TextView tvTime;
    public ChatTypeGridViewHolder(@NonNull View itemView) {
        super(itemView);
        imgBot = itemView.findViewById(R.id.img_icon_bot);
        llMsg = itemView.findViewById(com.sellania.myviettel.R.id.ll_msg);
        tvTitle = itemView.findViewById(androidx.media.R.id.title);
        mRvListActions = itemView.findViewById(com.sellania.myviettel.R.id.rv_list_actions);
        tvTime = itemView.findViewById(com.sellania.myviettel.R.id.tv_time);
        setOnLongPressListener();
    }
    /**
     * Installed once per holder. The handler reads the listener and the title text when the press
     * happens, so setLongPressListener and later rebinds take effect. It consumes the press only
     * when a listener is set and the title is not empty.
     */
    private void setOnLongPressListener() {
        if (tvTitle != null) {
            tvTitle.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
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
