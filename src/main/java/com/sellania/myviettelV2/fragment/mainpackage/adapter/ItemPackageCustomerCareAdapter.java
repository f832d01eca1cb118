/*
 * Shows promotion packages as cards and forwards taps to an ICallbackBlockPackageCare. It keeps
 * the caller's list as given and shows at most numberDisplay entries. Each bind fills a card from
 * one PromotionUssdModel and also sizes it. A card tap opens details. The register button either
 * registers the package or, if it is already registered, opens details.
 */
package com.sellania.myviettelV2.fragment.mainpackage.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.util.Utils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.fragment.mainpackage.callback.ICallbackBlockPackageCare;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;

import java.util.List;

public class ItemPackageCustomerCareAdapter extends RecyclerView.Adapter<ItemPackageCustomerCareAdapter.Holder> {

    private final List<GetPromotionDataUssdResult.PromotionUssdModel> ussdModelArrayList;
    /**
     * 999 is the default cap, so any shorter list is shown in full.
     */
    private int numberDisplay = 999;
    private final ICallbackBlockPackageCare callback;

    public ItemPackageCustomerCareAdapter(List<GetPromotionDataUssdResult.PromotionUssdModel> list, ICallbackBlockPackageCare iClickItemPackage) {
        this.ussdModelArrayList = list;
        this.callback = iClickItemPackage;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows. Otherwise the count is the smaller of list size and cap;
        // for example, 5 packages with a cap of 3 show 3.
        return ussdModelArrayList == null ? 0 : Math.min(ussdModelArrayList.size(), numberDisplay);
    }

    public void setNumberDisplay(int numberDisplay) {
        // Does not notify the adapter, so the new cap takes effect only when RecyclerView next
        // reads the count.
        this.numberDisplay = numberDisplay;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.bindData(ussdModelArrayList.get(position));
        RecyclerView.LayoutParams lp;
        int marginRight;
        // The width choice uses the full list size, not the capped count, so a list of 3 with a
        // cap of 1 still gets the narrow card.
        if (1 == ussdModelArrayList.size()) {
            lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT);
            marginRight = Utils.convertDpToPixel(16.0F, holder.itemView.getContext());
        } else {
            // Each card takes 87% of the screen width. On a 1080 pixel screen, 1080 * 0.87 =
            // 939.6, which truncates to 939 pixels.
            int width = (int) (holder.itemView.getContext().
                    getResources().getDisplayMetrics().widthPixels * 0.87);
            lp = new RecyclerView.LayoutParams(width,
                    RecyclerView.LayoutParams.WRAP_CONTENT);
            marginRight = Utils.convertDpToPixel(8.0F, holder.itemView.getContext());
        }

        // Every card gets an 8dp left and 12dp bottom margin. Only the right margin differs: 16dp
        // for a lone card and 8dp otherwise.
        lp.setMargins(Utils.convertDpToPixel(8.0F, holder.itemView.getContext()), 0,
                marginRight, Utils.convertDpToPixel(12.0F, holder.itemView.getContext()));
        holder.itemView.setLayoutParams(lp);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, R.layout.item_package_customer_care, parent, false));
    }


    public class Holder extends RecyclerView.ViewHolder {
        TextView tv_package_name;
        TextView tv_last_day_see;
        TextView tv_price_package;
        TextView tv_price_package_old;
        TextView tv_desc_package;
        TextView tv_register;

        public Holder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }


        public void handleDetailClick(GetPromotionDataUssdResult.PromotionUssdModel ussdModel, View view) {
            callback.clickDetailPackage(ussdModel);
        }

        public void handleRegisterClick(GetPromotionDataUssdResult.PromotionUssdModel ussdModel, View view) {
            // An already registered package has nothing to register, so the button opens details
            // just as a card tap does.
            if (ussdModel.isRegister()) {
                callback.clickDetailPackage(ussdModel);
            } else {
                callback.clickRegisterPackage(ussdModel);
            }
        }

        public void bindData(GetPromotionDataUssdResult.PromotionUssdModel ussdModel) {
            if (ussdModel.isRegister()) {
                tv_register.setText(itemView.getContext().getResources().getString(R.string.da_dang_ky));
            } else {
                tv_register.setText(itemView.getContext().getResources().getString(R.string.dang_ky));
            }
            itemView.setOnClickListener(view -> handleDetailClick(ussdModel, view));
            // Falls back to getCode when the pack code is null or empty.
            tv_package_name.setText(StringUtils.isNullOrEmpty(ussdModel.getPackCode()) ? ussdModel.getCode() : ussdModel.getPackCode());
            tv_last_day_see.setText(ussdModel.getViewInfo());
            // With a promotion price above zero, the main price shows that promotion price and the
            // old price is shown struck through. Otherwise the main price shows getPrice and the
            // old price view is hidden.
            if (ussdModel.getPromotion_price() > 0) {
                com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setConcatenatedText(tv_price_package, NumberUtils.formatPriceNumber(ussdModel.getPromotion_price()), "đ");
                tv_price_package_old.setPaintFlags(tv_price_package_old.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setConcatenatedText(tv_price_package_old, NumberUtils.formatPriceNumber(ussdModel.getPrice()), "đ");
                tv_price_package_old.setVisibility(View.VISIBLE);
            } else {
                // Replaces all paint flags on the main price with anti-aliasing alone.
                tv_price_package.setPaintFlags(Paint.ANTI_ALIAS_FLAG);
                com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setConcatenatedText(tv_price_package, NumberUtils.formatPriceNumber(ussdModel.getPrice()), "đ");
                tv_price_package_old.setVisibility(View.GONE);
            }
            // Falls back to getTitlePack when the display text is null or empty.
            tv_desc_package.setText(StringUtils.isNullOrEmpty(ussdModel.getDisplay()) ? ussdModel.getTitlePack() : ussdModel.getDisplay());
            tv_register.setOnClickListener(view -> handleRegisterClick(ussdModel, view));
        }

        public void bindViewsByRBKPlugin(View view) {
            // Ids come from two different R classes. Any id absent from the inflated layout leaves
            // its field null.
            tv_package_name = (TextView) view.findViewById(R.id.tv_package_name);
            tv_last_day_see = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_last_day_see);
            tv_price_package = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_price_package);
            tv_price_package_old = (TextView) view.findViewById(R.id.tv_price_package_old);
            tv_desc_package = (TextView) view.findViewById(R.id.tv_desc_package);
            tv_register = (TextView) view.findViewById(R.id.tv_register);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
