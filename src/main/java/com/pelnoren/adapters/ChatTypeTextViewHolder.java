/*
 * Holds the views of a text chat row: the message, a mode-change notice, feedback, avatar, times,
 * a question number, a note and two stop buttons. The constructor binds each field by id and then
 * attaches the long-press handlers. The fields must be set before setOnLongPressListener runs. The
 * title and the feedback text can both be long-pressed, and each passes its trimmed text to the
 * listener inherited from BaseChatItemHolder.
 */
package com.pelnoren.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obtevo.UITextViewTextCustomNew;
import com.google.android.flexbox.FlexboxLayout;
import com.sellania.vietteldiscovery.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The fields are package-private, so an adapter in this package can fill, show or hide them
 * directly. Any field is null when the inflated layout has no view with that id.
 */
public class ChatTypeTextViewHolder extends BaseChatItemHolder {
    LinearLayout ll_change_mode;
    ImageView imgBot;
    LinearLayout llMsg;
    TextView tvTitle;
    TextView tv_content_change_mode;
    TextView tvFeedback;
    LinearLayout llListAction;
    CircleImageView mIvAvatar;
    LinearLayout llFeedback;
    TextView tvTime;
    TextView tv_time_change_mode;
    Button btnStopChatTvv;
    Button btnStopStream;
    UITextViewTextCustomNew tv_note;
    UITextViewTextCustomNew tv_number_question;
    FlexboxLayout fl_change_mode;

    public ChatTypeTextViewHolder(@NonNull View itemView) {
        super(itemView);

        imgBot = (ImageView) itemView.findViewById(R.id.img_icon_bot);
        llMsg = (LinearLayout) itemView.findViewById(com.sellania.myviettel.R.id.ll_msg);
        ll_change_mode = (LinearLayout) itemView.findViewById(com.sellania.myviettel.R.id.ll_change_mode);
        tvTitle = (TextView) itemView.findViewById(androidx.media.R.id.title);
        tv_content_change_mode = (TextView) itemView.findViewById(com.sellania.myviettel.R.id.tv_content_change_mode);
        tvFeedback = (TextView) itemView.findViewById(com.sellania.myviettel.R.id.tv_feedback);
        llListAction = (LinearLayout) itemView.findViewById(com.sellania.myviettel.R.id.ll_list_actions);
        mIvAvatar = (CircleImageView) itemView.findViewById(com.sellania.myviettel.R.id.iv_avatar);
        llFeedback = (LinearLayout) itemView.findViewById(com.sellania.myviettel.R.id.ll_feedback);
        tvTime = (TextView) itemView.findViewById(com.sellania.myviettel.R.id.tv_time);
        tv_time_change_mode = (TextView) itemView.findViewById(com.sellania.myviettel.R.id.tv_time_change_mode);
        tv_number_question = itemView.findViewById(com.sellania.myviettel.R.id.tv_number_question);
        tv_note = itemView.findViewById(com.sellania.myviettel.R.id.tv_note);
        fl_change_mode = itemView.findViewById(com.sellania.myviettel.R.id.fl_change_mode);
        btnStopChatTvv = itemView.findViewById(com.sellania.myviettel.R.id.btn_stop_tvv);
        btnStopStream = itemView.findViewById(com.sellania.myviettel.R.id.btn_stop_stream);

        // This runs last in the constructor because the handlers check tvTitle and tvFeedback,
        // which are set only by the lookups above.
        setOnLongPressListener();

    }

    /**
     * Each view gets a handler only if it was found, so a layout without a feedback view still
     * gets title long-press. Each handler reads the text at press time, so it sees whatever text
     * was last set on the view.
     */
    private void setOnLongPressListener() {
        if (tvTitle != null) {
            tvTitle.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (mLongPressListener != null && !tvTitle.getText().toString().trim().isEmpty()) {
                        mLongPressListener.onLongPressListener(tvTitle.getText().toString().trim());
                        return true;
                    }
                    return false;
                }
            });
        }
        if (tvFeedback != null) {
            tvFeedback.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returns false when no listener is set or the feedback is blank after
                    // trimming. For example, feedback of "  " is not passed on and the press is
                    // left unconsumed.
                    if (mLongPressListener != null && !tvFeedback.getText().toString().trim().isEmpty()) {
                        mLongPressListener.onLongPressListener(tvFeedback.getText().toString().trim());
                        return true;
                    }
                    return false;
                }
            });
        }
    }
}
