/*
 * Connects one insurance-package row to three variables: the package model, a checked-change
 * listener and a passenger count. It fills a checkbox, two price texts, a total price, a passenger
 * label and an expandable introduction. Each setter stores its value, sets one bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under the lock and
 * updates only the views whose inputs changed. Bit 0x8 is set only by invalidateAll and refreshes
 * every view, including the arrow icon. The total price depends on both the model and the
 * passenger count, so it is recomputed when either bit is set.
 */
package com.alnenor.flight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;

public class TrpFlightItemExtraInsurranceBindingImpl extends TrpFlightItemExtraInsurranceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views listed here have ids but no binding expressions and take slots 7 to 10. The six
        // expression-bound views take slots 1 to 6 and the root takes slot 0, which is why
        // mapBindings is asked for 11 slots.
        sViewsWithIds.put(com.alnenor.flight.R.id.tvBuyInsurance, 7);
        sViewsWithIds.put(com.alnenor.flight.R.id.vLine, 8);
        sViewsWithIds.put(com.alnenor.flight.R.id.ivChubbLogo, 9);
        sViewsWithIds.put(com.alnenor.flight.R.id.tvProviderByChubb, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public TrpFlightItemExtraInsurranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TrpFlightItemExtraInsurranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the slot numbers assigned above. The 0 means no observable fields
        // are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[8]
            );
        // Each bound view's tag is cleared after mapBindings has used it to find the view.
        this.cbActiveInsurrance.setTag(null);
        this.ivChubbLogoDown.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInsurancePrice.setTag(null);
        this.tvInsuranceTotalPrice.setTag(null);
        this.tvIntroduction.setTag(null);
        this.tvNumberInsurance.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view is filled before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the all-ones start value and any pending bits
                // are replaced by the single full-refresh bit.
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.alnenor.flight.data.model.api.InsurancePackageResponse) variable);
        }
        else if (BR.onCheckedChangeListener == variableId) {
            setOnCheckedChangeListener((android.widget.CompoundButton.OnCheckedChangeListener) variable);
        }
        else if (BR.numPassenger == variableId) {
            setNumPassenger((java.lang.Integer) variable);
        }
        else {
            // Unknown ids return false, so a caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.alnenor.flight.data.model.api.InsurancePackageResponse Model) {
        this.mModel = Model;
        synchronized(this) {
            // For example, setModel alone leaves 0x1. In executeBindings, 0x1 & 0xd is nonzero, so
            // the total is recomputed. 0x1 & 0xc is zero, so the passenger label is left as it
            // was.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setOnCheckedChangeListener(@Nullable android.widget.CompoundButton.OnCheckedChangeListener OnCheckedChangeListener) {
        this.mOnCheckedChangeListener = OnCheckedChangeListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onCheckedChangeListener);
        super.requestRebind();
    }
    @Override
    public void setNumPassenger(@Nullable java.lang.Integer NumPassenger) {
        this.mNumPassenger = NumPassenger;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.numPassenger);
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
            // The flags are copied and cleared together under the lock. A setter that runs during
            // binding then marks bits for the next pass instead of having them wiped afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alnenor.flight.data.model.api.InsurancePackageResponse model = mModel;
        android.widget.CompoundButton.OnCheckedChangeListener onCheckedChangeListener = mOnCheckedChangeListener;
        java.lang.Integer numPassenger = mNumPassenger;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsCheckedModelFalse = false;
        double androidxDatabindingViewDataBindingSafeUnboxModelGetPriceTotalNumPassenger0d = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxNumPassenger = null;
        java.lang.String modelPriceStr = null;
        java.lang.String modelGetIntroductionTvIntroductionAndroidStringTrpFlightInsurrancePriceModelGetPriceStr = null;
        java.lang.String modelIntroduction = null;
        int numPassengerInt = 0;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxModelIsChecked = null;

        // 0xd covers model, numPassenger and full refresh, the three inputs that feed any value
        // computed below.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0x9L) != 0) {

                    // With a null model, isChecked stays null and safeUnbox turns it into false.
                    // The price string is then formatted with a null argument.
                    if (model != null) {
                        // read model.isChecked
                        androidxDatabindingViewDataBindingSafeUnboxModelIsChecked = model.isChecked();
                        // read model.getPriceStr()
                        modelPriceStr = model.getPriceStr();
                        // read model.getIntroduction()
                        modelIntroduction = model.getIntroduction();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isChecked)
                    androidxDatabindingViewDataBindingSafeUnboxModelIsCheckedModelFalse = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxModelIsChecked);

                    // read tvInsurancePrice.getResources().getString(R.string.trp_flight_insurrance_price, model.getPriceStr())
                    modelGetIntroductionTvIntroductionAndroidStringTrpFlightInsurrancePriceModelGetPriceStr = tvInsurancePrice.getResources().getString(R.string.trp_flight_insurrance_price, modelPriceStr);
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(numPassenger)
                numPassengerInt = androidx.databinding.ViewDataBinding.safeUnbox(numPassenger);

                // read androidx.databinding.ViewDataBinding.safeUnbox(model != null ? model.getPriceTotal(androidx.databinding.ViewDataBinding.safeUnbox(numPassenger)) : null)
                androidxDatabindingViewDataBindingSafeUnboxModelGetPriceTotalNumPassenger0d = androidx.databinding.ViewDataBinding.safeUnbox(model != null ? model.getPriceTotal(numPassengerInt) : null);
            // 0xc is numPassenger or full refresh. The boxed numPassenger, not the unboxed int, is
            // passed to the format string.
            if ((dirtyFlags & 0xcL) != 0) {




                                // read tvNumberInsurance.getResources().getString(R.string.trp_flight_insurrance_passenger, numPassenger)
                                androidxDatabindingViewDataBindingSafeUnboxNumPassenger = tvNumberInsurance.getResources().getString(R.string.trp_flight_insurrance_passenger, numPassenger);
            }
        }


        if ((dirtyFlags & 0x8L) != 0) {



            // read (tvIntroduction.getVisibility()) == (android.view.View.VISIBLE)
            dirtyFlags |= (this.tvIntroduction.getVisibility() == View.VISIBLE) ? 0x20L : 0x10L;
        }
        // This block runs only when the model changed or on full refresh, so a listener or
        // passenger change leaves the checkbox, price and introduction untouched.
        if ((dirtyFlags & 0x9L) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(model.isChecked)
            CompoundButtonBindingAdapter.setChecked(this.cbActiveInsurrance, androidxDatabindingViewDataBindingSafeUnboxModelIsCheckedModelFalse);
            // read tvInsurancePrice.getResources().getString(R.string.trp_flight_insurrance_price, model.getPriceStr())
            TextViewBindingAdapter.setText(this.tvInsurancePrice, modelGetIntroductionTvIntroductionAndroidStringTrpFlightInsurrancePriceModelGetPriceStr);
            // Both helpers receive the same introduction text, in this order, so whatever
            // setTextSpan does to tvIntroduction happens after setTextHtml.
            com.alnenor.flight.utils.DataBindingUtils.setTextHtml(this.tvIntroduction, modelIntroduction);
            com.alnenor.flight.utils.DataBindingUtils.setTextSpan(this.tvIntroduction, modelIntroduction);
        }
        // 0xa is the listener bit or full refresh. The listener is reattached only then, not on
        // every model update.
        if ((dirtyFlags & 0xaL) != 0) {

            com.alnenor.flight.utils.DataBindingUtils.onCheckedChangeListener(this.cbActiveInsurrance, onCheckedChangeListener);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The icon is picked from tvIntroduction's visibility at the moment of a full bind,
            // not from any variable. A visible introduction gets the down arrow and a hidden one
            // gets the left arrow.
            this.ivChubbLogoDown.setImageDrawable((androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivChubbLogoDown.getContext(), (((this.tvIntroduction.getVisibility()) == (android.view.View.VISIBLE) ? com.alnenor.flight.R.drawable.trp_flight_ic_round_down_gray : com.alnenor.flight.R.drawable.trp_flight_ic_group_round_left_gray)))));
            com.alnenor.flight.utils.DataBindingUtils.expandable(this.ivChubbLogoDown, this.tvIntroduction);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Worked case: with a model set, setNumPassenger(3) leaves 0x4, which matches 0xd. The
            // total is then model.getPriceTotal(3). With a null model, safeUnbox turns the null
            // result into 0.
            com.alnenor.flight.utils.DataBindingUtils.setPrice(this.tvInsuranceTotalPrice, androidxDatabindingViewDataBindingSafeUnboxModelGetPriceTotalNumPassenger0d);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.tvNumberInsurance, androidxDatabindingViewDataBindingSafeUnboxNumPassenger);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): onCheckedChangeListener
        flag 2 (0x4L): numPassenger
        flag 3 (0x8L): null
    flag mapping end*/
}
