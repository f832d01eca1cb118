/*
 * Concrete binding for the hotel suggestion item. It maps ten views from the inflated layout,
 * keeps a 64-bit dirty mask, and copies a Hotel's logo, name, address, star count, prices,
 * breakfast flag and promotion text into those views. setModel and invalidateAll set the low bits
 * (0x1 and 0x2) and request a rebind. executeBindings then takes and clears the mask under the
 * object lock. In its local copy it adds higher bits that record which null and emptiness branches
 * apply, so a nested value is read only when every part above it is non-null. The 0x2 bit also
 * applies the fixed icon and strike-through styling on each full invalidation.
 */
package com.alnenor.flight.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.hotel.BestAgencyPrice;
import com.alnenor.flight.data.model.api.hotel.Hotel;
import com.alnenor.flight.data.model.api.hotel.PromotionInfo;

import java.util.List;

public class TrpFlightItemHotelSuggestBindingImpl extends TrpFlightItemHotelSuggestBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;;

  /**
   * Root CardView, kept only so its tag can be cleared in the constructor.
   */
  @NonNull
  private final CardView mboundView0;

  /**
   * Text view with no public field. Its visibility follows whether includeBreakfast equals 1.
   */
  @NonNull
  private final TextView mboundView9;

  public TrpFlightItemHotelSuggestBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root and returns an array of 10 views indexed by binding position.
    // Both the includes table and the id table are null, so no extra lookups happen.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private TrpFlightItemHotelSuggestBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable fields are tracked. Array order: 0 card root, 1
    // logo, 2 name, 3 rating, 4 location icon, 5 location, 6 origin price, 7 price, 8 promo hint,
    // 9 the view kept as mboundView9.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.RatingBar) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    // Clearing each view's tag removes the binding tags the layout used to locate these views.
    // setRootTag then links the root view to this binding.
    this.ivLogo.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.rtbHotelStar.setTag(null);
    this.tvHotelName.setTag(null);
    this.tvLocation.setTag(null);
    this.tvLocationIcon.setTag(null);
    this.tvOriginPrice.setTag(null);
    this.tvPrice.setTag(null);
    this.tvPromoHint.setTag(null);
    setRootTag(root);
    // Schedules the first full bind, and hasPendingBindings reports true until it runs. It also
    // replaces the all-ones initial mask with 0x2 before any bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR. Bit 0x2 alone covers every model-driven update plus
        // the fixed styling, so a pending 0x1 does not need to be kept.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit still set means executeBindings has not yet consumed a setModel or
        // invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the model variable is recognised. Any other id returns false, so the caller can tell
    // the value was not applied.
    if (BR.model == variableId) {
      setModel((com.alnenor.flight.data.model.api.hotel.Hotel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.alnenor.flight.data.model.api.hotel.Hotel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // notifyPropertyChanged informs listeners of BR.model. requestRebind then queues
    // executeBindings instead of binding immediately.
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registers no observable fields (count 0), so no field change can trigger a
    // rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The mask is taken and cleared under the lock. A setModel that lands during this pass sets a
    // fresh bit and gets its own rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Hotel model = mModel;
    String modelLogo = null;
    String modelAddress = null;
    Integer modelIncludeBreakfast = null;
    Long modelMinPrice = null;
    PromotionInfo modelPromotionInfo = null;
    String modelName = null;
    List<BestAgencyPrice> modelBestAgencyPrices = null;
    Long modelStarNumber = null;
    String modelPromotionInfoDescription = null;
    boolean modelIncludeBreakfastNotNull = false;
    boolean modelMinPriceNotNull = false;
    boolean modelPromotionInfoNotNull = false;
    boolean modelBestAgencyPricesNotNull = false;
    boolean modelStarNumberNotNull = false;
    BestAgencyPrice modelBestAgencyPrices0 = null;
    PromotionInfo modelBestAgencyPrices0PromotionInfo = null;
    Double modelBestAgencyPrices0PromotionInfoPriceBeforePromotion = null;

    // Bit 0x1 or 0x2 means the model or everything changed, so all Hotel fields are read together.
    // A null Hotel leaves every value null, which resets the views.
    if ((dirtyFlags & 0x3L) != 0) {

            if (model != null) {
                // read model.logo
                modelLogo = model.getLogo();
                // read model.address
                modelAddress = model.getAddress();
                // read model.includeBreakfast
                modelIncludeBreakfast = model.getIncludeBreakfast();
                // read model.minPrice
                modelMinPrice = model.getMinPrice();
                // read model.promotionInfo
                modelPromotionInfo = model.getPromotionInfo();
                // read model.name
                modelName = model.getName();
                // read model.bestAgencyPrices
                modelBestAgencyPrices = model.getBestAgencyPrices();
                // read model.starNumber
                modelStarNumber = model.getStarNumber();
            }

            // read model.includeBreakfast != null
            modelIncludeBreakfastNotNull = modelIncludeBreakfast != null;
            // read model.minPrice != null
            modelMinPriceNotNull = modelMinPrice != null;
            // read model.promotionInfo != null
            modelPromotionInfoNotNull = modelPromotionInfo != null;
            // read model.bestAgencyPrices != null
            modelBestAgencyPricesNotNull = modelBestAgencyPrices != null;
            // read model.starNumber != null
            modelStarNumberNotNull = modelStarNumber != null;
        // Each pair of bits records one null check in the local mask: includeBreakfast
        // 0x2000/0x1000, minPrice 0x800/0x400, promotionInfo 0x8/0x4, bestAgencyPrices
        // 0x800000/0x400000, starNumber 0x200/0x100. Later reads test the non-null bit before
        // unboxing.
        if((dirtyFlags & 0x3L) != 0) {
            if(modelIncludeBreakfastNotNull) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(modelMinPriceNotNull) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(modelPromotionInfoNotNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(modelBestAgencyPricesNotNull) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(modelStarNumberNotNull) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }

            // read model.promotionInfo.description
            modelPromotionInfoDescription = modelPromotionInfo != null ? modelPromotionInfo.getDescription() : null;
    }

    // read model.minPrice.doubleValue
    double modelMinPriceDoubleValue = 0;
    // minPrice is unboxed only under its non-null bit, so a missing price stays 0 instead of
    // throwing.
    if ((dirtyFlags & 0x800L) != 0 && modelMinPrice != null) {
        modelMinPriceDoubleValue = modelMinPrice.doubleValue();
    }
    // read safeUnbox(model.promotionInfo.discountPercentage) > 2.0
    boolean modelPromotionInfoDiscountPercentageAbove2 = (dirtyFlags & 0x8L) != 0
        && ViewDataBinding.safeUnbox(modelPromotionInfo != null ? modelPromotionInfo.getDiscountPercentage() : null) > 2.0;
    // read !model.bestAgencyPrices.isEmpty()
    boolean modelBestAgencyPricesNotEmpty = false;
    // Emptiness is checked only when the list is non-null; a null list leaves this false.
    if ((dirtyFlags & 0x800000L) != 0) {
        modelBestAgencyPricesNotEmpty = !(modelBestAgencyPrices != null ? modelBestAgencyPrices.isEmpty() : false);
    }
    // read safeUnbox(model.includeBreakfast) == 1
    boolean modelIncludeBreakfastIsOne = (dirtyFlags & 0x2000L) != 0
        && ViewDataBinding.safeUnbox(modelIncludeBreakfast) == 1;
    // read model.starNumber.intValue
    int modelStarNumberIntValue = (dirtyFlags & 0x200L) != 0 && modelStarNumber != null ? modelStarNumber.intValue() : 0;
    // This is the value shown in tvPrice. It is 0 when minPrice is null or the Hotel is null.
    double modelMinPriceOrZero = 0;

    // Any null source forces its derived value to false or 0. When neither 0x1 nor 0x2 is set, all
    // derived values are cleared. A non-empty list then sets 0x200000; an empty or null list sets
    // 0x100000.
    if ((dirtyFlags & 0x3L) != 0) {
        if (!modelPromotionInfoNotNull) {
            modelPromotionInfoDiscountPercentageAbove2 = false;
        }
        if (!modelStarNumberNotNull) {
            modelStarNumberIntValue = 0;
        }
        modelMinPriceOrZero = modelMinPriceNotNull ? modelMinPriceDoubleValue : 0;
        if (!modelIncludeBreakfastNotNull) {
            modelIncludeBreakfastIsOne = false;
        }
        if (!modelBestAgencyPricesNotNull) {
            modelBestAgencyPricesNotEmpty = false;
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(modelBestAgencyPricesNotEmpty) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
        }
    }
    else {
        modelStarNumberIntValue = 0;
        modelBestAgencyPricesNotEmpty = false;
        modelIncludeBreakfastIsOne = false;
        modelPromotionInfoDiscountPercentageAbove2 = false;
    }

    boolean modelBestAgencyPrices0PromotionInfoNotNull = false;
    // get(0) is reached only under 0x200000, which means the list is non-empty, so the index is in
    // range. A null first element or a null promotionInfo leaves the flag false.
    if ((dirtyFlags & 0x200000L) != 0) {
            // read model.bestAgencyPrices.get(0)
            modelBestAgencyPrices0 = modelBestAgencyPrices != null ? modelBestAgencyPrices.get(0) : null;
            // read model.bestAgencyPrices.get(0).promotionInfo
            modelBestAgencyPrices0PromotionInfo = modelBestAgencyPrices0 != null ? modelBestAgencyPrices0.getPromotionInfo() : null;
            modelBestAgencyPrices0PromotionInfoNotNull = modelBestAgencyPrices0PromotionInfo != null;
    }
    // For an empty list the promotion check is forced false. The result picks 0x8000 when the
    // first agency has promotionInfo, otherwise 0x4000.
    if ((dirtyFlags & 0x3L) != 0) {
        if (!modelBestAgencyPricesNotEmpty) {
            modelBestAgencyPrices0PromotionInfoNotNull = false;
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(modelBestAgencyPrices0PromotionInfoNotNull) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
    }
    else {
        modelBestAgencyPrices0PromotionInfoNotNull = false;
    }

    boolean modelPriceBeforePromotionNotNull = false;
    // The chain list, first agency, promotionInfo, priceBeforePromotion is re-read from the list
    // in each block that needs it. Each block runs only when earlier bits prove the list is
    // non-empty.
    if ((dirtyFlags & 0x8000L) != 0) {
            if (modelBestAgencyPrices != null) {
                modelBestAgencyPrices0 = modelBestAgencyPrices.get(0);
            }
            if (modelBestAgencyPrices0 != null) {
                modelBestAgencyPrices0PromotionInfo = modelBestAgencyPrices0.getPromotionInfo();
            }
            if (modelBestAgencyPrices0PromotionInfo != null) {
                // read model.bestAgencyPrices.get(0).promotionInfo.priceBeforePromotion
                modelBestAgencyPrices0PromotionInfoPriceBeforePromotion = modelBestAgencyPrices0PromotionInfo.getPriceBeforePromotion();
            }
            modelPriceBeforePromotionNotNull = modelBestAgencyPrices0PromotionInfoPriceBeforePromotion != null;
    }

    // origin price is known when the first agency has a price before promotion
    boolean modelOriginPriceAvailable = false;
    // 0x20080 sets two bits at once: 0x80 for the re-read block below and 0x20000. 0x10040 marks
    // the unavailable case.
    if ((dirtyFlags & 0x3L) != 0) {
        modelOriginPriceAvailable = modelBestAgencyPrices0PromotionInfoNotNull ? modelPriceBeforePromotionNotNull : false;
        if((dirtyFlags & 0x3L) != 0) {
            if(modelOriginPriceAvailable) {
                    dirtyFlags |= 0x20080L;
            }
            else {
                    dirtyFlags |= 0x10040L;
            }
        }
    }

    if ((dirtyFlags & 0x80L) != 0) {
            if (modelBestAgencyPrices != null) {
                modelBestAgencyPrices0 = modelBestAgencyPrices.get(0);
            }
            if (modelBestAgencyPrices0 != null) {
                modelBestAgencyPrices0PromotionInfo = modelBestAgencyPrices0.getPromotionInfo();
            }
            if (modelBestAgencyPrices0PromotionInfo != null) {
                modelBestAgencyPrices0PromotionInfoPriceBeforePromotion = modelBestAgencyPrices0PromotionInfo.getPriceBeforePromotion();
            }
            modelPriceBeforePromotionNotNull = modelBestAgencyPrices0PromotionInfoPriceBeforePromotion != null;
    }
    // From here on, minPriceNotNull means both an origin price and a minPrice exist. It selects
    // 0x80000 or 0x40000, and those bits gate the comparison below.
    if ((dirtyFlags & 0x3L) != 0) {
        if (!modelOriginPriceAvailable) {
            modelMinPriceNotNull = false;
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(modelMinPriceNotNull) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
        }
    }
    else {
        modelMinPriceNotNull = false;
    }
    // Likewise, priceBeforePromotion counts as present only when the origin price is usable. This
    // chooses 0x20 or 0x10.
    if ((dirtyFlags & 0x3L) != 0) {
        if (!modelOriginPriceAvailable) {
            modelPriceBeforePromotionNotNull = false;
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(modelPriceBeforePromotionNotNull) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
    }
    else {
        modelPriceBeforePromotionNotNull = false;
    }

    if ((dirtyFlags & 0x80000L) != 0 && modelMinPrice != null) {
        modelMinPriceDoubleValue = modelMinPrice.doubleValue();
    }
    double modelPriceBeforePromotionDoubleValue = 0;
    boolean modelPriceBeforePromotionAboveMinPrice = false;
    // Runs when either 0x80000 or 0x20 is set. The double value needs 0x20 and the comparison
    // needs 0x80000, so each part is guarded again inside.
    if ((dirtyFlags & 0x80020L) != 0) {
            if (modelBestAgencyPrices != null) {
                modelBestAgencyPrices0 = modelBestAgencyPrices.get(0);
            }
            if (modelBestAgencyPrices0 != null) {
                modelBestAgencyPrices0PromotionInfo = modelBestAgencyPrices0.getPromotionInfo();
            }
            if (modelBestAgencyPrices0PromotionInfo != null) {
                modelBestAgencyPrices0PromotionInfoPriceBeforePromotion = modelBestAgencyPrices0PromotionInfo.getPriceBeforePromotion();
            }
            modelPriceBeforePromotionDoubleValue = (dirtyFlags & 0x20L) != 0 && modelBestAgencyPrices0PromotionInfoPriceBeforePromotion != null
                ? modelBestAgencyPrices0PromotionInfoPriceBeforePromotion.doubleValue() : 0;
            // read safeUnbox(priceBeforePromotion) > model.minPrice
            modelPriceBeforePromotionAboveMinPrice = (dirtyFlags & 0x80000L) != 0
                && ViewDataBinding.safeUnbox(modelBestAgencyPrices0PromotionInfoPriceBeforePromotion) > modelMinPriceDoubleValue;
    }
    double modelOriginPrice = 0;
    // Example: minPrice 900000 and a first-agency priceBeforePromotion of 1200000.0 give an
    // originPrice of 1200000.0 and a true comparison, so tvOriginPrice is shown. A
    // priceBeforePromotion of 800000.0 still becomes the origin price, but the comparison is
    // false.
    if ((dirtyFlags & 0x3L) != 0) {
        if (modelPriceBeforePromotionNotNull) {
            modelOriginPrice = modelPriceBeforePromotionDoubleValue;
        }
        if (!modelMinPriceNotNull) {
            modelPriceBeforePromotionAboveMinPrice = false;
        }
    }
    else {
        modelPriceBeforePromotionAboveMinPrice = false;
    }

        // All model-driven views are written together whenever 0x1 or 0x2 is set. A null Hotel
        // therefore sets empty text and a rating of 0, and passes false to each visibility setter.
        if ((dirtyFlags & 0x3L) != 0) {

            com.alnenor.flight.utils.DataBindingUtils.setImageUrl(this.ivLogo, modelLogo);
            // Gets true only when includeBreakfast is exactly 1. Null or any other number gives
            // false.
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.mboundView9, modelIncludeBreakfastIsOne);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.rtbHotelStar, modelStarNumberIntValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHotelName, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, modelAddress);
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.tvOriginPrice, modelPriceBeforePromotionAboveMinPrice);
            com.alnenor.flight.utils.DataBindingUtils.setPrice(this.tvOriginPrice, modelOriginPrice);
            com.alnenor.flight.utils.DataBindingUtils.setPrice(this.tvPrice, modelMinPriceOrZero);
            // Visibility needs a discountPercentage strictly above 2.0. A null promotionInfo, or a
            // null percentage (unboxed to 0), gives false. The description text is set either way.
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.tvPromoHint, modelPromotionInfoDiscountPercentageAbove2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPromoHint, modelPromotionInfoDescription);
        }
        // Bit 0x2 comes only from invalidateAll. The location icon drawable and the origin price
        // strike-through are therefore applied on full invalidation, not on each setModel.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvLocationIcon, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvLocationIcon.getContext(), R.drawable.trp_flight_ic_local_solid_hotel));
            org.bouncycastle.jcajce.provider.digest.FlightScreenHelpers.setDrawableStartResource(this.tvLocationIcon, R.drawable.trp_flight_ic_local_solid_hotel, this.tvLocationIcon);
            com.alnenor.flight.utils.DataBindingUtils.setTextStrike(this.tvOriginPrice, true);
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
