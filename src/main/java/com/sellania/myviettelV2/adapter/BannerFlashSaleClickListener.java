/*
 * Wraps one flash-sale item, a ViewPagerBannerHomeAdapter and an integer selector into a click
 * listener. When the view is clicked, onClick passes the stored item and the clicked view to one
 * of three adapter handlers.
 */
package com.sellania.myviettelV2.adapter;

import android.view.View;

import com.sellania.myviettelV2.model.ConfigFlashSaleResult;

// Forwards the click to the adapter handler selected by type.
public final class BannerFlashSaleClickListener implements View.OnClickListener {
   public final int type;
   public final ViewPagerBannerHomeAdapter adapter;
   public final ConfigFlashSaleResult.ConfigFlashSale.FlashSale sale;

   public BannerFlashSaleClickListener(ViewPagerBannerHomeAdapter adapter, ConfigFlashSaleResult.ConfigFlashSale.FlashSale flashSale, int type) {
      this.type = type;
      this.adapter = adapter;
      this.sale = flashSale;
   }

   @Override
   public final void onClick(View view) {
      // Type 1 goes to handleVqmmClick. Any value other than 0 or 1, negatives included, falls
      // through to handleDefaultClick.
      int type = this.type;
      if (type == 0) {
         this.adapter.handleDataEventClick(this.sale, view);
      } else if (type == 1) {
         this.adapter.handleVqmmClick(this.sale, view);
      } else {
         this.adapter.handleDefaultClick(this.sale, view);
      }
   }
}
