/*
 * Binds a Country to one list row: the phone code goes into tvAreaCode, and the name plus code go
 * into tvCountryName, each through a formatted string resource. A caller sets the country through
 * setCountry or setVariable, which set a dirty bit and schedule a rebind. executeBindings later
 * takes and clears the dirty bits under the object's lock and writes both texts. mDirtyFlags is
 * the state shared by the setters, invalidateAll, hasPendingBindings and executeBindings.
 */
package com.alnenor.flight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;

public class TrpFlightItemPlaceBindingImpl extends TrpFlightItemPlaceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider has no binding expression, so it is found by its id and put into slot 3 of
        // the bindings array.
        sViewsWithIds.put(R.id.divider, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TrpFlightItemPlaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 4-slot array: slot 0 is the root layout,
        // slot 1 tvCountryName, slot 2 tvAreaCode, and slot 3 the divider found through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TrpFlightItemPlaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views; the divider
        // was found by id, so its tag is left as it is.
        this.mboundView0.setTag(null);
        this.tvAreaCode.setTag(null);
        this.tvCountryName.setTag(null);
        // Stores this binding on the root view so a later bind or lookup on that view finds it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills both texts even if no country
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything; it is assigned, so any earlier bits are
                // dropped because the full refresh covers them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction and after any setter, until an executeBindings pass clears
            // the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.country == variableId) {
            setCountry((com.alnenor.flight.data.model.api.Country) variable);
        }
        else {
            // Unknown ids return false, so a caller setting variables generically can tell that
            // this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCountry(@Nullable com.alnenor.flight.data.model.api.Country Country) {
        this.mCountry = Country;
        synchronized(this) {
            // Bit 0x1 marks the country as changed; OR-ing it keeps a pending full refresh (0x2).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.country);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No fields of the country are observed, so a change inside the Country object updates
        // nothing until setCountry is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter running during this
            // pass sets fresh bits and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alnenor.flight.data.model.api.Country country = mCountry;
        java.lang.String androidStringValueTvAreaCodeAndroidStringTrpFlightValuePhoneCodeCountryPhonecode = null;
        java.lang.String androidStringValueTvCountryNameAndroidStringTrpFlightValueCountryCountryNameCountryCode = null;
        java.lang.String countryName = null;
        java.lang.Object countryPhonecode = null;
        java.lang.String countryCode = null;

        // Mask 0x3 covers the country bit and the full-refresh bit; for example, after setCountry
        // the flags are 0x1, and 0x1 & 0x3 is nonzero, so both texts are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null country, phonecode, name and code all stay null and are still passed
                // as null arguments into the format strings below.
                if (country != null) {
                    // read country.phonecode
                    countryPhonecode = country.getPhonecode();
                    // read country.name
                    countryName = country.getName();
                    // read country.code
                    countryCode = country.getCode();
                }


                // read @string/trp_flight_value_phone_code(country.phonecode)
                androidStringValueTvAreaCodeAndroidStringTrpFlightValuePhoneCodeCountryPhonecode = tvAreaCode.getResources().getString(R.string.trp_flight_value_phone_code, countryPhonecode);
                // read @string/trp_flight_value_country(country.name, country.code)
                androidStringValueTvCountryNameAndroidStringTrpFlightValueCountryCountryNameCountryCode = tvCountryName.getResources().getString(R.string.trp_flight_value_country, countryName, countryCode);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAreaCode, androidStringValueTvAreaCodeAndroidStringTrpFlightValuePhoneCodeCountryPhonecode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryName, androidStringValueTvCountryNameAndroidStringTrpFlightValueCountryCountryNameCountryCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): country
        flag 1 (0x2L): null
    flag mapping end*/
}
