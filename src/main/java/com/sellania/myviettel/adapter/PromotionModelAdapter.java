/*
 * Shows promotion cards in a RecyclerView, with every row's data taken from listServicePromotion.
 * Positions below the size of the used-promotion list are drawn as PromotionModel entries, and
 * later positions go through a USSD-model path. Card width and margins depend on whether the list
 * holds exactly one item. On the USSD path, each card gets an action button whose label and click
 * target come from the item's tab type. One target opens ChangePackageActivity and finishes the
 * host activity; the other hands the item to ActionOpenDetailPackage.
 */
package com.sellania.myviettel.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.quarefen.myviettel.omnichanel.model.BaseServiceItemModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.gemvietnam.utils.DeviceUtils;
import com.gemvietnam.utils.StringUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettelV2.fragment.mainpackage.ChangePackageActivity;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.Utils.ActionOpenDetailPackage;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.util.GlobleUtil;

import java.util.ArrayList;

public class PromotionModelAdapter extends RecyclerView.Adapter<PromotionModelAdapter.ViewHolder> {

    /**
     * Host activity, used for resources, device size and starting screens; it is finished after
     * the switch to the package-change screen.
     */
    private Activity context;
    /**
     * Source of every bound row and of the item count; its entries may be PromotionModel or
     * PromotionUssdModel.
     */
    private ArrayList<BaseServiceItemModel> listServicePromotion;
    /**
     * Only checked for emptiness in onBindViewHolder; when it is empty, rows at or past the
     * used-list size get no data bound.
     */
    private ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> list;
    /**
     * Only its size is read: it splits positions between the PromotionModel path and the USSD
     * path.
     */
    private ArrayList<PromotionModel> listPromotionussdUsed;

    public PromotionModelAdapter(Activity context, ArrayList<BaseServiceItemModel> listPromotion, ArrayList<PromotionModel> listPromotionussdUsed, ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> listPromotionUssd) {
        this.context = context;
        this.listServicePromotion = listPromotion;
        this.listPromotionussdUsed = listPromotionussdUsed;
        this.list = listPromotionUssd;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so no holders are created or bound.
        return listServicePromotion == null ? 0 : listServicePromotion.size();
    }

    @NonNull
    @Override
    public PromotionModelAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = ViewHelpers.inflate(parent, R.layout.item_service_util_promotion_layout, parent, false);

