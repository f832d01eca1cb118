/*
 * Binds a product review summary from one ProductDetailData. It shows the rating both as a star
 * bar and as "rating/5" text, chooses which blocks are visible from the rating, the review count
 * and the top review list, and sets two texts from totalReview and viewAllText. Setters store a
 * value and set a dirty bit (0x1 totalReview, 0x2 viewAllText, 0x4 listener, 0x10 item), and
 * invalidateAll sets 0x20. executeBindings updates each group of views only when its mask meets
 * the bits it took. A click on tvSeeMore passes the current productDetailItem to
 * allReviewListener.
 */
package com.jalrolix.vtecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrolix.vtecommerce.BR;
import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.ui.productdetail.data.models.api.ProductDetailData;
import com.jalrolix.vtecommerce.ui.productdetail.listener.ProductDetailListener;

public class VtecomProductDetailTopReviewTypeBindingImpl extends VtecomProductDetailTopReviewTypeBinding implements com.jalrolix.vtecommerce.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression get slots 9 and 10; slots 0 to 8 are
        // views found by their binding tags.
        sViewsWithIds.put(R.id.viewl, 9);
        sViewsWithIds.put(R.id.rcv_top_review_product, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback32;

    public VtecomProductDetailTopReviewTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots: 0 to 8 come from tagged views, and 9 and 10 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private VtecomProductDetailTopReviewTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the superclass constructor: RecyclerView from slot 10, RatingBar
        // from slot 3, tvSeeMore from slot 8 and the View from slot 9.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RatingBar) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.totalRate.setTag(null);
        this.tvSeeMore.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.jalrolix.vtecommerce.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because every mask in executeBindings (0x30, 0x21,
                // 0x20, 0x22) includes 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false; a value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.totalReview == variableId) {
            setTotalReview((String) variable);
        }
        else if (BR.viewAllText == variableId) {
            setViewAllText((String) variable);
        }
        else if (BR.allReviewListener == variableId) {
            setAllReviewListener((ProductDetailListener) variable);
        }
        else if (BR.reviewCount == variableId) {
            setReviewCount((Integer) variable);
        }
        else if (BR.productDetailItem == variableId) {
            setProductDetailItem((ProductDetailData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTotalReview(@Nullable String TotalReview) {
        this.mTotalReview = TotalReview;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.totalReview);
        super.requestRebind();
    }
    public void setViewAllText(@Nullable String ViewAllText) {
        this.mViewAllText = ViewAllText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewAllText);
        super.requestRebind();
    }
    public void setAllReviewListener(@Nullable ProductDetailListener AllReviewListener) {
        this.mAllReviewListener = AllReviewListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.allReviewListener);
        super.requestRebind();
    }
    public void setReviewCount(@Nullable Integer ReviewCount) {
        // Only stores the value: it sets no dirty bit, sends no notification and requests no
        // rebind. executeBindings reads the count from productDetailItem instead, so this field
        // changes no view bound here.
        this.mReviewCount = ReviewCount;
    }
    public void setProductDetailItem(@Nullable ProductDetailData ProductDetailItem) {
        this.mProductDetailItem = ProductDetailItem;
        synchronized(this) {
            // The item uses bit 0x10; bit 0x8 is never set by any setter shown.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.productDetailItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so a setter that runs during binding gets
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String totalReview = mTotalReview;
        java.lang.String viewAllText = mViewAllText;
        com.jalrolix.vtecommerce.ui.productdetail.data.models.api.ProductDetailData productDetailItem = mProductDetailItem;
        // These locals belong to the 0x30 group; the first 0x30 block writes them before the
        // second block reads them.
        java.lang.Integer reviewCount = null;
        java.util.List<com.jalrolix.vtecommerce.ui.review.models.ProductReview> productDetailItemTopReviews = null;
        java.lang.Double productDetailItemRating = null;
        java.lang.String productDetailItemRatingNumberString = null;
        float totalRateRatingFloat = 0f;
        int mboundView1Visibility = 0;
        int mboundView2Visibility = 0;
        int mboundView6Visibility = 0;
        int mboundView7Visibility = 0;
        int totalRateVisibility = 0;

        // 0x30 means item bit 0x10 or full pass 0x20. A null item leaves the count, the list and
        // the rating null.
        if ((dirtyFlags & 0x30L) != 0) {
            if (productDetailItem != null) {
                // read productDetailItem.reviewCount
                reviewCount = productDetailItem.getReviewCount();
                // read productDetailItem.topReviews
                productDetailItemTopReviews = productDetailItem.getTopReviews();
                // read productDetailItem.rating
                productDetailItemRating = productDetailItem.getRating();
            }

            // safeUnbox turns null into 0 and 0.0, so the comparisons below cannot throw on a
            // missing count or rating.
            int safeUnboxReviewCount = androidx.databinding.ViewDataBinding.safeUnbox(reviewCount);
            double safeUnboxRating = androidx.databinding.ViewDataBinding.safeUnbox(productDetailItemRating);
            // Concatenates the boxed Double, so a rating of 4.5 gives "4.5/5", and a null rating
            // gives "null/5".
            productDetailItemRatingNumberString = productDetailItemRating + "/5";
            totalRateRatingFloat = (float) safeUnboxRating;
            // Uses an exact float comparison: a rating of 0, or a missing one, hides the star bar
            // and shows mboundView2 instead.
            boolean ratingZero = totalRateRatingFloat == 0.0f;
            // a missing count counts as no reviews
            boolean noReviewCount = reviewCount == null || safeUnboxReviewCount == 0;
            boolean noTopReviews = productDetailItemTopReviews == null || productDetailItemTopReviews.size() == 0;

            // Worked example: rating 4.5, count 12 and 3 top reviews make mboundView1 VISIBLE,
            // mboundView2 GONE, mboundView6 GONE, mboundView7 VISIBLE and the star bar VISIBLE at
            // 4.5. A count of 0 shows mboundView6 and hides mboundView7; a negative count hides
            // both.
            mboundView1Visibility = noTopReviews ? View.GONE : View.VISIBLE;
            mboundView2Visibility = ratingZero ? View.VISIBLE : View.GONE;
            mboundView6Visibility = noReviewCount ? View.VISIBLE : View.GONE;
            mboundView7Visibility = safeUnboxReviewCount > 0 ? View.VISIBLE : View.GONE;
            totalRateVisibility = ratingZero ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView1.setVisibility(mboundView1Visibility);
            this.mboundView2.setVisibility(mboundView2Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, productDetailItemRatingNumberString);
            this.mboundView6.setVisibility(mboundView6Visibility);
            this.mboundView7.setVisibility(mboundView7Visibility);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.totalRate, totalRateRatingFloat);
            this.totalRate.setVisibility(totalRateVisibility);
        }
        // 0x21 means totalReview changed or a full pass is running.
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, totalReview);
        }
        // The listener is attached only on a full pass because the callback reads its fields at
        // click time; for the same reason bit 0x4 triggers no view work.
        if ((dirtyFlags & 0x20L) != 0) {
            this.tvSeeMore.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // 0x22 means viewAllText changed or a full pass is running.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSeeMore, viewAllText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // productDetailItem
        com.jalrolix.vtecommerce.ui.productdetail.data.models.api.ProductDetailData productDetailItem = mProductDetailItem;
        // allReviewListener
        com.jalrolix.vtecommerce.ui.productdetail.listener.ProductDetailListener allReviewListener = mAllReviewListener;
        // allReviewListener != null
        boolean allReviewListenerJavaLangObjectNull = false;

        // With no listener the click is ignored; productDetailItem is passed as it is, even when
        // null.
        allReviewListenerJavaLangObjectNull = (allReviewListener) != (null);
        if (allReviewListenerJavaLangObjectNull) {
            allReviewListener.onClickViewAllReview(productDetailItem);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
