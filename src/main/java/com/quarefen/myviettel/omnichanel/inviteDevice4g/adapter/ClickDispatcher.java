/*
 * Routes view clicks to many screen, adapter and view-holder handlers through one OnClickListener
 * class. Each instance captures an integer case code, the object that owns the handler, and the
 * item the click concerns. onClick switches on the code, casts target and data to the types that
 * case expects, and forwards them to the matching handler. The three values are final, so an
 * instance stays bound to one handler and one item for its whole life. Callers must pair each code
 * with a matching target and data, or the cast fails only when the click arrives.
 */
package com.quarefen.myviettel.omnichanel.inviteDevice4g.adapter;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.quarefen.myviettel.model.InvoiceResult;
import com.quarefen.myviettel.model.OnlineChangeConditionsModel;
import com.quarefen.myviettel.model.diy.PackageDIY;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.UpdateInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.model.datasharing.ViewGroupDataModel;
import com.quarefen.myviettel.omnichanel.model.newShop.ServiceUsedModel;
import com.quarefen.myviettel.omnichanel.model.newShop.SimModel;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.adapter.ListSimsAdapter;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.adapter.ListUsedServiceAdapter;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.dialog.PhoneNumberDialog;
import com.quarefen.myviettel.omnichanel.utils.NotifyChatBotDialog;
import com.quarefen.myviettel.thaydoigiayto.online.chongiayto.ChonGiayToFragment;
import com.quarefen.myviettel.thaydoigiayto.online.container.MVGiayToOnlineFragment;
import com.quarefen.myviettel.viettelpay.model.MVPaymentMethod;
import com.quarefen.myviettel.viettelpay.topup.MVPaymentMethodAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.MoneySuggestAdapter;
import com.michael.easydialog.EasyDialog;
import com.jalrolix.vtbirthday.adapter.MVHighRankBonusAdapter;
import com.jalrolix.vtbirthday.model.MVGiftModel;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Product;
import com.jalrolix.vtecommerce.ui.search.suggest_not_searched.adapter.HisSearchTempAdapter;
import com.jalrolix.vtecommerce.ui.shopdetail.ShopDetailActivity;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettel.model.TabConfigModel;
import com.sellania.myviettelV2.addresspicker.adapter.ProvinceAdapter;
import com.sellania.myviettelV2.addresspicker.model.ProvinceData;
import com.sellania.myviettelV2.chuanhoathongtin.container.ChuanHoaThongTinContainerFragment;
import com.sellania.myviettelV2.dynamicblock.adapter.DynamicBlockAdapter;
import com.sellania.myviettelV2.dynamicblock.adapter.DynamicBlockModel;
import com.sellania.myviettelV2.dynamicblock.callback.ClickAllBanner;
import com.sellania.myviettelV2.dynamicblock.viewholder.MVBlockHotHolder;
import com.sellania.myviettelV2.dynamicblock.viewholder.customerincentive.CustomerIncentiveAdapter;
import com.sellania.myviettelV2.dynamicblock.viewholder.endowforyou.EndowYouAdapter;
import com.sellania.myviettelV2.dynamicblock.viewholder.entertainmenthot.EntertainmentHolder;
import com.sellania.myviettelV2.dynamicblock.viewholder.hotfilm.FilmHotAdapter;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;
import com.sellania.myviettelV2.dynamicblock.viewholder.news.NewsAdapter;
import com.sellania.myviettelV2.dynamicblock.viewholder.recommentforyou.BlockRecommendResponse;
import com.sellania.myviettelV2.dynamicblock.viewholder.recommentforyou.RecommendForYouAdapter;
import com.sellania.myviettelV2.dynamicblock.viewholder.recommentforyou.RecommendForYouNoLoginAdapter;
import com.sellania.myviettelV2.dynamicblock.viewholder.tv360.TV360Adapter;
import com.sellania.myviettelV2.fragment.invoiceloookup.BillResultAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.GroupDataShareDataAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.PackageSharingShareDataAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.PersonPackAdapter;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Case code that picks the branch in onClick. Codes 0 through 28 have their own branches, and
     * any other value, negative ones included, falls to the default branch.
     */
    public final int type;
    /**
     * Object that owns the handler. Its runtime class must match the cast used by the chosen case,
     * or onClick throws ClassCastException at click time rather than at construction.
     */
    public final Object target;
    /**
     * Item the click concerns, cast per case. For example, code 9 and code 11 expect a String,
     * code 13 a ProvinceData, and code 4 an EditText rather than a model.
     */
    public final Object data;

    public ClickDispatcher(int type, Object target, Object data) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Most branches pass the clicked view on as the last argument. Cases 5, 19 and 20 drop it.
        switch (type) {
            case 0: {
                ((Invite4gDeviceAdapter.ViewHolder) target).handleContentClick((ContactSync2) data, view);
                break;
            }
            case 1: {
                ((ListContactInvite4gDeviceAdapter.ViewHolder) target).handleInviteClick((ContactSync2) data, view);
                break;
            }
            case 2: {
                // The helper here is static and takes the adapter instance as its first argument
                // instead of being called on it. Cases 3, 4, 14, 16 and 27 use the same shape.
                ListSimsAdapter.onSimClick((ListSimsAdapter) target, (SimModel) data, view);
                break;
            }
            case 3: {
                ServiceUsedModel serviceUsed = (ServiceUsedModel) data;
                ListUsedServiceAdapter.onServiceClick(
                        (ListUsedServiceAdapter) target,
                        serviceUsed,
                        view
                );
                break;
            }
            case 4: {
                EditText editText = (EditText) data;
                PhoneNumberDialog.onPhoneInputClick((PhoneNumberDialog) target, editText, view);
                break;
            }
            case 5: {
                ((NotifyChatBotDialog.callBack) target).onClickTitle();
                ((EasyDialog) data).dismiss();
                break;
            }
            case 6: {
                Dialog dialog = (Dialog) data;
                ((ChonGiayToFragment) target).onConfirmOpenVneid(dialog, view);
                break;
            }
            case 7: {
                ((MVGiayToOnlineFragment) target).openIntroduceNfc((OnlineChangeConditionsModel) data, view);
                break;
            }
            case 8: {
                ((MVPaymentMethodAdapter.PaymentMethodHolder) target).selectMethod((MVPaymentMethod) data, view);
                break;
            }
            case 9: {
                ((MoneySuggestAdapter) target).onSuggestClick((String) data, view);
                break;
            }
            case 10: {
                MVGiftModel gift = (MVGiftModel) data;
                ((MVHighRankBonusAdapter) target).onBonusReceiveClick(gift, view);
                break;
            }
            case 11: {
                ((HisSearchTempAdapter) target).deleteItem((String) data, view);
                break;
            }
            case 12: {
                ((ShopDetailActivity) target).onShareClick((String) data, view);
                break;
            }
            case 13: {
                ProvinceData province = (ProvinceData) data;
                ((ProvinceAdapter) target).onProvinceClicked(province, view);
                break;
            }
            case 14: {
                ChuanHoaThongTinContainerFragment.openNfcIntroduction(
                        (ChuanHoaThongTinContainerFragment) target,
                        (UpdateInfoResult.UpdateInfoOrder) data,
                        view
                );
                break;
            }
            case 15: {
                DynamicBlockModel model = (DynamicBlockModel) data;
                ((DynamicBlockAdapter) target).onClickLinkAll(model, view);
                break;
            }
            case 16: {
                // In this case data is the click-all callback object handed to the holder, not a
                // list item.
                MVBlockHotHolder.onViewAllClick(
                        (MVBlockHotHolder) target,
                        (MVBlockHotHolder.onClickAllHot) data,
                        view
                );
                break;
            }
            case 17: {
                VtIdHomeResult.Voucher voucher = (VtIdHomeResult.Voucher) data;
                ((CustomerIncentiveAdapter) target).onVoucherClick(voucher, view);
                break;
            }
            case 18: {
                ((EndowYouAdapter.RecommendYouHolder) target).dispatchItemClick((Product) data, view);
                break;
            }
            case 19: {
                ((ClickAllBanner) target).onClickHot("", ((TabConfigModel) data).getDataConfig().getLinkClickAll());
                break;
            }
            case 20: {
                ((FilmHotAdapter.ViewHolder) target).onClickItem((BlockHotData) data);
                break;
            }
            case 21: {
                ((NewsAdapter.ViewHolder) target).handleNewsClick((BlockHotData) data, view);
                break;
            }
            case 22: {
                ((RecommendForYouAdapter.ViewHolder) target).handleRegisClick((BlockRecommendResponse.BlockRecommendData) data, view);
                break;
            }
            case 23: {
                ((RecommendForYouAdapter.ViewHolderNew) target).handleRegisClick((BlockRecommendResponse.BlockRecommendData) data, view);
                break;
            }
            case 24: {
                BlockRecommendResponse.BlockRecommendData recommend = (BlockRecommendResponse.BlockRecommendData) data;
                ((RecommendForYouNoLoginAdapter) target).registerClick(recommend, view);
                break;
            }
            case 25: {
                ((TV360Adapter.ViewHolder) target).onItemClick((BlockHotData) data, view);
                break;
            }
            case 26: {
                InvoiceResult.InvoiceData invoice = (InvoiceResult.InvoiceData) data;
                ((BillResultAdapter) target).dispatchItemClick(invoice, view);
                break;
            }
            case 27: {
                GroupDataShareDataAdapter.dispatchItemClick(
                        (GroupDataShareDataAdapter) target,
                        (ViewGroupDataModel) data,
                        view
                );
                break;
            }
            case 28: {
                ((PackageSharingShareDataAdapter) target).notifyItemClick((ViewGroupDataModel) data, view);
                break;
            }
            // Catch-all branch: any code outside 0–28 is treated as a PersonPackHolder target with
            // PackageDIY data. An unknown code is therefore never ignored; it either registers a
            // package or fails its cast.
            default: {
                PackageDIY packageDiy = (PackageDIY) data;
                ((PersonPackAdapter.PersonPackHolder) target).registerPackage(packageDiy, view);
                break;
            }
        }
    }
}