        // A single card fills the parent; otherwise each card is 90% of the device width in
        // pixels, e.g. 1080 px gives (int)(1080 * 0.9) = 972.
        int widthRv = 0;
        if (1 == listServicePromotion.size()) {
            widthRv = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            widthRv = (int) (DeviceUtils.getDeviceSize(context).x * 0.9);
        }
        // The width is written into the inflated view's existing layout params before the holder
        // is built.
        v.getLayoutParams().width = widthRv;
        return new ViewHolder(v);
    }

    void startChangePackage(GetPromotionDataUssdResult.PromotionUssdModel model, View view) {
        Intent intent = new Intent(context, ChangePackageActivity.class);
        // The item's tab type travels under "TAB_TYPE"; finishing the host right after the start
        // means back navigation does not return to it.
        intent.putExtra("TAB_TYPE", model.getTabType());
        context.startActivity(intent);
        context.finish();
    }

    @Override
    public void onBindViewHolder(@NonNull PromotionModelAdapter.ViewHolder holder, int position) {
        // New LinearLayout params copy the card's current width and height so margins can be set
        // on each bind; a single card gets a 16 dp end margin, several cards get 8 dp on both
        // sides, all converted to pixels.
        ViewGroup.MarginLayoutParams param = new LinearLayout.LayoutParams(holder.card_view.getLayoutParams().width,holder.card_view.getLayoutParams().height);
        if (1 == listServicePromotion.size()) {
            param.setMargins(GlobleUtil.convertDpToPixel(8,context),GlobleUtil.convertDpToPixel(12,context),GlobleUtil.convertDpToPixel(16,context),GlobleUtil.convertDpToPixel(12,context));
        } else {
            param.setMargins(GlobleUtil.convertDpToPixel(8,context),GlobleUtil.convertDpToPixel(12,context),GlobleUtil.convertDpToPixel(8,context),GlobleUtil.convertDpToPixel(12,context));
        }

        holder.card_view.setLayoutParams(param);
        holder.card_view.requestLayout();

        if (listServicePromotion == null || listServicePromotion.isEmpty()) {
            return;
        }

        // Positions below the used-list size take this path, and only entries that really are
        // PromotionModel get view data here.
        if (position < listPromotionussdUsed.size()) {
            if (listServicePromotion.get(position) instanceof PromotionModel) {
                PromotionModel promotion = (PromotionModel) listServicePromotion.get(position);
                holder.title.setText(promotion.getShortName());
                // A positive promotion price wins over the list price; e.g. promotion price 0 and
                // price 50000 shows 50000, formatted, with the currency suffix.
                int price = 0;
                if (promotion.getPromotion_price() > 0) {
                    price = promotion.getPromotion_price();
                } else {
                    price = promotion.getPrice();
                }
                // If formatting throws, both the price text and its container are hidden.
                try {
                    holder.txtPrice.setText(NumberUtils.formatViettel(price)+"đ");
                    holder.txtPrice.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    holder.txtPrice.setVisibility(View.GONE);
                    holder.lnPrice.setVisibility(View.GONE);
                }
            }

        } else {
            if (!list.isEmpty()) {
                GetPromotionDataUssdResult.PromotionUssdModel promotion = null;
                try {
                    // A PromotionModel is turned into a new USSD model by copying code, price,
                    // image and high-speed flag, so the steps below work on one type; other
                    // entries are cast directly.
                    if (listServicePromotion.get(position) instanceof PromotionModel) {
                        PromotionModel model = (PromotionModel) listServicePromotion.get(position);
                        promotion = new GetPromotionDataUssdResult.PromotionUssdModel();
                        promotion.setCode(model.getCode());
                        promotion.setPrice(model.getPrice());
                        promotion.setmImage(model.getImage());
                        promotion.setHighSpeed(model.getHighSpeed());

                    } else {
                        promotion = (GetPromotionDataUssdResult.PromotionUssdModel) listServicePromotion.get(position);
                    }

                } catch (Exception e) {
                    // A failed cast falls back to an empty model, so the binding below still runs,
                    // with blank fields.
                    promotion = new GetPromotionDataUssdResult.PromotionUssdModel();
                }
                try {
                    // The title prefers the pack code and falls back to the code when the pack
                    // code is null or empty.
                    holder.title.setText(com.sellania.myviettel.util.StringUtils.isNullOrEmpty(promotion.getPackCode()) ? promotion.getCode() : promotion.getPackCode());
                    int price = 0;
                    if (promotion.getPromotion_price() > 0) {
                        price = promotion.getPromotion_price();
                    } else {
                        price = promotion.getPrice();
                    }
                    try {
                        holder.txtPrice.setText(NumberUtils.formatViettel(price)+"đ");
                        holder.txtPrice.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        holder.txtPrice.setVisibility(View.GONE);
                        holder.lnPrice.setVisibility(View.GONE);
                    }
                    // The expiry row is shown, with its prefix, only when an expiry date exists.
                    if (!com.sellania.myviettel.util.StringUtils.isNullOrEmpty(promotion.getExpDate())) {
                        holder.tvExpDate.setVisibility(View.VISIBLE);
                        holder.tvExpDate.setText("HSD: " + promotion.getExpDate());
                    } else {
                        holder.tvExpDate.setVisibility(View.GONE);
                    }

                    // An effectively final copy, needed because the lambdas below cannot capture
                    // the reassigned promotion variable.
                    GetPromotionDataUssdResult.PromotionUssdModel clickedPromotion = promotion;
                    if (!com.sellania.myviettel.util.StringUtils.isNullOrEmpty(promotion.getTabType())) {
                        // The two listed tab types get the change-package label and click; the
                        // early return skips the detail setup below.
                        if ("vtfree".equals(promotion.getTabType()) || "data".equals(promotion.getTabType())) {
                            holder.tvDoiGoi.setText(context.getResources().getString(com.sellania.vietteldiscovery.R.string.doi_goi));
                            holder.tvDoiGoi.setOnClickListener(v -> startChangePackage(clickedPromotion, v));

                            return;
                        }
                    }

                    // Every other item, including one with no tab type, gets the detail label and
                    // opens the detail screen.
                    holder.tvDoiGoi.setText(context.getResources().getString(com.sellania.vietteldiscovery.R.string.chi_tiet));
                    holder.tvDoiGoi.setOnClickListener(v -> openDetailPackage(clickedPromotion, v));
                } catch (Exception e) {
                    // Any failure during binding is printed, and the row may be left partly
                    // filled.
                    e.printStackTrace();
                }
            }
        }

    }

    void openDetailPackage(GetPromotionDataUssdResult.PromotionUssdModel model, View view) {
        ActionOpenDetailPackage actionOpenDetailPackage = new ActionOpenDetailPackage<>(context);
        actionOpenDetailPackage.setPackageDetail(model);
        // Prefers the code and falls back to the pack code, the reverse of the title's order; the
        // chosen code and the item id are logged with the click before the screen starts.
        String codePack = StringUtils.isEmpty(model.getCode()) ? model.getPackCode() : model.getCode();
        actionOpenDetailPackage.setValueLogClick(codePack, model.getId());
        actionOpenDetailPackage.startActivity();
    }

    /**
     * Caches each card's views once per inflated item; some ids come from this module's R and
     * others from a second resource package.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView title;
        View lineService;
        AppCompatTextView txtPrice;
        LinearLayout lnPrice;
        AppCompatTextView tvExpDate;
        TextView tvDoiGoi;
        CardView card_view;


        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            lineService = itemView.findViewById(com.sellania.vietteldiscovery.R.id.view_line_service);
            txtPrice = itemView.findViewById(com.sellania.vietteldiscovery.R.id.txtPrice);
            lnPrice =itemView.findViewById(R.id.lnPrice);
            // Price starts visible; binding hides it only when formatting fails.
            txtPrice.setVisibility(View.VISIBLE);
            tvExpDate = itemView.findViewById(R.id.tv_exp_date);
            tvDoiGoi = itemView.findViewById(com.sellania.vietteldiscovery.R.id.tv_doi_goi);
            card_view = itemView.findViewById(R.id.card_view);

        }
    }
}
