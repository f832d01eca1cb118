/*
 * Holds the views of a waiting chat row: an animated loading indicator, a waiting message, and a
 * confirm message inside a confirm container. The constructor starts loading the animation right
 * away. It then wires long presses on both messages to the inherited long-press listener, and each
 * message passes its own trimmed text.
 */
package com.pelnoren.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.pelnoren.views.GIFView;
import com.obtevo.UITextViewTextCustomNew;
import com.sellania.myviettel.R;

public class MVChatTypeWaitingViewHolder extends BaseChatItemHolder {
    GIFView mRecorderView;
    UITextViewTextCustomNew mWaitingTextView;
    UITextViewTextCustomNew mConfirmTextView;
    ImageView mBotImageView;
    View llConfirm;

    public MVChatTypeWaitingViewHolder(@NonNull View itemView) {
        super(itemView);
        mRecorderView = itemView.findViewById(R.id.recorderView);
        mWaitingTextView = itemView.findViewById(R.id.tv_waiting);
        mConfirmTextView = itemView.findViewById(R.id.tv_confirm);
        llConfirm = itemView.findViewById(R.id.llConfirm);
        // mRecorderView is used without a null check, so the inflated layout must contain
        // recorderView as a GIFView.
        mRecorderView.loadGIFResource(mRecorderView.getContext(), R.drawable.loading_dots_v2);
        implementListeners();
    }
    private void implementListeners() {
        // Each message is wired only if its view exists. Each handler checks the listener again at
        // press time, so the listener can be assigned after construction.
        if (mConfirmTextView != null) {
            mConfirmTextView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The press is consumed only when there is text to hand over. Blank or
                    // whitespace-only text returns false.
                    if (mLongPressListener != null && !mConfirmTextView.getText().toString().trim().isEmpty()) {
                        mLongPressListener.onLongPressListener(mConfirmTextView.getText().toString().trim());
                        return true;
                    }
                    return false;
                }
            });
        }
        if (mWaitingTextView != null) {
            mWaitingTextView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (mLongPressListener != null && !mWaitingTextView.getText().toString().trim().isEmpty()) {
                        mLongPressListener.onLongPressListener(mWaitingTextView.getText().toString().trim());
                        return true;
                    }
                    return false;
                }
            });
        }
    }
}
