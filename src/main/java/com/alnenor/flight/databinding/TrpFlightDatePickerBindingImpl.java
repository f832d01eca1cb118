/*
 * Concrete date-picker binding. It maps twelve views, including the included toolbar at slot 5,
 * and observes four LiveData fields of the view model plus the toolbar binding. From these it
 * writes the date count text, the depart and return dates with their colours, and the visibility
 * of the date row. Setters and change callbacks set bits in mDirtyFlags, and executeBindings takes
 * and clears them, recomputing only the sections whose masks match. Bit layout: 0x1 toolbar, 0x2
 * isRoundTrip, 0x4 mDateCount, 0x8 mDepartDate, 0x10 mReturnDate, 0x20 viewModel, 0x40
 * invalidateAll. The toolbar is invalidated, checked for pending work, given the lifecycle owner
 * and executed together with this binding.
 */
package com.alnenor.flight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;

public class TrpFlightDatePickerBindingImpl extends TrpFlightDatePickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots in all. The toolbar layout is included directly under the root
        // (slot 0), and its binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"trp_flight_base_toolbar"},
            new int[] {5},
            new int[] {com.alnenor.flight.R.layout.trp_flight_base_toolbar});
        // Views with an id but no bound expression take slots 6 to 11. For example, the calendar
        // id maps to slot 8, which the constructor casts to CalendarPickerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitleDepartDate, 6);
        sViewsWithIds.put(R.id.tvTitleReturnDate, 7);
        sViewsWithIds.put(R.id.calendar, 8);
        sViewsWithIds.put(R.id.vBottom, 9);
        sViewsWithIds.put(R.id.btnApply, 10);
        sViewsWithIds.put(R.id.vBottomLine, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public TrpFlightDatePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the twelve-slot array using the include and id tables above. Slots 1
        // to 4 are the views that carry expressions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TrpFlightDatePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed fields: slot 0 is the toolbar, and slots 1 to 4 are the isRoundTrip,
        // mDateCount, mDepartDate and mReturnDate LiveData registered in executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[10]
            , (com.alnenor.flight.view.calendar.CalendarPickerView) bindings[8]
            , (com.alnenor.flight.databinding.TrpFlightBaseToolbarBinding) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Marks the toolbar as contained in this binding, so a rebind it requests is routed
        // through this binding.
        setContainedBinding(this.toolbar);
        this.tvDepartDate.setTag(null);
        this.tvReturnDate.setTag(null);
        this.vDate.setTag(null);
        setRootTag(root);
        // The first pass reads every view-model field and writes every bound view, plus the
        // toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough because every section mask in executeBindings (0x62, 0x64,
                // 0x68, 0x70) includes it.
                mDirtyFlags = 0x40L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here too, since this binding runs it from
        // executeBindings.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar the same owner, so its LiveData bindings observe under the same
        // lifecycle as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and leaves state
        // untouched.
        if (BR.viewModel == variableId) {
            setViewModel((com.alnenor.flight.ui.datePicker.DatePickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alnenor.flight.ui.datePicker.DatePickerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in all four section masks. A new view model, or null, therefore makes
            // every LiveData be re-read and re-registered.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration: 0 for the toolbar, 1 to 4 for the
        // LiveData in executeBindings. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.alnenor.flight.databinding.TrpFlightBaseToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsRoundTrip((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMDateCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelMDepartDate((androidx.lifecycle.MutableLiveData<java.util.Date>) object, fieldId);
            case 4 :
                return onChangeViewModelMReturnDate((androidx.lifecycle.MutableLiveData<java.util.Date>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.alnenor.flight.databinding.TrpFlightBaseToolbarBinding Toolbar, int fieldId) {
        // Only the _all field id marks a bit, here 0x1; any other field id returns false. The four
        // LiveData handlers below follow the same rule, each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRoundTrip(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRoundTrip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMDateCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMDateCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMDepartDate(androidx.lifecycle.MutableLiveData<java.util.Date> ViewModelMDepartDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMReturnDate(androidx.lifecycle.MutableLiveData<java.util.Date> ViewModelMReturnDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and zeroed together under the lock. A bit set by a setter or callback
            // after this point is kept for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMDateCountGetValueAndroidStringTrpFlightDateCountViewModelMDateCount = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMDateCount = null;
        java.lang.Integer viewModelMDateCountGetValue = null;
        boolean viewModelIsRoundTripViewDataBindingSafeUnboxViewModelIsRoundTripGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRoundTrip = null;
        java.util.Date viewModelMDepartDateGetValue = null;
        int departDateColorPriceInt_colorTrp_flight_color_inactiveInt_color = 0;
        com.alnenor.flight.ui.datePicker.DatePickerViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.Date> viewModelMDepartDate = null;
        int returnDateColorPriceInt_colorTrp_flight_color_inactiveInt_color = 0;
        java.util.Date viewModelMReturnDateGetValue = null;
        androidx.lifecycle.LiveData<java.util.Date> viewModelMReturnDate = null;

        // 0x7e covers every bit except the toolbar's. A toolbar-only change (0x1) therefore skips
        // all view-model reads and reaches only executeBindingsOn at the end.
        if ((dirtyFlags & 0x7eL) != 0) {


            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRoundTrip
                        viewModelIsRoundTrip = viewModel.isRoundTrip;
                    }
                    // Re-points observer slot 1 at the current LiveData. With no view model it
                    // receives null, so nothing stays observed in that slot.
                    updateLiveDataRegistration(1, viewModelIsRoundTrip);


                    // A missing LiveData or a null value leaves the flag false.
                    if (viewModelIsRoundTrip != null) {
                        // read viewModel.isRoundTrip.getValue()
                        viewModelIsRoundTripViewDataBindingSafeUnboxViewModelIsRoundTripGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRoundTrip.getValue());
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mDateCount
                        viewModelMDateCount = viewModel.mDateCount;
                    }
                    updateLiveDataRegistration(2, viewModelMDateCount);


                    // The count may stay null here (no view model, no LiveData or no value). It is
                    // still passed as the only format argument of trp_flight_date_count.
                    if (viewModelMDateCount != null) {
                        // read viewModel.mDateCount.getValue()
                        viewModelMDateCountGetValue = viewModelMDateCount.getValue();
                    }


                    // read @string/trp_flight_date_count
                    viewModelMDateCountGetValueAndroidStringTrpFlightDateCountViewModelMDateCount = mboundView4.getResources().getString(R.string.trp_flight_date_count, viewModelMDateCountGetValue);
            }
            // Worked case: a new mDepartDate value sets only 0x8. 0x8 & 0x68 is nonzero, so only
            // this section and its writes below run; 0x62, 0x64 and 0x70 give zero.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mDepartDate
                        viewModelMDepartDate = viewModel.mDepartDate;
                    }
                    updateLiveDataRegistration(3, viewModelMDepartDate);


                    if (viewModelMDepartDate != null) {
                        // read viewModel.mDepartDate.getValue()
                        viewModelMDepartDateGetValue = viewModelMDepartDate.getValue();
                    }


                    if (viewModelMDepartDateGetValue == null) {
                        if((dirtyFlags & 0x68L) != 0) {
                            dirtyFlags |= 0x200L;
                        }
                    } else {
                        if((dirtyFlags & 0x68L) != 0) {
                            dirtyFlags |= 0x400L;
                        }
                    }


                    // inactive colour while no depart date is picked
                    departDateColorPriceInt_colorTrp_flight_color_inactiveInt_color = viewModelMDepartDateGetValue == null ? getColorFromResource(tvDepartDate, R.color.trp_flight_color_inactive) : getColorFromResource(tvDepartDate, R.color.trp_flight_color_price);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mReturnDate
                        viewModelMReturnDate = viewModel.mReturnDate;
                    }
                    updateLiveDataRegistration(4, viewModelMReturnDate);


                    if (viewModelMReturnDate != null) {
                        // read viewModel.mReturnDate.getValue()
                        viewModelMReturnDateGetValue = viewModelMReturnDate.getValue();
                    }


                    if (viewModelMReturnDateGetValue == null) {
                        if((dirtyFlags & 0x70L) != 0) {
                            dirtyFlags |= 0x80L;
                        }
                    } else {
                        if((dirtyFlags & 0x70L) != 0) {
                            dirtyFlags |= 0x100L;
                        }
                    }


                    // inactive colour while no return date is picked
                    returnDateColorPriceInt_colorTrp_flight_color_inactiveInt_color = viewModelMReturnDateGetValue == null ? getColorFromResource(tvReturnDate, R.color.trp_flight_color_inactive) : getColorFromResource(tvReturnDate, R.color.trp_flight_color_price);
            }
        }
        // Each write below uses the same mask as the section that computed its value, so a view is
        // written only in passes where that value was recomputed.
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMDateCountGetValueAndroidStringTrpFlightDateCountViewModelMDateCount);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            com.alnenor.flight.utils.DataBindingUtils.setDateValue(this.tvDepartDate, viewModelMDepartDateGetValue);
            this.tvDepartDate.setTextColor(departDateColorPriceInt_colorTrp_flight_color_inactiveInt_color);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.tvReturnDate.setTextColor(returnDateColorPriceInt_colorTrp_flight_color_inactiveInt_color);
            com.alnenor.flight.utils.DataBindingUtils.setDateValue(this.tvReturnDate, viewModelMReturnDateGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The date row follows isRoundTrip and gets false whenever the view model, the
            // LiveData or its value is missing.
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.vDate, viewModelIsRoundTripViewDataBindingSafeUnboxViewModelIsRoundTripGetValue);
        }
        // Outside every mask, so the toolbar's pending bindings run on each pass of this binding,
        // after this binding's own views.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
