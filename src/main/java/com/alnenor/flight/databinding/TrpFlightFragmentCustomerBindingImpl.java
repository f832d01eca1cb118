/*
 * Keeps the customer list screen in step with a CustomerViewModel. Three observables on the view
 * model are watched: a load-more LiveData, the customer list LiveData and a loading
 * ObservableBoolean. A change to any of them sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits and updates only the views that depend on them:
 * the search field, divider, empty-state views, load-more text, the included loading view and the
 * recycler adapter. Two click callbacks send the search field and create button back to the view
 * model by source id.
 */
package com.alnenor.flight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.customer.CustomerInfo;
import com.alnenor.flight.ui.main.bookInfo.customer.CustomerViewModel;
import com.alnenor.flight.ui.main.order.adapter.CustomerAdapter;

import java.util.List;

import org.bouncycastle.jcajce.provider.digest.FlightScreenHelpers;

/**
 * Bit meanings used throughout: 0x1 load-more LiveData, 0x2 customer list LiveData, 0x4 loading
 * ObservableBoolean, 0x8 view model replaced, 0x10 full rebind. The higher bits are set only
 * inside executeBindings, to record which branch a condition took.
 */
public class TrpFlightFragmentCustomerBindingImpl extends TrpFlightFragmentCustomerBinding implements com.alnenor.flight.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots: indices 0 to 7 are views of this layout and index 8 holds the
        // included loading view's own binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The include sits directly under the root (index 0), so mapBindings builds its binding
        // from trp_flight_loading_view and stores it in slot 8.
        sIncludes.setIncludes(0, 
            new String[] {"trp_flight_loading_view"},
            new int[] {8},
            new int[] {com.alnenor.flight.R.layout.trp_flight_loading_view});
        // No views are looked up by plain id, only through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The included loading-view binding is refreshed at the end of executeBindings and shares this
     * binding's invalidation and lifecycle owner.
     */
    @Nullable
    private final com.alnenor.flight.databinding.TrpFlightLoadingViewBinding mboundView01;
    /**
     * Load-more text, made visible only while isLoadMore holds true.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Click callback with source id 2, attached to btnCreateContact; mCallback19 carries id 1 and
     * goes on edSearch.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    // listeners
    private TrpFlightFragmentCustomerBindingImpl.OnItemSelectedWithActionListenerImpl customerSelectedListenerImpl;
    /**
     * Both listener wrappers are created on first need and re-pointed at the current view model on
     * each rebind, so the adapter keeps getting the same instances while the view model is
     * non-null.
     */
    private TrpFlightFragmentCustomerBindingImpl.OnLastPositionListenerImpl lastPositionListenerImpl;

    public TrpFlightFragmentCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy once and fills the 9-slot array from the view tags
        // and the include table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TrpFlightFragmentCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding may register, matching local ids 0 to
        // 2 handled in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.alnenor.flight.view.alphabetRecycler.IndexFastScrollRecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        // The lookup tags are cleared now that each view is held in a field.
        this.btnCreateContact.setTag(null);
        this.edSearch.setTag(null);
        this.ivEmptyData.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.alnenor.flight.databinding.TrpFlightLoadingViewBinding) bindings[8];
        // Registering the include lets the base class treat the loading view as a child binding.
        setContainedBinding(this.mboundView01);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rcData.setTag(null);
        this.tvEmptyData.setTag(null);
        this.vLine.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.alnenor.flight.generated.callback.OnClickListener(this, 1);
        // The second argument is the source id that _internalCallbackOnClick switches on.
        mCallback20 = new com.alnenor.flight.generated.callback.OnClickListener(this, 2);
        // This runs after the field initializer, so mDirtyFlags ends as 0x10 and the first pass
        // rebinds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone passes every mask in executeBindings (0x1a, 0x19, 0x1e, 0x1c), so all
                // data views and the static listeners are set again.
                mDirtyFlags = 0x10L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included loading view also counts as pending here.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id leaves the binding unchanged and
        // reports false.
        if (BR.viewModel == variableId) {
            setViewModel((com.alnenor.flight.ui.main.bookInfo.customer.CustomerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alnenor.flight.ui.main.bookInfo.customer.CustomerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of every data mask, so a new view model makes all three observables be
            // re-read and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included binding observe its own LiveData under the same
        // lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration in
        // executeBindings: 0 is isLoadMore, 1 is mCustomers and 2 is isLoading.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoadMore((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMCustomers((androidx.lifecycle.MutableLiveData<java.util.List<com.alnenor.flight.data.model.api.customer.CustomerInfo>>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadMore(androidx.lifecycle.MutableLiveData<Boolean> ViewModelIsLoadMore, int fieldId) {
        // Only a whole-object change marks the field dirty; returning true tells the base class
        // the field changed and a rebind is due.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMCustomers(androidx.lifecycle.MutableLiveData<java.util.List<com.alnenor.flight.data.model.api.customer.CustomerInfo>> ViewModelMCustomers, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so the whole pass works on one instance even
        // if setViewModel runs meanwhile.
        CustomerViewModel viewModel = mViewModel;
        TrpFlightFragmentCustomerBindingImpl.OnItemSelectedWithActionListenerImpl viewModelOnCustomerSelected = null;
        TrpFlightFragmentCustomerBindingImpl.OnLastPositionListenerImpl viewModelOnLastPositionListener = null;
        LiveData<Boolean> viewModelIsLoadMore = null;
        Boolean viewModelIsLoadMoreGetValue = null;
        boolean viewModelIsLoadMoreValue = false;
        int viewModelIsLoadMoreViewVISIBLEViewGONE = 0;
        LiveData<List<CustomerInfo>> viewModelMCustomers = null;
        List<CustomerInfo> viewModelMCustomersGetValue = null;
        int viewModelMCustomersSize = 0;
        boolean viewModelMCustomersSizeGreaterThan0 = false;
        boolean viewModelMCustomersSizeEquals0 = false;
        ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;
        boolean notViewModelIsLoadingGet = false;
        boolean showCustomers = false;
        boolean showEmptyData = false;
        int customersVisibility = 0;
        int emptyDataVisibility = 0;

        // 0x1f covers any of the five input bits.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x1a means full rebind, new view model or list change; the listeners are rebuilt
            // together with the list because all three go to the adapter in one call.
            if ((dirtyFlags & 0x1aL) != 0) {
                // With a null view model both listeners stay null and the adapter receives null
                // listeners.
                if (viewModel != null) {
                    // read viewModel::onCustomerSelected
                    viewModelOnCustomerSelected = (((customerSelectedListenerImpl == null) ? (customerSelectedListenerImpl = new OnItemSelectedWithActionListenerImpl()) : customerSelectedListenerImpl).setValue(viewModel));
                    // read viewModel::onLastPositionListener
                    viewModelOnLastPositionListener = (((lastPositionListenerImpl == null) ? (lastPositionListenerImpl = new OnLastPositionListenerImpl()) : lastPositionListenerImpl).setValue(viewModel));
                }
            }
            // 0x19 means full rebind, new view model or load-more change.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoadMore
                        viewModelIsLoadMore = viewModel.isLoadMore;
                    }
                    updateLiveDataRegistration(0, viewModelIsLoadMore);

                    // A null LiveData or a null value unboxes to false, so the load-more text
                    // stays GONE until true is posted.
                    if (viewModelIsLoadMore != null) {
                        // read viewModel.isLoadMore.getValue()
                        viewModelIsLoadMoreGetValue = viewModelIsLoadMore.getValue();
                    }
                    // read safeUnbox(viewModel.isLoadMore.getValue())
                    viewModelIsLoadMoreValue = ViewDataBinding.safeUnbox(viewModelIsLoadMoreGetValue);
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelIsLoadMoreValue) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                    // read safeUnbox(viewModel.isLoadMore.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsLoadMoreViewVISIBLEViewGONE = ((viewModelIsLoadMoreValue) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x1e means full rebind, new view model, loading change or list change; the loading
            // bit is included because the visibilities below also depend on isLoading.
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mCustomers
                        viewModelMCustomers = viewModel.mCustomers;
                    }
                    updateLiveDataRegistration(1, viewModelMCustomers);

                    if (viewModelMCustomers != null) {
                        // read viewModel.mCustomers.getValue()
                        viewModelMCustomersGetValue = viewModelMCustomers.getValue();
                    }
                    // A null list counts as size 0 and so takes the empty-data branch.
                    if (viewModelMCustomersGetValue != null) {
                        // read viewModel.mCustomers.getValue().size()
                        viewModelMCustomersSize = viewModelMCustomersGetValue.size();
                    }
                    // Size is never negative, so these two flags are exact opposites and exactly
                    // one of 0x40 or 0x100 is set below; that makes the isLoading read after this
                    // block happen whenever this block ran.
                    viewModelMCustomersSizeGreaterThan0 = viewModelMCustomersSize > 0;
                    viewModelMCustomersSizeEquals0 = viewModelMCustomersSize == 0;
            if((dirtyFlags & 0x1eL) != 0) {
                if(viewModelMCustomersSizeGreaterThan0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x1eL) != 0) {
                if(viewModelMCustomersSizeEquals0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            }
            // Slot 2 uses updateRegistration rather than the LiveData variant because isLoading is
            // an ObservableBoolean.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.getIsLoading();
                    }
                    updateRegistration(2, viewModelIsLoading);

                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
            }
        }
        // needed when the list is non-empty or empty, to decide which views show
        if ((dirtyFlags & 0x140L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.getIsLoading();
                }
                updateRegistration(2, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
                // read !(viewModel.isLoading.get())
                notViewModelIsLoadingGet = !viewModelIsLoadingGet;
        }

        // Example: three customers with isLoading false give showCustomers true and showEmptyData
        // false, so edSearch and vLine become VISIBLE and the empty image and text GONE; zero
        // customers with isLoading true make both false and hide all four.
        if ((dirtyFlags & 0x1eL) != 0) {
            // list shown only when it has items and nothing is loading
            showCustomers = viewModelMCustomersSizeGreaterThan0 ? notViewModelIsLoadingGet : false;
            // empty state shown only when the list is empty and nothing is loading
            showEmptyData = viewModelMCustomersSizeEquals0 ? notViewModelIsLoadingGet : false;
            if((dirtyFlags & 0x1eL) != 0) {
                if(showCustomers) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x1eL) != 0) {
                if(showEmptyData) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            customersVisibility = ((showCustomers) ? (View.VISIBLE) : (View.GONE));
            emptyDataVisibility = ((showEmptyData) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x10 is set only by invalidateAll, so the click listeners and the search icon are
        // applied on the first pass and after a full invalidation, never on plain data changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnCreateContact.setOnClickListener(mCallback20);
            // The search icon is resolved through AppCompatResources, which also loads vector
            // drawables on older platform versions.
            TextViewBindingAdapter.setDrawableStart(this.edSearch, AppCompatResources.getDrawable(this.edSearch.getContext(), R.drawable.trp_flight_ic_search));
            FlightScreenHelpers.setDrawableStartResource(this.edSearch, R.drawable.trp_flight_ic_search, this.edSearch);
            this.edSearch.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // The search field and divider share the list visibility; the empty image and text
            // share the empty-state visibility.
            this.edSearch.setVisibility(customersVisibility);
            this.ivEmptyData.setVisibility(emptyDataVisibility);
            this.tvEmptyData.setVisibility(emptyDataVisibility);
            this.vLine.setVisibility(customersVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The loading flag is forwarded to the included view whenever it, the view model or a
            // full rebind is flagged.
            this.mboundView01.setIsLoading(viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView7.setVisibility(viewModelIsLoadMoreViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The list may be null here and is passed on unchanged, together with the two listener
            // wrappers.
            CustomerAdapter.setupCustomerAdapter(this.rcData, viewModelMCustomersGetValue, viewModelOnCustomerSelected, viewModelOnLastPositionListener);
        }
        // The included binding runs its own pending work at the end of this pass.
        executeBindingsOn(mboundView01);
    }

    public static class OnItemSelectedWithActionListenerImpl implements com.alnenor.flight.ui.base.listener.OnItemSelectedWithActionListener<com.alnenor.flight.data.model.api.customer.CustomerInfo>{
        private com.alnenor.flight.ui.main.bookInfo.customer.CustomerViewModel value;
        /**
         * Points the wrapper at a view model and returns itself, or returns null for a null view
         * model so the caller gets no listener with nothing to call.
         */
        public OnItemSelectedWithActionListenerImpl setValue(com.alnenor.flight.ui.main.bookInfo.customer.CustomerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onItemSelected(com.alnenor.flight.data.model.api.customer.CustomerInfo item, int position) {
            // Forwards the item and its position to the view model set by the last setValue.
            this.value.onCustomerSelected(item, position);
        }
    }
    public static class OnLastPositionListenerImpl implements com.alnenor.flight.ui.base.listener.OnLastPositionListener{
        private com.alnenor.flight.ui.main.bookInfo.customer.CustomerViewModel value;
        public OnLastPositionListenerImpl setValue(com.alnenor.flight.ui.main.bookInfo.customer.CustomerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onLastPosition(int lastPosition) {
            // Forwards the position to the view model set by the last setValue.
            this.value.onLastPositionListener(lastPosition);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Source id 1 comes from edSearch and opens the search screen; id 2 comes from
        // btnCreateContact and creates a customer. With no view model a click does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.alnenor.flight.ui.main.bookInfo.customer.CustomerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openSearchScreen();
                }
                break;
            }
            case 2: {
                // viewModel
                com.alnenor.flight.ui.main.bookInfo.customer.CustomerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.createCustomer();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
