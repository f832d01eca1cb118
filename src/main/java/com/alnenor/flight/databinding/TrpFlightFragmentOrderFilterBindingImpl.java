/*
 * Binds an order-filter screen to an OrderFilterViewModel: it shows the filter's customer name,
 * departure dates and booking id, three status items and a customer-options icon, and sends clicks
 * and booking-id edits back to the view model. setViewModel, invalidateAll and the onChange
 * handlers record what changed as bits in mDirtyFlags. executeBindings takes and clears those
 * bits, reads only the view-model values they cover, writes the matching views, then runs the
 * three included item bindings. Status-item clicks come back through numbered callbacks into
 * _internalCallbackOnClick, while other clicks and text edits go through two reusable forwarders
 * that hold the current view model.
 */
package com.alnenor.flight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenor.flight.BR;

import org.bouncycastle.jcajce.provider.digest.FlightScreenHelpers;

/**
 * Implements the callback Listener so that the three numbered click callbacks built in the
 * constructor can call _internalCallbackOnClick with their number.
 */
public class TrpFlightFragmentOrderFilterBindingImpl extends TrpFlightFragmentOrderFilterBinding implements com.alnenor.flight.generated.callback.OnClickListener.Listener {

    /**
     * Layout table for mapBindings, which fills a 19-slot array. Under slot 1 (the
     * ConstraintLayout), three copies of the selectable item layout go into slots 9, 10 and 11,
     * which the constructor casts to btnHolding, btnSuccess and btnAll.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(
            1, new String[] {"trp_flight_item_order_selectable", "trp_flight_item_order_selectable", "trp_flight_item_order_selectable"},
            new int[] {9, 10, 11},
            new int[] {com.alnenor.flight.R.layout.trp_flight_item_order_selectable,
                com.alnenor.flight.R.layout.trp_flight_item_order_selectable,
                com.alnenor.flight.R.layout.trp_flight_item_order_selectable});
        // Views that have ids but no bound expression go into slots 12 to 18. The constructor
        // passes them straight to the superclass, for example tvStatus from slot 12 and tvTime
        // from slot 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alnenor.flight.R.id.tvStatus, 12);
        sViewsWithIds.put(com.alnenor.flight.R.id.vLine0, 13);
        sViewsWithIds.put(com.alnenor.flight.R.id.vLine1, 14);
        sViewsWithIds.put(com.alnenor.flight.R.id.tiOrderCode, 15);
        sViewsWithIds.put(com.alnenor.flight.R.id.vLine2, 16);
        sViewsWithIds.put(com.alnenor.flight.R.id.tvTime, 17);
        sViewsWithIds.put(com.alnenor.flight.R.id.vLine3, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The root LinearLayout (slot 0) and this ConstraintLayout (slot 1) carry no expressions. They
     * are kept only so the constructor can clear their tags.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * The three status-item click callbacks get source ids 1, 2 and 3 in the constructor.
     * executeBindings gives id 1 to btnHolding, 2 to btnSuccess and 3 to btnAll, and
     * _internalCallbackOnClick uses the same ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    /**
     * Forwarders are created on the first pass that sees a non-null view model and reused after
     * that. Each pass calls setValue to point them at the current view model.
     */
    private SearchTextWatcherImpl mViewModelOnBookIDUpdatedComAlnenorFlightUtilsTextWatcherSearchTextWatcher;
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    /**
     * One bit per flag, as listed in the flag mapping at the end. The initial -1 never reaches
     * executeBindings, because the constructor's invalidateAll replaces it with 0x200. Every read
     * and write of this field happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and uses sIncludes and sViewsWithIds to place each view
     * or included binding in its slot of the 19-entry array.
     */
    public TrpFlightFragmentOrderFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private TrpFlightFragmentOrderFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local observed field ids, 0 to 7, that onFieldChange switches on.
        // The views follow in the order the superclass constructor takes them, each cast from its
        // slot.
        super(bindingComponent, root, 8
            , (com.alnenor.flight.databinding.TrpFlightItemOrderSelectableBinding) bindings[11]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.alnenor.flight.databinding.TrpFlightItemOrderSelectableBinding) bindings[9]
            , (com.alnenor.flight.databinding.TrpFlightItemOrderSelectableBinding) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            );
        // Each included item binding is registered as a child of this binding so the parent can
        // manage it. The same is done for btnHolding and btnSuccess below.
        setContainedBinding(this.btnAll);
        // Clears the layout tags that mapBindings used to find each bound view.
        this.btnApply.setTag(null);
        this.btnClearDate.setTag(null);
        this.btnCustomer.setTag(null);
        this.btnCustomerOptions.setTag(null);
        setContainedBinding(this.btnHolding);
        setContainedBinding(this.btnSuccess);
        this.btnTimeDepart.setTag(null);
        this.edOrderCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvArrivalDate.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.alnenor.flight.generated.callback.OnClickListener(this, 1);
        mCallback28 = new com.alnenor.flight.generated.callback.OnClickListener(this, 2);
        mCallback29 = new com.alnenor.flight.generated.callback.OnClickListener(this, 3);
        // Runs the first full pass so every view gets written once.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x200 instead of OR-ing it in. That is enough because 0x200 is part
     * of every read mask: for example 0x301 & 0x200 != 0, so customer options are read again.
     * 0x200 also turns on the block that sets the status callbacks and calendar drawables. The
     * included bindings are then invalidated and a rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 512L;
        }
        btnHolding.invalidateAll();
        btnSuccess.invalidateAll();
        btnAll.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any flag set or any included binding is still pending. Only
     * the check of its own flags is done under the lock; the children are asked outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (btnHolding.hasPendingBindings()) {
            return true;
        }
        if (btnSuccess.hasPendingBindings()) {
            return true;
        }
        if (btnAll.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted, and it is handed to setViewModel, whose cast throws
     * ClassCastException for any other type. Any other id returns false to say the variable is not
     * known here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.alnenor.flight.ui.main.order.dialog.filter.OrderFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets 0x100, which every read mask includes, so the next pass reads every LiveData from the
     * new view model and registers observers on it again. It does not set 0x200, so the status
     * callbacks and calendar drawables are not applied again.
     */
    @Override
    public void setViewModel(@Nullable com.alnenor.flight.ui.main.order.dialog.filter.OrderFilterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the three included bindings so their LiveData observation follows
     * the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        btnHolding.setLifecycleOwner(lifecycleOwner);
        btnSuccess.setLifecycleOwner(lifecycleOwner);
        btnAll.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id given to updateLiveDataRegistration (0, 1, 3, 4 or 7) or an included
     * item binding's id (2, 5 or 6). Returning true means a dirty bit was set and a rebind is
     * needed. Unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMCustomerOptions((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelMFilter((androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.order.OrderFilter>) object, fieldId);
            case 2 :
                return onChangeBtnHolding((com.alnenor.flight.databinding.TrpFlightItemOrderSelectableBinding) object, fieldId);
            case 3 :
                return onChangeViewModelMHoldingSelectable((androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.order.OrderStatusSelectable>) object, fieldId);
            case 4 :
                return onChangeViewModelMSuccessSelectable((androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.order.OrderStatusSelectable>) object, fieldId);
            case 5 :
                return onChangeBtnSuccess((com.alnenor.flight.databinding.TrpFlightItemOrderSelectableBinding) object, fieldId);
            case 6 :
                return onChangeBtnAll((com.alnenor.flight.databinding.TrpFlightItemOrderSelectableBinding) object, fieldId);
            case 7 :
                return onChangeViewModelMAllSelectable((androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.order.OrderStatusSelectable>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change counts. Example: a new mCustomerOptions value sets 0x1. In the next
     * pass 0x301 & 0x1 != 0, so the icon is redrawn, while the filter, holding, success and all
     * blocks are skipped unless their own bits are set.
     */
    private boolean onChangeViewModelMCustomerOptions(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMCustomerOptions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes the next pass run the 0x302 blocks, which read the filter and rewrite the
     * date, customer, booking-id and clear-button views.
     */
    private boolean onChangeViewModelMFilter(androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.order.OrderFilter> ViewModelMFilter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in none of the read masks, so its only effect is the rebind pass, which ends by
     * running btnHolding's own bindings. Bits 0x20 and 0x40 below work the same way for btnSuccess
     * and btnAll.
     */
    private boolean onChangeBtnHolding(com.alnenor.flight.databinding.TrpFlightItemOrderSelectableBinding BtnHolding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 makes the next pass give btnHolding the holding selectable's current value.
     */
    private boolean onChangeViewModelMHoldingSelectable(androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.order.OrderStatusSelectable> ViewModelMHoldingSelectable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 makes the next pass give btnSuccess the success selectable's current value.
     */
    private boolean onChangeViewModelMSuccessSelectable(androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.order.OrderStatusSelectable> ViewModelMSuccessSelectable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnSuccess(com.alnenor.flight.databinding.TrpFlightItemOrderSelectableBinding BtnSuccess, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnAll(com.alnenor.flight.databinding.TrpFlightItemOrderSelectableBinding BtnAll, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 makes the next pass give btnAll the all selectable's current value.
     */
    private boolean onChangeViewModelMAllSelectable(androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.order.OrderStatusSelectable> ViewModelMAllSelectable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Two phases: first read the values whose bits are set, then write the views for those same
     * bits. Views whose bits are clear keep what they already show.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being written sets new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMCustomerOptions = null;
        androidx.lifecycle.LiveData<com.alnenor.flight.data.model.api.order.OrderFilter> viewModelMFilter = null;
        androidx.lifecycle.LiveData<com.alnenor.flight.data.model.api.order.OrderStatusSelectable> viewModelMHoldingSelectable = null;
        androidx.lifecycle.LiveData<com.alnenor.flight.data.model.api.order.OrderStatusSelectable> viewModelMSuccessSelectable = null;
        androidx.lifecycle.LiveData<com.alnenor.flight.data.model.api.order.OrderStatusSelectable> viewModelMAllSelectable = null;
        // The view model is read once, so the whole pass uses one instance even if setViewModel
        // runs at the same time.
        com.alnenor.flight.ui.main.order.dialog.filter.OrderFilterViewModel viewModel = mViewModel;
        java.lang.Integer viewModelMCustomerOptionsGetValue = null;
        java.lang.String viewModelMFilterGetDepartureToDate = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMCustomerOptionsGetValue = 0;
        java.lang.String viewModelMFilterGetBookingIdToString = null;
        SearchTextWatcherImpl viewModelOnBookIDUpdatedComAlnenorFlightUtilsTextWatcherSearchTextWatcherAndroidX = null;
        java.lang.String viewModelMFilterGetDepartureFromDate = null;
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListenerAndroidX = null;
        java.lang.String viewModelMFilterGetCustomerName = null;
        int viewModelMFilterCanClearDateRangeViewVISIBLEViewGONE = 0;
        com.alnenor.flight.data.model.api.order.OrderStatusSelectable viewModelMHoldingSelectableGetValue = null;
        java.lang.Long viewModelMFilterGetBookingId = null;
        boolean viewModelMFilterHasDate = false;
        com.alnenor.flight.data.model.api.order.OrderStatusSelectable viewModelMSuccessSelectableGetValue = null;
        com.alnenor.flight.data.model.api.order.OrderStatusSelectable viewModelMAllSelectableGetValue = null;
        com.alnenor.flight.data.model.api.order.OrderFilter viewModelMFilterGetValue = null;

        // 0x39b is the union of the read masks 0x301, 0x302, 0x308, 0x310, 0x300 and 0x380
        // (0x1|0x2|0x8|0x10|0x80|0x100|0x200). When only the included-binding bits 0x4, 0x20 or
        // 0x40 are set, every read is skipped.
        if ((dirtyFlags & 0x39bL) != 0) {


            // Runs when the customer options changed (0x1), the view model was replaced (0x100) or
            // everything was invalidated (0x200).
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mCustomerOptions
                        viewModelMCustomerOptions = viewModel.mCustomerOptions;
                    }
                    // Observes this LiveData under id 0 so its changes come back as onFieldChange
                    // case 0. Passing null, when there is no view model, drops any earlier
                    // observation under that id.
                    updateLiveDataRegistration(0, viewModelMCustomerOptions);


                    // If the LiveData or its value is null, safeUnbox turns the null Integer into
                    // 0, so onSetDrawableVector receives 0.
                    if (viewModelMCustomerOptions != null) {
                        // read viewModel.mCustomerOptions.getValue()
                        viewModelMCustomerOptionsGetValue = viewModelMCustomerOptions.getValue();
                    }


                    // read safeUnbox(viewModel.mCustomerOptions.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMCustomerOptionsGetValue = safeUnbox(viewModelMCustomerOptionsGetValue);
            }
            // Runs when the filter changed (0x2), the view model was replaced or everything was
            // invalidated.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mFilter
                        viewModelMFilter = viewModel.mFilter;
                    }
                    updateLiveDataRegistration(1, viewModelMFilter);


                    if (viewModelMFilter != null) {
                        // read viewModel.mFilter.getValue()
                        viewModelMFilterGetValue = viewModelMFilter.getValue();
                    }


                    // With a null filter value every string stays null and hasDate stays false, so
                    // the texts are cleared and btnClearDate becomes GONE.
                    if (viewModelMFilterGetValue != null) {
                        // read viewModel.mFilter.getValue().getBookingId()
                        viewModelMFilterGetBookingId = viewModelMFilterGetValue.getBookingId();
                        // read viewModel.mFilter.getValue().getDepartureFromDate()
                        viewModelMFilterGetDepartureFromDate = viewModelMFilterGetValue.getDepartureFromDate();
                        // read viewModel.mFilter.getValue().hasDate()
                        viewModelMFilterHasDate = viewModelMFilterGetValue.hasDate();
                        // read viewModel.mFilter.getValue().getDepartureToDate()
                        viewModelMFilterGetDepartureToDate = viewModelMFilterGetValue.getDepartureToDate();
                        // read viewModel.mFilter.getValue().getCustomerName()
                        viewModelMFilterGetCustomerName = viewModelMFilterGetValue.getCustomerName();
                    }


                    // Records which hasDate branch was taken as 0x800 or 0x400 in the local copy
                    // of the flags only.
                    if((dirtyFlags & 0x302L) != 0) {
                        if(viewModelMFilterHasDate) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                    // A booking id of 1024L becomes the text "1024". A null id leaves the text
                    // null.
                    if (viewModelMFilterGetBookingId != null) {
                        // read viewModel.mFilter.getValue().getBookingId().toString()
                        viewModelMFilterGetBookingIdToString = viewModelMFilterGetBookingId.toString();
                    }


                    // read viewModel.mFilter.getValue().hasDate() ? View.VISIBLE : View.GONE
                    viewModelMFilterCanClearDateRangeViewVISIBLEViewGONE = ((viewModelMFilterHasDate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs for 0x8, 0x100 or 0x200. The holding LiveData is observed under id 3, matching
            // onFieldChange case 3.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mHoldingSelectable
                        viewModelMHoldingSelectable = viewModel.mHoldingSelectable;
                    }
                    updateLiveDataRegistration(3, viewModelMHoldingSelectable);


                    if (viewModelMHoldingSelectable != null) {
                        // read viewModel.mHoldingSelectable.getValue()
                        viewModelMHoldingSelectableGetValue = viewModelMHoldingSelectable.getValue();
                    }
            }
            // Runs for 0x10, 0x100 or 0x200. The success LiveData is observed under id 4, matching
            // onFieldChange case 4.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mSuccessSelectable
                        viewModelMSuccessSelectable = viewModel.mSuccessSelectable;
                    }
                    updateLiveDataRegistration(4, viewModelMSuccessSelectable);


                    if (viewModelMSuccessSelectable != null) {
                        // read viewModel.mSuccessSelectable.getValue()
                        viewModelMSuccessSelectableGetValue = viewModelMSuccessSelectable.getValue();
                    }
            }
            // The listeners depend only on the view model, so 0x100 or 0x200 is enough. With a
            // null view model both locals stay null, and the later 0x300 block removes the
            // listeners from the views.
            if ((dirtyFlags & 0x300L) != 0) {


                    if (viewModel != null) {
                        // read viewModel::onBookIDUpdated
                        viewModelOnBookIDUpdatedComAlnenorFlightUtilsTextWatcherSearchTextWatcherAndroidX = (mViewModelOnBookIDUpdatedComAlnenorFlightUtilsTextWatcherSearchTextWatcher == null) ? (mViewModelOnBookIDUpdatedComAlnenorFlightUtilsTextWatcherSearchTextWatcher = new SearchTextWatcherImpl()) : mViewModelOnBookIDUpdatedComAlnenorFlightUtilsTextWatcherSearchTextWatcher;
                        // setValue returns the forwarder itself here because viewModel is known to
                        // be non-null.
                        viewModelOnBookIDUpdatedComAlnenorFlightUtilsTextWatcherSearchTextWatcherAndroidX = viewModelOnBookIDUpdatedComAlnenorFlightUtilsTextWatcherSearchTextWatcherAndroidX.setValue(viewModel);


                        // read viewModel::onClick
                        viewModelOnClickAndroidViewViewOnClickListenerAndroidX = (mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener;
                        viewModelOnClickAndroidViewViewOnClickListenerAndroidX = viewModelOnClickAndroidViewViewOnClickListenerAndroidX.setValue(viewModel);
                    }
            }
            // Runs for 0x80, 0x100 or 0x200. The all LiveData is observed under id 7, matching
            // onFieldChange case 7.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mAllSelectable
                        viewModelMAllSelectable = viewModel.mAllSelectable;
                    }
                    updateLiveDataRegistration(7, viewModelMAllSelectable);


                    if (viewModelMAllSelectable != null) {
                        // read viewModel.mAllSelectable.getValue()
                        viewModelMAllSelectableGetValue = viewModelMAllSelectable.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {

            // Runs only on a full invalidate (0x200), since these values do not depend on the view
            // model. Each status item gets its numbered callback.
            this.btnAll.setOnClick(mCallback29);
            this.btnHolding.setOnClick(mCallback27);
            this.btnSuccess.setOnClick(mCallback28);
            android.widget.TextView view = this.btnTimeDepart;
            // Loads the calendar icon through AppCompatResources and sets it as the start
            // drawable. The next line passes the same resource id to
            // FlightScreenHelpers.setDrawableStartResource.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.btnTimeDepart, androidx.appcompat.content.res.AppCompatResources.getDrawable(view.getContext(), com.alnenor.flight.R.drawable.trp_flight_ic_calender));
            FlightScreenHelpers.setDrawableStartResource(this.btnTimeDepart, com.alnenor.flight.R.drawable.trp_flight_ic_calender, this.btnTimeDepart);
            // Same two steps for the arrival date, using the back-calendar icon.
            android.widget.TextView view2 = this.tvArrivalDate;
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvArrivalDate, androidx.appcompat.content.res.AppCompatResources.getDrawable(view2.getContext(), com.alnenor.flight.R.drawable.trp_flight_ic_calender_back));
            FlightScreenHelpers.setDrawableStartResource(this.tvArrivalDate, com.alnenor.flight.R.drawable.trp_flight_ic_calender_back, this.tvArrivalDate);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // The item receives the new model here, and executeBindingsOn at the end of this
            // method renders it in the same pass.
            this.btnAll.setModel(viewModelMAllSelectableGetValue);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // One shared forwarder serves all six clickable views. The view model's onClick
            // receives the clicked view as its only argument.
            this.btnApply.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerAndroidX);
            this.btnClearDate.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerAndroidX);
            this.btnCustomer.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerAndroidX);
            this.btnCustomerOptions.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerAndroidX);
            this.btnTimeDepart.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerAndroidX);
            // The booking-id field gets the text watcher through
            // DataBindingUtils.onTextChangeListener, so edits reach onBookIDUpdated.
            com.alnenor.flight.utils.DataBindingUtils.onTextChangeListener(this.edOrderCode, viewModelOnBookIDUpdatedComAlnenorFlightUtilsTextWatcherSearchTextWatcherAndroidX);
            this.tvArrivalDate.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerAndroidX);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // VISIBLE when the filter has a date and GONE otherwise, using the value worked out in
            // the 0x302 read block.
            this.btnClearDate.setVisibility(viewModelMFilterCanClearDateRangeViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCustomer, viewModelMFilterGetCustomerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnTimeDepart, viewModelMFilterGetDepartureFromDate);
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // writing back the booking id the user just typed does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edOrderCode, viewModelMFilterGetBookingIdToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArrivalDate, viewModelMFilterGetDepartureToDate);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Passes the unboxed customer-options value, 0 when absent, to
            // DataBindingUtils.onSetDrawableVector.
            com.alnenor.flight.utils.DataBindingUtils.onSetDrawableVector(this.btnCustomerOptions, androidxDatabindingViewDataBindingSafeUnboxViewModelMCustomerOptionsGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.btnHolding.setModel(viewModelMHoldingSelectableGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.btnSuccess.setModel(viewModelMSuccessSelectableGetValue);
        }
        // Runs after every setModel call so each included item shows its new model within this
        // same pass.
        executeBindingsOn(btnHolding);
        executeBindingsOn(btnSuccess);
        executeBindingsOn(btnAll);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The switch is on the source id given to each callback in the constructor. Each case
        // reads the view model and the LiveData value at click time rather than using values
        // cached by the last pass.
        switch(sourceId) {
            // Id 1 is btnHolding.
            case 1: {
                // localize variables for thread safety
                // viewModel.mHoldingSelectable
                androidx.lifecycle.LiveData<com.alnenor.flight.data.model.api.order.OrderStatusSelectable> viewModelMHoldingSelectable = null;
                // viewModel
                com.alnenor.flight.ui.main.order.dialog.filter.OrderFilterViewModel viewModel = mViewModel;
                // viewModel.mHoldingSelectable.getValue()
                com.alnenor.flight.data.model.api.order.OrderStatusSelectable viewModelMHoldingSelectableGetValue = null;



                if (viewModel != null) {
                    // read viewModel.mHoldingSelectable
                    viewModelMHoldingSelectable = viewModel.mHoldingSelectable;




                    if (viewModelMHoldingSelectable != null) {
                        // read viewModel.mHoldingSelectable.getValue()
                        viewModelMHoldingSelectableGetValue = viewModelMHoldingSelectable.getValue();


                        // The value passed on may be null if the LiveData holds nothing. If the
                        // view model or the LiveData is null, the click does nothing.
                        viewModel.onStatusClicked(callbackArg_0, viewModelMHoldingSelectableGetValue);
                    }
                }
                break;
            }
            // Id 2 is btnSuccess. It works like case 1 but reads mSuccessSelectable.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.alnenor.flight.ui.main.order.dialog.filter.OrderFilterViewModel viewModel = mViewModel;
                // viewModel.mSuccessSelectable.getValue()
                com.alnenor.flight.data.model.api.order.OrderStatusSelectable viewModelMSuccessSelectableGetValue = null;
                // viewModel.mSuccessSelectable
                androidx.lifecycle.LiveData<com.alnenor.flight.data.model.api.order.OrderStatusSelectable> viewModelMSuccessSelectable = null;



                if (viewModel != null) {
                    // read viewModel.mSuccessSelectable
                    viewModelMSuccessSelectable = viewModel.mSuccessSelectable;




                    if (viewModelMSuccessSelectable != null) {
                        // read viewModel.mSuccessSelectable.getValue()
                        viewModelMSuccessSelectableGetValue = viewModelMSuccessSelectable.getValue();


                        viewModel.onStatusClicked(callbackArg_0, viewModelMSuccessSelectableGetValue);
                    }
                }
                break;
            }
            // Id 3 is btnAll. It works like case 1 but reads mAllSelectable.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.alnenor.flight.ui.main.order.dialog.filter.OrderFilterViewModel viewModel = mViewModel;
                // viewModel.mAllSelectable.getValue()
                com.alnenor.flight.data.model.api.order.OrderStatusSelectable viewModelMAllSelectableGetValue = null;
                // viewModel.mAllSelectable
                androidx.lifecycle.LiveData<com.alnenor.flight.data.model.api.order.OrderStatusSelectable> viewModelMAllSelectable = null;



                if (viewModel != null) {
                    // read viewModel.mAllSelectable
                    viewModelMAllSelectable = viewModel.mAllSelectable;




                    if (viewModelMAllSelectable != null) {
                        // read viewModel.mAllSelectable.getValue()
                        viewModelMAllSelectableGetValue = viewModelMAllSelectable.getValue();


                        viewModel.onStatusClicked(callbackArg_0, viewModelMAllSelectableGetValue);
                    }
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are sent to. The forwarder is only handed to views after
         * setValue was given a non-null view model.
         */
        private com.alnenor.flight.ui.main.order.dialog.filter.OrderFilterViewModel value;
        /**
         * Returns null when the view model is null, so the caller sets no listener instead of one
         * whose onClick would dereference null.
         */
        public OnClickListenerImpl setValue(com.alnenor.flight.ui.main.order.dialog.filter.OrderFilterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to the view model's onClick.
            this.value.onClick(arg0); 
        }
    }
    /**
     * Text watcher forwarder with the same setValue rule as OnClickListenerImpl: null in, null
     * out.
     */
    public static class SearchTextWatcherImpl extends com.alnenor.flight.utils.text.watcher.SearchTextWatcher{
        private com.alnenor.flight.ui.main.order.dialog.filter.OrderFilterViewModel value;
        public SearchTextWatcherImpl setValue(com.alnenor.flight.ui.main.order.dialog.filter.OrderFilterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void textWasChanged(java.lang.String arg0) {
            // Forwards the changed text, as passed by textWasChanged, to the view model's
            // onBookIDUpdated.
            this.value.onBookIDUpdated(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.mCustomerOptions
        flag 1 (0x2L): viewModel.mFilter
        flag 2 (0x4L): btnHolding
        flag 3 (0x8L): viewModel.mHoldingSelectable
        flag 4 (0x10L): viewModel.mSuccessSelectable
        flag 5 (0x20L): btnSuccess
        flag 6 (0x40L): btnAll
        flag 7 (0x80L): viewModel.mAllSelectable
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.mFilter.getValue().hasDate() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.mFilter.getValue().hasDate() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
