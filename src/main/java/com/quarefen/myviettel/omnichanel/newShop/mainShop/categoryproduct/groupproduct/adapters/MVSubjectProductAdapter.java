/*
 * Shows a vertical list of product theme blocks, each with a title, an "all" link, and its own
 * horizontal grid of products. For each block, binding flattens the theme's product groups into
 * one product list and wraps it in a new MVProductsNewAdapter. A GridLayoutManager is chosen by
 * product count. A product tap opens that product's link through UtilsTTC.openBrowserByUrl, and a
 * tap on the "all" link passes the theme's id and name to IClickAllThemeListener.
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct.groupproduct.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.MVProductGroupNewModel;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.MVProductInfoNewModel;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.MVThemeProductModel;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.R;

import java.util.ArrayList;
import java.util.List;

public class MVSubjectProductAdapter extends RecyclerView.Adapter<MVSubjectProductAdapter.BlockViewHolder> {

    /**
     * mAllThemeListener is called without a null check when "all" is tapped, so the constructor
     * needs a non-null listener for that tap to work.
     */
    private final ArrayList<MVThemeProductModel> mListBlockProduct;
    private final Context mContext;
    private final IClickAllThemeListener mAllThemeListener;

    public MVSubjectProductAdapter(Context mContext,
                                   ArrayList<MVThemeProductModel> mListBlockProduct,
                                   IClickAllThemeListener mAllThemeListener) {
        this.mContext = mContext;
        this.mListBlockProduct = mListBlockProduct;
        this.mAllThemeListener = mAllThemeListener;
    }

    @Override
    public int getItemCount() {
        // A null or empty theme list shows no blocks.
        if (mListBlockProduct != null && !mListBlockProduct.isEmpty()) {
            return mListBlockProduct.size();
        }
        return 0;
    }

    /**
     * Concatenates each group's info list in order and skips null groups and groups with null
     * info. For example, groups of 2, null and 3 items give 5 products, the first group's first. A
     * null argument gives an empty list.
     */
    private List<MVProductInfoNewModel> getListProductInfoNew(List<MVProductGroupNewModel> productGroupNewModels) {
        ArrayList<MVProductInfoNewModel> listProductNew = new ArrayList<>();
        if (productGroupNewModels != null) {
            for (MVProductGroupNewModel item : productGroupNewModels) {
                if (item != null && item.getInfo() != null) {
                    listProductNew.addAll(item.getInfo());
                }
            }
        }
        return listProductNew;
    }

    @NonNull
    @Override
    public BlockViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = ViewHelpers.inflate(parent, R.layout.item_tab_shop_top_sell_product, parent, false);
        return new BlockViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull BlockViewHolder holder, int position) {
        MVThemeProductModel model = mListBlockProduct.get(position);
        List<MVProductGroupNewModel> productGroupNewModels = model.getListProductGroup();
        // Only a non-null empty group list hides the block. A null group list takes the visible
        // branch, where it flattens to an empty product list and shows the title with no cards.
        if (productGroupNewModels != null && productGroupNewModels.isEmpty()) {
            holder.tabShopProductLinear.setVisibility(View.GONE);
        } else {
            holder.tabShopProductLinear.setVisibility(View.VISIBLE);
            holder.tvTitle.setText(model.getThemeName());
            // The cast holds because getListProductInfoNew builds an ArrayList; the nested click
            // handler below relies on this same list instance.
            ArrayList<MVProductInfoNewModel> listProductNew = (ArrayList<MVProductInfoNewModel>) getListProductInfoNew(productGroupNewModels);

            // set rcv data
            MVProductsNewAdapter mTabShopTopSell = new MVProductsNewAdapter(mContext,
                    listProductNew, 3, true,
                    new IOnProductsListener() {
                        @Override
                        public void onItemClicked(int position) {
                            // The nested adapter's position indexes listProductNew directly, so
                            // the product's link is passed to UtilsTTC.openBrowserByUrl.
                            UtilsTTC.openBrowserByUrl(mContext, listProductNew.get(position).getLink());
                        }
                    });
            // A new nested adapter is made on every bind, with 3 cards per screen width and the
            // ten-item cap, so a recycled block never shows the previous theme's products.
            holder.tabShopProductRcv.setAdapter(mTabShopTopSell);

            // set layout manager
            RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(mContext, listProductNew.size() > 5 ? 2 : 1, GridLayoutManager.HORIZONTAL, false);
            // The full flattened size picks the rows, not the capped count: 4 products give 1 row,
            // 7 give 2 rows of 4 columns, and 12 give 2 rows holding the 10 shown. Turning off the
            // measurement cache makes the layout manager re-measure items rather than reuse cached
            // sizes.
            mLayoutManager.setMeasurementCacheEnabled(false);
            holder.tabShopProductRcv.setLayoutManager(mLayoutManager);

            // set on click all
            holder.tvAll.setOnClickListener(new OnOneOffClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // The tap reports the id and name of the theme bound to this holder at bind
                    // time.
                    mAllThemeListener.getThemeInfo(model.getThemeId(), model.getThemeName());
                }
            });
        }
    }

    public static class BlockViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;
        TextView tvAll;
        RecyclerView tabShopProductRcv;
        RelativeLayout tabShopProductLinear;

        public BlockViewHolder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * Finds the block views by ID. tv_all comes from a different R class than the other IDs,
         * and the Activity and Dialog overloads search the window decor view.
         */
        public void bindViewsByRBKPlugin(View parentView) {
            tabShopProductRcv = parentView.findViewById(R.id.rcv_tab_shop_product);
            tabShopProductLinear = parentView.findViewById(R.id.ln_top_sell_product);
            tvTitle = parentView.findViewById(R.id.tv_title);
            tvAll = parentView.findViewById(com.sellania.vietteldiscovery.R.id.tv_all);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }


    public interface IClickAllThemeListener {
        void getThemeInfo(String themeId, String themeName);
    }
}
