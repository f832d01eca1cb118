/*
 * Connects a FilterTicketViewModel to the ticket filter views: it observes four LiveData fields of
 * the model, records which ones changed as bits in mDirtyFlags, and on executeBindings copies the
 * current values and listeners into the views. Changes arrive through onFieldChange, which sets
 * the bit for the LiveData that fired, and through setViewModel and invalidateAll, which set the
 * model bit and the full-refresh bit. executeBindings takes and clears the bits under the lock,
 * reads only the values whose bits are set, and then updates just the views that depend on them.
 * Two listener stub classes forward view events to the current model.
 */
package com.alnenor.flight.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.SearchTicketFilter;
import com.alnenor.flight.data.model.api.TimeRangeObject;
import com.alnenor.flight.ui.main.selectTicket.dialog.filter.FilterTicketViewModel;
import com.alnenor.flight.utils.DataBindingUtils;

public class TrpFlightFragmentTicketFilterBindingImpl extends TrpFlightFragmentTicketFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions take slots 13 to 24 of the bindings
        // array; the root and the views with expressions take slots 0 to 12 from their layout
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlHeader, 13);
        sViewsWithIds.put(R.id.tvTitle, 14);
        sViewsWithIds.put(R.id.tvPrice, 15);
        sViewsWithIds.put(R.id.sbPriceRange, 16);
        sViewsWithIds.put(R.id.tvTimeTakeOff, 17);
        sViewsWithIds.put(R.id.sbTimeTakeOffRange, 18);
        sViewsWithIds.put(R.id.tvTimeDuration, 19);
        sViewsWithIds.put(R.id.tvTimeDurationHeader, 20);
        sViewsWithIds.put(R.id.sbTimeDurationRange, 21);
        sViewsWithIds.put(R.id.tvTicketClass, 22);
        sViewsWithIds.put(R.id.rcTicketClass, 23);
        sViewsWithIds.put(R.id.vLine1, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout boundRoot;
    /**
     * Listener stubs are created once on first use and then reused, with only their target view
     * model swapped by setValue.
     */
    private OnCheckedChangeListenerImpl mViewModelOnCheckedChangeListener;
    private OnClickListenerImpl mViewModelOnClickListener;

    public TrpFlightFragmentTicketFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 25 slots cover indices 0 to 24, the highest being vLine1 at 24.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private TrpFlightFragmentTicketFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot from the mapped array in the superclass constructor's parameter
        // order; the 4 is the number of LiveData fields registered in executeBindings under ids 0
        // to 3.
        super(bindingComponent, root, 4, (Button) bindings[12], (ImageView) bindings[1], (RecyclerView) bindings[11],
            (RecyclerView) bindings[23], (RelativeLayout) bindings[13], (SeekBar) bindings[16], (SeekBar) bindings[21],
            (LinearLayout) bindings[18], (CheckedTextView) bindings[5], (CheckedTextView) bindings[6],
            (CheckedTextView) bindings[7], (CheckedTextView) bindings[8], (TextView) bindings[10],
            (TextView) bindings[15], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[22],
            (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[9], (TextView) bindings[17],
            (TextView) bindings[4], (TextView) bindings[14], (View) bindings[24]);
        // Tags that were used to locate bound views are cleared once the references are held, so
        // the binding tags do not stay on the views.
        this.btnApply.setTag(null);
        this.btnClose.setTag(null);
        this.boundRoot = (RelativeLayout) bindings[0];
        this.boundRoot.setTag(null);
        this.rcAirLine.setTag(null);
        this.tgFilterTime0.setTag(null);
        this.tgFilterTime1.setTag(null);
        this.tgFilterTime2.setTag(null);
        this.tgFilterTime3.setTag(null);
        this.tvAirLine.setTag(null);
        this.tvPriceRange.setTag(null);
        this.tvPriceRangeHeader.setTag(null);
        this.tvTimeDurationValue.setTag(null);
        this.tvTimeTakeOffValue.setTag(null);
        // Marks the root as belonging to this binding, then invalidateAll schedules the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x20 is part of every mask tested in executeBindings, so it forces every view
            // update, including the header text that only this bit triggers.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a LiveData change, a new view model or a full
            // invalidation, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id leaves state unchanged and
        // returns false so the caller can tell it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((FilterTicketViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FilterTicketViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 is in the masks 0x30, 0x31, 0x32, 0x34 and 0x38, so a new model, or null,
            // rereads all four LiveData fields and rebuilds both listeners, but leaves the header
            // text alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the ids passed to updateLiveDataRegistration in executeBindings; an
        // unknown id returns false so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFilter((MutableLiveData<SearchTicketFilter>) object, fieldId);
            case 1:
                return onChangeViewModelRangePrice((MutableLiveData<Long>) object, fieldId);
            case 2:
                return onChangeViewModelMCurrentFlightTimeSelected((MutableLiveData<Integer>) object, fieldId);
            case 3:
                return onChangeViewModelIsShowAirLineFilter((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelFilter(MutableLiveData<SearchTicketFilter> viewModelFilter, int fieldId) {
        // Only a whole-value change (BR._all) counts; bit 0x1 later drives the duration and
        // take-off time text.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRangePrice(MutableLiveData<Long> viewModelRangePrice, int fieldId) {
        // Sets bit 0x2, which drives only the price range text.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMCurrentFlightTimeSelected(MutableLiveData<Integer> viewModelMCurrentFlightTimeSelected, int fieldId) {
        // Sets bit 0x4, which re-applies the selected index to the four time toggles.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsShowAirLineFilter(MutableLiveData<Boolean> viewModelIsShowAirLineFilter, int fieldId) {
        // Sets bit 0x8, which re-applies visibility to the airline list and its label.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read values from variable and cached value and check for changes.
            dirtyFlags = mDirtyFlags;
            // Bits are cleared while locked and before any view work, so a change that arrives
            // during this pass sets fresh bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        long vmRangePrice = 0;
        com.alnenor.flight.data.model.api.TimeRangeObject vmFilterDepartureTime = null;
        boolean isShowAirLineFilter = false;
        OnClickListenerImpl vmBtnAddOnClickListenerAndroidViewViewOnClickListener = null;
        int mCurrentFlightTimeSelected = 0;
        com.alnenor.flight.ui.main.selectTicket.dialog.filter.FilterTicketViewModel viewModel = mViewModel;
        LiveData<SearchTicketFilter> viewModelFilter = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMCurrentFlightTimeSelected = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowAirLineFilter = null;
        androidx.lifecycle.MutableLiveData<java.lang.Long> viewModelRangePrice = null;
        com.alnenor.flight.data.model.api.SearchTicketFilter viewModelFilterValue = null;
        OnCheckedChangeListenerImpl vmCheckOnCheckedChangeListenerOrnullAndroidWidgetCheckedTextViewBooleanAlnenorFlightUiMainSelectTicketDialogFilterFilterTicketViewModel = null;

        // Runs for a filter change, a new model or a full refresh; updateLiveDataRegistration is
        // called even when the LiveData is null so the registration under id 0 follows the current
        // model, and a null filter value leaves both derived values null.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.filter
                    viewModelFilter = viewModel.filter;
                }
            updateLiveDataRegistration(0, viewModelFilter);

                if (viewModelFilter != null) {
                    // read viewModel.filter.getValue()
                    viewModelFilterValue = viewModelFilter.getValue();
                }

                if (viewModelFilterValue != null) {
                    // read viewModel.filter.getValue().departureTime
                    vmFilterDepartureTime = viewModelFilterValue.getDepartureTime();
                }
        }
        // Listeners are built only for a non-null model; with a null model both stay null and null
        // is handed to the views. Example: setViewModel(null) sets 0x10, this test fails, and
        // btnApply receives a null click listener.
        if (((dirtyFlags & 0x30L) != 0) && viewModel != null) {
            // read viewModel::onChecked
            vmCheckOnCheckedChangeListenerOrnullAndroidWidgetCheckedTextViewBooleanAlnenorFlightUiMainSelectTicketDialogFilterFilterTicketViewModel = (((mViewModelOnCheckedChangeListener == null) ? (mViewModelOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mViewModelOnCheckedChangeListener).setValue(viewModel));
            // read viewModel::onClick
            vmBtnAddOnClickListenerAndroidViewViewOnClickListener = (((mViewModelOnClickListener == null) ? (mViewModelOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickListener).setValue(viewModel));
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.rangePrice
                    viewModelRangePrice = viewModel.rangePrice;
                }
            updateLiveDataRegistration(1, viewModelRangePrice);

                // safeUnbox turns a null Long into 0, so setPrice receives 0 when the price value
                // is unset.
                if (viewModelRangePrice != null) {
                    // read viewModel.rangePrice.getValue()
                    vmRangePrice = ViewDataBinding.safeUnbox(viewModelRangePrice.getValue());
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mCurrentFlightTimeSelected
                    viewModelMCurrentFlightTimeSelected = viewModel.mCurrentFlightTimeSelected;
                }
            updateLiveDataRegistration(2, viewModelMCurrentFlightTimeSelected);

                // A null Integer unboxes to 0, so the toggles receive index 0 when no selection is
                // stored.
                if (viewModelMCurrentFlightTimeSelected != null) {
                    // read viewModel.mCurrentFlightTimeSelected.getValue()
                    mCurrentFlightTimeSelected = ViewDataBinding.safeUnbox(viewModelMCurrentFlightTimeSelected.getValue());
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isShowAirLineFilter
                    viewModelIsShowAirLineFilter = viewModel.isShowAirLineFilter;
                }
            updateLiveDataRegistration(3, viewModelIsShowAirLineFilter);

                // A null Boolean unboxes to false.
                if (viewModelIsShowAirLineFilter != null) {
                    // read viewModel.isShowAirLineFilter.getValue()
                    isShowAirLineFilter = ViewDataBinding.safeUnbox(viewModelIsShowAirLineFilter.getValue());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // One click listener serves both the apply and close buttons; the model's onClick
            // receives the clicked view as its argument.
            this.btnApply.setOnClickListener(vmBtnAddOnClickListenerAndroidViewViewOnClickListener);
            this.btnClose.setOnClickListener(vmBtnAddOnClickListenerAndroidViewViewOnClickListener);
            // This overload of onCheckedChangeListener takes the listener; the later calls with an
            // int are a separate overload that applies the selected index.
            com.alnenor.flight.utils.DataBindingUtils.onCheckedChangeListener(this.tgFilterTime0, vmCheckOnCheckedChangeListenerOrnullAndroidWidgetCheckedTextViewBooleanAlnenorFlightUiMainSelectTicketDialogFilterFilterTicketViewModel);
            com.alnenor.flight.utils.DataBindingUtils.onCheckedChangeListener(this.tgFilterTime1, vmCheckOnCheckedChangeListenerOrnullAndroidWidgetCheckedTextViewBooleanAlnenorFlightUiMainSelectTicketDialogFilterFilterTicketViewModel);
            com.alnenor.flight.utils.DataBindingUtils.onCheckedChangeListener(this.tgFilterTime2, vmCheckOnCheckedChangeListenerOrnullAndroidWidgetCheckedTextViewBooleanAlnenorFlightUiMainSelectTicketDialogFilterFilterTicketViewModel);
            com.alnenor.flight.utils.DataBindingUtils.onCheckedChangeListener(this.tgFilterTime3, vmCheckOnCheckedChangeListenerOrnullAndroidWidgetCheckedTextViewBooleanAlnenorFlightUiMainSelectTicketDialogFilterFilterTicketViewModel);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The airline list and its label get the same flag, so they are shown or hidden
            // together.
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.rcAirLine, isShowAirLineFilter);
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.tvAirLine, isShowAirLineFilter);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // All four toggles receive the same index value; a null or unset index arrives here as
            // 0.
            com.alnenor.flight.utils.DataBindingUtils.onCheckedChangeListener(this.tgFilterTime0, mCurrentFlightTimeSelected);
            com.alnenor.flight.utils.DataBindingUtils.onCheckedChangeListener(this.tgFilterTime1, mCurrentFlightTimeSelected);
            com.alnenor.flight.utils.DataBindingUtils.onCheckedChangeListener(this.tgFilterTime2, mCurrentFlightTimeSelected);
            com.alnenor.flight.utils.DataBindingUtils.onCheckedChangeListener(this.tgFilterTime3, mCurrentFlightTimeSelected);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.alnenor.flight.utils.DataBindingUtils.setPrice(this.tvPriceRange, vmRangePrice);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Only a full refresh reaches this; the currency string resource is formatted with the
            // constant "0", so no model value feeds the header.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceRangeHeader, this.tvPriceRangeHeader.getResources().getString(R.string.trp_flight_currency_unit_filter, "0"));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The duration text gets the whole filter value, while the take-off text gets only its
            // departure time; both are null when the model, its filter or the filter value is
            // null.
            com.alnenor.flight.utils.DataBindingUtils.setDurationRange(this.tvTimeDurationValue, viewModelFilterValue);
            com.alnenor.flight.utils.DataBindingUtils.setTimeRange(this.tvTimeTakeOffValue, vmFilterDepartureTime);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private FilterTicketViewModel value;
        @Override
        public void onClick(View arg0) {
            // Forwards to the model held by the last setValue call.
            value.onClick(arg0);
        }
        public OnClickListenerImpl setValue(FilterTicketViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller assign no listener at all instead of
            // a stub with no target.
            return value == null ? null : this;
        }
    }
    public static class OnCheckedChangeListenerImpl implements com.alnenor.flight.utils.DataBindingUtils.OnCheckedChangeListener{
        private FilterTicketViewModel value;
        @Override
        public void onCheckedChanged(CheckedTextView arg0, boolean arg1) {
            // Passes the toggled view and its new checked state straight to the model.
            value.onCheckedChanged(arg0, arg1);
        }
        public OnCheckedChangeListenerImpl setValue(FilterTicketViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.filter
        flag 1 (0x2L): viewModel.rangePrice
        flag 2 (0x4L): viewModel.mCurrentFlightTimeSelected
        flag 3 (0x8L): viewModel.isShowAirLineFilter
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
