/*
 * Pushes six bound values onto a title row: an airline, a departure flag, a visibility flag, an
 * item listener, an airport code and a list of passenger packages. The row holds a logo image, a
 * title text, an airport code text and a recycler list. Each setter stores its value, sets one bit
 * in mDirtyFlags under the object lock and requests a rebind. executeBindings then takes and
 * clears those bits and updates only the views whose mask matches. Bit 0x40 appears in every mask,
 * so invalidateAll (also run at the end of the constructor) refreshes every view.
 */
package com.alnenor.flight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;

public class TrpFlightViewTitlePackageBindingImpl extends TrpFlightViewTitlePackageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings gets no included layouts and no extra id-only views to
        // collect.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView airportCodeView;
    /**
     * These two views are kept here; the image, recycler and title views are handed to the
     * superclass constructor.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public TrpFlightViewTitlePackageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root tree is scanned into a five-slot array. The private constructor reads it as 0
        // root layout, 1 title, 2 airport code, 3 image, 4 recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TrpFlightViewTitlePackageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange returning
        // false for every call.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Each mapped view's tag is cleared once the view is held in a field.
        this.ivDepart.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.airportCodeView = (android.widget.TextView) bindings[2];
        this.airportCodeView.setTag(null);
        this.rcData.setTag(null);
        this.tvTitle0.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of 0x40 rather than OR is enough, since every mask in
                // executeBindings includes 0x40. For example, 0x40 & 0x68 is nonzero, so the
                // adapter setup runs even with no setter called.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Matches the id against each BR constant. An unknown id returns false and stores nothing;
        // a value of the wrong type fails at its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.airline == variableId) {
            setAirline((com.alnenor.flight.data.model.api.Airline) variable);
        }
        else if (BR.isDepart == variableId) {
            setIsDepart((java.lang.Boolean) variable);
        }
        else if (BR.visible == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.alnenor.flight.ui.base.listener.OnItemSelectListener<com.alnenor.flight.data.model.api.PassengerPackage>) variable);
        }
        else if (BR.flightAirportCode == variableId) {
            setFlightAirportCode((java.lang.String) variable);
        }
        else if (BR.data == variableId) {
            setData((java.util.List<com.alnenor.flight.data.model.api.PassengerPackage>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAirline(@Nullable com.alnenor.flight.data.model.api.Airline Airline) {
        // Every setter follows this order: store the field, set its own bit (airline 0x1, isDepart
        // 0x2, visible 0x4, listener 0x8, airport code 0x10, data 0x20) under the lock, notify,
        // then request a rebind.
        this.mAirline = Airline;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.airline);
        super.requestRebind();
    }
    @Override
    public void setIsDepart(@Nullable java.lang.Boolean IsDepart) {
        this.mIsDepart = IsDepart;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isDepart);
        super.requestRebind();
    }
    @Override
    public void setVisible(@Nullable java.lang.Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.alnenor.flight.ui.base.listener.OnItemSelectListener<com.alnenor.flight.data.model.api.PassengerPackage> Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setFlightAirportCode(@Nullable java.lang.String FlightAirportCode) {
        this.mFlightAirportCode = FlightAirportCode;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.flightAirportCode);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable java.util.List<com.alnenor.flight.data.model.api.PassengerPackage> Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets its
        // bit afresh and triggers a later pass, instead of having its bit wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.alnenor.flight.data.model.api.Airline airline = mAirline;
        java.lang.Boolean isDepart = mIsDepart;
        java.util.List<com.alnenor.flight.data.model.api.PassengerPackage> data = mData;
        java.lang.Boolean visible = mVisible;
        com.alnenor.flight.ui.base.listener.OnItemSelectListener<com.alnenor.flight.data.model.api.PassengerPackage> listener = mListener;
        java.lang.String flightAirportCode = mFlightAirportCode;
        // Stays null unless the isDepart bit or the full-refresh bit is set.
        java.lang.String tvTitle0AndroidStringTrpFlightReturnTitleTvTitle0AndroidStringTrpFlightDepartTitle = null;
        boolean visibleBoolean = false;
        java.lang.String airlineLogo = null;
        boolean isDepartBoolean = false;

        // 0x41 is the airline bit or full refresh. A null airline leaves airlineLogo null, and
        // that null is still passed to setImageUrl.
        if ((dirtyFlags & 0x41L) != 0) {


                if (airline != null) {
                    // read airline.logo
                    airlineLogo = airline.getLogo();
                }
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // read isDepart
            isDepartBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isDepart);
            if((dirtyFlags & 0x42L) != 0) {
                if(isDepartBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // The title comes from tvTitle0's own resources: the depart string when true, the
            // return string otherwise.
            if(isDepartBoolean) {
                    tvTitle0AndroidStringTrpFlightReturnTitleTvTitle0AndroidStringTrpFlightDepartTitle = tvTitle0.getResources().getString(R.string.trp_flight_depart_title);
            }
            else {
                    tvTitle0AndroidStringTrpFlightReturnTitleTvTitle0AndroidStringTrpFlightDepartTitle = tvTitle0.getResources().getString(R.string.trp_flight_return_title);
            }
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // read visible
            visibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(visible);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            com.alnenor.flight.utils.DataBindingUtils.setImageUrl(this.ivDepart, airlineLogo);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // One flag governs the whole row, since it is applied to the root layout.
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.rootLayout, visibleBoolean);
        }
        // 0x50 is the airport code bit (0x10) or full refresh.
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.airportCodeView, flightAirportCode);
        }
        // 0x68 covers listener (0x8), data (0x20) and full refresh. A change to either one reruns
        // setupAdapter with both current values; for example, setting only the listener still
        // passes the existing list.
        if ((dirtyFlags & 0x68L) != 0) {

            com.alnenor.flight.ui.main.extraServiceNewDesign.luggage.PassengerLuggageAdapter.setupAdapter(this.rcData, data, listener);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle0, tvTitle0AndroidStringTrpFlightReturnTitleTvTitle0AndroidStringTrpFlightDepartTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): airline
        flag 1 (0x2L): isDepart
        flag 2 (0x4L): visible
        flag 3 (0x8L): listener
        flag 4 (0x10L): flightAirportCode
        flag 5 (0x20L): data
        flag 6 (0x40L): null
        flag 7 (0x80L): TvTitle0AndroidStringTrpFlightReturnTitle
        flag 8 (0x100L): TvTitle0AndroidStringTrpFlightDepartTitle
    flag mapping end*/
}
