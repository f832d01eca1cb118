/*
 * Binds the luggage-purchase screen to a TrpFlightBuyLuggageViewModel: a root layout holding two
 * package sections (depart and return), a next button, an empty-list view and a loading view. The
 * view model's observed LiveData and ObservableBoolean fields report changes through
 * onFieldChange, which only sets bits in mDirtyFlags. executeBindings later takes and clears those
 * bits under the lock and pushes only the affected values into the views and the four included
 * bindings. Package counts, the loading flag and whether an order exists decide visibility and the
 * button label, while button clicks and passenger selections in either section go back to the view
 * model.
 */
package com.alnenor.flight.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.Airline;
import com.alnenor.flight.data.model.api.PassengerPackage;
import com.alnenor.flight.data.model.api.order.OrderInfo;
import com.alnenor.flight.generated.callback.OnClickListener;
import com.alnenor.flight.ui.base.listener.OnItemSelectListener;
import com.alnenor.flight.ui.main.extraServiceNewDesign.luggage.TrpFlightBuyLuggageViewModel;
import com.alnenor.flight.utils.DataBindingUtils;

import java.util.List;

public class TrpFlightFragmentBuyLuggageNewBindingImpl extends TrpFlightFragmentBuyLuggageNewBinding implements com.alnenor.flight.generated.callback.OnClickListener.Listener {

