/*
 * Builds the home screen's vertical list from a list of HomePage sections, one row per section.
 * getItemViewType picks a view type from each section's item type string and whether its matching
 * data list is non-empty. onCreateViewHolder turns that type into a holder class and a layout, and
 * onBindViewHolder dispatches on the holder class to push the section, the section before it and
 * the shared listener into the row. Sections that match no rule fall back to an empty placeholder
 * row. The listener given to setListener is shared by every row, so it should be set before rows
 * are created or bound.
 */
package com.jalrolix.vtecommerce.ui.home.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtecommerce.BR;
import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.base.adapters.BaseViewHolderBinding;
import com.jalrolix.vtecommerce.base.adapters.IBaseAdapterListener;
import com.jalrolix.vtecommerce.databinding.VtecomItemHomeTypeContentBinding;
import com.jalrolix.vtecommerce.databinding.VtecomItemHomeTypeNoneBinding;
import com.jalrolix.vtecommerce.databinding.VtecomItemListHomepageProductBinding;
import com.jalrolix.vtecommerce.databinding.VtecomItemStickyHeaderRecommendBinding;
import com.jalrolix.vtecommerce.ui.home.adapters.categorytype.CategoryViewHolder;
import com.jalrolix.vtecommerce.ui.home.adapters.other.NoneViewHolder;
import com.jalrolix.vtecommerce.ui.home.adapters.other.StickyHeaderRecommendViewHolder;
import com.jalrolix.vtecommerce.ui.home.adapters.products.featuredtype.FeaturedProductViewHolder;
import com.jalrolix.vtecommerce.ui.home.adapters.products.viewedtype.ViewedViewHolder;
import com.jalrolix.vtecommerce.ui.home.adapters.searchtype.SearchViewHolder;
import com.jalrolix.vtecommerce.ui.home.adapters.servicetype.ServiceViewHolder;
import com.jalrolix.vtecommerce.ui.home.data.model.others.HomePage;
import com.jalrolix.vtecommerce.ui.home.listener.HomeListener;

import java.util.ArrayList;

import strings.Decoder;

public class HomePageAdapter extends RecyclerView.Adapter {
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder. The default
     * type 0 is left to RecyclerView and gives the placeholder row, and 1 is not used here.
     */
    public static final int SERVICE_TYPE = 2;
    public static final int FEATURE_TYPE = 3;
    public static final int CATEGORY_TYPE = 4;
    public static final int SEARCH_TYPE = 5;
    public static final int VIEWED_TYPE = 6;
    public static final int RECOMMENDED_TITLE_TYPE = 7;
    public static final int RECOMMENDED_TYPE = 8;

    /**
     * Backing list read by position in every callback. It is held by reference, so changes the
     * caller makes to it show up after a notify call.
     */
    private ArrayList<HomePage> homePageArrayList;
    private Context context;

    /**
     * Shared listener. It is cast to HomeListener for section rows and handed to recommended
     * product rows as their click listener.
     */
    private IBaseAdapterListener mListener;

