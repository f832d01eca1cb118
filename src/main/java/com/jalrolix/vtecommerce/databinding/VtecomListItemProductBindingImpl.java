/*
 * Binds seven product values (thumbnail URL, sold-count text, rating, initial price, current
 * price, name and discount) into a product list-item layout. Each setter stores its value, sets
 * one bit in mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those
 * bits, derives visibilities from the values, and pushes only the affected values into their
 * views. Bit 0x80 marks a full rebind and is part of every update mask, so the invalidateAll call
 * in the constructor makes the first pass refresh every view. All reads and writes of mDirtyFlags
 * happen while synchronized on this.
 */
package com.jalrolix.vtecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrolix.vtecommerce.BR;
import com.jalrolix.vtecommerce.R;

public class VtecomListItemProductBindingImpl extends VtecomListItemProductBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts, so mapBindings has nothing to expand.
        sIncludes = null;
        // Views that no expression binds are located by id and placed in slots 10 to 12 of the
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_bg_thumbnail, 10);
        sViewsWithIds.put(R.id.tv_detail_discount, 11);
        sViewsWithIds.put(R.id.ln_base_info_sold, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;

    public VtecomListItemProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array, one slot per view, and the private constructor casts
        // each slot by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private VtecomListItemProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.jalrolix.vtecommerce.views.SquareCardView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RatingBar) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        // Bound views have their tags cleared once they have been mapped into fields.
        this.imgBaseThumbnailProduct.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.ratingbar.setTag(null);
        this.rlDiscount.setTag(null);
        this.tvBaseCurrentPrice.setTag(null);
        this.tvBaseInitialPrice.setTag(null);
        this.tvBaseProductName.setTag(null);
        this.tvBaseSoldCount.setTag(null);
        this.tvProductDiscount.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which covers every view because it sets the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting rather than OR-ing is enough, because every update mask in
                // executeBindings includes 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a setter or invalidateAll has run since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell that the variable is not part of this
        // layout; a value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.productThumbnail == variableId) {
            setProductThumbnail((java.lang.String) variable);
        }
        else if (BR.qualitySold == variableId) {
            setQualitySold((java.lang.String) variable);
        }
        else if (BR.ratingValue == variableId) {
            setRatingValue((java.lang.Double) variable);
        }
        else if (BR.initialPrice == variableId) {
            setInitialPrice((java.lang.String) variable);
        }
        else if (BR.productName == variableId) {
            setProductName((java.lang.String) variable);
        }
        else if (BR.discount == variableId) {
            setDiscount((java.lang.String) variable);
        }
        else if (BR.currentPrice == variableId) {
            setCurrentPrice((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductThumbnail(@Nullable java.lang.String ProductThumbnail) {
        this.mProductThumbnail = ProductThumbnail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.productThumbnail);
        super.requestRebind();
    }
    @Override
    public void setQualitySold(@Nullable java.lang.String QualitySold) {
        this.mQualitySold = QualitySold;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.qualitySold);
        super.requestRebind();
    }
    @Override
    public void setRatingValue(@Nullable java.lang.Double RatingValue) {
        this.mRatingValue = RatingValue;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.ratingValue);
        super.requestRebind();
    }
    @Override
    public void setInitialPrice(@Nullable java.lang.String InitialPrice) {
        this.mInitialPrice = InitialPrice;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.initialPrice);
        super.requestRebind();
    }
    @Override
    public void setProductName(@Nullable java.lang.String ProductName) {
        this.mProductName = ProductName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.productName);
        super.requestRebind();
    }
    @Override
    public void setDiscount(@Nullable java.lang.String Discount) {
        this.mDiscount = Discount;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.discount);
        super.requestRebind();
    }
    @Override
    public void setCurrentPrice(@Nullable java.lang.String CurrentPrice) {
        this.mCurrentPrice = CurrentPrice;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.currentPrice);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter called during this pass sets a
        // bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productThumbnail = mProductThumbnail;
        java.lang.String qualitySold = mQualitySold;
        java.lang.Double ratingValue = mRatingValue;
        java.lang.String initialPrice = mInitialPrice;
        java.lang.String productName = mProductName;
        java.lang.String discount = mDiscount;
        java.lang.String currentPrice = mCurrentPrice;
        float ratingValueRatingBarFloat = 0f;
        boolean ratingValueCompareZero = false;
        int ratingValueRatingbarVISIBLERa = 0;
        int ratingValueMboundView5VISIBLEVISIBLE = 0;
        boolean initialPriceIsNull = false;
        boolean initialPriceIsEmpty = false;
        boolean initialPriceIsNullOrEmpty = true;
        int initialPriceVisibility = 0;
        boolean discountEqualsIsEmpty1 = false;
        int discountEqualsIsEmptyRlDiscountVISIBLERlDiscountGONEVISIBLE = 0;
        boolean currentPriceIsNull = false;
        boolean currentPriceIsEmpty = false;
        int currentPriceIsEmptyTvBaseCurrentPriceVISIBLETvBaseCurrentPriceGONEVISIBLE = 0;

        // safeUnbox turns a null rating into 0, so null behaves like zero. Example: 4.5 shows the
        // rating bar at 4.5 and hides mboundView5, while 0 or null hides the rating bar and shows
        // mboundView5.
        if ((dirtyFlags & 0x84L) != 0) {

                // read ratingValue
                ratingValueRatingBarFloat = (float) safeUnbox(ratingValue);

                // read ratingValue == 0
                ratingValueCompareZero = ratingValueRatingBarFloat == 0f;
            if((dirtyFlags & 0x84L) != 0) {
                if(ratingValueCompareZero) {
                        dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x40000L;
                }
            }

                // read ratingValue == 0 ? View.GONE : View.VISIBLE
                ratingValueRatingbarVISIBLERa = ((ratingValueCompareZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read ratingValue == 0 ? View.VISIBLE : View.GONE
                ratingValueMboundView5VISIBLEVISIBLE = ((ratingValueCompareZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x88L) != 0) {

                // read initialPrice == null
                initialPriceIsNull = initialPrice == null;
            if((dirtyFlags & 0x88L) != 0) {
                if(initialPriceIsNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        if ((dirtyFlags & 0xa0L) != 0) {

                // discountEqualsIsEmpty1 stays false unless discount equals the empty string, and
                // only that case hides rlDiscount; the text is set either way.
                if (discount != null) {
                    // read discount.equals("")
                    discountEqualsIsEmpty1 = discount.equals("");
                }
            if((dirtyFlags & 0xa0L) != 0) {
                if(discountEqualsIsEmpty1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read discount.equals("") ? View.GONE : View.VISIBLE
                discountEqualsIsEmptyRlDiscountVISIBLERlDiscountGONEVISIBLE = ((discountEqualsIsEmpty1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xc0L) != 0) {

                // read currentPrice == null
                currentPriceIsNull = currentPrice == null;
            if((dirtyFlags & 0xc0L) != 0) {
                if(currentPriceIsNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        // Bit 0x400 is set above only when the 0xc0 section ran with a non-null price, so equals
        // is called only for a changed or fully rebound non-null price.
        if ((dirtyFlags & 0x400L) != 0 && currentPrice != null) {
                // read currentPrice.equals("")
                currentPriceIsEmpty = currentPrice.equals("");
        }
        if ((dirtyFlags & 0x4000L) != 0 && initialPrice != null) {
                // read initialPrice.equals("")
                initialPriceIsEmpty = initialPrice.equals("");
        }

        if ((dirtyFlags & 0xc0L) != 0) {

                // a missing current price counts as empty
                if (currentPriceIsNull) {
                    currentPriceIsEmpty = true;
                }
            if((dirtyFlags & 0xc0L) != 0) {
                if(currentPriceIsEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                // read currentPrice empty ? View.GONE : View.VISIBLE
                currentPriceIsEmptyTvBaseCurrentPriceVISIBLETvBaseCurrentPriceGONEVISIBLE = ((currentPriceIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x88L) != 0) {

                // a missing initial price counts as empty
                if (!initialPriceIsNull) {
                    initialPriceIsNullOrEmpty = initialPriceIsEmpty;
                }
            if((dirtyFlags & 0x88L) != 0) {
                if(initialPriceIsNullOrEmpty) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }

                // read initialPrice empty ? View.GONE : View.VISIBLE
                initialPriceVisibility = ((initialPriceIsNullOrEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The image is loaded only when the thumbnail changed or on a full rebind.
        if ((dirtyFlags & 0x81L) != 0) {

            com.jalrolix.vtecommerce.common.utils.BindingAdapterUtils.glideLoadImageUrl(this.imgBaseThumbnailProduct, productThumbnail);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.mboundView5.setVisibility(ratingValueMboundView5VISIBLEVISIBLE);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingbar, ratingValueRatingBarFloat);
            this.ratingbar.setVisibility(ratingValueRatingbarVISIBLERa);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.rlDiscount.setVisibility(discountEqualsIsEmptyRlDiscountVISIBLERlDiscountGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductDiscount, discount);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBaseCurrentPrice, currentPrice);
            this.tvBaseCurrentPrice.setVisibility(currentPriceIsEmptyTvBaseCurrentPriceVISIBLETvBaseCurrentPriceGONEVISIBLE);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBaseInitialPrice, initialPrice);
            this.tvBaseInitialPrice.setVisibility(initialPriceVisibility);
        }
        // Strike-through depends on no variable, so it is applied only on a full rebind, such as
        // the first bind after construction.
        if ((dirtyFlags & 0x80L) != 0) {

            com.jalrolix.vtecommerce.common.utils.BindingAdapterUtils.strikeThrough(this.tvBaseInitialPrice, true);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBaseProductName, productName);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBaseSoldCount, qualitySold);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
