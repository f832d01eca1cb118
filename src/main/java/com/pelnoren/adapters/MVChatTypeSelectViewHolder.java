/*
 * Holds the views of a chat row that shows a title and an address card. A long press on the title
 * hands its trimmed text to the inherited long-press listener.
 */
package com.pelnoren.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.obtevo.UITextViewTextCustomNew;
import com.sellania.myviettel.R;

public class MVChatTypeSelectViewHolder extends BaseChatItemHolder {
    UITextViewTextCustomNew mAddressTextView;
    UITextViewTextCustomNew mTitleTextView;
    ImageView mBotImageView;
    LinearLayout mMessageLinearLayout;
    CardView mAddressCardView;
    TextView tvTime;

    public MVChatTypeSelectViewHolder(@NonNull View itemView) {
        super(itemView);
        mAddressTextView = (UITextViewTextCustomNew) itemView.findViewById(R.id.tv_address);
        mTitleTextView = (UITextViewTextCustomNew) itemView.findViewById(R.id.tv_title);
        mBotImageView = (ImageView) itemView.findViewById(com.sellania.vietteldiscovery.R.id.img_icon_bot);
        mMessageLinearLayout = (LinearLayout) itemView.findViewById(R.id.ll_msg);
        mAddressCardView = (CardView) itemView.findViewById(com.sellania.vietteldiscovery.R.id.cv_address);
        tvTime = itemView.findViewById(R.id.tv_time);
        implementListeners();
    }

    private void implementListeners() {
        // The title id may be missing from the inflated layout, and then no long-press handler is
        // set.
        if (mTitleTextView != null) {
            mTitleTextView.setOnLongClickListener(this::handleTitleLongPress);
        }
    }

    /**
     * Returns true, consuming the long press, only when a listener is set and the trimmed title is
     * non-empty. Otherwise it returns false and the view falls back to its default handling.
     * Example: a title of "  Hi " is passed on as "Hi", while a title of only spaces is not passed
     * on.
     */
    boolean handleTitleLongPress(View v) {
        if (mLongPressListener != null && !mTitleTextView.getText().toString().trim().isEmpty()) {
            mLongPressListener.onLongPressListener(mTitleTextView.getText().toString().trim());
            return true;
        }
        return false;
    }

}
