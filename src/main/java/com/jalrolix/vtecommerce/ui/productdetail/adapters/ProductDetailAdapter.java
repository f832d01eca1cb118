/*
 * Turns a list of ProductDetailModel entries into RecyclerView rows for the product detail screen.
 * getItemViewType maps each entry's TypeDetail to an integer view type, after checking that the
 * entry's data is present; onCreateViewHolder inflates the matching binding and holder, and onBind
 * passes the entry's response data, the shared SeeMoreViewModel, lifecycle owner and listener to
 * that holder. Entries that fail their checks fall back to the default type and get an empty
 * NoneViewHolder. The list given to the constructor is changed in place by add, addAll and set,
 * each of which refreshes every row.
 */
package com.jalrolix.vtecommerce.ui.productdetail.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.base.adapters.BaseViewHolderBinding;
import com.jalrolix.vtecommerce.base.adapters.IBaseAdapterListener;
import com.jalrolix.vtecommerce.databinding.VtecomItemHomeTypeNoneBinding;
import com.jalrolix.vtecommerce.databinding.VtecomProductDetailDescriptionTypeBinding;
import com.jalrolix.vtecommerce.databinding.VtecomProductDetailInfoShopTypeBinding;
import com.jalrolix.vtecommerce.databinding.VtecomProductDetailInfoTypeBinding;
import com.jalrolix.vtecommerce.databinding.VtecomProductDetailNotFoundBinding;
import com.jalrolix.vtecommerce.databinding.VtecomProductDetailRelevAndRecommendTypeBinding;
import com.jalrolix.vtecommerce.databinding.VtecomProductDetailTopReviewTypeBinding;
import com.jalrolix.vtecommerce.ui.home.adapters.other.NoneViewHolder;
import com.jalrolix.vtecommerce.ui.productdetail.TrackingDetailUtils;
import com.jalrolix.vtecommerce.ui.productdetail.adapters.descriptiontype.DescriptionViewHolder;
import com.jalrolix.vtecommerce.ui.productdetail.adapters.hinttype.HintProductViewHolder;
import com.jalrolix.vtecommerce.ui.productdetail.adapters.nodata.NotFoundInfoViewHolder;
import com.jalrolix.vtecommerce.ui.productdetail.adapters.productdetailtype.ProductDetailInfoViewHolder;
import com.jalrolix.vtecommerce.ui.productdetail.adapters.relevant.RelevantProductViewHolder;
import com.jalrolix.vtecommerce.ui.productdetail.adapters.reviewtype.TopReviewViewHolder;
import com.jalrolix.vtecommerce.ui.productdetail.adapters.shopinfotype.ShopInfoViewHolder;
import com.jalrolix.vtecommerce.ui.productdetail.data.models.other.ProductDetailModel;
import com.jalrolix.vtecommerce.ui.productdetail.listener.ProductDetailListener;
import com.jalrolix.vtecommerce.ui.productdetail.viewmodel.SeeMoreViewModel;

import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;

public class ProductDetailAdapter extends RecyclerView.Adapter<BaseViewHolderBinding> {


    /**
     * The view types actually returned are 1 for product info, 2 for shop (INFO_SHOP_TYPE + 2), 3
     * for description (DESCRIPTION_TYPE + 3), 4 to 7 for the rest, and 0 from the default
     * super.getItemViewType; the offsets keep shop and description apart from each other and from
     * 0, since both constants are 0.
     */
    public static final int INFO_SHOP_TYPE = 0;
    public static final int INFO_PRODUCT_TYPE = 1;
    public static final int DESCRIPTION_TYPE = 0;
    public static final int TOP_REVIEW_TYPE = 4;
    public static final int RELEVANT_TYPE = 5;
    public static final int HINT_TYPE = 6;
    public static final int NO_INFO_TYPE = 7;
    private static final String TAG = ProductDetailAdapter.class.getSimpleName();
    private Context context;
    /**
     * The caller's own list, not a copy, so edits through this adapter show in the caller's list
     * and outside edits need a notify call before they appear.
     */
    private ArrayList<ProductDetailModel> productDetailModelArrayList;
    /**
     * Typed as IBaseAdapterListener but assigned only from the constructor's
     * ProductDetailListener, so the casts in onBind always succeed; a null listener stays null.
     */
    private IBaseAdapterListener mProductDetailListener;
    private SeeMoreViewModel mSeeMoreViewModel;
    private LifecycleOwner mLifecycleOwner;

