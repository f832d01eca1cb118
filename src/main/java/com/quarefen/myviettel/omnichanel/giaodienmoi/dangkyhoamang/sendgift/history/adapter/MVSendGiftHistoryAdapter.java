/*
 * Shows gift-history records in a RecyclerView, one row per MVHistoryResponse.Data. The adapter
 * keeps the list it is given by reference rather than copying it, so whoever owns that list must
 * call a notify method after changing it. Each row view is inflated in onCreateViewHolder, its
 * holder looks up the three text views once in its constructor, and onBindViewHolder fills them
 * from the record at that position on every bind.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.history.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.history.model.MVHistoryResponse;
import com.sellania.myviettel.R;

import java.util.List;

public class MVSendGiftHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater;

    /**
     * Shared with the caller. It may be null, and getItemCount then reports no rows.
     */
    private List<MVHistoryResponse.Data> mvHistorySendGiftModels;

    public MVSendGiftHistoryAdapter(Context context, List<MVHistoryResponse.Data> sendGiftHistoryModels) {
        inflater = LayoutInflater.from(context);
        this.mvHistorySendGiftModels = sendGiftHistoryModels;
    }

    /**
     * notifi item count recycleview
     */
    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be built before any data arrives.
        // For example, null gives 0 and a three-element list gives 3.
        return mvHistorySendGiftModels == null ? 0 : mvHistorySendGiftModels.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Picks the record for this row. The cast on the next line holds because
        // onCreateViewHolder creates no other holder type.
        MVHistoryResponse.Data historySendGiftModel = mvHistorySendGiftModels.get(position);
        ((ViewSendGiftHolder) holder).binDataHistory(historySendGiftModel);
    }

    /**
     * init layout of item
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the root's layout parameters from the XML are applied.
        View view = inflater.inflate(R.layout.item_sendgift_history, parent, false);
        return new ViewSendGiftHolder(view);
    }

    /**
     * The views are found once in the constructor and reused on every rebind of a recycled row.
     */
    public class ViewSendGiftHolder extends RecyclerView.ViewHolder {

        UITextViewTextCustomNew tvPhoneNumber;
        UITextViewTextCustomNew tvDate;
        UITextViewTextCustomNew tvScore;

        public ViewSendGiftHolder(View view) {
            super(view);
            //bind views
            bindViewsByRBKPlugin(view);
        }

        /**
         * Fills the row with the number, the creation time and the gift text. getMsisdn and
         * getGift turn a missing value into an empty string before setText sees it.
         */
        public void binDataHistory(MVHistoryResponse.Data historySendGiftModel) {
            tvPhoneNumber.setText(historySendGiftModel.getMsisdn());
            tvDate.setText(historySendGiftModel.getCreatedAt());
            tvScore.setText(historySendGiftModel.getGift());
        }

        /**
         * Each cast throws ClassCastException if the row layout uses a different view type for
         * that id.
         */
        public void bindViewsByRBKPlugin(View view) {
            tvPhoneNumber = (UITextViewTextCustomNew) view.findViewById(R.id.tv_phone_number);
            tvDate = (UITextViewTextCustomNew) view.findViewById(R.id.tv_date);
            tvScore = (UITextViewTextCustomNew) view.findViewById(R.id.tv_score);
        }

        /**
         * Runs the same lookup against the whole window's decor view.
         */
        public void bindViewsByRBKPlugin(Activity target) {
            bindViewsByRBKPlugin(target.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
