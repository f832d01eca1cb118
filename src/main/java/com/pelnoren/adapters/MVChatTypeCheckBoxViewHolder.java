/*
 * Holds the views of one chat row in which the user ticks options in a nested list, types a
 * comment and presses submit. Besides looking up its views once, it forwards every edit of the
 * comment field to an optional OnTextChangeListener. The binding code sets that listener per row
 * with setOnTextChangeListener.
 */
package com.pelnoren.adapters;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.obtevo.UITextViewTextCustomNew;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.customview.ClearEditText;

public class MVChatTypeCheckBoxViewHolder extends BaseChatItemHolder {


    UITextViewTextCustomNew titleTextView;
    UITextViewTextCustomNew descriptionTextView;
    UITextViewTextCustomNew detailTextView;
    RecyclerView checkboxRecycle;
    UIButtonCustom submitButton;
    ClearEditText commentEdittext;
    ImageView botImageView;
    LinearLayout mMessageLinearLayout;
    TextView tvTime;

    public MVChatTypeCheckBoxViewHolder(@NonNull View itemView) {
        super(itemView);
        titleTextView = (UITextViewTextCustomNew) itemView.findViewById(R.id.txt_title);
        descriptionTextView = (UITextViewTextCustomNew) itemView.findViewById(com.sellania.vietteldiscovery.R.id.txt_description);
        detailTextView = (UITextViewTextCustomNew) itemView.findViewById(R.id.txt_detail);
        checkboxRecycle = (RecyclerView) itemView.findViewById(R.id.rcv_checkbox);
        submitButton = (UIButtonCustom) itemView.findViewById(R.id.btn_submit);
        commentEdittext = (ClearEditText) itemView.findViewById(R.id.edt_comment);
        commentEdittext.setTag(getAdapterPosition());
        botImageView = (ImageView) itemView.findViewById(com.sellania.vietteldiscovery.R.id.img_icon_bot);
        mMessageLinearLayout = (LinearLayout) itemView.findViewById(R.id.ll_msg);
        tvTime = itemView.findViewById(R.id.tv_time);
        // The watcher is added once per holder, not per bind, so a recycled holder keeps it. Only
        // the listener stored in onTextChangeListener changes between rows.
        commentEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The listener is read on each edit, so setting it later, or setting it to null,
                // takes effect on the next change without re-adding the watcher. Setting the text
                // from code also fires this callback.
                if(onTextChangeListener != null) {
                    onTextChangeListener.onTextChange(editable.toString());
                }
            }
        });
    }
    public interface OnTextChangeListener {
        void onTextChange(String string);
    }
    /**
     * Package-private and null until set. While it is null, text changes are not reported.
     */
    OnTextChangeListener onTextChangeListener;
    public void setOnTextChangeListener(OnTextChangeListener onTextChangeListener) {
        this.onTextChangeListener = onTextChangeListener;
    }
}
