/*
 * Shows one row per CardItem in a caller-supplied RealmList, each with a card-number field and a
 * serial field, and writes every edit back into that item. Each edit or delete calls
 * onValidateCardItem so the host can call isCardValidated, which requires at least one non-empty
 * field and every row to be either fully filled or fully empty. getListCard then returns a new
 * list holding only the rows with both fields filled, leaving the backing list untouched. Deleting
 * the only row clears both of its fields instead of removing it.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.model.CardItem;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;

import io.realm.RealmList;

public class CardThanhToanAdapter extends RecyclerView.Adapter<CardThanhToanAdapter.CardViewHolder> {
    private Context mContext;
    /**
     * Shared with the caller and changed in place by edits, addRow and delete.
     */
    private RealmList<CardItem> mListCard;
    private OnNotifyNotNullListener mOnNotifyNotNullListener;

    public CardThanhToanAdapter(Context context, RealmList<CardItem> listCard, OnNotifyNotNullListener onNotifyNotNullListener) {
        this.mContext = context;
        this.mOnNotifyNotNullListener = onNotifyNotNullListener;
        this.mListCard = listCard;
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_card_thanh_toan_layout, parent, false);
        return new CardViewHolder(rootView, mOnNotifyNotNullListener);
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
        CardItem item = mListCard.get(position);
        // setText here fires the row's TextWatchers, which copy the same values back into the item
        // and call the listener.
        holder.mEdtCardNumber.setText(item.getmMaTheCao());
        holder.mEditCardSerial.setText(item.getmSerial());
        // Focus goes to the last row only, so a row added by addRow receives the cursor.
        if (mListCard.size() - 1 == position)
            holder.mEdtCardNumber.requestFocus();
    }

    @Override
    public int getItemCount() {
        return mListCard.size();
    }

    /**
     * Keeps a row only when both fields are non-empty; for rows (A1, S1), (A2, empty) and (empty,
     * empty) the result holds just the first.
     */
    public RealmList<CardItem> getListCard() {
        RealmList<CardItem> listNew = new RealmList<>();
        for (CardItem cardItem : mListCard) {
            if (!StringUtils.isNullOrEmpty(cardItem.getmMaTheCao()) && !StringUtils.isNullOrEmpty(cardItem.getmSerial()))
                listNew.add(cardItem);

        }
        return listNew;
    }

    /**
     * True as soon as any row has either field filled; an all-empty list makes isCardValidated
     * return false.
     */
    private boolean isHasNotNullCard() {
        for (CardItem item : mListCard) {
            if (!StringUtils.isNullOrEmpty(item.getmSerial()) || !StringUtils.isNullOrEmpty(item.getmMaTheCao()))
                return true;
        }
        return false;
    }

    /**
     * A row passes when both fields are filled or both are empty, so a half-filled row is the only
     * failing case.
     */
    private boolean isValidated(CardItem cardItem) {
        if (!StringUtils.isNullOrEmpty(cardItem.getmSerial()) && !StringUtils.isNullOrEmpty(cardItem.getmMaTheCao())) {
            return true;
        } else return StringUtils.isNullOrEmpty(cardItem.getmSerial()) && StringUtils.isNullOrEmpty(cardItem.getmMaTheCao());
    }

    /**
     * For rows (A1, S1) and (empty, empty) this returns true; adding (A2, empty) makes it false; a
     * single empty row gives false.
     */
    public boolean isCardValidated() {
        if (!isHasNotNullCard())
            return false;
        for (CardItem item : mListCard) {
            if (!isValidated(item))
                return false;
        }
        return true;
    }

    public void addRow() {
        mListCard.add(new CardItem());
        notifyDataSetChanged();
    }

    public class CardViewHolder extends RecyclerView.ViewHolder {
        EditText mEdtCardNumber;
        ImageView mBtnDelete;
        EditText mEditCardSerial;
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
                    // The last remaining row is cleared rather than removed, and validation is
                    // requested again after both fields are emptied.
                    if (mListCard.size() == 1) {
                        CardViewHolder.this.mEdtCardNumber.setText("");
                        CardViewHolder.this.mEditCardSerial.setText("");
                        mOnNotifyNotNullListener.onValidateCardItem();
                        return;
                    }
                    // Removes by object, not by index: List.remove(Object) drops the first element
                    // equal to the item at this position.
                    mListCard.remove(mListCard.get(getAdapterPosition()));
                    notifyDataSetChanged();
                }
            });

            mEdtCardNumber.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Copies the whole field text into the item at the holder's current position,
                    // then asks the host to revalidate.
                    mListCard.get(getAdapterPosition()).setmMaTheCao(mEdtCardNumber.getText().toString());
                    mOnNotifyNotNullListener.onValidateCardItem();
                }
            });
            mEditCardSerial.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Same write-back as the card-number watcher, for the serial field.
                    mListCard.get(getAdapterPosition()).setmSerial(mEditCardSerial.getText().toString());
                    mOnNotifyNotNullListener.onValidateCardItem();
                }
            });
        }

        public void bindViewsByRBKPlugin(View rootView) {
            mEdtCardNumber = rootView.findViewById(R.id.item_card_layout_edt_card_number);
            mBtnDelete = rootView.findViewById(R.id.item_card_delete);
            mEditCardSerial = rootView.findViewById(R.id.item_card_layout_edt_card_serial);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    public interface OnNotifyNotNullListener {
        void onValidateCardItem();
    }
}
