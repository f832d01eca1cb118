/*
 * Turns a click into a call on one of thirty adapter or view-holder handlers, chosen by the
 * integer type, each given the stored position and the clicked view. The creator pairs a target
 * object with the code of its handler; target is stored as Object and cast only on click. A target
 * whose class does not fit its code therefore throws ClassCastException when the view is clicked,
 * not when the listener is built. Any code outside 0 to 28 falls to the default branch.
 */
package com.pelnoren.adapters;

import android.view.View;

import com.quarefen.myviettel.adapter.ItemDetailServiceAdapter;
import com.quarefen.myviettel.adapter.ServiceGtgtAdapterNew;
import com.quarefen.myviettel.family_new_account.adapter.FMCDataShareAdapterV2;
import com.quarefen.myviettel.lixi.adapter.ListTranferMoneyHisAdapter;
import com.quarefen.myviettel.login_register_v3.register.adapter.LstAccountByPhoneLoginAdapter;
import com.quarefen.myviettel.myclip.myclip_home.adapter.BannerPagerAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.GroupPaymentAdapterAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpaymentautopay.adapter.PaymentAutoPayAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkservice.dialogs.MVAccountAdapterDialogSelectAccount;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.orderlist.ReasonAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.danhsachgoicuoc.CollectionAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.banner.BannerHomePagerAdapter;
import com.quarefen.myviettel.omnichanel.invitepostpaid.invite.SuggestPhoneAdapter;
import com.quarefen.myviettel.omnichanel.screen.historylist.OrderAdapter;
import com.quarefen.myviettel.search_home.search_home_result_data.adapter.TabsAdapter;
import com.quarefen.myviettel.search_home.search_home_result_data.tab_data_fix.FixDataResultAdapter;
import com.quarefen.myviettel.tienich.adapter.TienIchGroupAdapter;
import com.quarefen.myviettel.viettelpay.recenttransactions.adapter.RecentTransactionDetailsAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.BannerAdsAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.ListOfContractDetailAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.UtilitiesAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.popup.adapter.ListOfContractAutoPayAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.popup.adapter.ListOfServiceAutoPayAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.popup.adapter.ListOfTabAdapter;
import com.raldania.surveysdk.adapter.ChooseNumberAdapter;
import com.sellania.myviettelV2.adapter.AdapterPackageData;
import com.sellania.myviettelV2.fragment.FragmentHomeNew;

public final class MultiActionClickListener implements View.OnClickListener {
    // Selects which handler the click is forwarded to
    public final int type;
    public final Object target;
    /**
     * Adapter position captured when the listener is built; handlers receive this value, not the
     * row's position at click time.
     */
    public final int position;

    /**
     * Argument order is target, position, type, while the fields list type first; swapping
     * position and type compiles, since both are int, but selects the wrong branch.
     */
    public MultiActionClickListener(Object target, int position, int type) {
        this.type = type;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Every case returns right after its call, so at most one handler runs per click.
        switch (type) {
            // Codes 0 and 1 both call onItemClick(position, view), but on different adapter
            // classes from this package.
            case 0:
                ((AnswerTypeChatAdapter) target).onItemClick(position, view);
                return;
            case 1:
                ((ChatGptVersionAdapter) target).onItemClick(position, view);
                return;
            case 2:
                ((ItemDetailServiceAdapter) target).selectItem(position, view);
                return;
            // A static helper that takes the view holder as its first argument instead of being
            // called on it.
            case 3:
                ServiceGtgtAdapterNew.ServiceViewHolder.dispatchSelectItem((ServiceGtgtAdapterNew.ServiceViewHolder) target,
                        position, view);
                return;
            case 4:
                ((FMCDataShareAdapterV2) target).onBuyClick(position, view);
                return;
            // This static helper takes position and view before the adapter, unlike the other
            // static helpers here, which take the target first.
            case 5:
                ListTranferMoneyHisAdapter.handlePositionClick(position, view, (ListTranferMoneyHisAdapter) target);
                return;
            case 6:
                ((LstAccountByPhoneLoginAdapter) target).handleLoginAccountClick(position, view);
                return;
            case 7:
                ((BannerPagerAdapter) target).handleBannerClick(position, view);
                return;
            case 8:
                ((GroupPaymentAdapterAdapter) target).toggleSetupDefault(position, view);
                return;
            case 9:
                PaymentAutoPayAdapter.dispatchItemClick((PaymentAutoPayAdapter) target, position, view);
                return;
            case 10:
                ((MVAccountAdapterDialogSelectAccount) target).onAccountClick(position, view);
                return;
            case 11:
                ReasonAdapter.handleReasonClick((ReasonAdapter) target, position, view);
                return;
            case 12:
                ((CollectionAdapter) target).selectItem(position, view);
                return;
            case 13:
                ((BannerHomePagerAdapter) target).dispatchBannerClick(position, view);
                return;
            case 14:
                ((SuggestPhoneAdapter) target).inviteClicked(position, view);
                return;
            case 15:
                ((OrderAdapter) target).handleItemClick(position, view);
                return;
            case 16:
                ((TabsAdapter) target).onTabItemClick(position, view);
                return;
            case 17:
                ((FixDataResultAdapter) target).notifyDetailClicked(position, view);
                return;
            // TienIchGroupAdapter.onTabItemClick is static and takes the adapter first, while
            // TabsAdapter's method of the same name in code 16 is called on the instance.
            case 18:
                TienIchGroupAdapter.onTabItemClick((TienIchGroupAdapter) target, position, view);
                return;
            case 19:
                RecentTransactionDetailsAdapter.DataHistoryHolder.onItemClick((RecentTransactionDetailsAdapter.DataHistoryHolder) target, position, view);
                return;
            // Codes 19 and 20 point to two holder types of RecentTransactionDetailsAdapter, so a
            // listener must carry the code of the holder it was built for.
            case 20:
                RecentTransactionDetailsAdapter.TopUpHolder.onItemClick((RecentTransactionDetailsAdapter.TopUpHolder) target, position, view);
                return;
            case 21:
                BannerAdsAdapter.ViewHolder.onBannerClicked((BannerAdsAdapter.ViewHolder) target, position, view);
                return;
            // Codes 22 to 26 target nested Holder classes, except 23, which targets
            // UtilitiesAdapter itself.
            case 22:
                ((ListOfContractDetailAdapter.Holder) target).onItemClick(position, view);
                return;
            case 23:
                ((UtilitiesAdapter) target).onItemClick(position, view);
                return;
            case 24:
                ((ListOfContractAutoPayAdapter.Holder) target).onContractClick(position, view);
                return;
            case 25:
                ((ListOfServiceAutoPayAdapter.Holder) target).selectService(position, view);
                return;
            case 26:
                ((ListOfTabAdapter.Holder) target).onItemClick(position, view);
                return;
            case 27:
                ((ChooseNumberAdapter) target).onNumberClick(position, view);
                return;
            // A static helper with the adapter first, like codes 3, 9, 11 and 18 to 21.
            case 28:
                AdapterPackageData.handleItemClick((AdapterPackageData) target, position, view);
                return;
            // Taken for code 29 and for any other value, including negatives, so an unknown code
            // still casts target to FragmentHomeNew.AdapterPromotion and fails if it is anything
            // else.
            default:
                FragmentHomeNew.AdapterPromotion.clickPackageDetail((FragmentHomeNew.AdapterPromotion) target, position, view);
                return;
        }
    }
}
