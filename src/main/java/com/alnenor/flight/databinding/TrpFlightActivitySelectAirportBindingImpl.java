/*
 * Binds the airport picker's views to a SelectAirportViewModel: a search EditText with a hint and
 * a text watcher, a clear-search button, an airport RecyclerView and an included empty-list view.
 * Setters and changes in observed sources only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, reads only the view-model values the set bits
 * cover, and pushes them into the views. Each observed source has a local field id (0 search text,
 * 1 airport list, 2 isDepart, 3 isLoading), and onFieldChange maps that id to its dirty bit. The
 * included empty-list binding is invalidated, given the lifecycle owner and executed together with
 * this one.
 */
package com.alnenor.flight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;
import com.alnenor.flight.ui.selectAirport.GroupAirportAdapter;
import com.alnenor.flight.ui.selectAirport.SelectAirportViewModel;

import strings.decoder;

public class TrpFlightActivitySelectAirportBindingImpl extends TrpFlightActivitySelectAirportBinding implements com.alnenor.flight.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight bound slots in all. Root index 0 holds one include, placed in slot 5
        // with the empty-list layout; its layout tag comes from decoder.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new java.lang.String[] {decoder.decode(2835)},
            new int[] {5}, new int[] {com.alnenor.flight.R.layout.trp_flight_empty_list_view});
        // Views that have ids but no expressions get fixed slots 4, 6 and 7, so mapBindings can
        // place them in the array the constructor receives.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alnenor.flight.R.id.divider, 4);
        sViewsWithIds.put(com.alnenor.flight.R.id.toolbar, 6);
        sViewsWithIds.put(com.alnenor.flight.R.id.btnClose, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final com.alnenor.flight.databinding.TrpFlightEmptyListViewBinding mboundView01;
    /**
     * Created in the constructor with source id 1, this listener sends clicks on the clear button
     * back into _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    // listeners
    private com.alnenor.flight.databinding.TrpFlightActivitySelectAirportBindingImpl.SearchTextWatcherImpl mViewModelOnSearchTextChangeListenerComAlnenorFlightUtilsTextWatcherSearchTextWatcher;

    public TrpFlightActivitySelectAirportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an 8-slot array, using the include and id
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TrpFlightActivitySelectAirportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields (ids 0 to 3). Slots 2, 7, 4, 1, 3 and 6
        // become the views held by the base class, in the order its constructor expects.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.btnClearSearch.setTag(null);
        this.edtAirport.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.alnenor.flight.databinding.TrpFlightEmptyListViewBinding) bindings[5];
        // Registers the included binding as a child, so its pending state is tracked with this
        // one.
        setContainedBinding(this.mboundView01);
        this.rvAirport.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new com.alnenor.flight.generated.callback.OnClickListener(this, 1);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Only bit 0x20 is set, not the per-source bits. Every section mask in executeBindings
     * contains 0x20, so all sections still run, and the one-time listener and drawable setup runs
     * as well.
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
     * There is pending work if any local dirty bit is set or if the included binding still has
     * work of its own.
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
     * Only the viewModel variable id is accepted; any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.alnenor.flight.ui.selectAirport.SelectAirportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 falls in every section mask. A new view model, or null, therefore makes the next
     * pass re-read all of its fields and re-register observers on its LiveData instances.
     */
    @Override
    public void setViewModel(@Nullable com.alnenor.flight.ui.selectAirport.SelectAirportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id that executeBindings passed to updateLiveDataRegistration or
     * updateRegistration for that source. An unknown id returns false and schedules nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMSearchContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAirport((androidx.lifecycle.MutableLiveData<java.util.List<com.alnenor.flight.data.model.GroupAirport>>) object, fieldId);
            case 2 :
                return onChangeViewModelIsDepart((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets the search-text bit 0x1 and returns true so that a
     * rebind follows; other field ids are ignored.
     */
    private boolean onChangeViewModelMSearchContent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMSearchContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the airport list: BR._all sets bit 0x2.
     */
    private boolean onChangeViewModelAirport(androidx.lifecycle.MutableLiveData<java.util.List<com.alnenor.flight.data.model.GroupAirport>> ViewModelAirport, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for isDepart: BR._all sets bit 0x4.
     */
    private boolean onChangeViewModelIsDepart(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsDepart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for isLoading: BR._all sets bit 0x8.
     */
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
     * The flags are read and cleared under the lock. A change that arrives during the pass then
     * sets fresh bits for the next pass instead of being wiped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMSearchContentGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDepart = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelIsDepartValuetrpFlightHintSelectFromAirportViewModelIsDepartValuetrpFlightHintSelectToAirport = null;
        boolean viewModelMSearchContentGetValueIsEmpty = false;
        boolean viewModelMSearchContentGetValueIsEmptyNot = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMSearchContent = null;
        com.alnenor.flight.databinding.TrpFlightActivitySelectAirportBindingImpl.SearchTextWatcherImpl viewModelOnSearchTextChangeListenerComAlnenorFlightUtilsTextWatcherSearchTextWatcherViewModel = null;
        int viewModelAirportGetValueSize = 0;
        boolean viewModelAirportGetValueSizeInt0 = false;
        java.util.List<com.alnenor.flight.data.model.GroupAirport> viewModelAirportGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.alnenor.flight.data.model.GroupAirport>> viewModelAirport = null;
        com.alnenor.flight.ui.selectAirport.SelectAirportViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGet = false;
        boolean viewModelIsLoadingGetNot = false;
        boolean viewModelIsLoadingGetNotViewModelAirportGetValueSizeInt0BooleanFalse = false;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsDepartGet1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsDepartBoolean1 = false;

        // 0x3f covers the six base bits. The derived bits 0x40 to 0x200 are only added further
        // down.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The watcher depends on the view model alone, so it is refreshed only when the view
            // model changes (0x10) or on a full invalidate (0x20). One SearchTextWatcherImpl is
            // reused, and setValue yields null when the view model is null.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read ViewModel::onSearchTextChangeListener
                    if (this.mViewModelOnSearchTextChangeListenerComAlnenorFlightUtilsTextWatcherSearchTextWatcher == null) {
                        this.mViewModelOnSearchTextChangeListenerComAlnenorFlightUtilsTextWatcherSearchTextWatcher = new com.alnenor.flight.databinding.TrpFlightActivitySelectAirportBindingImpl.SearchTextWatcherImpl();
                    }
                    viewModelOnSearchTextChangeListenerComAlnenorFlightUtilsTextWatcherSearchTextWatcherViewModel = this.mViewModelOnSearchTextChangeListenerComAlnenorFlightUtilsTextWatcherSearchTextWatcher.setValue(viewModel);
                }
            }
            // Re-registers the search LiveData under local id 0 so that later updates reach
            // onFieldChange, then works out whether the clear button shows. Example: the value ""
            // makes isEmpty true, so false goes to setVisibility; "abc" gives true.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.mSearchContent
                    viewModelMSearchContent = viewModel.mSearchContent;
                }
                updateLiveDataRegistration(0, viewModelMSearchContent);


                if (viewModelMSearchContent != null) {
                    // read ViewModel.mSearchContent.getValue()
                    viewModelMSearchContentGetValue = viewModelMSearchContent.getValue();
                }


                if (viewModelMSearchContentGetValue != null)
                {
                    viewModelMSearchContentGetValueIsEmpty = viewModelMSearchContentGetValue.isEmpty();
                }
                viewModelMSearchContentGetValueIsEmptyNot = !viewModelMSearchContentGetValueIsEmpty;
            }
            // The airport list is registered under local id 1, and its value feeds the adapter
            // below.
            if ((dirtyFlags & 0x32L) != 0) {


                if (viewModel != null) {
                    // read ViewModel.airport
                    viewModelAirport = viewModel.airport;
                }
                updateLiveDataRegistration(1, viewModelAirport);


                if (viewModelAirport != null) {
                    // read ViewModel.airport.getValue()
                    viewModelAirportGetValue = viewModelAirport.getValue();
                }
            }
            // isDepart is registered under local id 2. A null LiveData or a null value leaves the
            // unboxed flag false, so the hint falls back to the select-to-airport string.
            if ((dirtyFlags & 0x34L) != 0) {


                if (viewModel != null) {
                    // read ViewModel.isDepart
                    viewModelIsDepart = viewModel.isDepart;
                }
                updateLiveDataRegistration(2, viewModelIsDepart);


                if (viewModelIsDepart != null) {
                    // read ViewModel.isDepart.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsDepartGet1 = viewModelIsDepart.getValue();
                }


                if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsDepartGet1 != null)
                {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsDepartBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelIsDepartGet1);
                }


                // Records the branch taken as derived bits: 0x200 when isDepart is true, 0x100
                // when it is false.
                if((dirtyFlags & 0x34L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsDepartBoolean1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsDepartBoolean1) {

                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsDepartValuetrpFlightHintSelectFromAirportViewModelIsDepartValuetrpFlightHintSelectToAirport = this.edtAirport.getResources().getString(com.alnenor.flight.R.string.trp_flight_hint_select_from_airport);
                }
                else {

                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsDepartValuetrpFlightHintSelectFromAirportViewModelIsDepartValuetrpFlightHintSelectToAirport = this.edtAirport.getResources().getString(com.alnenor.flight.R.string.trp_flight_hint_select_to_airport);
                }
            }
            // 0x3a combines isLoading (0x8), the airport list (0x2), the view model and a full
            // invalidate, because the empty view depends on both sources. isLoading is an
            // ObservableBoolean, so it uses updateRegistration rather than the LiveData variant,
            // under local id 3.
            if ((dirtyFlags & 0x3aL) != 0) {


                if (viewModel != null) {
                    // read ViewModel.isLoading
                    viewModelIsLoading = viewModel.getIsLoading();
                }
                updateRegistration(3, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read ViewModel.isLoading.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGet = viewModelIsLoading.get();
                }


                viewModelIsLoadingGetNot = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGet;


                // When not loading, bit 0x80 is set and the list size is read below. While
                // loading, 0x40 is set and the size read is skipped.
                if((dirtyFlags & 0x3aL) != 0) {
                    if(viewModelIsLoadingGetNot) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        // The list is fetched again here because this block can run when only isLoading changed,
        // in which case the 0x32 block above did not read it. A null list leaves the size at 0, so
        // it counts as empty.
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.airport
                    viewModelAirport = viewModel.airport;
                }
                updateLiveDataRegistration(1, viewModelAirport);


                if (viewModelAirport != null) {
                    // read ViewModel.airport.getValue()
                    viewModelAirportGetValue = viewModelAirport.getValue();
                }


                if (viewModelAirportGetValue != null) {
                    // read ViewModel.airport.getValue().size()
                    viewModelAirportGetValueSize = viewModelAirportGetValue.size();
                }

                // read ViewModel.airport.getValue().size() == 0
                viewModelAirportGetValueSizeInt0 = (viewModelAirportGetValueSize) == (0);
        }
        // The empty view shows only when not loading and the list has zero items. Example:
        // isLoading false with 0 airports gives true; isLoading true gives false, whatever the
        // list holds.
        if ((dirtyFlags & 0x3aL) != 0) {

                // read !ViewModel.isLoading.get() ? ViewModel.airport.getValue().size() == 0 : false
                    viewModelIsLoadingGetNotViewModelAirportGetValueSizeInt0BooleanFalse = viewModelIsLoadingGetNot ? viewModelAirportGetValueSizeInt0 : false;
        }
        // Only invalidateAll sets bit 0x20 on its own. The click listener, the search icon
        // drawables and the empty-list text are therefore applied once per full invalidate, not on
        // every data change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnClearSearch.setOnClickListener(mCallback22);
            android.widget.EditText edtAirport__0 = this.edtAirport;
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(edtAirport__0, androidx.appcompat.content.res.AppCompatResources.getDrawable(edtAirport__0.getContext(), com.alnenor.flight.R.drawable.trp_flight_order_search));
            android.widget.EditText edtAirport__1 = this.edtAirport;
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(edtAirport__1, androidx.appcompat.content.res.AppCompatResources.getDrawable(edtAirport__1.getContext(), com.alnenor.flight.R.drawable.trp_flight_order_search));

            this.mboundView01.setText(getRoot().getResources().getString(R.string.trp_flight_empty_airport));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.btnClearSearch, viewModelMSearchContentGetValueIsEmptyNot);

        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.edtAirport.setHint(androidxDatabindingViewDataBindingSafeUnboxViewModelIsDepartValuetrpFlightHintSelectFromAirportViewModelIsDepartValuetrpFlightHintSelectToAirport);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The watcher is null when there is no view model.
            com.alnenor.flight.utils.DataBindingUtils.onTextChangeListener(this.edtAirport, viewModelOnSearchTextChangeListenerComAlnenorFlightUtilsTextWatcherSearchTextWatcherViewModel);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            this.mboundView01.setIsVisible(viewModelIsLoadingGetNotViewModelAirportGetValueSizeInt0BooleanFalse);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Passes the current list, which may be null, to the adapter's static helper for the
            // RecyclerView.
            GroupAirportAdapter.setAdapter(this.rvAirport, viewModelAirportGetValue);
        }
        // Runs the included empty-list binding's pending work in this same pass, so the text and
        // visibility set on it above are applied now.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.alnenor.flight.ui.selectAirport.SelectAirportViewModel viewModel = mViewModel;



        // sourceId is not checked because mCallback22 is the only click callback. A click with no
        // view model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.cleanSearchContent();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mSearchContent
        flag 1 (0x2L): viewModel.airport
        flag 2 (0x4L): viewModel.isDepart
        flag 3 (0x8L): viewModel.isLoading
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isLoading is true
        flag 7 (0x80L): viewModel.isLoading is false
        flag 8 (0x100L): viewModel.isDepart is false
        flag 9 (0x200L): viewModel.isDepart is true
    flag mapping end*/
    // listener stub implementations
    public static class SearchTextWatcherImpl extends com.alnenor.flight.utils.text.watcher.SearchTextWatcher  {
        /**
         * The view model that text changes are forwarded to; each setValue call replaces it.
         */
        private SelectAirportViewModel value;
        /**
         * Returns this only for a non-null view model, so otherwise the caller binds a null
         * listener.
         */
        public SearchTextWatcherImpl setValue(SelectAirportViewModel value)  {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void textWasChanged(java.lang.String text) {
            this.value.onSearchTextChangeListener(text);
        }
    }
}
