/*
 * Binds the VAT invoice history layout to a HistoryVATInvoiceViewModel: a search field, an invoice
 * list, an empty-state text and two included layouts (load-more and loading). Setting the view
 * model, a change in its invoice-list LiveData or its isLoading flag, or a full invalidation each
 * set a bit in mDirtyFlags and schedule a rebind. executeBindings then takes and clears those bits
 * under lock and recomputes only the outputs that depend on them. Callbacks from the views reach
 * the view model through three cached listener stubs, and the two included bindings are
 * invalidated, given the lifecycle owner and flushed together with this one.
 */
package com.alnenor.flight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.alnenor.flight.BR;
import com.alnenor.flight.data.model.api.order.VATInvoiceInfo;
import com.alnenor.flight.ui.base.listener.OnItemSelectListener;
import com.alnenor.flight.ui.base.listener.OnLastPositionListener;
import com.alnenor.flight.ui.main.order.adapter.VATInvoiceHistoryAdapter;
import com.alnenor.flight.ui.main.order.history.invoice.HistoryVATInvoiceViewModel;
import com.alnenor.flight.utils.DataBindingUtils;
import com.alnenor.flight.utils.text.watcher.SearchTextWatcher;

import java.util.List;

public class TrpFlightOrderInvoiceHistoryBindingImpl extends TrpFlightOrderInvoiceHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the six bound views; the two included layouts sit under root view 0 and fill
        // binding slots 4 (load-more) and 5 (loading).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"trp_flight_loadmore_view", "trp_flight_loading_view"},
            new int[] {4, 5},
            new int[] {com.alnenor.flight.R.layout.trp_flight_loadmore_view,
                com.alnenor.flight.R.layout.trp_flight_loading_view});
        // No extra id-only views are looked up, so the bindings array holds just the six views
        // from the include table and the layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included loading layout (slot 5); executeBindings passes it the view model's
     * isLoading value.
     */
    @Nullable
    private final com.alnenor.flight.databinding.TrpFlightLoadingViewBinding mboundView01;
    /**
     * Empty-state text; it is visible only when the list is not loading and has no items.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private OnItemSelectListenerImpl mViewModelOnVATSelectedComAlnenorFlightUiBaseListenerOnItemSelectListener;
    /**
     * Listener stubs are created lazily on the first bind that has a view model. Later binds
     * re-point the same instances at the current view model through setValue instead of allocating
     * new ones.
     */
    private OnLastPositionListenerImpl mViewModelOnLastPositionListenerComAlnenorFlightUiBaseListenerOnLastPositionListener;
    private SearchTextWatcherImpl mViewModelOnSearchTextChangeListenerComAlnenorFlightUtilsTextWatcherSearchTextWatcher;

    /**
     * mapBindings walks the root view and collects six views into an array, indexed as the include
     * table and layout tags assign.
     */
    public TrpFlightOrderInvoiceHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TrpFlightOrderInvoiceHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of three local observable fields matches the registration ids 0 to 2 that
        // onFieldChange dispatches on. bindings[1], [4] and [2] become edSearch, iLoadmoreView and
        // rcData.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            , (com.alnenor.flight.databinding.TrpFlightLoadmoreViewBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the tags that mapBindings used to find each view, so they are not mistaken for
        // binding markers later.
        this.edSearch.setTag(null);
        // Registers the include as a child of this binding.
        setContainedBinding(this.iLoadmoreView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.alnenor.flight.databinding.TrpFlightLoadingViewBinding) bindings[5];
        setContainedBinding(this.mboundView01);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rcData.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, because the constructor has set no variables yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits with 0x10 alone. 0x10 is part of every mask that
                // executeBindings tests, so the next pass recomputes every output, including the
                // search drawables that are set only under this bit.
                mDirtyFlags = 0x10L;
        }
        // The includes keep their own dirty flags, so each must be invalidated separately.
        iLoadmoreView.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A pending change in either included binding also counts, because executeBindings flushes
        // both of them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iLoadmoreView.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id is ignored and reported back as false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.alnenor.flight.ui.main.order.history.invoice.HistoryVATInvoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alnenor.flight.ui.main.order.history.invoice.HistoryVATInvoiceViewModel ViewModel) {
        // Bit 0x8 is in the 0x1d, 0x19, 0x18 and 0x1c masks, so a new view model re-derives the
        // listeners, the list, the loading state and the empty view.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding, then schedules executeBindings instead of binding at
        // once.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner, so any LiveData they bind is observed on the same
        // lifecycle as this layout.
        iLoadmoreView.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to the update registration calls in executeBindings: 0
        // is the list LiveData, 2 is isLoading, and 1 is the load-more include. Unknown ids return
        // false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMVATInvoiceList((androidx.lifecycle.MutableLiveData<java.util.List<com.alnenor.flight.data.model.api.order.VATInvoiceInfo>>) object, fieldId);
            case 1 :
                return onChangeILoadmoreView((com.alnenor.flight.databinding.TrpFlightLoadmoreViewBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMVATInvoiceList(androidx.lifecycle.MutableLiveData<java.util.List<com.alnenor.flight.data.model.api.order.VATInvoiceInfo>> ViewModelmVATInvoiceList, int fieldId) {
        // Only a whole-object change (BR._all) marks the list dirty; returning true tells the
        // framework to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeILoadmoreView(com.alnenor.flight.databinding.TrpFlightLoadmoreViewBinding ILoadmoreView, int fieldId) {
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
        // Snapshot and clear happen under one lock, so a change that arrives while binding sets
        // fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidXDataBindingObservableFieldsGetIsLoadingInverse = false;
        boolean androidXDataBindingObservableFieldsGetIsLoadingGet = false;
        LiveData<List<VATInvoiceInfo>> viewModelMVATInvoiceList = null;
        List<VATInvoiceInfo> ViewModelMVATInvoiceListValue = null;
        boolean ViewModelMVATInvoiceListValueSizeInt0Inverse = false;
        boolean showEmptyView = false;
        int showEmptyViewViewVISIBLEViewGONE = 0;
        HistoryVATInvoiceViewModel viewModel = mViewModel;
        OnItemSelectListenerImpl viewModelOnVATSelectedComAlnenorFlightUiBaseListenerOnItemSelectListener = null;
        OnLastPositionListenerImpl viewModelOnLastPositionListenerComAlnenorFlightUiBaseListenerOnLastPositionListener = null;
        SearchTextWatcherImpl viewModelOnSearchTextChangeListenerComAlnenorFlightUtilsTextWatcherSearchTextWatcher = null;
        ObservableBoolean viewModelIsLoading = null;

        // 0x1d covers the list (0x1), isLoading (0x4), the view model (0x8) and full invalidation
        // (0x10); any of these can change the empty view.
        if ((dirtyFlags & 0x1dL) != 0) {
            // A change in isLoading alone (0x4) skips this block, so the stubs and the list are
            // not re-read here in that case.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read HistoryVATInvoiceViewModel.onVATSelected
                    viewModelOnVATSelectedComAlnenorFlightUiBaseListenerOnItemSelectListener = ((mViewModelOnVATSelectedComAlnenorFlightUiBaseListenerOnItemSelectListener == null) ? (mViewModelOnVATSelectedComAlnenorFlightUiBaseListenerOnItemSelectListener = new OnItemSelectListenerImpl()) : mViewModelOnVATSelectedComAlnenorFlightUiBaseListenerOnItemSelectListener).setValue(viewModel);
                    // read HistoryVATInvoiceViewModel.onLastPositionListener
                    viewModelOnLastPositionListenerComAlnenorFlightUiBaseListenerOnLastPositionListener = ((mViewModelOnLastPositionListenerComAlnenorFlightUiBaseListenerOnLastPositionListener == null) ? (mViewModelOnLastPositionListenerComAlnenorFlightUiBaseListenerOnLastPositionListener = new OnLastPositionListenerImpl()) : mViewModelOnLastPositionListenerComAlnenorFlightUiBaseListenerOnLastPositionListener).setValue(viewModel);
                    // read HistoryVATInvoiceViewModel.mVATInvoiceList
                    viewModelMVATInvoiceList = viewModel.mVATInvoiceList;
                }
                // Registering at index 0 routes the LiveData's changes to
                // onChangeViewModelMVATInvoiceList. With a null view model, null is registered in
                // place of any earlier LiveData.
                updateLiveDataRegistration(0, viewModelMVATInvoiceList);

                if (viewModelMVATInvoiceList != null) {
                    // read HistoryVATInvoiceViewModel.mVATInvoiceList.getValue()
                    ViewModelMVATInvoiceListValue = viewModelMVATInvoiceList.getValue();
                }
            }
            // The search watcher depends only on the view model, so changes to the list or the
            // loading state do not re-attach it.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read HistoryVATInvoiceViewModel.onSearchTextChangeListener
                        viewModelOnSearchTextChangeListenerComAlnenorFlightUtilsTextWatcherSearchTextWatcher = ((mViewModelOnSearchTextChangeListenerComAlnenorFlightUtilsTextWatcherSearchTextWatcher == null) ? (mViewModelOnSearchTextChangeListenerComAlnenorFlightUtilsTextWatcherSearchTextWatcher = new SearchTextWatcherImpl()) : mViewModelOnSearchTextChangeListenerComAlnenorFlightUtilsTextWatcherSearchTextWatcher).setValue(viewModel);
                    }
            }

                    // read HistoryVATInvoiceViewModel.isLoading
                    viewModelIsLoading = (viewModel != null) ? viewModel.getIsLoading() : null;
                    // Index 2 routes ObservableBoolean changes to onChangeViewModelIsLoading,
                    // which sets bit 0x4.
                    updateRegistration(2, viewModelIsLoading);

                    // With no view model or no flag, loading reads as false, so the list is then
                    // treated as not loading.
                    if (viewModelIsLoading != null) {
                        // read HistoryVATInvoiceViewModel.isLoading.get()
                        androidXDataBindingObservableFieldsGetIsLoadingGet = viewModelIsLoading.get();
                    }

                    // read !HistoryVATInvoiceViewModel.isLoading.get()
                    androidXDataBindingObservableFieldsGetIsLoadingInverse = !androidXDataBindingObservableFieldsGetIsLoadingGet;
                // 0x40 records the not-loading case and triggers the list-size check below; 0x20
                // records the loading case.
                if((dirtyFlags & 0x1dL) != 0) {
                    if(androidXDataBindingObservableFieldsGetIsLoadingInverse) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        // Here the list is re-read because the 0x19 block is skipped when only isLoading changed.
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModel != null) {
                    // read HistoryVATInvoiceViewModel.mVATInvoiceList
                    viewModelMVATInvoiceList = viewModel.mVATInvoiceList;
                }
            updateLiveDataRegistration(0, viewModelMVATInvoiceList);

                if (viewModelMVATInvoiceList != null) {
                    // read HistoryVATInvoiceViewModel.mVATInvoiceList.getValue()
                    ViewModelMVATInvoiceListValue = viewModelMVATInvoiceList.getValue();
                }

                // read HistoryVATInvoiceViewModel.mVATInvoiceList.getValue().size() == 0
                ViewModelMVATInvoiceListValueSizeInt0Inverse = ((ViewModelMVATInvoiceListValue != null) ? ViewModelMVATInvoiceListValue.size() : 0) == 0;
        }
        if ((dirtyFlags & 0x1dL) != 0) {

                // the empty view shows only when not loading and the list is empty
                showEmptyView = androidXDataBindingObservableFieldsGetIsLoadingInverse ? ViewModelMVATInvoiceListValueSizeInt0Inverse : false;
            if((dirtyFlags & 0x1dL) != 0) {
                if(showEmptyView) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                showEmptyViewViewVISIBLEViewGONE = ((showEmptyView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The drawables depend on no variable, so they are applied only on full invalidation
            // (0x10), not when the view model changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.edSearch, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.edSearch.getContext(), com.alnenor.flight.R.drawable.trp_flight_ic_search_drawable));
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.edSearch, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.edSearch.getContext(), com.alnenor.flight.R.drawable.trp_flight_ic_search_drawable));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // When the view model is null the stub is null, so the field gets a null watcher.
            DataBindingUtils.onTextChangeListener(this.edSearch, viewModelOnSearchTextChangeListenerComAlnenorFlightUtilsTextWatcherSearchTextWatcher);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // 0x1c is isLoading, the view model or full invalidation; the loading include receives
            // the unwrapped flag, which is false when none exists.
            this.mboundView01.setIsLoading(androidXDataBindingObservableFieldsGetIsLoadingGet);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // Visibility is only refreshed under the same bits that recompute showEmptyView.
            this.mboundView3.setVisibility(showEmptyViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The adapter receives the current list and both stubs. All three are null when the
            // view model is null.
            VATInvoiceHistoryAdapter.setupInvoiceAdapter(this.rcData, (java.util.List)ViewModelMVATInvoiceListValue, (com.alnenor.flight.ui.base.listener.OnItemSelectListener)viewModelOnVATSelectedComAlnenorFlightUiBaseListenerOnItemSelectListener, (com.alnenor.flight.ui.base.listener.OnLastPositionListener)viewModelOnLastPositionListenerComAlnenorFlightUiBaseListenerOnLastPositionListener);
        }
        // Both includes are flushed after this binding's own outputs on every pass, whatever bits
        // were set.
        executeBindingsOn(iLoadmoreView);
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    public static class OnLastPositionListenerImpl implements OnLastPositionListener {
        private HistoryVATInvoiceViewModel value;

        @Override
        public void onLastPosition(int position) {
            // Forwards the scrolled-to position to the view model.
            value.onLastPositionListener(position);
        }

        public OnLastPositionListenerImpl setValue(HistoryVATInvoiceViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the views get no listener at all instead of a
            // stub with nothing to forward to.
            return value == null ? null : this;
        }
    }

    public static class SearchTextWatcherImpl extends SearchTextWatcher {
        private HistoryVATInvoiceViewModel value;

        public SearchTextWatcherImpl setValue(HistoryVATInvoiceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void textWasChanged(String text) {
            // Passes each changed search text on to the view model.
            value.onSearchTextChangeListener(text);
        }
    }

    public static class OnItemSelectListenerImpl implements OnItemSelectListener<VATInvoiceInfo> {
        private HistoryVATInvoiceViewModel value;

        public OnItemSelectListenerImpl setValue(HistoryVATInvoiceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onItemSelected(VATInvoiceInfo info) {
            // Passes the selected invoice on to the view model.
            value.onVATSelected(info);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mVATInvoiceList
        flag 1 (0x2L): iLoadmoreView
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): !viewModel.isLoading.get() ? viewModel.mVATInvoiceList.getValue().size() == 0 : false
        flag 6 (0x40L): !viewModel.isLoading.get() ? viewModel.mVATInvoiceList.getValue().size() == 0 : false
        flag 7 (0x80L): showEmptyView ? View.VISIBLE : View.GONE
        flag 8 (0x100L): showEmptyView ? View.VISIBLE : View.GONE
    flag mapping end*/
}