    /**
     * Describes where the included layouts sit: seven binding slots in total, with the root (slot
     * 0) hosting the empty and loading views and the LinearLayout in slot 1 hosting both package
     * sections.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 7 must match the count passed to mapBindings in the public constructor, since
        // both index the same bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Includes under the root view land in slots 5 and 6, which the private constructor casts
        // to the empty-list and loading bindings.
        sIncludes.setIncludes(0, new String[]{"trp_flight_empty_list_view", "trp_flight_loading_view"},
            new int[]{5, 6},
            new int[]{com.alnenor.flight.R.layout.trp_flight_empty_list_view,
                com.alnenor.flight.R.layout.trp_flight_loading_view});
        // The same title-package layout is included twice; slot 3 becomes the depart section and
        // slot 4 the return section.
        sIncludes.setIncludes(1, new String[]{"trp_flight_view_title_package", "trp_flight_view_title_package"},
            new int[]{3, 4},
            new int[]{com.alnenor.flight.R.layout.trp_flight_view_title_package,
                com.alnenor.flight.R.layout.trp_flight_view_title_package});
        // No views are looked up by id alone; every view this class touches comes from the mapped
        // bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Included binding for the empty-list message; its text is set once and its visibility follows
     * showEmptyView.
     */
    @Nullable
    private final com.alnenor.flight.databinding.TrpFlightEmptyListViewBinding emptyListView;
    /**
     * Included binding for the loading indicator, driven by the view model's isLoading flag.
     */
    @Nullable
    private final com.alnenor.flight.databinding.TrpFlightLoadingViewBinding loadingView;
    /**
     * Container from slot 1 that holds the two package sections; only its tag is cleared, no
     * values are bound to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private OnItemSelectListenerImpl passengerSelectorListener;
    // internal vars
    private long mDirtyFlags = -1L;
    /**
     * Shared click listener for the next button, created with source id 1 and routed to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Inflation entry point: maps the seven slots under the given root before delegating to the
     * private constructor.
     */
    public TrpFlightFragmentBuyLuggageNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the mapped views and bindings; the 10 passed to the superclass is the number of
     * observable local field ids, 0 to 9, that onFieldChange handles.
     */
    private TrpFlightFragmentBuyLuggageNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (android.widget.Button) bindings[2]
            , (com.alnenor.flight.databinding.TrpFlightViewTitlePackageBinding) bindings[3]
            , (com.alnenor.flight.databinding.TrpFlightViewTitlePackageBinding) bindings[4]
            );
        // Clears the layout tag from each mapped view so it is not treated as an unbound view
        // again.
        this.btnNext.setTag(null);
        // Registers the included sections as children so they share this binding's lifecycle owner
        // and rebind scheduling.
        setContainedBinding(this.iDepart);
        setContainedBinding(this.iReturn);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyListView = (com.alnenor.flight.databinding.TrpFlightEmptyListViewBinding) bindings[5];
        setContainedBinding(this.emptyListView);
        this.loadingView = (com.alnenor.flight.databinding.TrpFlightLoadingViewBinding) bindings[6];
        setContainedBinding(this.loadingView);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.alnenor.flight.generated.callback.OnClickListener(this, 1);
        // Runs last so every field above is assigned before the first full bind is scheduled.
        invalidateAll();
    }

    /**
     * Forces a complete rebind of this binding and of each included binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x800 alone is enough because every mask tested in
                // executeBindings contains it, so all values are recomputed and the one-time setup
                // in the 0x800 block also runs.
                mDirtyFlags = 0x800L;
        }
        iDepart.invalidateAll();
        iReturn.invalidateAll();
        emptyListView.invalidateAll();
        loadingView.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any of the four included bindings
     * still has its own pending changes, checked in that order and stopping at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iDepart.hasPendingBindings()) {
            return true;
        }
        if (iReturn.hasPendingBindings()) {
            return true;
        }
        if (emptyListView.hasPendingBindings()) {
            return true;
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false so the caller knows the variable
     * does not exist in this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.alnenor.flight.ui.main.extraServiceNewDesign.luggage.TrpFlightBuyLuggageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Storing a new view model sets bit 0x400, which every recompute mask in executeBindings
     * includes, so all observed fields are re-read and re-registered against the new instance.
     */
    @Override
    public void setViewModel(@Nullable com.alnenor.flight.ui.main.extraServiceNewDesign.luggage.TrpFlightBuyLuggageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the owner down so LiveData observers in the included bindings are tied to the same
     * lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        iDepart.setLifecycleOwner(lifecycleOwner);
        iReturn.setLifecycleOwner(lifecycleOwner);
        emptyListView.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps each local field id to its dirty bit: 0 depart airline 0x1, 1 depart ticket 0x2, 2
     * depart section 0x4, 3 return ticket 0x8, 4 return section 0x10, 5 outbound packages 0x20, 6
     * return airline 0x40, 7 order info 0x80, 8 isLoading 0x100, 9 inbound packages 0x200.
     * Returning true requests a rebind; an unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMDepartAirLine((MutableLiveData<com.alnenor.flight.data.model.api.Airline>) object, fieldId);
            case 1 :
                return onChangeViewModelMDepartTicket((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeIDepart((com.alnenor.flight.databinding.TrpFlightViewTitlePackageBinding) object, fieldId);
            case 3 :
                return onChangeViewModelMReturnTicket((MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeIReturn((com.alnenor.flight.databinding.TrpFlightViewTitlePackageBinding) object, fieldId);
            case 5 :
                return onChangeViewModelMPassengerOutboundPackage((MutableLiveData<java.util.List<com.alnenor.flight.data.model.api.PassengerPackage>>) object, fieldId);
            case 6 :
                return onChangeViewModelMReturnAirLine((MutableLiveData<com.alnenor.flight.data.model.api.Airline>) object, fieldId);
            case 7 :
                return onChangeViewModelMOrderInfo((MutableLiveData<com.alnenor.flight.data.model.api.order.OrderInfo>) object, fieldId);
            case 8 :
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelMPassengerInBoundPackage((MutableLiveData<java.util.List<com.alnenor.flight.data.model.api.PassengerPackage>>) object, fieldId);
        }
        return false;
    }
    /**
     * Like the handlers below, marks its bit only for whole-object change notifications (BR._all);
     * a notification for a single property id is ignored and returns false.
     */
    private boolean onChangeViewModelMDepartAirLine(MutableLiveData<com.alnenor.flight.data.model.api.Airline> ViewModelMDepartAirLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMDepartTicket(MutableLiveData<java.lang.String> ViewModelMDepartTicket, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change inside the depart section only sets 0x4, which no recompute mask reads; the section
     * itself is refreshed by executeBindingsOn at the end of executeBindings.
     */
    private boolean onChangeIDepart(com.alnenor.flight.databinding.TrpFlightViewTitlePackageBinding IDepart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMReturnTicket(MutableLiveData<java.lang.String> ViewModelMReturnTicket, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIReturn(com.alnenor.flight.databinding.TrpFlightViewTitlePackageBinding IReturn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPassengerOutboundPackage(MutableLiveData<java.util.List<com.alnenor.flight.data.model.api.PassengerPackage>> ViewModelMPassengerOutboundPackage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMReturnAirLine(MutableLiveData<com.alnenor.flight.data.model.api.Airline> ViewModelMReturnAirLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMOrderInfo(MutableLiveData<com.alnenor.flight.data.model.api.order.OrderInfo> ViewModelMOrderInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * isLoading is an ObservableBoolean rather than LiveData, so it is registered with
     * updateRegistration instead of updateLiveDataRegistration.
     */
    private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPassengerInBoundPackage(MutableLiveData<java.util.List<com.alnenor.flight.data.model.api.PassengerPackage>> ViewModelMPassengerInBoundPackage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Besides the observed bits, this pass sets derived bits only in its local copy: 0x4000/0x8000
     * for loading or not loading, 0x1000/0x2000 for no packages or some, and 0x10000/0x20000 for
     * an order present or absent.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change arriving while views are
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TrpFlightBuyLuggageViewModel viewModel = mViewModel;
        Airline viewModelMDepartAirLineGetValue = null;
        String viewModelMDepartTicketGetValue = null;
        String viewModelMReturnTicketGetValue = null;
        List<PassengerPackage> viewModelMPassengerOutboundPackageGetValue = null;
        List<PassengerPackage> viewModelMPassengerInBoundPackageGetValue = null;
        int outboundSize = 0;
        int inboundSize = 0;
        boolean viewModelIsLoadingGet = false;
        boolean notLoading = false;
        boolean showDepartPackages = false;
        boolean showReturnPackages = false;
        boolean hasPackages = false;
        Airline viewModelMReturnAirLineGetValue = null;
        String buttonText = null;
        OnItemSelectListenerImpl viewModelPassengerSelectorListener = null;

        // 0xfeb covers every bit except the two section bits 0x4 and 0x10; if only a section
        // changed, nothing here is recomputed.
        if ((dirtyFlags & 0xfebL) != 0) {

            if ((dirtyFlags & 0xc01L) != 0) {
                    LiveData<Airline> viewModelMDepartAirLine = null;
                    if (viewModel != null) {
                        // read viewModel.mDepartAirLine
                        viewModelMDepartAirLine = viewModel.mDepartAirLine;
                    }
                    // Moves observer id 0 onto the current LiveData, dropping any earlier one;
                    // with a null view model the registration is cleared and the value stays null.
                    updateLiveDataRegistration(0, viewModelMDepartAirLine);

                    if (viewModelMDepartAirLine != null) {
                        // read viewModel.mDepartAirLine.getValue()
                        viewModelMDepartAirLineGetValue = viewModelMDepartAirLine.getValue();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                    LiveData<String> viewModelMDepartTicket = null;
                    if (viewModel != null) {
                        // read viewModel.mDepartTicket
                        viewModelMDepartTicket = viewModel.mDepartTicket;
                    }
                    updateLiveDataRegistration(1, viewModelMDepartTicket);

                    if (viewModelMDepartTicket != null) {
                        // read viewModel.mDepartTicket.getValue()
                        viewModelMDepartTicketGetValue = viewModelMDepartTicket.getValue();
                    }
            }
            // The return ticket uses observer id 3, since ids 2 and 4 belong to the included
            // sections.
            if ((dirtyFlags & 0xc08L) != 0) {
                    LiveData<String> viewModelMReturnTicket = null;
                    if (viewModel != null) {
                        // read viewModel.mReturnTicket
                        viewModelMReturnTicket = viewModel.mReturnTicket;
                    }
                    updateLiveDataRegistration(3, viewModelMReturnTicket);

                    if (viewModelMReturnTicket != null) {
                        // read viewModel.mReturnTicket.getValue()
                        viewModelMReturnTicketGetValue = viewModelMReturnTicket.getValue();
                    }
            }
            // Outbound packages, inbound packages and isLoading are read together because the next
            // button and the empty view depend on all three; any of them changing (0x20, 0x100,
            // 0x200), a new view model or a full invalidation re-reads the lot.
            if ((dirtyFlags & 0xf20L) != 0) {
                    LiveData<List<PassengerPackage>> viewModelMPassengerOutboundPackage = null;
                    ObservableBoolean viewModelIsLoading = null;
                    LiveData<List<PassengerPackage>> viewModelMPassengerInBoundPackage = null;

                    if (viewModel != null) {
                        // read viewModel.mPassengerOutboundPackage
                        viewModelMPassengerOutboundPackage = viewModel.mPassengerOutboundPackage;
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.getIsLoading();
                        // read viewModel.mPassengerInBoundPackage
                        viewModelMPassengerInBoundPackage = viewModel.mPassengerInBoundPackage;
                    }
                    updateLiveDataRegistration(5, viewModelMPassengerOutboundPackage);
                    updateRegistration(8, viewModelIsLoading);
                    updateLiveDataRegistration(9, viewModelMPassengerInBoundPackage);

                    if (viewModelMPassengerOutboundPackage != null) {
                        // read viewModel.mPassengerOutboundPackage.getValue()
                        viewModelMPassengerOutboundPackageGetValue = viewModelMPassengerOutboundPackage.getValue();
                    }
                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
                    if (viewModelMPassengerInBoundPackage != null) {
                        // read viewModel.mPassengerInBoundPackage.getValue()
                        viewModelMPassengerInBoundPackageGetValue = viewModelMPassengerInBoundPackage.getValue();
                    }
                    if (viewModelMPassengerOutboundPackageGetValue != null) {
                        outboundSize = viewModelMPassengerOutboundPackageGetValue.size();
                    }

                    // read !viewModel.isLoading.get()
                    notLoading = !viewModelIsLoadingGet;
                // Records the loading state in a derived bit; 0x8000 (not loading) is what the
                // empty-view check below looks for.
                if((dirtyFlags & 0xf20L) != 0) {
                    if(notLoading) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    if (viewModelMPassengerInBoundPackageGetValue != null) {
                        inboundSize = viewModelMPassengerInBoundPackageGetValue.size();
                    }

                    // Each section is shown only if its own list has items and its bits are dirty.
                    // Example: an outbound list of 2 and a null inbound list give outboundSize 2
                    // and inboundSize 0, so depart shows, return hides and hasPackages is true.
                    showDepartPackages = (dirtyFlags & 0xc20L) != 0 && outboundSize > 0;
                    showReturnPackages = (dirtyFlags & 0xe00L) != 0 && inboundSize > 0;
                    hasPackages = inboundSize + outboundSize > 0;
                // Records whether any package exists at all across both lists, as a derived bit
                // alongside hasPackages.
                if((dirtyFlags & 0xf20L) != 0) {
                    if(hasPackages) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                    LiveData<Airline> viewModelMReturnAirLine = null;
                    if (viewModel != null) {
                        // read viewModel.mReturnAirLine
                        viewModelMReturnAirLine = viewModel.mReturnAirLine;
                    }
                    updateLiveDataRegistration(6, viewModelMReturnAirLine);

                    if (viewModelMReturnAirLine != null) {
                        // read viewModel.mReturnAirLine.getValue()
                        viewModelMReturnAirLineGetValue = viewModelMReturnAirLine.getValue();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                    LiveData<OrderInfo> viewModelMOrderInfo = null;
                    if (viewModel != null) {
                        // read viewModel.mOrderInfo
                        viewModelMOrderInfo = viewModel.mOrderInfo;
                    }
                    updateLiveDataRegistration(7, viewModelMOrderInfo);

                    // read viewModel.mOrderInfo.getValue() == null
                    boolean viewModelMOrderInfoGetValueNull = (viewModelMOrderInfo != null ? viewModelMOrderInfo.getValue() : null) == null;
                if((dirtyFlags & 0xc80L) != 0) {
                    if(viewModelMOrderInfoGetValueNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                    // no order yet: "apply", otherwise "continue"
                    buttonText = ((viewModelMOrderInfoGetValueNull) ? (btnNext.getResources().getString(R.string.trp_flight_action_apply)) : (btnNext.getResources().getString(R.string.trp_flight_action_continue)));
            }
            // The listener object is created once and rebound to the current view model on each
            // pass; with no view model it stays null, so both sections get a null listener.
            if ((dirtyFlags & 0xc00L) != 0 && viewModel != null) {
                    // read viewModel::onPassengerSelectorListener
                    viewModelPassengerSelectorListener = (((passengerSelectorListener == null) ? (passengerSelectorListener = new OnItemSelectListenerImpl()) : passengerSelectorListener).setValue(viewModel));
            }
        }

        // next button is shown when not loading and there are packages
        boolean showNextButton = false;
        // Example: not loading with 3 packages shows the button; while loading, or with 0
        // packages, showNextButton stays false.
        if ((dirtyFlags & 0xf20L) != 0 && hasPackages) {
            showNextButton = notLoading;
        }
        // empty view is shown when not loading and there are no packages
        boolean showEmptyView = (dirtyFlags & 0xf20L) != 0 && notLoading ? (dirtyFlags & 0x8000L) != 0 && outboundSize + inboundSize == 0 : false;

        // 0x800 is only set by invalidateAll, so these view setups run on the first bind and after
        // each full invalidation, not on ordinary updates.
        if ((dirtyFlags & 0x800L) != 0) {
            this.btnNext.setOnClickListener(mCallback1);
            // Fixes the role of each section for good: depart is passed true, return is passed
            // false.
            this.iDepart.setIsDepart(Boolean.TRUE);
            this.iReturn.setIsDepart(Boolean.FALSE);
            this.emptyListView.setText(getRoot().getResources().getString(R.string.trp_flight_empty_baggages));
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // Runs only when order info, the view model or everything changed, so the label is
            // left alone on package or loading updates.
            TextViewBindingAdapter.setText(this.btnNext, buttonText);
        }
        // Button visibility and the empty view depend on both lists and isLoading, hence the
        // shared 0xf20 mask.
        if ((dirtyFlags & 0xf20L) != 0) {
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.btnNext, showNextButton);
            this.emptyListView.setIsVisible(showEmptyView);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            this.iDepart.setAirline(viewModelMDepartAirLineGetValue);
        }
        // The list and its visibility both come from the outbound packages, so they share that
        // field's mask 0xc20.
        if ((dirtyFlags & 0xc20L) != 0) {
            this.iDepart.setData(viewModelMPassengerOutboundPackageGetValue);
            this.iDepart.setVisible(showDepartPackages);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            this.iDepart.setFlightAirportCode(viewModelMDepartTicketGetValue);
        }
        // Both sections share one listener, so a passenger picked in either reaches the same view
        // model method.
        if ((dirtyFlags & 0xc00L) != 0) {
            this.iDepart.setListener(viewModelPassengerSelectorListener);
            this.iReturn.setListener(viewModelPassengerSelectorListener);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            this.iReturn.setAirline(viewModelMReturnAirLineGetValue);
        }
        // Mirrors the depart block for the inbound list, using mask 0xe00.
        if ((dirtyFlags & 0xe00L) != 0) {
            this.iReturn.setData(viewModelMPassengerInBoundPackageGetValue);
            this.iReturn.setVisible(showReturnPackages);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            this.iReturn.setFlightAirportCode(viewModelMReturnTicketGetValue);
        }
        // 0xd00 means isLoading, the view model or a full invalidation; package changes do not
        // touch the loading view.
        if ((dirtyFlags & 0xd00L) != 0) {
            this.loadingView.setIsLoading(viewModelIsLoadingGet);
        }
        // Applies pending changes in the included bindings within this same pass, including those
        // flagged only by bits 0x4 and 0x10.
        executeBindingsOn(iDepart);
        executeBindingsOn(iReturn);
        executeBindingsOn(emptyListView);
        executeBindingsOn(loadingView);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.alnenor.flight.ui.main.extraServiceNewDesign.luggage.TrpFlightBuyLuggageViewModel viewModel = mViewModel;

        // mViewModel was copied into a local first, so the null test and the call use the same
        // instance; sourceId is not checked because the button is the only click source.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onComplied();
        }
    }
    /**
     * Adapts the view model's passenger selection method to OnItemSelectListener of
     * PassengerPackage so one instance can be handed to both sections.
     */
    public static class OnItemSelectListenerImpl implements com.alnenor.flight.ui.base.listener.OnItemSelectListener<com.alnenor.flight.data.model.api.PassengerPackage> {
        private com.alnenor.flight.ui.main.extraServiceNewDesign.luggage.TrpFlightBuyLuggageViewModel value;
        /**
         * Returns null for a null view model so callers get no listener rather than one with
         * nothing to forward to.
         */
        public OnItemSelectListenerImpl setValue(com.alnenor.flight.ui.main.extraServiceNewDesign.luggage.TrpFlightBuyLuggageViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }@Override
        public void onItemSelected(com.alnenor.flight.data.model.api.PassengerPackage arg0) {
            // Forwards the selected package unchanged to the view model last passed to setValue.
            this.value.onPassengerSelectorListener(arg0); 
        }
    }
}
