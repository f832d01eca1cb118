/*
 * Routes clicks from many screens through one View.OnClickListener class: each instance stores a
 * target object and an int kind, and onClick casts the target to the type that kind names and
 * calls its handler with the clicked view. Kinds 0 to 15, 17 to 20, 23, 24, 26 and 28 have
 * handlers; any other kind leaves the click with no effect. A target whose type does not match its
 * kind makes the cast throw ClassCastException when clicked.
 */
package com.jalrolix.vtecommerce.ui.home.banner;

import android.view.View;

import com.jalrolix.vtecommerce.ui.listproduct.fragments.NewestProductFragment;
import com.jalrolix.vtecommerce.ui.listproduct.fragments.PriceProductFragment;
import com.jalrolix.vtecommerce.ui.listproduct.fragments.RelevantProductFragment;
import com.jalrolix.vtecommerce.ui.listproduct.fragments.SellingProductFragment;
import com.jalrolix.vtecommerce.ui.productdetail.views.ShopInfoView;
import com.jalrolix.vtecommerce.ui.review.adapter.MediaViewHolder;
import com.jalrolix.vtecommerce.ui.review.view.MediaControllerView;
import com.jalrolix.vtecommerce.ui.review.view_media.ViewMediaActivity;
import com.jalrolix.vtecommerce.ui.search.SearchAllActivity;
import com.jalrolix.vtecommerce.ui.search.suggest_not_searched.adapter.CategoryTempAdapter;
import com.jalrolix.vtecommerce.ui.search.suggest_not_searched.adapter.HisSearchTempAdapter;
import com.jalrolix.vtecommerce.ui.search.suggest_not_searched.adapter.SearchTempAdapter;
import com.jalrolix.vtecommerce.ui.shopdetail.adapter.recomendedtype.RecommendShopViewHolder;
import com.jalrolix.vtecommerce.widgets.SearchActionBarView;
import com.sellania.myviettelV2.adapter.FloatingButtonAddHomeAdapter;
import com.sellania.myviettelV2.adapter.ViewPagerBannerHomeAdapter;
import com.sellania.myviettelV2.addresspicker.view.SelectProvinceBottomSheet;
import com.sellania.myviettelV2.customview.UIBottomBarCustom;
import com.sellania.myviettelV2.dialog.ConfirmDeleteVNPayCardDialog;
import com.sellania.myviettelV2.dialog.ListContactDialogFragment;
import com.sellania.myviettelV2.dialog.MVOTPNapTheCaoDialog;
import com.sellania.myviettelV2.dialog.NDialogHienThiThongTinGoiCuocData;
import com.sellania.myviettelV2.dynamicblock.adapter.DynamicBlockAdapter;
import com.sellania.myviettelV2.dynamicblock.viewholder.BandwidthPackage.BandWidthPackageHolder;
import com.sellania.myviettelV2.dynamicblock.viewholder.DiscoveryHolder;
import com.sellania.myviettelV2.dynamicblock.viewholder.MVBlockHotHolder;
import com.sellania.myviettelV2.dynamicblock.viewholder.MVPromoPackageViewHolder;
import com.sellania.myviettelV2.dynamicblock.viewholder.accountinfo.AccountInfoAdapter;
import com.sellania.myviettelV2.dynamicblock.viewholder.endowforyou.EndowForYouHolder;
import com.sellania.myviettelV2.model.ConfigFlashSaleResult;

/* Forwards a click to the handler selected by kind, passing along the target object. */
public final class ViewClickDispatcher
		implements View.OnClickListener {

	/**
	 * Selects the switch branch in onClick; because it is final, one instance always forwards to
	 * the same handler.
	 */
	public final int kind;

	/**
	 * Receiver of the forwarded call, held as Object so one class can serve every kind; it is cast
	 * only at click time.
	 */
	public final Object target;

	/**
	 * Arguments come as target then kind, the reverse of the field order; BannerHomeAutoScrollView
	 * passes itself with kind 0.
	 */
	public ViewClickDispatcher(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		// Most branches call an instance method on the cast target, while kinds 0, 7 and 14 call a
		// static method that takes the target as its first argument.
		switch (kind) {
			case 0:
				// Kind 0 reports the first banner to the banner view's HomeListener when the
				// single-banner image is tapped.
				BannerHomeAutoScrollView.onSingleBannerClick(
						(BannerHomeAutoScrollView) target, view);
				break;
			// Kinds 1 to 4 each go to a different list-fragment class with its own handler name,
			// so the kind number, not the method name, must match the target passed in.
			case 1:
				((NewestProductFragment) target).retryFetch(view);
				break;
			case 2:
				((PriceProductFragment) target).retryData(view);
				break;
			case 3:
				((RelevantProductFragment) target).onRetry(view);
				break;
			case 4:
				((SellingProductFragment) target).refreshDataOnClick(view);
				break;
			case 5:
				((ShopInfoView) target).handleViewShopClick(view);
				break;
			case 6:
				((MediaViewHolder) target).onPlayClick(view);
				break;
			case 7:
				MediaControllerView.handleClick(
						(MediaControllerView) target, view);
				break;
			case 8:
				((ViewMediaActivity) target).onCloseClick(view);
				break;
			case 9:
				((SearchAllActivity) target).onBackClick(view);
				break;
			case 10:
				((CategoryTempAdapter.ViewHolder) target).onRowClick(view);
				break;
			case 11:
				((HisSearchTempAdapter.ViewHolder) target).onRowClick(view);
				break;
			case 12:
				((SearchTempAdapter.ViewHolder) target).onRowClick(view);
				break;
			case 13:
				((RecommendShopViewHolder) target).notifyMoreClick(view);
				break;
			case 14:
				SearchActionBarView.handleClick(
						(SearchActionBarView) target, view);
				break;
			case 15:
				((FloatingButtonAddHomeAdapter.FloatingButtonAddHomeViewHodel) target).handleHideClick(view);
				break;
			case 17:
				((SelectProvinceBottomSheet) target).dismissSheet(view);
				break;
			case 18:
				((UIBottomBarCustom) target).selectHomeTab(view);
				break;
			case 19:
				((ConfirmDeleteVNPayCardDialog) target).dismissDelayed(view);
				break;
			case 20:
				((ListContactDialogFragment) target).dismissDialog(view);
				break;
			case 23:
				((DynamicBlockAdapter) target).onClickTatCa(view);
				break;
			case 24:
				((BandWidthPackageHolder) target).handleViewAllClick(view);
				break;
			case 26:
				((MVBlockHotHolder) target).openAllNews(view);
				break;
			case 28:
				((AccountInfoAdapter.AccountInfoHolder) target).onCardClick(view);
				break;
		}
	}
}
