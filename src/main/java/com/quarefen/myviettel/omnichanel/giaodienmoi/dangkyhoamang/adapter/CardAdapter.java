/*
 * Shows one editable card-number row per string in a caller-supplied list and writes each edit
 * back into that same list, which getListCardNumber returns as is. Each holder is an inner class,
 * so its click and text listeners reach the adapter's list directly and report through
 * OnNotifyNotNullListener whether any row is empty. Deleting the only row clears it instead of
 * removing it, and clearAllData leaves one empty row, so the list keeps at least one row once it
 * has one.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.customview.TextWatcherGlobalCustom;
import com.sellania.myviettel.R;

import java.util.ArrayList;

public class CardAdapter extends RecyclerView.Adapter<CardAdapter.CardViewHolder> {
    private Context mContext;
    private ArrayList<String> mListCardNumber;
    private OnNotifyNotNullListener mOnNotifyNotNullListener;

    public CardAdapter(Context context, ArrayList<String> listCardNumber, OnNotifyNotNullListener onNotifyNotNullListener) {
        this.mContext = context;
        this.mOnNotifyNotNullListener = onNotifyNotNullListener;
        this.mListCardNumber = listCardNumber;
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_card_layout, parent, false);
        return new CardViewHolder(rootView, mOnNotifyNotNullListener);
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
        String number = mListCardNumber.get(position);
        holder.mEdtCardNumber.setText(number);
        // Only the last row takes focus, so after addRow the new empty row gets the cursor.
        if (mListCardNumber.size() - 1 == position)
            holder.mEdtCardNumber.requestFocus();
    }

    @Override
    public int getItemCount() {
        return mListCardNumber.size();
    }

    public ArrayList<String> getListCardNumber() {
        return mListCardNumber;
    }

    public void addRow() {
        mListCardNumber.add("");
        // notifyDataSetChanged rebinds every row, which also moves focus to the new last row.
        notifyDataSetChanged();
    }

    public void clearAllData() {
        mListCardNumber.clear();
        mListCardNumber.add("");
        notifyDataSetChanged();
    }

    public class CardViewHolder extends RecyclerView.ViewHolder {
        EditText mEdtCardNumber;
        ImageView mBtnDelete;
        private OnNotifyNotNullListener mOnNotifyNotNullListener;

        public CardViewHolder(@NonNull View itemView, OnNotifyNotNullListener onNotifyNotNullListener) {
            super(itemView);
            this.mOnNotifyNotNullListener = onNotifyNotNullListener;
            bindViewsByRBKPlugin(itemView);
            addEvent();
        }

        public void addEvent() {
            mBtnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With one row left it is cleared in place and the listener is told directly
                    // that a row is empty.
                    if (mListCardNumber.size() == 1) {
                        CardViewHolder.this.mEdtCardNumber.setText("");
                        mOnNotifyNotNullListener.notify(true);
                        return;
                    }
                    // Removes by index at the holder's current adapter position, then rebinds all
                    // rows so the later positions shift down by one.
                    mListCardNumber.remove(getAdapterPosition());
                    notifyDataSetChanged();
                }
            });

            mEdtCardNumber.addTextChangedListener(new TextWatcherGlobalCustom() {
                @Override
                public void onEditTextChanged(String s) {
                    // Stores the text at the holder's current position, then reports true if any
                    // row, not just this one, is empty: for rows "123" and "" the listener gets
                    // true.
                    mListCardNumber.set(getAdapterPosition(), s);
                    mOnNotifyNotNullListener.notify(mListCardNumber.contains(""));
                }
            });
        }

        public void bindViewsByRBKPlugin(View rootView) {
            mEdtCardNumber = rootView.findViewById(R.id.item_card_layout_edt_card_number);
            mBtnDelete = rootView.findViewById(R.id.item_card_layout_btn_delete);
        }

        /**
         * Binds the same two views from an activity's or dialog's decor view instead of from the
         * item view.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    public interface OnNotifyNotNullListener {
        void notify(boolean isEmpty);
    }
}
