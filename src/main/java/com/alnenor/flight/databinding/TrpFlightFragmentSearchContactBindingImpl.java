/*
 * Pushes CustomerViewModel state into the contact search views and routes user input back to the
 * model. The model has four observed sources: isLoadMore, searchKey and mCustomers (LiveData) and
 * isLoading (ObservableBoolean). Changes from these arrive in onFieldChange, which sets one bit
 * per source in mDirtyFlags. setViewModel and invalidateAll set their own bits. executeBindings
 * later takes and clears the bits and refreshes only the views that depend on them. Clicks and
 * text edits come back through the two _internalCallback methods, which call the model only when
 * one is set, and an included loading-view binding is kept in step for invalidation, lifecycle
 * owner and execution.
 */
package com.alnenor.flight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;
import com.alnenor.flight.ui.base.listener.OnItemSelectedWithActionListener;
import com.alnenor.flight.ui.base.listener.OnLastPositionListener;

public class TrpFlightFragmentSearchContactBindingImpl extends TrpFlightFragmentSearchContactBinding implements com.alnenor.flight.generated.callback.OnClickListener.Listener, com.alnenor.flight.generated.callback.OnTextChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twelve binding slots, and the included loading view takes slot 8 under the
        // root at slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(
            0, new String[] {"trp_flight_loading_view"},
            new int[] {8}, new int[] {R.layout.trp_flight_loading_view});
        // Views located only by id, not by binding tag, take slots 9 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vLine, 9);
        sViewsWithIds.put(R.id.vBackground, 10);
        sViewsWithIds.put(R.id.vLineShadow, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included loading view, whose isLoading is driven from the model's isLoading
     * during executeBindings.
     */
    @Nullable
    private final com.alnenor.flight.databinding.TrpFlightLoadingViewBinding mboundView01;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    // callbacks
    @Nullable
    private final com.alnenor.flight.ui.main.order.listener.OnTextChangeListener mCallback62;
    /**
     * Close button callback, built with source id 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    /**
     * Clear-search button callback, built with source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    // listeners
    private OnItemSelectedWithActionListenerImpl mViewModelOnCustomerSelectedComAlnenorFlightUiBaseListenerOnItemSelectedWithActionListener;
    /**
     * Wrappers created once and reused; each binding pass points them at the current model instead
     * of allocating new ones.
     */
    private OnLastPositionListenerImpl mViewModelOnLastPositionListenerComAlnenorFlightUiBaseListenerOnLastPositionListener;

    public TrpFlightFragmentSearchContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 12-slot array using sIncludes and sViewsWithIds, and
        // the private constructor picks views out of it by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TrpFlightFragmentSearchContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the observed-field count, matching local field ids 0 to 3 in onFieldChange.
        // Slot order is 2 clear, 3 close, 1 search field, 6 empty image, 4 list, then 10, 9 and 11
        // for the id-only views.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            );
        // The binding tags used to find these views are cleared once each view has been mapped.
        this.btnClearSearch.setTag(null);
        this.btnClose.setTag(null);
        this.edSearch.setTag(null);
        this.ivEmpty.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.alnenor.flight.databinding.TrpFlightLoadingViewBinding) bindings[8];
        // Registers the included binding as a child so it is treated as part of this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rcData.setTag(null);
        // Tags the root with this binding so a later bind on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback64 = new com.alnenor.flight.generated.callback.OnClickListener(this, 3);
        mCallback62 = new com.alnenor.flight.generated.callback.OnTextChangeListener(this, 1);
        mCallback63 = new com.alnenor.flight.generated.callback.OnClickListener(this, 2);
        // Sets only the setup bit, so the first executeBindings wires listeners and reads every
        // value.
        invalidateAll();
    }

    /**
     * Assigns instead of ORing, so only 0x20 remains, which is enough because every update mask in
     * executeBindings includes 0x20. The included binding is invalidated too before the rebind is
     * requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or the included loading binding
     * does.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted, and any other id returns false and changes nothing. A value
     * that is not a CustomerViewModel fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.alnenor.flight.ui.main.bookInfo.customer.CustomerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in every update mask, so a new model, or null, refreshes all views and
     * re-registers all four observers.
     */
    @Override
    public void setViewModel(@Nullable com.alnenor.flight.ui.main.bookInfo.customer.CustomerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The owner is passed on to the included binding as well, so its LiveData observation follows
     * the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to the registration calls in executeBindings: 0 isLoadMore, 1
     * searchKey, 2 mCustomers, 3 isLoading. An unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoadMore((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchKey((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMCustomers((androidx.lifecycle.MutableLiveData<java.util.List<com.alnenor.flight.data.model.api.customer.CustomerInfo>>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value notification (BR._all) marks the field dirty and returns true, and any
     * other field id returns false. The three handlers below follow the same rule with bits 0x2,
     * 0x4 and 0x8.
     */
    private boolean onChangeViewModelIsLoadMore(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoadMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchKey(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchKey, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMCustomers(androidx.lifecycle.MutableLiveData<java.util.List<com.alnenor.flight.data.model.api.customer.CustomerInfo>> ViewModelMCustomers, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, then works on the copy, so a change that lands
     * mid-pass sets fresh bits for the next pass. Values are computed per dirty group first.
     * Derived bits 0x40/0x80 and 0x100/0x200 are added to the local copy to choose extra reads,
     * and then the views are updated group by group.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alnenor.flight.ui.main.bookInfo.customer.CustomerViewModel viewModel = mViewModel;
        OnItemSelectedWithActionListenerImpl viewModelOnCustomerSelectedComAlnenorFlightUiBaseListenerOnItemSelectedWithActionListener = null;
        OnLastPositionListenerImpl viewModelOnLastPositionListenerComAlnenorFlightUiBaseListenerOnLastPositionListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoadMore = null;
        java.lang.Boolean viewModelIsLoadMoreGetValue = null;
        boolean isLoadMoreViewModelIsLoadMoreGetValueGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSearchKey = null;
        java.lang.String viewModelSearchKeyGetValue = null;
        boolean viewModelSearchKeyGetValueIsEmpty = false;
        boolean viewModelSearchKeyGetValueNotEmpty = false;
        androidx.lifecycle.LiveData<java.util.List<com.alnenor.flight.data.model.api.customer.CustomerInfo>> ViewModelMCustomers = null;
        java.util.List<com.alnenor.flight.data.model.api.customer.CustomerInfo> mCustomersValueGet = null;
        boolean mCustomersViewModelMCustomersValueGetValueIsEmpty = false;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;
        boolean viewModelIsLoadingNotGet = false;
        boolean customersEmptyWhileNotLoading = false;
        boolean showEmptyResult = false;

        // 0x3f covers the six input bits, and derived bits are only added inside this block.
        if ((dirtyFlags & 0x3fL) != 0) {

            // The list and its listener wrappers need refreshing on setup, on a model change or
            // when mCustomers changes.
            if ((dirtyFlags & 0x34L) != 0) {

                    // With no model the wrappers stay null locally, so the adapter receives null
                    // listeners.
                    if (viewModel != null) {
                        // read viewModel::onCustomerSelected
                        viewModelOnCustomerSelectedComAlnenorFlightUiBaseListenerOnItemSelectedWithActionListener = (((mViewModelOnCustomerSelectedComAlnenorFlightUiBaseListenerOnItemSelectedWithActionListener == null) ? (mViewModelOnCustomerSelectedComAlnenorFlightUiBaseListenerOnItemSelectedWithActionListener = new OnItemSelectedWithActionListenerImpl()) : mViewModelOnCustomerSelectedComAlnenorFlightUiBaseListenerOnItemSelectedWithActionListener).setValue(viewModel));
                        // read viewModel.mCustomers
                        ViewModelMCustomers = viewModel.mCustomers;
                        // read viewModel::onLastPositionListener
                        viewModelOnLastPositionListenerComAlnenorFlightUiBaseListenerOnLastPositionListener = (((mViewModelOnLastPositionListenerComAlnenorFlightUiBaseListenerOnLastPositionListener == null) ? (mViewModelOnLastPositionListenerComAlnenorFlightUiBaseListenerOnLastPositionListener = new OnLastPositionListenerImpl()) : mViewModelOnLastPositionListenerComAlnenorFlightUiBaseListenerOnLastPositionListener).setValue(viewModel));
                    }
                    // Moves the slot-2 observer to the current mCustomers LiveData, or drops it
                    // when there is no model.
                    updateLiveDataRegistration(2, ViewModelMCustomers);

                    if (ViewModelMCustomers != null) {
                        // read viewModel.mCustomers.getValue()
                        mCustomersValueGet = ViewModelMCustomers.getValue();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoadMore
                        viewModelIsLoadMore = viewModel.isLoadMore;
                    }
                    updateLiveDataRegistration(0, viewModelIsLoadMore);

                    if (viewModelIsLoadMore != null) {
                        // read viewModel.isLoadMore.getValue()
                        viewModelIsLoadMoreGetValue = viewModelIsLoadMore.getValue();
                    }

                    // safeUnbox turns a null Boolean into false, so the load-more text stays
                    // hidden until a value arrives.
                    isLoadMoreViewModelIsLoadMoreGetValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadMoreGetValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchKey
                        viewModelSearchKey = viewModel.searchKey;
                    }
                    updateLiveDataRegistration(1, viewModelSearchKey);

                    // A null key gives isEmpty false below, so the not-empty flag becomes true.
                    // Only an empty string hides the clear button and the list.
                    if (viewModelSearchKey != null) {
                        // read viewModel.searchKey.getValue()
                        viewModelSearchKeyGetValue = viewModelSearchKey.getValue();
                    }

                    // read viewModel.searchKey.getValue().isEmpty()
                    viewModelSearchKeyGetValueIsEmpty = ((viewModelSearchKeyGetValue) != null) ? viewModelSearchKeyGetValue.isEmpty() : false;

                    // read !viewModel.searchKey.getValue().isEmpty()
                    viewModelSearchKeyGetValueNotEmpty = !viewModelSearchKeyGetValueIsEmpty;
            }
            // isLoading is read whenever searchKey, mCustomers, isLoading, the model or setup
            // changed, because the empty-state result depends on all three values.
            if ((dirtyFlags & 0x3eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.getIsLoading();
                    }
                    // isLoading is an ObservableBoolean, so it uses updateRegistration rather than
                    // the LiveData form.
                    updateRegistration(3, viewModelIsLoading);

                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }

                    // read !viewModel.isLoading.get()
                    viewModelIsLoadingNotGet = !viewModelIsLoadingGet;

                if((dirtyFlags & 0x3eL) != 0) {
                    // Bit 0x80 (not loading) leads to a list read next, while 0x40 (loading) needs
                    // no further read.
                    if(viewModelIsLoadingNotGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }

            // mCustomers is re-read here because the 0x34 block may not have run, for example when
            // only isLoading changed. A null list counts as not empty, so the empty state stays
            // hidden.
            if ((dirtyFlags & 0x80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mCustomers
                        ViewModelMCustomers = viewModel.mCustomers;
                    }
                    updateLiveDataRegistration(2, ViewModelMCustomers);

                    if (ViewModelMCustomers != null) {
                        // read viewModel.mCustomers.getValue()
                        mCustomersValueGet = ViewModelMCustomers.getValue();
                    }

                    // read viewModel.mCustomers.getValue().isEmpty()
                    mCustomersViewModelMCustomersValueGetValueIsEmpty = ((mCustomersValueGet) != null) ? mCustomersValueGet.isEmpty() : false;
            }
            // For example, not loading with an empty list gives true and bit 0x200, while loading,
            // a non-empty list or a null list gives false and bit 0x100.
            if ((dirtyFlags & 0x3eL) != 0) {

                    // read (!viewModel.isLoading.get()) ? (viewModel.mCustomers.getValue().isEmpty()) : (false)
                    customersEmptyWhileNotLoading = ((viewModelIsLoadingNotGet) ? (mCustomersViewModelMCustomersValueGetValueIsEmpty) : (false));

                if((dirtyFlags & 0x3eL) != 0) {
                    if(customersEmptyWhileNotLoading) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }

            // The search key is re-read only when the empty state is possible, since the 0x32
            // block is skipped when only mCustomers or isLoading changed.
            if ((dirtyFlags & 0x200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchKey
                        viewModelSearchKey = viewModel.searchKey;
                    }
                    updateLiveDataRegistration(1, viewModelSearchKey);

                    if (viewModelSearchKey != null) {
                        // read viewModel.searchKey.getValue()
                        viewModelSearchKeyGetValue = viewModelSearchKey.getValue();
                    }

                    // With a null key this falls back to the isEmpty computed earlier in this
                    // pass, which is false if that block did not run, so the result is true.
                    viewModelSearchKeyGetValueNotEmpty = !(((viewModelSearchKeyGetValue) != (null)) ? (viewModelSearchKeyGetValue.isEmpty()) : (viewModelSearchKeyGetValueIsEmpty));
            }
            // For example, isLoading false, list [] and key "ab" give true, while key "" gives
            // false.
            if ((dirtyFlags & 0x3eL) != 0) {

                    // empty result is shown only when the list is empty, nothing is loading and a key was typed
                    showEmptyResult = ((customersEmptyWhileNotLoading) ? (viewModelSearchKeyGetValueNotEmpty) : (false));
            }
        }
        // Runs only after invalidateAll, so the click listeners, search icon and text listener are
        // installed once rather than on every model change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnClearSearch.setOnClickListener(mCallback63);
            this.btnClose.setOnClickListener(mCallback64);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.edSearch, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.edSearch.getContext(), R.drawable.trp_flight_ic_search));
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.edSearch, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.edSearch.getContext(), R.drawable.trp_flight_ic_search));
            com.alnenor.flight.utils.DataBindingUtils.onTextChangeListener(this.edSearch, mCallback62);
        }
        // A key change toggles the clear button and the list together and hands the key to the
        // list's adapter. The key is also written back into edSearch.
        if ((dirtyFlags & 0x32L) != 0) {

            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.btnClearSearch, viewModelSearchKeyGetValueNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edSearch, viewModelSearchKeyGetValue);
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.rcData, viewModelSearchKeyGetValueNotEmpty);
            com.alnenor.flight.ui.main.order.adapter.CustomerAdapter.setSearchKey(this.rcData, viewModelSearchKeyGetValue);
        }
        // The empty image and its text (mboundView7) are shown or hidden together.
        if ((dirtyFlags & 0x3eL) != 0) {

            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.ivEmpty, showEmptyResult);
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.mboundView7, showEmptyResult);
        }
        // Setup, a model change or an isLoading change (0x38) feeds the included loading view.
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView01.setIsLoading(viewModelIsLoadingGet);
        }
        // mboundView5 follows isLoadMore, with null treated as hidden.
        if ((dirtyFlags & 0x31L) != 0) {

            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.mboundView5, isLoadMoreViewModelIsLoadMoreGetValueGetValue);
        }
        // Sets up the list with the current customers and the wrapper listeners, all of which are
        // null when there is no model.
        if ((dirtyFlags & 0x34L) != 0) {

            com.alnenor.flight.ui.main.order.adapter.CustomerAdapter.setupCustomerAdapter(this.rcData, mCustomersValueGet, viewModelOnCustomerSelectedComAlnenorFlightUiBaseListenerOnItemSelectedWithActionListener, viewModelOnLastPositionListenerComAlnenorFlightUiBaseListenerOnLastPositionListener);
        }
        // Lets the included binding apply its own pending changes, including the isLoading just
        // set.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Id 2 (clear button) calls clearSearchKey and id 3 (close button) calls closeSearch. With
        // no model a click does nothing, and other ids are ignored.
        switch(sourceId) {
            case 2: {
                com.alnenor.flight.ui.main.bookInfo.customer.CustomerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.clearSearchKey();
                }
            break;
            }
            case 3: {
                com.alnenor.flight.ui.main.bookInfo.customer.CustomerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.closeSearch();
                }
            break;
            }
        }
    }
    /**
     * Only one text callback (id 1) exists, so sourceId is not checked. Every edit in edSearch
     * goes to doSearchContact, and with no model the text is dropped.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , android.widget.EditText editText, java.lang.String text) {
        com.alnenor.flight.ui.main.bookInfo.customer.CustomerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.doSearchContact(text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoadMore
        flag 1 (0x2L): viewModel.searchKey
        flag 2 (0x4L): viewModel.mCustomers
        flag 3 (0x8L): viewModel.isLoading
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isLoading.get()
        flag 7 (0x80L): !viewModel.isLoading.get()
        flag 8 (0x100L): !((!viewModel.isLoading.get()) ? (viewModel.mCustomers.getValue().isEmpty()) : (false))
        flag 9 (0x200L): (!viewModel.isLoading.get()) ? (viewModel.mCustomers.getValue().isEmpty()) : (false)
    flag mapping end*/
    public static class OnItemSelectedWithActionListenerImpl implements OnItemSelectedWithActionListener<com.alnenor.flight.data.model.api.customer.CustomerInfo>{
        /**
         * The model this wrapper forwards to, replaced on each binding pass that has a model.
         */
        private com.alnenor.flight.ui.main.bookInfo.customer.CustomerViewModel value;
        /**
         * Returns this only for a non-null model, so a null model yields a null listener rather
         * than a wrapper.
         */
        public OnItemSelectedWithActionListenerImpl setValue(com.alnenor.flight.ui.main.bookInfo.customer.CustomerViewModel viewModel) {
            this.value = viewModel;
            return viewModel == null ? null : this;
        }
        /**
         * Forwards the selected customer and its position to the model's onCustomerSelected.
         */
        @Override
        public void onItemSelected(com.alnenor.flight.data.model.api.customer.CustomerInfo data, int position){        this.value.onCustomerSelected(data, position);
        }
    }
    /**
     * Uses the same wrapper pattern for the list's last-position event, forwarded to
     * onLastPositionListener.
     */
    public static class OnLastPositionListenerImpl implements OnLastPositionListener{
        private com.alnenor.flight.ui.main.bookInfo.customer.CustomerViewModel value;
        public OnLastPositionListenerImpl setValue(com.alnenor.flight.ui.main.bookInfo.customer.CustomerViewModel viewModel) {
            this.value = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onLastPosition(int position){        this.value.onLastPositionListener(position);
        }
    }
}
