package com.sellania.myviettelV2.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obtevo.CustomPackageDrawable;
import com.quarefen.myviettel.omnichanel.geminterface.OnClickDraffTraTruocListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.ViettelIdContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.adapter.VoucherForYouAdapter;
import com.quarefen.myviettel.tienich.adapter.OnClickPreToPosListener;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.tienich.hander.CallbackTienIch;
import com.sellania.myviettel.R;
import com.sellania.myviettel.adapter.BuyMoreDataAdapter;
import com.sellania.myviettel.fragment.BaseFragment;
import com.sellania.myviettel.listeners.OnItemClickListener;
import com.sellania.myviettel.model.ServiceModel;
import com.sellania.myviettelV2.adapter.MVVoucherForYouNotLoginAdapter;
import com.sellania.myviettelV2.delegate.OnDialogLogin3GConfirm;
import com.sellania.myviettelV2.dialog.NDialogITalkConfirm;
import com.sellania.myviettelV2.dynamicblock.adapter.DynamicBlockAdapter;
import com.sellania.myviettelV2.dynamicblock.callback.ClickAllBanner;
import com.sellania.myviettelV2.dynamicblock.viewholder.MVBlockHotHolder;
import com.sellania.myviettelV2.dynamicblock.viewholder.recommentforyou.RecommendForYouAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.ItemFieldValueAdapter;

import java.util.Comparator;

public class FragmentHomeNew extends BaseFragment implements ViettelIdContract.View, View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener, OnItemClickListener,
        OnClickDraffTraTruocListener, OnDialogLogin3GConfirm, BuyMoreDataAdapter.OnclickMuathemData,
        NDialogITalkConfirm.ChooseContact, CallbackTienIch.callbackListTienIch, TienIchApdater.CallApiOpenWebView,
        CallbackTienIch.CallbackApiTransaction, VoucherForYouAdapter.OnItemClickListener
        , MVVoucherForYouNotLoginAdapter.OnItemClickListenerVoucherNotLogin, MVBlockHotHolder.OnClickBlockHot,
        MVBlockHotHolder.onClickAllHot, DynamicBlockAdapter.OnClickTienIchTatCa, ClickAllBanner, OnClickPreToPosListener, RecommendForYouAdapter.CallbackBlock {

    /**
     * As an inner class, every adapter and holder keeps a reference to its enclosing fragment.
     */
    public class AdapterPromotion extends RecyclerView.Adapter<AdapterPromotion.ViewHolder> {
        public class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView tvTitle;
            AppCompatTextView tvCycle;
            AppCompatTextView tvCycleTag;
            AppCompatTextView priceTextView;
            AppCompatTextView tvPromotionPrice;
            AppCompatTextView btnRegisterPackage;
            ConstraintLayout constraintLayout;
            RecyclerView rcvFieldValue;
            View spacer;
            LinearLayout llDetail;
            AppCompatImageView ivDetail;
            LinearLayout llRefund;
            AppCompatTextView tvPriceRefund;
            AppCompatTextView tvViewInfo;
            LinearLayout packageContainer;
            AppCompatImageView ivCycleTag;
            LinearLayout bgHeaderPack;
            LinearLayout leftPackage;
            LinearLayout anotherLeftPackage;
            AppCompatTextView tvPrice1doi10;
            AppCompatTextView tvPriceChange;

            ItemFieldValueAdapter itemFieldValueAdapter;
            View itemPackage;

            public ViewHolder(final View itemView) {
                super(itemView);
                tvTitle = itemView.findViewById(R.id.tv_pack_code);
                tvCycle = itemView.findViewById(R.id.tv_cycle);
                tvCycleTag = itemView.findViewById(R.id.tv_cycle_tag);
                priceTextView = itemView.findViewById(R.id.tv_price);
                tvPromotionPrice = itemView.findViewById(R.id.tv_original_price);

                btnRegisterPackage = itemView.findViewById(R.id.btn_register);
                constraintLayout = itemView.findViewById(R.id.constraintLayout);
                rcvFieldValue = itemView.findViewById(R.id.rcv_field_value);
                // Some ids come from other modules' R classes and resolve against the merged app
                // resources. The item layout must declare each of them, otherwise these fields
                // stay null.
                spacer = itemView.findViewById(com.obritec.sdk.R.id.spacer);
                llDetail = itemView.findViewById(com.sellania.vietteldiscovery.R.id.ll_detail);
                ivDetail = itemView.findViewById(R.id.img_detail);
                llRefund = itemView.findViewById(com.sellania.vietteldiscovery.R.id.ll_refund);
                tvPriceRefund = itemView.findViewById(R.id.tv_refund_price);
                tvViewInfo = itemView.findViewById(R.id.tv_view_info);
                packageContainer = itemView.findViewById(R.id.package_container);
                ivCycleTag = itemView.findViewById(R.id.iv_cycle_tag);
                bgHeaderPack = itemView.findViewById(com.sellania.vietteldiscovery.R.id.header_name);
                leftPackage = itemView.findViewById(R.id.ll_left_package);
                anotherLeftPackage = itemView.findViewById(com.sellania.vietteldiscovery.R.id.ll_left_package_extra);
                tvPrice1doi10 = itemView.findViewById(R.id.tv_price_original);
                tvPriceChange = itemView.findViewById(com.sellania.vietteldiscovery.R.id.tv_price_change);

                itemPackage = itemView.findViewById(R.id.item_package);

                CustomPackageDrawable build = new CustomPackageDrawable.Builder(itemView.getContext())
                        .build();
                // The item layout must contain package_container, otherwise this call throws.
                packageContainer.setBackground(build);

                // A tap on a field value row is forwarded to the whole package item
                itemFieldValueAdapter = new ItemFieldValueAdapter(new MultiCallbackListener(this, 5));
                // Tells RecyclerView that adapter changes never resize this list, so it skips a
                // relayout. A row whose field value count changes may keep its old height.
                rcvFieldValue.setHasFixedSize(true);
                rcvFieldValue.setAdapter(itemFieldValueAdapter);
            }

            /**
             * Lets code outside the holder trigger this row's click, for example to pass a tap on
             * an inner view on to the whole package item.
             */
            public static void clickItem(ViewHolder holder) {
                holder.pressItem();
            }

            private void pressItem() {
                // Pressed state is set before the click so the item shows press feedback.
                // performClick runs the item's click listener and returns false if it has none.
                itemPackage.setPressed(true);
                itemPackage.performClick();
            }

        }

    }

    // Orders services that are in use before the others
    public class ComparatorServiceModel implements Comparator<ServiceModel> {

        @Override
        public int hashCode() {
            return super.hashCode();
        }

        @Override
        public int compare(ServiceModel jsonObject, ServiceModel t1) {
            if (jsonObject.getIsUsed() == 1) {
                return -1;
            } else if (t1.getIsUsed() == 1) {
                return 1;
            }
            return 0;
        }

        @Override
        public boolean equals(Object o1) {
            return false;
        }
    }

}