    static {
        ngun.uaya(ProductDetailAdapter.class, 16963, 16964);
    }

    public ProductDetailAdapter(Context context, ArrayList<ProductDetailModel> productDetailModels,
                                SeeMoreViewModel seeMoreViewModel, LifecycleOwner lifecycleOwner,
                                ProductDetailListener listener) {
        this.context = context;
        this.productDetailModelArrayList = productDetailModels;
        this.mSeeMoreViewModel = seeMoreViewModel;
        this.mLifecycleOwner = lifecycleOwner;
        this.mProductDetailListener = listener;
    }

    /**
     * Appends one entry and redraws every row with notifyDataSetChanged rather than a single-item
     * notification.
     */
    public void add(ProductDetailModel object) {
        productDetailModelArrayList.add(object);
        notifyDataSetChanged();
    }

    /**
     * position must be in 0..size or ArrayList.add throws IndexOutOfBoundsException; later entries
     * shift up by one.
     */
    public void add(int position, ProductDetailModel object) {
        productDetailModelArrayList.add(position, object);
        notifyDataSetChanged();
    }


    public void addAll(List<ProductDetailModel> products) {
        productDetailModelArrayList.addAll(products);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return productDetailModelArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The checks below read nested responses without null tests, so an INFO_SHOP entry needs
        // non-null shop info response and data, and RELEVANT or RECOMMEND entries need a non-null
        // hint response.
        ProductDetailModel.TypeDetail typeDetail = productDetailModelArrayList.get(position).getTypeDetail();
        ProductDetailModel model = productDetailModelArrayList.get(position);
        if (typeDetail == ProductDetailModel.TypeDetail.INFO_PRODUCT_TYPE) {
            return INFO_PRODUCT_TYPE;
        } else if (typeDetail == ProductDetailModel.TypeDetail.INFO_SHOP_TYPE &&
                model.getShopInfoResponse().getShopInfoData().getShop() != null) {
            // A shop entry is shown only when its shop object is present; with a null shop it
            // fails every later test and ends at the default type 0, which gives a NoneViewHolder.
            return INFO_SHOP_TYPE + 2;
        } else if ((typeDetail == ProductDetailModel.TypeDetail.DESCRIPTION_TYPE && model.getProductDetailResponse() != null
                && model.getProductDetailResponse().getProductDetailData() != null
                && model.getProductDetailResponse().getProductDetailData().getBrand() != null
                && model.getProductDetailResponse().getProductDetailData().getBrand().getName() != null
                && model.getProductDetailResponse().getProductDetailData().getAvailableQuantity() != null) ||

                (typeDetail == ProductDetailModel.TypeDetail.DESCRIPTION_TYPE && model.getProductDetailResponse() != null
                        && model.getProductDetailResponse().getProductDetailData() != null
                        && model.getProductDetailResponse().getProductDetailData().getDescription() != null
                        && model.getProductDetailResponse().getProductDetailData().getDescription().length() > 0)) {
            // A description entry qualifies if brand name and available quantity are both present,
            // or if the description text is non-empty; for example, a product with a brand name
            // and quantity but an empty description still gets type 3.
            return DESCRIPTION_TYPE + 3;
        } else if (typeDetail == ProductDetailModel.TypeDetail.TOP_REVIEW_TYPE) {
            return TOP_REVIEW_TYPE;
        } else if (typeDetail == ProductDetailModel.TypeDetail.RELEVANT &&
                model.getProductReleAndHintResponse().getListProductHint() != null &&
                model.getProductReleAndHintResponse().getListProductHint().size() > 0) {
            // Relevant and recommend entries need at least one item in their hint list; an empty
            // or null list drops them to type 0.
            return RELEVANT_TYPE;
        } else if (typeDetail == ProductDetailModel.TypeDetail.RECOMMEND &&
                model.getProductReleAndHintResponse().getListProductHint() != null &&
                model.getProductReleAndHintResponse().getListProductHint().size() > 0) {
            return HINT_TYPE;
        } else if (typeDetail == ProductDetailModel.TypeDetail.NO_INFO) {
            return NO_INFO_TYPE;
        }

        // RecyclerView.Adapter returns 0 here, which matches no named type in onCreateViewHolder,
        // so these entries get a NoneViewHolder.
        return super.getItemViewType(position);
    }

