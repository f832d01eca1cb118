/*
 * Routes the two tap targets of a TopupContractAdapter row to its Holder, carrying the bind-time
 * position. Action 0 reaches onCheckboxClick, which forces the box checked before reporting. Any
 * other action reaches onItemClick, which only reports the position.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.adapter;

import android.view.View;

// Action 0 handles the checkbox click, any other action the whole row click.
public final class TopupContractClickListener implements View.OnClickListener {
   public final int action;
   public final TopupContractAdapter.Holder holder;
   /**
    * Set once by bindView, so each bind creates fresh listeners with the current position.
    */
   public final int position;

   public TopupContractClickListener(TopupContractAdapter.Holder holder, int position, int action) {
      this.action = action;
      this.holder = holder;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      switch (this.action) {
         case 0:
            this.holder.onCheckboxClick(this.position, view);
            return;
         default:
            this.holder.onItemClick(this.position, view);
      }
   }
}
