/*
 * Binds one guest's FlightGuestInfo, an age-category title and a one-way flag onto the rows of a
 * guest detail layout. Each setter stores its value, raises one bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the same lock and refreshes only
 * the views whose inputs changed. A row's value view and title view share one visibility int read
 * from the model, and the departure baggage title depends on both the model and the one-way flag.
 * Nothing is observed for changes, so a model whose data changes must be set again to refresh the
 * views.
 */
package com.alnenor.flight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;

/**
 * Concrete binding for the guest detail layout; its constructor captures the layout's views and
 * schedules the first full bind.
 */
public class TrpFlightOrderDetailGuestBindingImpl extends TrpFlightOrderDetailGuestBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by their id rather than by a binding tag, each keyed to its slot in the bindings
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // vLine carries no bindings, so it is found by id and lands in the last slot, 25, which
        // the constructor passes on as a plain View.
        sViewsWithIds.put(R.id.vLine, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public TrpFlightOrderDetailGuestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 26-slot array: slots 0 to 24 come from tagged views
        // and slot 25 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private TrpFlightOrderDetailGuestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes no fields. The casts are matched to
        // the superclass parameters by position, not by slot number, so reordering them would hand
        // the wrong view to a field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[25]
            );
        // Slot 0 is the root RelativeLayout, which is kept only here because no field of the
        // superclass holds it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each captured view's tag is reset to null once mapBindings has located it.
        this.mboundView0.setTag(null);
        this.tvDepartBaggage.setTag(null);
        this.tvDepartBaggageTitle.setTag(null);
        this.tvDob.setTag(null);
        this.tvDobTitle.setTag(null);
        this.tvFFNumber.setTag(null);
        this.tvFFNumberTitle.setTag(null);
        this.tvGender.setTag(null);
        this.tvGenderTitle.setTag(null);
        this.tvInboundEticketNo.setTag(null);
        this.tvInboundEticketNoTitle.setTag(null);
        this.tvName.setTag(null);
        this.tvNameTitle.setTag(null);
        this.tvNationality.setTag(null);
        this.tvNationalityTitle.setTag(null);
        this.tvOutboundEticketNo.setTag(null);
        this.tvOutboundEticketNoTitle.setTag(null);
        this.tvPassport.setTag(null);
        this.tvPassportCountry.setTag(null);
        this.tvPassportCountryTitle.setTag(null);
        this.tvPassportExpiry.setTag(null);
        this.tvPassportExpiryTitle.setTag(null);
        this.tvPassportTitle.setTag(null);
        this.tvReturnBaggage.setTag(null);
        this.tvReturnBaggageBaggageTitle.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Raising the invalidate bit makes the first executeBindings fill every view even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed with bit 3 (0x8). Every mask in
                // executeBindings includes 0x8, so all three groups of views refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so a bit raised on another thread is seen.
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
            setModel((com.alnenor.flight.data.model.api.FlightGuestInfo) variable);
        }
        else if (BR.ageCategoryTitle == variableId) {
            setAgeCategoryTitle((java.lang.String) variable);
        }
        else if (BR.isOneWay == variableId) {
            setIsOneWay((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.alnenor.flight.data.model.api.FlightGuestInfo Model) {
        // The value is stored before its bit is raised, so any pass that picks up 0x1 reads this
        // model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        // requestRebind schedules executeBindings rather than running it, so several setters
        // called in a row collapse into one pass.
        super.requestRebind();
    }
    @Override
    public void setAgeCategoryTitle(@Nullable java.lang.String AgeCategoryTitle) {
        this.mAgeCategoryTitle = AgeCategoryTitle;
        synchronized(this) {
            // 0x2 marks ageCategoryTitle; only tvName's text depends on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ageCategoryTitle);
        super.requestRebind();
    }
    @Override
    public void setIsOneWay(@Nullable java.lang.Boolean IsOneWay) {
        this.mIsOneWay = IsOneWay;
        synchronized(this) {
            // 0x4 marks isOneWay; only the departure baggage title's text depends on it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isOneWay);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter running during this pass
        // raises fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so one pass works on one consistent set of inputs even if a
        // setter runs meanwhile.
        com.alnenor.flight.data.model.api.FlightGuestInfo model = mModel;
        java.lang.String ageCategoryTitle = mAgeCategoryTitle;
        java.lang.Boolean isOneWay = mIsOneWay;
        java.lang.String modelGetFfNumber = null;
        // Every show value defaults to 0, which is View.VISIBLE, and every text defaults to null,
        // so a null model leaves all rows shown and empty.
        int modelShowPassportCountry = 0;
        com.alnenor.flight.data.model.api.Baggages modelGetInboundBaggage = null;
        int modelBaggageTitle = 0;
        java.lang.String modelGetPassportCountryStr = null;
        java.lang.String modelGetInboundEticketNo = null;
        int modelShowInboundEticketNo = 0;
        java.lang.String modelGetFullName = null;
        int modelShowDob = 0;
        int modelShowPassport = 0;
        java.lang.String modelGetNationality = null;
        com.alnenor.flight.data.model.api.Baggages modelGetOutboundBaggage = null;
        int builderModelShowPassportExpired = 0;
        java.lang.String modelGetPassportExpiryStr = null;
        int modelShowNationality = 0;
        int modelShowGender = 0;
        java.lang.String modelGetDobStr = null;
        int modelShowFfNumber = 0;
        java.lang.String modelGetGender = null;
        int modelShowOutboundEticketNo = 0;
        java.lang.String modelGetOutboundEticketNo = null;
        int modelShowOutboundBaggage = 0;
        java.lang.String modelGetPassport = null;
        int modelShowInboundBaggage = 0;
        java.lang.String modelGetOutboundBaggageInfo = null;
        java.lang.String modelGetInboundBaggageInfo = null;
        boolean safeUnboxIsOneWay = false;

        // 0xd is model (0x1), isOneWay (0x4) and invalidate (0x8). For example, after setIsOneWay
        // alone the flags are 0x4: 0x4 & 0xd is non-zero but 0x4 & 0x9 is zero, so only the
        // baggage title is recomputed and the model getters are skipped.
        if ((dirtyFlags & 0xdL) != 0) {
            // Values that depend only on the model are re-read on 0x1 or 0x8, not on a one-way
            // change.
            if((dirtyFlags & 0x9L) != 0) {
                if(model != null) {
                    // read model.showPassportCountry()
                    modelShowPassportCountry = model.showPassportCountry();
                    // read model.getFfNumber()
                    modelGetFfNumber = model.getFfNumber();
                    // read model.getPassportCountryStr()
                    modelGetPassportCountryStr = model.getPassportCountryStr();
                    // read model.getInboundEticketNo()
                    modelGetInboundEticketNo = model.getInboundEticketNo();
                    // read model.getFullName()
                    modelGetFullName = model.getFullName();
                    // read model.showDob()
                    modelShowDob = model.showDob();
                    // read model.getNationality()
                    modelGetNationality = model.getNationality();
                    // read model.getOutboundBaggage()
                    modelGetOutboundBaggage = model.getOutboundBaggage();
                    // read model.showInboundEticketNo()
                    modelShowInboundEticketNo = model.showInboundEticketNo();
                    // read model.showPassport()
                    modelShowPassport = model.showPassport();
                    // read model.showPassportExpired()
                    builderModelShowPassportExpired = model.showPassportExpired();
                    // read model.getPassportExpiryStr()
                    modelGetPassportExpiryStr = model.getPassportExpiryStr();
                    // read model.showNationality()
                    modelShowNationality = model.showNationality();
                    // read model.showGender()
                    modelShowGender = model.showGender();
                    // read model.getDobStr()
                    modelGetDobStr = model.getDobStr();
                    // read model.showFfNumber()
                    modelShowFfNumber = model.showFfNumber();
                    // read model.getGender()
                    modelGetGender = model.getGender();
                    // read model.showOutboundEticketNo()
                    modelShowOutboundEticketNo = model.showOutboundEticketNo();
                    // read model.getOutboundEticketNo()
                    modelGetOutboundEticketNo = model.getOutboundEticketNo();
                    // read model.showOutboundBaggage()
                    modelShowOutboundBaggage = model.showOutboundBaggage();
                    // read model.getPassport()
                    modelGetPassport = model.getPassport();
                    // read model.showInboundBaggage()
                    modelShowInboundBaggage = model.showInboundBaggage();
                    // read model.getInboundBaggage()
                    modelGetInboundBaggage = model.getInboundBaggage();
                }


                // Baggage info is read only when the model returned a Baggages object; otherwise
                // that text stays null.
                if (modelGetOutboundBaggage != null) {
                    // read model.getOutboundBaggage().getInfo()
                    modelGetOutboundBaggageInfo = modelGetOutboundBaggage.getInfo();
                }
                if (modelGetInboundBaggage != null) {
                    // read model.getInboundBaggage().getInfo()
                    modelGetInboundBaggageInfo = modelGetInboundBaggage.getInfo();
                }
            }

            // read safeUnbox(isOneWay)
            safeUnboxIsOneWay = androidx.databinding.ViewDataBinding.safeUnbox(isOneWay);
            // safeUnbox turns a null isOneWay into false before it is passed to baggageTitle. The
            // int that comes back is later used as a string resource id.
            if (model != null) {
                // read model.baggageTitle(safeUnbox(isOneWay))
                modelBaggageTitle = model.baggageTitle(safeUnboxIsOneWay);
            }
        }
        // Sets the text and visibility of every model-driven row. Each title view takes the same
        // visibility value as its value view, so a row hides or shows as a unit.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepartBaggage, modelGetOutboundBaggageInfo);
            this.tvDepartBaggage.setVisibility(modelShowOutboundBaggage);
            this.tvDepartBaggageTitle.setVisibility(modelShowOutboundBaggage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDob, modelGetDobStr);
            this.tvDob.setVisibility(modelShowDob);
            this.tvDobTitle.setVisibility(modelShowDob);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFFNumber, modelGetFfNumber);
            this.tvFFNumber.setVisibility(modelShowFfNumber);
            this.tvFFNumberTitle.setVisibility(modelShowFfNumber);
            this.tvGender.setVisibility(modelShowGender);
            // The gender string goes to DataBindingUtils.getGender with the view, rather than to a
            // plain setText.
            com.alnenor.flight.utils.DataBindingUtils.getGender(this.tvGender, modelGetGender);
            this.tvGenderTitle.setVisibility(modelShowGender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInboundEticketNo, modelGetInboundEticketNo);
            this.tvInboundEticketNo.setVisibility(modelShowInboundEticketNo);
            this.tvInboundEticketNoTitle.setVisibility(modelShowInboundEticketNo);
            // The full name is written into tvNameTitle, while tvName receives ageCategoryTitle
            // further down.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameTitle, modelGetFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNationality, modelGetNationality);
            this.tvNationality.setVisibility(modelShowNationality);
            this.tvNationalityTitle.setVisibility(modelShowNationality);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOutboundEticketNo, modelGetOutboundEticketNo);
            this.tvOutboundEticketNo.setVisibility(modelShowOutboundEticketNo);
            this.tvOutboundEticketNoTitle.setVisibility(modelShowOutboundEticketNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPassport, modelGetPassport);
            this.tvPassport.setVisibility(modelShowPassport);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPassportCountry, modelGetPassportCountryStr);
            this.tvPassportCountry.setVisibility(modelShowPassportCountry);
            this.tvPassportCountryTitle.setVisibility(modelShowPassportCountry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPassportExpiry, modelGetPassportExpiryStr);
            // The expiry row's visibility comes from showPassportExpired, not from showPassport.
            this.tvPassportExpiry.setVisibility(builderModelShowPassportExpired);
            this.tvPassportExpiryTitle.setVisibility(builderModelShowPassportExpired);
            // tvPassportTitle follows the same showPassport value as tvPassport.
            this.tvPassportTitle.setVisibility(modelShowPassport);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReturnBaggage, modelGetInboundBaggageInfo);
            this.tvReturnBaggage.setVisibility(modelShowInboundBaggage);
            this.tvReturnBaggageBaggageTitle.setVisibility(modelShowInboundBaggage);
        }
        // Uses the 0xd mask because the title resource depends on both the model and isOneWay;
        // setText(int) resolves modelBaggageTitle as a string resource.
        if ((dirtyFlags & 0xdL) != 0) {

            this.tvDepartBaggageTitle.setText(modelBaggageTitle);
        }
        // 0xa is ageCategoryTitle (0x2) or invalidate (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, ageCategoryTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): ageCategoryTitle
        flag 2 (0x4L): isOneWay
        flag 3 (0x8L): null
    flag mapping end*/
}
