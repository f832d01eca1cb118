/*
 * One click listener class shared by many list adapters. Each instance stores a handler target, a
 * position, an item and a type code. On a click, onClick casts the target and the item to the
 * classes that code names, then calls the matching handler. Because target and item are held as
 * Object, a code paired with the wrong objects still compiles and only fails with a
 * ClassCastException when the view is clicked. Two constructors let callers pass position and item
 * in either order, and both fill the same fields.
 */
package com.sellania.myviettelV2.adapter;

import android.view.View;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.alnenor.flight.data.model.api.payment.Bank;
import com.alnenor.flight.ui.main.order.adapter.BankPaymentAdapter;
import com.sellania.myviettelV2.dynamicblock.viewholder.recommentforyou.BlockRecommendResponse;
import com.sellania.myviettelV2.dynamicblock.viewholder.recommentforyou.RecommendForYouAdapter;
import com.sellania.myviettelV2.dynamicblock.viewholder.superdeal.SuperDealAdapter;
import com.sellania.myviettelV2.dynamicblock.viewholder.superdeal.SuperDealLoginAdapter;
import com.sellania.myviettelV2.fragment.FragmentHomeNew;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.ItemCountryAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.PackageHotAndDataAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.PackageViettelIdAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.TradeOneForTenAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.TypePackageAdapterNew;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.TypePackageInternetAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.promotionpostpay.ItemPolicyPromotion;
import com.sellania.myviettelV2.fragment.mainpackage.promotionpostpay.PromotionPolicyAdapter;
import com.sellania.myviettelV2.model.CountryResponse;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.VnpayCardModel;

// Forwards the click to the handler selected by type.
public final class MultiTypeClickListener implements View.OnClickListener {
   /**
    * Codes 0 to 7 and 10 to 15 each have their own case. Codes 8 and 9, and every other value,
    * reach the default branch.
    */
   public final int type;
   /**
    * This holds a view holder for some types and a whole adapter for others (6, 10 to 12, and 15).
    */
   public final Object holder;
   /**
    * Fixed when the listener is built, so handlers receive this stored value rather than the
    * view's current adapter position.
    */
   public final int position;
   public final Object item;

   /**
    * Java picks between this constructor and the second one by argument types alone: one takes the
    * int second, the other takes the Object second.
    */
   public MultiTypeClickListener(Object holder, int position, Object item, int type) {
      this.type = type;
      this.holder = holder;
      this.position = position;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      switch (this.type) {
         case 0:
            ((VnpayCardATMAdapter.ViewHolder) this.holder).onCardItemClick(this.position, (VnpayCardModel) this.item, view);
            break;
         case 1:
            ((VnpayCardAdapter.ViewHolder) this.holder).onCardItemClick(this.position, (VnpayCardModel) this.item, view);
            break;
         // Cases 2 to 7 hand the item to the handler before the position. Cases 0, 1, 10, 12, 13
         // and 15 pass the position first.
         case 2: {
            int pos = this.position;
            ((RecommendForYouAdapter.ViewHolder) this.holder).handleDeleteClick((BlockRecommendResponse.BlockRecommendData) this.item, pos, view);
            break;
         }
         case 3: {
            int pos = this.position;
            ((RecommendForYouAdapter.ViewHolderNew) this.holder).handleDeleteClick((BlockRecommendResponse.BlockRecommendData) this.item, pos, view);
            break;
         }
         case 4: {
            int pos = this.position;
            // The SuperDeal handlers in cases 4 and 5 are static methods that take the holder as
            // their first argument. The handlers in cases 6 and 15 and in the default branch work
            // the same way.
            SuperDealAdapter.SuperDealItemViewHolder.onItemClick((SuperDealAdapter.SuperDealItemViewHolder) this.holder, (VtIdHomeResult.Banner) this.item, pos, view);
            break;
         }
         case 5: {
            int pos = this.position;
            SuperDealLoginAdapter.SuperDealItemViewHolder.onItemClick((SuperDealLoginAdapter.SuperDealItemViewHolder) this.holder, (VtIdHomeResult.Voucher) this.item, pos, view);
            break;
         }
         case 6: {
            GetPromotionDataUssdResult.PromotionUssdModel promotionUssdModel = (GetPromotionDataUssdResult.PromotionUssdModel) this.item;
            int pos = this.position;
            FragmentHomeNew.AdapterPromotion.clickPackageUssd((FragmentHomeNew.AdapterPromotion) this.holder, promotionUssdModel, pos, view);
            break;
         }
         case 7: {
            int pos = this.position;
            ((ItemCountryAdapter.Holder) this.holder).handleRowClick((CountryResponse.Country) this.item, pos, view);
            break;
         }
         case 10:
            ((PackageHotAndDataAdapter) this.holder).onItemClick(this.position, (GetPromotionDataUssdResult.PromotionUssdModel) this.item, view);
            break;
         // Like cases 2 to 7, this case and case 14 hand the item to the handler before the
         // position.
         case 11:
            ((PackageViettelIdAdapter) this.holder).onDetailClick((GetPromotionDataUssdResult.PromotionUssdModel) this.item, this.position, view);
            break;
         case 12:
            ((TradeOneForTenAdapter) this.holder).onClickItem(this.position, (GetPromotionDataUssdResult.PromotionUssdModel) this.item, view);
            break;
         case 13:
            ((TypePackageAdapterNew.Holder) this.holder).onClickItem(this.position, (String) this.item, view);
            break;
         case 14: {
            int pos = this.position;
            ((TypePackageInternetAdapter.Holder) this.holder).onClickItem((String) this.item, pos, view);
            break;
         }
         case 15:
            PromotionPolicyAdapter.handleItemClick((PromotionPolicyAdapter) this.holder, this.position, (ItemPolicyPromotion) this.item, view);
            break;
         // For codes 8 and 9, negative codes and codes above 15, the cast below requires the
         // holder to be a BankPaymentAdapter.ViewHolder and the item a Bank.
         default:
            // Any type no case names is sent to BankPaymentAdapter.
            BankPaymentAdapter.ViewHolder.onBankClick((BankPaymentAdapter.ViewHolder) this.holder, (Bank) this.item, this.position, view);
            break;
      }
   }

   /**
    * Fills the same fields as the first constructor, with item before position in the parameter
    * list.
    */
   public MultiTypeClickListener(Object holder, Object item, int position, int type) {
      this.type = type;
      this.holder = holder;
      this.item = item;
      this.position = position;
   }
}
