/*
 * Feeds the shop detail screen's RecyclerView from a list of ShopDetailResponse sections and picks
 * a row kind for each section. getItemViewType maps each section's type string and data to one of
 * three view type codes. onCreateViewHolder inflates the matching layout into a holder, and
 * onBindViewHolder pushes the section into that holder. The category view model and lifecycle
 * owner are kept only to hand to each category holder. The listener from setListener is handed to
 * recommend and category holders on every bind, so it should be set before rows bind.
 */
package com.jalrolix.vtecommerce.ui.shopdetail.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtecommerce.BR;
import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.base.adapters.BaseViewHolderBinding;
import com.jalrolix.vtecommerce.base.adapters.IBaseAdapterListener;
import com.jalrolix.vtecommerce.databinding.VtecomItemHomeTypeNoneBinding;
import com.jalrolix.vtecommerce.databinding.VtecomItemShopCategoryBinding;
import com.jalrolix.vtecommerce.databinding.VtecomItemShopRecommendBinding;
import com.jalrolix.vtecommerce.databinding.VtecomItemShopTypeBannerBinding;
import com.jalrolix.vtecommerce.ui.home.adapters.other.NoneViewHolder;
import com.jalrolix.vtecommerce.ui.home.listener.HomeListener;
import com.jalrolix.vtecommerce.ui.listproduct.adapters.listener.ListProductListener;
import com.jalrolix.vtecommerce.ui.shopdetail.adapter.categorytype.CategoryShopViewHolder;
import com.jalrolix.vtecommerce.ui.shopdetail.adapter.recomendedtype.RecommendShopViewHolder;
import com.jalrolix.vtecommerce.ui.shopdetail.models.ShopDetailResponse;
import com.jalrolix.vtecommerce.ui.shopdetail.viewmodels.TabCategoryViewModel;

import java.util.ArrayList;

import strings.StringTable;

public class ShopDetailAdapter extends RecyclerView.Adapter<BaseViewHolderBinding> {
    /**
     * Backing list, held by reference; the caller's later changes to it reach the screen only
     * after a notify call on this adapter.
     */
    private ArrayList<ShopDetailResponse> mShopDetailResponseArrayList;
    private IBaseAdapterListener mListener;
    /**
     * View type codes returned by getItemViewType; any other value, including the superclass
     * default of 0, produces the placeholder holder.
     */
    public static final int RECOMMENDED_TYPE = 1;
    public static final int CATEGORY_TYPE = 2;
    public static final int BANNER_TYPE = 3;
    private TabCategoryViewModel mTabCategoryViewModel;
    private LifecycleOwner mLifecycleOwner;

    public ShopDetailAdapter(ArrayList<ShopDetailResponse> shopDetailResponseArrayList, TabCategoryViewModel tabCategoryViewModel, LifecycleOwner lifecycleOwner) {
        mShopDetailResponseArrayList = shopDetailResponseArrayList;
        mTabCategoryViewModel = tabCategoryViewModel;
        mLifecycleOwner = lifecycleOwner;
    }

    @Override
    public int getItemCount() {
        return mShopDetailResponseArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A section gets the recommend or category row only when its data list is non-empty, and
        // the banner row only when it has a link. For example, a category-type section with an
        // empty data list falls through to the default type and renders the placeholder.
        String type = mShopDetailResponseArrayList.get(position).getType();
        ShopDetailResponse item = mShopDetailResponseArrayList.get(position);
        if (type.equals(StringTable.get(2435))
                && item.getData() != null && item.getData().size() > 0) {
            return RECOMMENDED_TYPE;
        } else if (type.equals(StringTable.get(2436))
                && item.getData() != null && item.getData().size() > 0) {
            return CATEGORY_TYPE;
        } else if (type.equals(StringTable.get(2437)) &&
                item.getLinkBanner() != null) {
            return BANNER_TYPE;
        } else return super.getItemViewType(position);
    }


    public void setListener(IBaseAdapterListener listener) {
        mListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolderBinding holder, int position) {
        ShopDetailResponse item = mShopDetailResponseArrayList.get(position);
        // The one listener is cast to HomeListener for recommend rows and to ListProductListener
        // for category rows, so when both kinds appear it must implement both interfaces or the
        // cast throws. executePendingBindings applies the dataItem variable at once, so a recycled
        // row shows the new section without waiting for the next frame.
        if (holder instanceof RecommendShopViewHolder) {
            ((RecommendShopViewHolder) holder).onBind(item);
            ((RecommendShopViewHolder) holder).setListener((HomeListener) mListener);
            ((RecommendShopViewHolder) holder).getBinding().setVariable(BR.dataItem, item);
            ((RecommendShopViewHolder) holder).getBinding().executePendingBindings();
        } else if (holder instanceof CategoryShopViewHolder) {
            ((CategoryShopViewHolder) holder).onBind(item);
            ((CategoryShopViewHolder) holder).setListener((ListProductListener) mListener);
            ((CategoryShopViewHolder) holder).getBinding().setVariable(BR.dataItem, item);
            ((CategoryShopViewHolder) holder).getBinding().executePendingBindings();
        } else if (holder instanceof BannerShopViewHolder) {
            ((BannerShopViewHolder) holder).onBind(item);
        }

    }

    @NonNull
    @Override
    public BaseViewHolderBinding onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == RECOMMENDED_TYPE) {
            // attachToParent is false because RecyclerView attaches the row itself; the final null
            // means no custom binding component is used.
            VtecomItemShopRecommendBinding binding = DataBindingUtil.inflate(inflater, R.layout.vtecom_item_shop_recommend, parent, false, null);
            return new RecommendShopViewHolder(binding);
        } else if (viewType == CATEGORY_TYPE) {
            VtecomItemShopCategoryBinding binding = DataBindingUtil.inflate(inflater, R.layout.vtecom_item_shop_category, parent, false, null);
            return new CategoryShopViewHolder(binding, mTabCategoryViewModel, mLifecycleOwner);
        } else if (viewType == BANNER_TYPE) {
            VtecomItemShopTypeBannerBinding binding = DataBindingUtil.inflate(inflater, R.layout.vtecom_item_shop_type_banner, parent, false, null);
            return new BannerShopViewHolder(binding);
        } else {
            VtecomItemHomeTypeNoneBinding binding = DataBindingUtil.inflate(inflater, R.layout.vtecom_item_home_type_none, parent, false, null);
            return new NoneViewHolder(binding);
        }
    }
}
