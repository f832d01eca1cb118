/*
 * Captures a floating-button row's holder, its position and its footer model when built, then
 * routes each click to the holder's add handler or image handler.
 */
package com.sellania.myviettelV2.adapter;

import android.view.View;

import com.sellania.myviettel.model.FooterModel;

// Forwards the click to the holder handler selected by type.
public final class FloatingButtonClickListener implements View.OnClickListener {
   public final int type;
   public final FloatingButtonAddHomeAdapter.FloatingButtonAddHomeViewHodel holder;
   public final int position;
   public final FooterModel model;

   public FloatingButtonClickListener(FloatingButtonAddHomeAdapter.FloatingButtonAddHomeViewHodel holder, int position, FooterModel model, int type) {
      this.type = type;
      this.holder = holder;
      this.position = position;
      this.model = model;
   }

   @Override
   public final void onClick(View view) {
      // Any nonzero type, not only 1, goes to handleImageClick. The position passed on is the one
      // captured at construction, not one read again at click time.
      if (this.type != 0) {
         this.holder.handleImageClick(this.position, this.model, view);
      } else {
         this.holder.handleAddClick(this.position, this.model, view);
      }
   }
}
