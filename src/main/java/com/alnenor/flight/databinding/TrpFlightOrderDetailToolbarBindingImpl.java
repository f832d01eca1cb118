/*
 * Drives the five toolbar buttons from a FlightOrderDetailToolbarViewModel. Each button's
 * visibility follows an Integer LiveData, each click calls a view-model method, and each button
 * gets a top icon once. setViewModel, onFieldChange and invalidateAll record work as bits in
 * mDirtyFlags under the instance lock and then request a rebind. executeBindings snapshots and
 * clears those bits and touches only the views whose bits are set. The five click listeners are
 * built in the constructor before invalidateAll, whose full pass attaches them.
 */
package com.alnenor.flight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;

public class TrpFlightOrderDetailToolbarBindingImpl extends TrpFlightOrderDetailToolbarBinding implements com.alnenor.flight.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x40. The bits
     * are: 0x1 changeTimeFlightVisible, 0x2 voidTicketVisible, 0x4 toolPaymentVisible, 0x8
     * toolAddBagVisible, 0x10 divideBookingVisible, 0x20 view model replaced, 0x40 full refresh.
     */
    private long mDirtyFlags = -1L;

    public TrpFlightOrderDetailToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root ConstraintLayout and indexes 1 to 5 are the buttons. Both
        // tables are null because there are no included layouts and no id-only views to map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TrpFlightOrderDetailToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed LiveData slots, matching onFieldChange cases 0 to 4. The
        // casts fix which slot feeds which button: 4 add bag, 3 change time, 2 divide booking, 5
        // payment, 1 void ticket.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared once mapping is done, and setRootTag then ties this binding to the root
        // view.
        this.btnToolAddBag.setTag(null);
        this.btnToolChangeTimeFlight.setTag(null);
        this.btnToolDivideBooking.setTag(null);
        this.btnToolPayment.setTag(null);
        this.btnToolVoidTicket.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.alnenor.flight.generated.callback.OnClickListener(this, 4);
        mCallback15 = new com.alnenor.flight.generated.callback.OnClickListener(this, 2);
        mCallback16 = new com.alnenor.flight.generated.callback.OnClickListener(this, 3);
        mCallback14 = new com.alnenor.flight.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.alnenor.flight.generated.callback.OnClickListener(this, 5);
        // Sets only 0x40. Every visibility mask in executeBindings also contains 0x40, so the
        // first pass reads all five LiveData values as well as setting the icons and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone already selects every branch of
                // executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit still waits for executeBindings to clear it; the read takes the
            // same lock the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel belongs to this layout; any other id changes nothing and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((com.alnenor.flight.ui.main.order.detail.FlightOrderDetailToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alnenor.flight.ui.main.order.detail.FlightOrderDetailToolbarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 appears in every LiveData mask (0x61 to 0x70). A new view model, even null,
            // therefore makes the next pass re-read and re-register all five visibility LiveData.
            mDirtyFlags |= 0x20L;
        }
        // Observers of this binding learn that the @Bindable mViewModel changed before the rebind
        // is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // change time, 1 void ticket, 2 payment, 3 add bag, 4 divide booking. Any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChangeTimeFlightVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelVoidTicketVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelToolPaymentVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelToolAddBagVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelDivideBookingVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId BR._all. Only then is bit 0x1 set and true returned,
     * which tells the base class to rebind.
     */
    private boolean onChangeViewModelChangeTimeFlightVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelChangeTimeFlightVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 1, marking bit 0x2.
     */
    private boolean onChangeViewModelVoidTicketVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelVoidTicketVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 2, marking bit 0x4.
     */
    private boolean onChangeViewModelToolPaymentVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelToolPaymentVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 3, marking bit 0x8.
     */
    private boolean onChangeViewModelToolAddBagVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelToolAddBagVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 4, marking bit 0x10.
     */
    private boolean onChangeViewModelDivideBookingVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDivideBookingVisible, int fieldId) {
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
        // The flags are snapshotted and cleared under the lock, so a change that arrives while
        // views are being updated sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start at null and 0. A null view model or a null LiveData value therefore
        // ends up as 0 passed to setVisibility, which is View.VISIBLE.
        java.lang.Integer viewModelToolPaymentVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelChangeTimeFlightVisible = null;
        java.lang.Integer viewModelChangeTimeFlightVisibleGetValue = null;
        java.lang.Integer viewModelDivideBookingVisibleGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelToolAddBagVisibleGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDivideBookingVisibleGetValue = 0;
        android.graphics.drawable.Drawable androidxAppcompatResourcesGetDrawableBtnToolPaymentAndroidContentContextBtnToolPaymentAndroidDrawableTrpFlightIcPaymentHolding = null;
        // The view model is read once, so one pass works on a single instance even if setViewModel
        // runs meanwhile.
        com.alnenor.flight.ui.main.order.detail.FlightOrderDetailToolbarViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelToolPaymentVisibleGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDivideBookingVisible1 = null;
        java.lang.Integer viewModelVoidTicketVisibleGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelVoidTicketVisibleGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelVoidTicketVisible = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelChangeTimeFlightVisibleGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelToolAddBagVisible = null;
        java.lang.Integer viewModelToolAddBagVisibleGetValue = null;
        android.graphics.drawable.Drawable androidxAppcompatResourcesGetDrawableBtnToolChangeTimeFlightAndroidContentContextBtnToolChangeTimeFlightAndroidDrawableTrpFlightIcOrderChangeTime = null;
        android.graphics.drawable.Drawable androidxAppcompatResourcesGetDrawableBtnToolAddBagAndroidContentContextBtnToolAddBagAndroidDrawableTrpFlightIcOrderAddBaggage = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelToolPaymentVisible2 = null;
        android.graphics.drawable.Drawable androidxAppcompatResourcesGetDrawableBtnToolDivideBookingAndroidContentContextBtnToolDivideBookingAndroidDrawableTrpFlightIcOrderDivideCode = null;
        android.graphics.drawable.Drawable androidxAppcompatResourcesGetDrawableBtnToolVoidTicketAndroidContentContextBtnToolVoidTicketAndroidDrawableTrpFlightIcOrderVoidedTicket = null;

        // 0x7f covers every bit, and each inner mask pairs one LiveData bit with 0x20 and 0x40.
        // Example: flags 0x2 from a voidTicketVisible change enter only the 0x62 block, so the
        // other four LiveData are neither re-read nor re-registered.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.changeTimeFlightVisible
                        viewModelChangeTimeFlightVisible = viewModel.changeTimeFlightVisible;
                    }
                    // Slot 0 is pointed at whichever LiveData the current view model holds, or at
                    // none when the model is null, so later changes reach onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelChangeTimeFlightVisible);


                    // safeUnbox below turns a missing value into 0.
                    if (viewModelChangeTimeFlightVisible != null) {
                        // read viewModel.changeTimeFlightVisible.getValue()
                        viewModelChangeTimeFlightVisibleGetValue = viewModelChangeTimeFlightVisible.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.changeTimeFlightVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelChangeTimeFlightVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChangeTimeFlightVisibleGetValue);
            }
            // Same steps for voidTicketVisible on slot 1, selected by bit 0x2.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.voidTicketVisible
                        viewModelVoidTicketVisible = viewModel.voidTicketVisible;
                    }
                    updateLiveDataRegistration(1, viewModelVoidTicketVisible);


                    if (viewModelVoidTicketVisible != null) {
                        // read viewModel.voidTicketVisible.getValue()
                        viewModelVoidTicketVisibleGetValue = viewModelVoidTicketVisible.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.voidTicketVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVoidTicketVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVoidTicketVisibleGetValue);
            }
            // Same steps for toolPaymentVisible on slot 2, selected by bit 0x4.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolPaymentVisible
                        viewModelToolPaymentVisible2 = viewModel.toolPaymentVisible;
                    }
                    updateLiveDataRegistration(2, viewModelToolPaymentVisible2);


                    if (viewModelToolPaymentVisible2 != null) {
                        // read viewModel.toolPaymentVisible.getValue()
                        viewModelToolPaymentVisible = viewModelToolPaymentVisible2.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.toolPaymentVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelToolPaymentVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelToolPaymentVisible);
            }
            // Same steps for toolAddBagVisible on slot 3, selected by bit 0x8.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolAddBagVisible
                        viewModelToolAddBagVisible = viewModel.toolAddBagVisible;
                    }
                    updateLiveDataRegistration(3, viewModelToolAddBagVisible);


                    if (viewModelToolAddBagVisible != null) {
                        // read viewModel.toolAddBagVisible.getValue()
                        viewModelToolAddBagVisibleGetValue = viewModelToolAddBagVisible.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.toolAddBagVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelToolAddBagVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelToolAddBagVisibleGetValue);
            }
            // Same steps for divideBookingVisible on slot 4, selected by bit 0x10.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.divideBookingVisible
                        viewModelDivideBookingVisible1 = viewModel.divideBookingVisible;
                    }
                    updateLiveDataRegistration(4, viewModelDivideBookingVisible1);


                    if (viewModelDivideBookingVisible1 != null) {
                        // read viewModel.divideBookingVisible.getValue()
                        viewModelDivideBookingVisibleGetValue = viewModelDivideBookingVisible1.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.divideBookingVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDivideBookingVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDivideBookingVisibleGetValue);
            }
        }
        // Runs only on a full refresh. Icons are loaded through AppCompatResources with each
        // button's own context and set as top drawables, and the listeners are attached. A new
        // view model does not redo this, because the listeners read mViewModel at click time.
        if ((dirtyFlags & 0x40L) != 0) {

            androidxAppcompatResourcesGetDrawableBtnToolAddBagAndroidContentContextBtnToolAddBagAndroidDrawableTrpFlightIcOrderAddBaggage = AppCompatResources.getDrawable(this.btnToolAddBag.getContext(), R.drawable.trp_flight_ic_order_add_baggage);
            TextViewBindingAdapter.setDrawableTop(this.btnToolAddBag, androidxAppcompatResourcesGetDrawableBtnToolAddBagAndroidContentContextBtnToolAddBagAndroidDrawableTrpFlightIcOrderAddBaggage);
            // mCallback17 has source id 4, so this button calls onAddPackageTicketClicked.
            this.btnToolAddBag.setOnClickListener(mCallback17);
            androidxAppcompatResourcesGetDrawableBtnToolChangeTimeFlightAndroidContentContextBtnToolChangeTimeFlightAndroidDrawableTrpFlightIcOrderChangeTime = AppCompatResources.getDrawable(this.btnToolChangeTimeFlight.getContext(), R.drawable.trp_flight_ic_order_change_time);
            TextViewBindingAdapter.setDrawableTop(this.btnToolChangeTimeFlight, androidxAppcompatResourcesGetDrawableBtnToolChangeTimeFlightAndroidContentContextBtnToolChangeTimeFlightAndroidDrawableTrpFlightIcOrderChangeTime);
            // Source id 3 leads to onChangeTimeTicketClicked.
            this.btnToolChangeTimeFlight.setOnClickListener(mCallback16);
            androidxAppcompatResourcesGetDrawableBtnToolDivideBookingAndroidContentContextBtnToolDivideBookingAndroidDrawableTrpFlightIcOrderDivideCode = AppCompatResources.getDrawable(this.btnToolDivideBooking.getContext(), R.drawable.trp_flight_ic_order_divide_code);
            TextViewBindingAdapter.setDrawableTop(this.btnToolDivideBooking, androidxAppcompatResourcesGetDrawableBtnToolDivideBookingAndroidContentContextBtnToolDivideBookingAndroidDrawableTrpFlightIcOrderDivideCode);
            // Source id 2 leads to onDivideTicketClicked.
            this.btnToolDivideBooking.setOnClickListener(mCallback15);
            androidxAppcompatResourcesGetDrawableBtnToolPaymentAndroidContentContextBtnToolPaymentAndroidDrawableTrpFlightIcPaymentHolding = AppCompatResources.getDrawable(this.btnToolPayment.getContext(), R.drawable.trp_flight_ic_payment_holding);
            TextViewBindingAdapter.setDrawableTop(this.btnToolPayment, androidxAppcompatResourcesGetDrawableBtnToolPaymentAndroidContentContextBtnToolPaymentAndroidDrawableTrpFlightIcPaymentHolding);
            // Source id 5 leads to onPaymentTicketClicked.
            this.btnToolPayment.setOnClickListener(mCallback18);
            androidxAppcompatResourcesGetDrawableBtnToolVoidTicketAndroidContentContextBtnToolVoidTicketAndroidDrawableTrpFlightIcOrderVoidedTicket = AppCompatResources.getDrawable(this.btnToolVoidTicket.getContext(), R.drawable.trp_flight_ic_order_voided_ticket);
            TextViewBindingAdapter.setDrawableTop(this.btnToolVoidTicket, androidxAppcompatResourcesGetDrawableBtnToolVoidTicketAndroidContentContextBtnToolVoidTicketAndroidDrawableTrpFlightIcOrderVoidedTicket);
            // Source id 1 leads to onVoidTicketClicked.
            this.btnToolVoidTicket.setOnClickListener(mCallback14);
        }
        // Each visibility write uses the same mask as its read above, so the value written is the
        // one computed in this pass.
        if ((dirtyFlags & 0x68L) != 0) {

            this.btnToolAddBag.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelToolAddBagVisibleGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.btnToolChangeTimeFlight.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelChangeTimeFlightVisibleGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.btnToolDivideBooking.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelDivideBookingVisibleGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.btnToolPayment.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelToolPaymentVisibleGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.btnToolVoidTicket.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelVoidTicketVisibleGetValue);
        }
    }
    // callback impls
    @Nullable
    private final View.OnClickListener mCallback17;
    /**
     * These listeners are final, created in the constructor, and shared by nothing else; there is
     * one per button.
     */
    @Nullable
    private final View.OnClickListener mCallback15;
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback18;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.alnenor.flight.ui.main.order.detail.FlightOrderDetailToolbarViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read at click time, and a click is dropped when it is null. The ids match
        // the constructor: 1 void ticket, 2 divide booking, 3 change time, 4 add bag, 5 payment.
        // Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onVoidTicketClicked();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The add-bag button is the one that reaches onAddPackageTicketClicked.
                    viewModel.onAddPackageTicketClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onDivideTicketClicked();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPaymentTicketClicked();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onChangeTimeTicketClicked();
                }
                break;
            }
        }
    }

}
