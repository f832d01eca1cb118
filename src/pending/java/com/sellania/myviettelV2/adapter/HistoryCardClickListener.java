/*
 * Holds one pincode history entry and its card-history row holder. On click, it passes both, with
 * the view, to one of two static handlers on CardHistoryViewHolder, picked by type.
 */
package com.sellania.myviettelV2.adapter;

import android.view.View;

import com.sellania.myviettelV2.model.HistoryPincodeV2Result;

// Forwards the click to the holder handler selected by type.
public final class HistoryCardClickListener implements View.OnClickListener {
   public final int type;
   public final HistoryByCardAdapter.CardHistoryViewHolder holder;
   public final HistoryPincodeV2Result.HistoryPincodeDataV2 historyData;

   public HistoryCardClickListener(HistoryByCardAdapter.CardHistoryViewHolder holder, HistoryPincodeV2Result.HistoryPincodeDataV2 historyData, int type) {
      this.type = type;
      this.holder = holder;
      this.historyData = historyData;
   }

   @Override
   public final void onClick(View view) {
      // Type 0 goes to onHistoryActionClick; every other value, not only 1, goes to
      // onHistoryClick.
      if (this.type != 0) {
         HistoryByCardAdapter.CardHistoryViewHolder.onHistoryClick(this.holder, this.historyData, view);
      } else {
         HistoryByCardAdapter.CardHistoryViewHolder.onHistoryActionClick(this.holder, this.historyData, view);
      }
   }
}
