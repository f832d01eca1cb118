/*
 * A click listener shared by several adapters that stores an integer type, a holder object and an
 * item. onClick casts both holder and item to the classes that type selects, then calls that
 * holder's handler with the item and the clicked view. If the type and holder do not match, it
 * fails with a ClassCastException only when the click happens.
 */
package com.sellania.myviettelV2.adapter;

import android.view.View;

import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.sellania.myviettel.model.FooterModel;
import com.sellania.myviettelV2.fragment.vtpay.models.MVVTPayConfigResult;
import com.sellania.myviettelV2.model.TichIchItem;
import com.sellania.myviettelV2.model.TichIchItemV5;
import com.sellania.myviettelV2.model.VnpayCardModel;

// Forwards the click to the handler selected by type.
public final class SwitchOnClickListener implements View.OnClickListener {
   public final int type;
   public final Object holder;
   public final Object item;

   public SwitchOnClickListener(int type, Object holder, Object item) {
      this.type = type;
      this.holder = holder;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      // Types 0 to 6, but for 3, each have their own branch.
      int type = this.type;
      // Type 3 and any value outside 0 to 6 reach the final branch, which deletes a card through
      // VnpayCardAdapter. Type 6 does the same through VnpayCardATMAdapter.
      if (type == 0) {
         ((AdapterVTPayUtility) this.holder).onUtilityClick((MVVTPayConfigResult) this.item, view);
      } else if (type == 1) {
         ((BottomNavAdapter.BottomNavHolder) this.holder).onBoundItemClick((FooterModel) this.item, view);
      } else if (type == 2) {
         ((DongCuocTruocAdapter.ViewHolder) this.holder).handleItemClick((GetKeywordHotResult.Feature) this.item, view);
      } else if (type == 4) {
         ((TienIchAdapter.TienIchHolder) this.holder).handleItemClick((TichIchItem) this.item, view);
      } else if (type == 5) {
         ((TienIchAdapterV5.TienIchHolder) this.holder).handleItemClick((TichIchItemV5) this.item, view);
      } else if (type == 6) {
         ((VnpayCardATMAdapter.ViewHolder) this.holder).onDeleteCard((VnpayCardModel) this.item, view);
      } else {
         ((VnpayCardAdapter.ViewHolder) this.holder).onDeleteCard((VnpayCardModel) this.item, view);
      }
   }
}
