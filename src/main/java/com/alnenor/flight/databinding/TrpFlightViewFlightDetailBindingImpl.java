/*
 * Binds an OrderTicket, an isDepart flag and an Airline onto a flight-detail row of image and text
 * views. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object's lock and updates only the
 * views whose mask matches. Bit 0x1 is the model, 0x2 is isDepart, 0x4 is the airline and 0x8 is a
 * full refresh, which every mask in executeBindings includes. The constructor maps the inflated
 * views into a slot array, clears their binding tags and calls invalidateAll, so the first pass
 * fills every view.
 */
package com.alnenor.flight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;

public class TrpFlightViewFlightDetailBindingImpl extends TrpFlightViewFlightDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag go here; btnNext lands in slot 8 of the
        // array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnNext, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x8 alone.
     */
    private long mDirtyFlags = -1L;
    public TrpFlightViewFlightDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 9 slots, indices 0 to 8, which covers the highest index the private constructor
        // reads (btnNext at 8).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TrpFlightViewFlightDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1]
            );
        // Clears the tags the layout used to locate these views; btnNext is not cleared because it
        // was located by id.
        this.ivAirLineLogo.setTag(null);
        this.ivPlane.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAirLineName.setTag(null);
        this.tvDepartDateTitle.setTag(null);
        this.tvDepartTime.setTag(null);
        this.tvFlightLineDetails.setTag(null);
        this.vLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any separate pending bits are dropped; that is
                // enough because 0x8 alone matches every mask in executeBindings.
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
        // An unknown id returns false and changes nothing; a value of the wrong type fails the
        // cast with a ClassCastException.
        if (BR.model == variableId) {
            setModel((com.alnenor.flight.data.model.api.order.OrderTicket) variable);
        }
        else if (BR.isDepart == variableId) {
            setIsDepart((java.lang.Boolean) variable);
        }
        else if (BR.airline == variableId) {
            setAirline((com.alnenor.flight.data.model.api.Airline) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.alnenor.flight.data.model.api.order.OrderTicket Model) {
        // Only the dirty-bit update is inside the lock; the field write and notifyPropertyChanged
        // run outside it.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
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
    public void setAirline(@Nullable com.alnenor.flight.data.model.api.Airline Airline) {
        this.mAirline = Airline;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.airline);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter called while the
            // views update sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alnenor.flight.data.model.api.order.OrderTicket model = mModel;
        java.lang.Boolean isDepart = mIsDepart;
        com.alnenor.flight.data.model.api.Airline airline = mAirline;
        int ivPlaneRotationIsDepartFalseRotate180 = 0;
        java.lang.String modelFlightNameWithStopPoint = null;
        java.lang.String modelDepartDateTimeWithWeekday = null;
        java.lang.String airlineName = null;
        java.lang.String modelFlightTimeWithExtendDate = null;
        boolean isDepartBoolean = false;
        boolean vLineVisibilityIsDepartFalseVisible = false;
        java.lang.String airlineLogo = null;

        // Mask 0x9 means the model changed or a full refresh. With a null model all three strings
        // stay null and are passed as null to the view setters below.
        if ((dirtyFlags & 0x9L) != 0) {
                if (model != null) {
                    // read model.departDateTimeWithWeekday
                    modelDepartDateTimeWithWeekday = model.getDepartDateTimeWithWeekday();
                    // read model.flightNameWithStopPoint(getRoot().getContext())
                    modelFlightNameWithStopPoint = model.flightNameWithStopPoint(getRoot().getContext());
                    // read model.flightTimeWithExtendDate
                    modelFlightTimeWithExtendDate = model.flightTimeWithExtendDate();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // read  safeUnbox(isDepart)
                isDepartBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isDepart);
            if((dirtyFlags & 0xaL) != 0) {
                if(isDepartBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read (safeUnbox(isDepart)) ? (0) : (180)
                ivPlaneRotationIsDepartFalseRotate180 = ((isDepartBoolean) ? (0) : (180));
                // read !safeUnbox(isDepart)
                vLineVisibilityIsDepartFalseVisible = !isDepartBoolean;
        }
        if ((dirtyFlags & 0xcL) != 0) {
                if (airline != null) {
                    // read airline.name
                    airlineName = airline.getName();
                    // read airline.logo
                    airlineLogo = airline.getLogo();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.alnenor.flight.utils.DataBindingUtils.setImageUrl(this.ivAirLineLogo, airlineLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAirLineName, airlineName);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // View.setRotation exists only from API level 11, hence the version check.
            if(getBuildSdkInt() >= 11) { this.ivPlane.setRotation(ivPlaneRotationIsDepartFalseRotate180); }
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.vLine, vLineVisibilityIsDepartFalseVisible);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The plane drawable depends on no variable, so it is set only on a full refresh (bit
            // 0x8), such as the first pass started by the constructor.
            this.ivPlane.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivPlane.getContext(), R.drawable.trp_flight_ic_flight_right));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepartDateTitle, modelDepartDateTimeWithWeekday);
            com.alnenor.flight.utils.DataBindingUtils.setTextHtml(this.tvDepartTime, modelFlightTimeWithExtendDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlightLineDetails, modelFlightNameWithStopPoint);
        }
    }
}