    public HomePageAdapter(ArrayList<HomePage> arrayList, Context mContext) {
        homePageArrayList = arrayList;
        context = mContext;
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty list instead of failing.
        if (homePageArrayList == null)
            return 0;
        else
            return homePageArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each rule needs the item type to equal a Decoder constant. The first five rules also
        // need their data list to be non-null and non-empty, so a section with an empty or null
        // list drops through to type 0 and renders as the placeholder row. Featured and viewed
        // sections both read getProductList and differ only in the type string. The recommended
        // title and recommended rows have no data check.
        if (position < homePageArrayList.size()) {
            HomePage homePage = homePageArrayList.get(position);
            if (homePage.getItemType() != null && homePage.getItemType().equals(Decoder.decode(8195)) && homePage.getServiceData() != null && homePage.getServiceData().size() > 0) {
                return SERVICE_TYPE;
            } else if (homePage.getItemType() != null && homePage.getItemType().equals(Decoder.decode(8196)) && homePage.getProductList() != null && homePage.getProductList().size() > 0) {
                return FEATURE_TYPE;
            } else if (homePage.getItemType() != null && homePage.getItemType().equals(Decoder.decode(8197)) && homePage.getCategories() != null && homePage.getCategories().size() > 0) {
                return CATEGORY_TYPE;
            } else if (homePage.getItemType() != null && homePage.getItemType().equals(Decoder.decode(8198)) && homePage.getSearchs() != null && homePage.getSearchs().size() > 0) {
                return SEARCH_TYPE;
            } else if (homePage.getItemType() != null && homePage.getItemType().equals(Decoder.decode(8199)) && homePage.getProductList() != null && homePage.getProductList().size() > 0) {
                return VIEWED_TYPE;
            } else if (homePage.getItemType() != null && homePage.getItemType().equals(Decoder.decode(8200))) {
                return RECOMMENDED_TITLE_TYPE;
            } else if (homePage.getItemType() != null && homePage.getItemType().equals(Decoder.decode(8201))) {
                return RECOMMENDED_TYPE;
            }
        }
        // RecyclerView's default view type is 0, which onCreateViewHolder maps to NoneViewHolder.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The previous section, null at position 0, is bound as preHomePageItem next to the
        // current one.
        HomePage homePage = homePageArrayList.get(position);
        HomePage preHomePage = null;
        if (position > 0) {
            preHomePage = homePageArrayList.get(position - 1);
        }
        // Dispatch is by holder class rather than by view type. The cast of mListener to
        // HomeListener throws if a listener of another type was set. executePendingBindings
        // applies the variables now, before the row is measured, rather than on the next frame.
        // NoneViewHolder matches no branch and gets nothing bound.
        if (holder instanceof ServiceViewHolder) {
            ((ServiceViewHolder) holder).onBind(homePage);
            ((ServiceViewHolder) holder).setListener((HomeListener) mListener);
            ((ServiceViewHolder) holder).getBinding().setVariable(BR.homePageItem, homePage);
            ((ServiceViewHolder) holder).getBinding().setVariable(BR.preHomePageItem, preHomePage);
            ((ServiceViewHolder) holder).setCollectionId(homePage.getSectionId());
            ((ServiceViewHolder) holder).getBinding().executePendingBindings();
        } else if (holder instanceof FeaturedProductViewHolder) {
            ((FeaturedProductViewHolder) holder).onBind(homePage);
            ((FeaturedProductViewHolder) holder).setListener((HomeListener) mListener);
            ((FeaturedProductViewHolder) holder).getBinding().setVariable(BR.homePageItem, homePage);
            ((FeaturedProductViewHolder) holder).getBinding().setVariable(BR.preHomePageItem, preHomePage);
            ((FeaturedProductViewHolder) holder).getBinding().executePendingBindings();
        } else if (holder instanceof ViewedViewHolder) {
            ((ViewedViewHolder) holder).onBind(homePage);
            ((ViewedViewHolder) holder).setListener((HomeListener) mListener);
            ((ViewedViewHolder) holder).getBinding().setVariable(BR.homePageItem, homePage);
            ((ViewedViewHolder) holder).getBinding().setVariable(BR.preHomePageItem, preHomePage);
            ((ViewedViewHolder) holder).getBinding().executePendingBindings();
        } else if (holder instanceof CategoryViewHolder) {
            ((CategoryViewHolder) holder).onBind(homePage);
            ((CategoryViewHolder) holder).setListener((HomeListener) mListener, homePage.getId());
            ((CategoryViewHolder) holder).getBinding().setVariable(BR.homePageItem, homePage);
            ((CategoryViewHolder) holder).getBinding().setVariable(BR.preHomePageItem, preHomePage);
            ((CategoryViewHolder) holder).getBinding().executePendingBindings();
        } else if (holder instanceof SearchViewHolder) {
            ((SearchViewHolder) holder).onBind(homePage);
            ((SearchViewHolder) holder).setListener((HomeListener) mListener);
            ((SearchViewHolder) holder).getBinding().setVariable(BR.homePageItem, homePage);
            ((SearchViewHolder) holder).getBinding().setVariable(BR.preHomePageItem, preHomePage);
            ((SearchViewHolder) holder).getBinding().executePendingBindings();
        } else if (holder instanceof StickyHeaderRecommendViewHolder) {
            ((StickyHeaderRecommendViewHolder) holder).onBind(homePage, homePage);
        } else if (holder instanceof ProductViewHolder) {
            ((ProductViewHolder) holder).getBinding().setVariable(BR.productItem, homePage);
            ((ProductViewHolder) holder).getBinding().setVariable(BR.itemProductPosition, position);
            ((ProductViewHolder) holder).getBinding().executePendingBindings();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Five section types share the same content layout with a nested list, and only the holder
        // class differs; each holder sets up its own nested list. Any other type, including the
        // default 0, gets the placeholder layout. Views are inflated with attachToRoot false
        // because RecyclerView adds them itself.
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        if (viewType == SERVICE_TYPE) {
            VtecomItemHomeTypeContentBinding serviceBinding = DataBindingUtil.inflate(layoutInflater, R.layout.vtecom_item_home_type_content, parent, false, null);
            return new ServiceViewHolder(serviceBinding);
        } else if (viewType == FEATURE_TYPE) {
            VtecomItemHomeTypeContentBinding featureBinding = DataBindingUtil.inflate(layoutInflater, R.layout.vtecom_item_home_type_content, parent, false, null);
            return new FeaturedProductViewHolder(featureBinding);
        } else if (viewType == CATEGORY_TYPE) {
            VtecomItemHomeTypeContentBinding categoryBinding = DataBindingUtil.inflate(layoutInflater, R.layout.vtecom_item_home_type_content, parent, false, null);
            return new CategoryViewHolder(categoryBinding);
        } else if (viewType == SEARCH_TYPE) {
            VtecomItemHomeTypeContentBinding searchBinding = DataBindingUtil.inflate(layoutInflater, R.layout.vtecom_item_home_type_content, parent, false, null);
            return new SearchViewHolder(searchBinding);
        } else if (viewType == VIEWED_TYPE) {
            VtecomItemHomeTypeContentBinding viewedBinding = DataBindingUtil.inflate(layoutInflater, R.layout.vtecom_item_home_type_content, parent, false, null);
            return new ViewedViewHolder(viewedBinding);
        } else if (viewType == RECOMMENDED_TITLE_TYPE) {
            VtecomItemStickyHeaderRecommendBinding stickyHeaderRecommendBinding = DataBindingUtil.inflate(layoutInflater, R.layout.vtecom_item_sticky_header_recommend, parent, false, null);
            return new StickyHeaderRecommendViewHolder(stickyHeaderRecommendBinding);
        } else if (viewType == RECOMMENDED_TYPE) {
            VtecomItemListHomepageProductBinding productBinding = DataBindingUtil.inflate(layoutInflater, R.layout.vtecom_item_list_homepage_product, parent, false, null);
            return new ProductViewHolder(productBinding);
        } else {
            VtecomItemHomeTypeNoneBinding noneBinding = DataBindingUtil.inflate(layoutInflater, R.layout.vtecom_item_home_type_none, parent, false, null);
            return new NoneViewHolder(noneBinding);
        }

    }

    /**
     * onBindViewHolder reads this value on every bind. ProductViewHolder reads it only once, when
     * it is created, so this should be called before rows are built.
     */
    public void setListener(IBaseAdapterListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Row for a recommended product. As an inner class it reads the adapter's listener at
     * construction.
     */
    public class ProductViewHolder extends BaseViewHolderBinding<VtecomItemListHomepageProductBinding> {
        public ProductViewHolder(VtecomItemListHomepageProductBinding binding) {
            super(binding);
            // The position set here is replaced on each bind by onBindViewHolder.
            getBinding().setVariable(BR.itemProductPosition, getAbsoluteAdapterPosition());
            getBinding().setVariable(BR.onClickRecommendListener, mListener);
        }
    }

}
