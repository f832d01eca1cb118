/*
 * Implements the divide-booking binding by keeping a bit mask of pending changes and applying only
 * the view updates those bits select. setViewModel, invalidateAll and the observable callbacks in
 * onFieldChange set bits under a lock. executeBindings then takes and clears the mask, reads the
 * view model's policy, check-dividable LiveData and isLoading flag, and pushes the values to the
 * views and the included loading view. Click listeners route by id through
 * _internalCallbackOnClick to the current view model, and OnCheckedChangeListenerImpl forwards
 * checkbox changes to it. The included loading binding shares invalidation, pending checks,
 * lifecycle owner and execution with this one.
 */
package com.alnenor.flight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;

public class TrpFlightFragmentOrderDivideBookingBindingImpl extends TrpFlightFragmentOrderDivideBookingBinding implements com.alnenor.flight.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sets up the twelve-entry array that mapBindings fills. The root at slot 0 contains the
        // included loading view at slot 8, and the id-only views scr0, vLine and tvTerm take slots
        // 9, 10 and 11. The private constructor casts each slot by these positions.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"trp_flight_loading_view"},
            new int[] {8}, new int[] {R.layout.trp_flight_loading_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scr0, 9);
        sViewsWithIds.put(R.id.vLine, 10);
        sViewsWithIds.put(R.id.tvTerm, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Binding of the included loading view. This class drives its invalidation, pending-state
     * check, lifecycle owner and execution.
     */
    @Nullable
    private final com.alnenor.flight.databinding.TrpFlightLoadingViewBinding mboundView01;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Each listener is created once in the constructor and carries the id (1, 2 or 3) that
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    // variables
    private OnCheckedChangeListenerImpl mViewModelOnTermCheckedAndroidWidgetCompoundButtonOnCheckedChangeListener;

    public TrpFlightFragmentOrderDivideBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the twelve slots before the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TrpFlightFragmentOrderDivideBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields. Slot 0 holds the check-dividable LiveData
        // and slot 1 holds isLoading, matching the ids used by updateLiveDataRegistration,
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckBox) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[10]
            );
        // Clears the layout tags that mapBindings used to find each view once that view is stored.
        this.btnDivideAction.setTag(null);
        this.btnDividePolicy.setTag(null);
        this.cb0.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.alnenor.flight.databinding.TrpFlightLoadingViewBinding) bindings[8];
        // Registers the included loading binding as a child of this one.
        setContainedBinding(this.mboundView01);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rvPassengers.setTag(null);
        this.tvPolicy.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new com.alnenor.flight.generated.callback.OnClickListener(this, 2);
        mCallback73 = new com.alnenor.flight.generated.callback.OnClickListener(this, 3);
        mCallback71 = new com.alnenor.flight.generated.callback.OnClickListener(this, 1);
        // The field initializer had set every bit. invalidateAll narrows the mask to 0x8 and
        // schedules the first bind, which sets the click listeners and terms text along with every
        // data-driven view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings (0xf, 0xc, 0xd, 0xe and 0x8) includes 0x8, so a
                // full invalidation refreshes every view.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated as well, so it also redraws on the next pass.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock guards mDirtyFlags against writes from other threads. The included binding
            // is checked outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is handled here. Any other id leaves the binding unchanged
        // and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.alnenor.flight.ui.main.order.toolbar.divide.OrderDivideTicketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alnenor.flight.ui.main.order.toolbar.divide.OrderDivideTicketViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 selects the policy and checkbox block (mask 0xc), the LiveData block (0xd)
            // and the isLoading block (0xe), but not the click-listener block (0x8). Those
            // listeners read mViewModel at click time, so they need no rebinding.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that the model changed, then requests a rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the registration slot: 0 for the check-dividable LiveData and 1 for
        // isLoading. A true return lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMCheckDividableResponse((androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.order.toolbar.divide.CheckDividableResponse>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMCheckDividableResponse(androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.order.toolbar.divide.CheckDividableResponse> ViewModelMCheckDividableResponse, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. Of the masks, only 0xd and 0xf
        // contain 0x1, so a new response refreshes the passenger list and policy text without
        // touching the checkbox or loading view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // Bit 0x2 passes 0xe but neither 0xc, 0xd nor 0x8, so a loading toggle updates only the
        // included loading view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the included binding observe LiveData under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means a change that arrives during this
        // pass sets fresh bits and is handled by a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.alnenor.flight.ui.main.order.toolbar.divide.OrderDivideTicketViewModel viewModel = mViewModel;
            boolean ViewModelIsLoading = false;
            java.lang.String ViewModelPolicyJavaLangObject = null;
            com.alnenor.flight.data.model.api.order.toolbar.divide.CheckDividableResponse viewModelMCheckDividableResponseGetValue = null;
            java.lang.String viewModelMCheckDividableResponseGetValuePolicy = null;
            androidx.lifecycle.LiveData<com.alnenor.flight.data.model.api.order.toolbar.divide.CheckDividableResponse> viewModelMCheckDividableResponse = null;
            java.lang.String ViewModelPolicy = null;
            int viewModelMCheckDividableResponseGetValueShowPolicy = 0;
            OnCheckedChangeListenerImpl viewModelOnTermCheckedAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
            androidx.databinding.ObservableBoolean ViewModelIsLoading1 = null;
            java.util.List<com.alnenor.flight.data.model.api.FlightGuestInfo> viewModelMCheckDividableResponseGetValuePassengers = null;

            // The locals keep their defaults when viewModel or the response is null. The views
            // then receive null text, a null passenger list and visibility 0, which is
            // View.VISIBLE.
            if ((dirtyFlags & 0xfL) != 0) {
                    if ((dirtyFlags & 0xcL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.policy()
                            ViewModelPolicy = viewModel.policy();

                            // the listener is created once and then only rebound to the current view model
                            viewModelOnTermCheckedAndroidWidgetCompoundButtonOnCheckedChangeListener = mViewModelOnTermCheckedAndroidWidgetCompoundButtonOnCheckedChangeListener == null ? (mViewModelOnTermCheckedAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mViewModelOnTermCheckedAndroidWidgetCompoundButtonOnCheckedChangeListener;
                            // setValue returns null for a null model, so cb0 receives no listener
                            // in that case.
                            viewModelOnTermCheckedAndroidWidgetCompoundButtonOnCheckedChangeListener = viewModelOnTermCheckedAndroidWidgetCompoundButtonOnCheckedChangeListener.setValue(viewModel);
                        }

                        // read @string/trp_flight_title_policy formatted with viewModel.policy()
                        ViewModelPolicyJavaLangObject = mboundView6.getResources().getString(R.string.trp_flight_title_policy, ViewModelPolicy);
                    }
                    if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.mCheckDividableResponse
                            viewModelMCheckDividableResponse = viewModel.mCheckDividableResponse;
                        }
                        // Registering on every pass moves the observer to whatever LiveData the
                        // current model holds, or drops it when that reference is null.
                        updateLiveDataRegistration(0, viewModelMCheckDividableResponse);

                        if (viewModelMCheckDividableResponse != null) {
                            // read viewModel.mCheckDividableResponse.getValue()
                            viewModelMCheckDividableResponseGetValue = viewModelMCheckDividableResponse.getValue();
                        }

                        if (viewModelMCheckDividableResponseGetValue != null) {
                            viewModelMCheckDividableResponseGetValuePolicy = viewModelMCheckDividableResponseGetValue.getPolicy();
                            // The int from showPolicy is passed straight to tvPolicy.setVisibility
                            // below.
                            viewModelMCheckDividableResponseGetValueShowPolicy = viewModelMCheckDividableResponseGetValue.showPolicy();
                            viewModelMCheckDividableResponseGetValuePassengers = viewModelMCheckDividableResponseGetValue.getPassengers();
                        }
                    }
                    if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isLoading
                            ViewModelIsLoading1 = viewModel.getIsLoading();
                        }
                        // Applies the same re-registration to the ObservableBoolean in slot 1.
                        updateRegistration(1, ViewModelIsLoading1);

                        if (ViewModelIsLoading1 != null) {
                            // read viewModel.isLoading.get()
                            ViewModelIsLoading = ViewModelIsLoading1.get();
                        }
                    }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                // The checkbox listener and the formatted policy title change only when the model
                // is replaced or everything is invalidated.
                com.alnenor.flight.utils.DataBindingUtils.onCheckedChangeListener(this.cb0, viewModelOnTermCheckedAndroidWidgetCompoundButtonOnCheckedChangeListener);
                com.alnenor.flight.utils.DataBindingUtils.setTextSpan(this.mboundView6, ViewModelPolicyJavaLangObject);
            }
            if ((dirtyFlags & 0x8L) != 0) {
                // These listeners and the terms text do not depend on the model, so they are set
                // only on a full invalidation, such as the one run at construction.
                this.btnDivideAction.setOnClickListener(mCallback73);
                this.btnDividePolicy.setOnClickListener(mCallback71);
                com.alnenor.flight.utils.DataBindingUtils.setTextHtml(this.mboundView4, mboundView4.getResources().getString(R.string.trp_flight_terms_conditions_bill));
                this.mboundView4.setOnClickListener(mCallback72);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                this.mboundView01.setIsLoading(ViewModelIsLoading);
            }
            if ((dirtyFlags & 0xdL) != 0) {
                // The passenger list, policy HTML and its visibility all come from the same
                // response value read above.
                com.alnenor.flight.ui.main.order.adapter.PassengerDivideAdapter.setupAdapter(this.rvPassengers, viewModelMCheckDividableResponseGetValuePassengers);
                com.alnenor.flight.utils.DataBindingUtils.setTextHtml(this.tvPolicy, viewModelMCheckDividableResponseGetValuePolicy);
                this.tvPolicy.setVisibility(viewModelMCheckDividableResponseGetValueShowPolicy);
            }
        // Runs the included binding's pending work after isLoading has been pushed into it.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel at click time and does nothing while it is null.
        switch(sourceId) {
            // Id 1 belongs to btnDividePolicy. It opens the link from the current response and
            // does nothing if the LiveData or its value is absent.
            case 1: {
                // localize variables for thread safety
                com.alnenor.flight.ui.main.order.toolbar.divide.OrderDivideTicketViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    androidx.lifecycle.LiveData<com.alnenor.flight.data.model.api.order.toolbar.divide.CheckDividableResponse> viewModelMCheckDividableResponse = viewModel.mCheckDividableResponse;
                    if (viewModelMCheckDividableResponse != null) {
                        com.alnenor.flight.data.model.api.order.toolbar.divide.CheckDividableResponse viewModelMCheckDividableResponseGetValue = viewModelMCheckDividableResponse.getValue();
                        if (viewModelMCheckDividableResponseGetValue != null) {
                            viewModel.onOpenDetail(viewModelMCheckDividableResponseGetValue.getLink());
                        }
                    }
                }
                break;
            }
            // Id 2 belongs to the terms text view mboundView4.
            case 2: {
                // localize variables for thread safety
                com.alnenor.flight.ui.main.order.toolbar.divide.OrderDivideTicketViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onTermClicked();
                }
                break;
            }
            // Id 3 belongs to btnDivideAction.
            case 3: {
                // localize variables for thread safety
                com.alnenor.flight.ui.main.order.toolbar.divide.OrderDivideTicketViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.doDividePassenger();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        /**
         * Holds the model that checkbox changes go to. One instance is reused across rebinds by
         * replacing this value.
         */
        private com.alnenor.flight.ui.main.order.toolbar.divide.OrderDivideTicketViewModel value;
        public OnCheckedChangeListenerImpl setValue(com.alnenor.flight.ui.main.order.toolbar.divide.OrderDivideTicketViewModel value) {
            this.value = value;
            // Because a null model yields null, this binding never installs a listener whose value
            // is null.
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            // arg0 is the checkbox and arg1 is its new checked state.
            this.value.onTermChecked(arg0, arg1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
