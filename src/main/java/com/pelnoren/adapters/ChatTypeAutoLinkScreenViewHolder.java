/*
 * Holds the views of a chat message row: bot icon, message container, title, feedback text, action
 * list, avatar and time. All are looked up by id once in the constructor. Only the title gets a
 * long-press handler, which passes its trimmed text to the long-press listener from
 * BaseChatItemHolder when one is set.
 */
package com.pelnoren.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sellania.vietteldiscovery.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatTypeAutoLinkScreenViewHolder extends BaseChatItemHolder {
    ImageView imgBot;
    LinearLayout llMsg;
    TextView tvTitle;
    TextView tvFeedback;
    LinearLayout llListAction;
    TextView tvTime;
    CircleImageView mIvAvatar;
    /**
     * Starts false, and nothing in this class changes it.
     */
    boolean isLinkedFirstTime = false;


    public ChatTypeAutoLinkScreenViewHolder(@NonNull View itemView) {
        super(itemView);
        imgBot = itemView.findViewById(R.id.img_icon_bot);
        llMsg = itemView.findViewById(com.sellania.myviettel.R.id.ll_msg);
        tvTitle = itemView.findViewById(androidx.media.R.id.title);
        tvFeedback = itemView.findViewById(com.sellania.myviettel.R.id.tv_feedback);
        llListAction = itemView.findViewById(com.sellania.myviettel.R.id.ll_list_actions);
        mIvAvatar = itemView.findViewById(com.sellania.myviettel.R.id.iv_avatar);
        tvTime = itemView.findViewById(com.sellania.myviettel.R.id.tv_time);
        setOnLongPressListener();
    }

    private void setOnLongPressListener() {
        if (tvTitle != null) {
            tvTitle.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // The listener is read at press time, so it may be set after construction. The
                    // handler returns false when nothing is passed on, letting the system handle
                    // the press.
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