    /**
     * Clears in place, so the caller's list is emptied too; passing the adapter's own list would
     * clear it before addAll reads it, leaving it empty.
     */
    public void set(List<ProductDetailModel> products) {
        productDetailModelArrayList.clear();
        addAll(products);
    }

    /**
     * Sets the favorite flag on every entry that has product detail data, but notifies only
     * position 0, and only when that entry has such data; other rows show the new value the next
     * time they are bound. The payload sends the bind through the payload branch, which still does
     * a full onBind.
     */
    public void updateFavoriteProduct(boolean isFavorite) {
        for (int i = 0; i < productDetailModelArrayList.size(); i++) {
            if (null != productDetailModelArrayList.get(i).getProductDetailResponse() && null != productDetailModelArrayList.get(i).getProductDetailResponse().getProductDetailData()) {
                productDetailModelArrayList.get(i).getProductDetailResponse().getProductDetailData().setFavorite(isFavorite);
                if (i == 0)
                    notifyItemChanged(i, ngun.fwxn(413));
            }
        }
    }

    @NonNull
    @Override
    public BaseViewHolderBinding onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each view type maps to one layout and holder; RELEVANT_TYPE and HINT_TYPE inflate the
        // same layout with different holders, and any other value, such as 0, gets the empty none
        // layout.
        LayoutInflater mInflater = LayoutInflater.from(context);
        if (viewType == INFO_PRODUCT_TYPE) {
            VtecomProductDetailInfoTypeBinding itemBinding = DataBindingUtil.inflate(
                    mInflater, R.layout.vtecom_product_detail_info_type, parent, false);

            return new ProductDetailInfoViewHolder(itemBinding);
        } else if (viewType == INFO_SHOP_TYPE + 2) {

            VtecomProductDetailInfoShopTypeBinding itemBindingShopType = DataBindingUtil.inflate(
                    mInflater, R.layout.vtecom_product_detail_info_shop_type, parent, false);

            return new ShopInfoViewHolder(itemBindingShopType);
        } else if (viewType == DESCRIPTION_TYPE + 3) {

            VtecomProductDetailDescriptionTypeBinding itemBindingDescription = DataBindingUtil.inflate(
                    mInflater, R.layout.vtecom_product_detail_description_type, parent, false);

            return new DescriptionViewHolder(itemBindingDescription);
        } else if (viewType == TOP_REVIEW_TYPE) {
            VtecomProductDetailTopReviewTypeBinding itemBindingReview = DataBindingUtil.inflate(
                    mInflater, R.layout.vtecom_product_detail_top_review_type, parent, false);
            return new TopReviewViewHolder(itemBindingReview);
        } else if (viewType == RELEVANT_TYPE) {
            VtecomProductDetailRelevAndRecommendTypeBinding itemBindingRelevant = DataBindingUtil.inflate(
                    mInflater, R.layout.vtecom_product_detail_relev_and_recommend_type, parent, false);
            return new RelevantProductViewHolder(itemBindingRelevant);
        } else if (viewType == HINT_TYPE) {
            VtecomProductDetailRelevAndRecommendTypeBinding itemBindingHint = DataBindingUtil.inflate(
                    mInflater, R.layout.vtecom_product_detail_relev_and_recommend_type, parent, false);
            return new HintProductViewHolder(itemBindingHint);
        } else if (viewType == NO_INFO_TYPE) {
            VtecomProductDetailNotFoundBinding itemBindingNoInfo = DataBindingUtil.inflate(
                    mInflater, R.layout.vtecom_product_detail_not_found, parent, false);
            return new NotFoundInfoViewHolder(itemBindingNoInfo);
        }

        VtecomItemHomeTypeNoneBinding itemBindingNone = DataBindingUtil.inflate(
                mInflater, R.layout.vtecom_item_home_type_none, parent, false);
        return new NoneViewHolder(itemBindingNone);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolderBinding holder, int position) {
        onBind(holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolderBinding holder, int position, @NonNull List<Object> payloads) {
        // With no payloads the base class calls the two-argument onBindViewHolder, so both
        // branches end in the same full onBind; the payload content is not inspected.
        if (payloads.isEmpty()) {
            // Perform a full update
            super.onBindViewHolder(holder, position, payloads);
        } else {
            onBind(holder, position);
        }
    }

    private void onBind(@NonNull BaseViewHolderBinding holder, int position) {
        ProductDetailModel productDetailModel = productDetailModelArrayList.get(position);
        // The row above is passed to ShopInfoViewHolder; position 0 has no previous row and gets
        // null.
        ProductDetailModel productDetailModelPre = productDetailModelArrayList.size() > 1 && position > 0 ? productDetailModelArrayList.get(position - 1) : null;
        // Holders are dispatched by class; NoneViewHolder and NotFoundInfoViewHolder match no
        // branch and are left unbound, while the others get the listener again on every bind, so
        // recycled holders keep it.
        if (holder instanceof RelevantProductViewHolder) {
            ((RelevantProductViewHolder) holder).onBind(productDetailModel.getProductReleAndHintResponse());
            ((RelevantProductViewHolder) holder).setRelevantProductListener((ProductDetailListener) mProductDetailListener);
        } else if (holder instanceof HintProductViewHolder) {
            ((HintProductViewHolder) holder).onBind(productDetailModel.getProductReleAndHintResponse());
            ((HintProductViewHolder) holder).setHintProductListener((ProductDetailListener) mProductDetailListener);
            // Tracking runs on every bind of a hint row, so scrolling it back into view or a full
            // refresh reports it again; relevant rows are not tracked here.
            TrackingDetailUtils.trackingRelevantAndHintProductDetail(context, productDetailModel, position, HINT_TYPE);

        } else if (holder instanceof ProductDetailInfoViewHolder) {
            ((ProductDetailInfoViewHolder) holder).setProductDetailListener((ProductDetailListener) mProductDetailListener);
            ((ProductDetailInfoViewHolder) holder).onBind(productDetailModel.getProductDetailResponse(), mSeeMoreViewModel, mLifecycleOwner);
        } else if (holder instanceof ShopInfoViewHolder) {
            ((ShopInfoViewHolder) holder).setProductDetailListener((ProductDetailListener) mProductDetailListener);
            ((ShopInfoViewHolder) holder).onBind(productDetailModel.getShopInfoResponse(), productDetailModelPre);
        } else if (holder instanceof DescriptionViewHolder) {
            ((DescriptionViewHolder) holder).onBind(productDetailModel.getProductDetailResponse(), mSeeMoreViewModel, mLifecycleOwner);
        } else if (holder instanceof TopReviewViewHolder) {
            ((TopReviewViewHolder) holder).setProductDetailListener((ProductDetailListener) mProductDetailListener);
            ((TopReviewViewHolder) holder).onBind(productDetailModel.getProductDetailResponse());
            // As with hint rows, the top review is tracked each time it is bound, with
            // TOP_REVIEW_TYPE passed as its type.
            TrackingDetailUtils.trackingTopReview(context, productDetailModel, position, TOP_REVIEW_TYPE);
        }
    }


}
