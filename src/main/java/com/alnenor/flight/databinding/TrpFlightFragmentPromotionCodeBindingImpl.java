/*
 * Binds a promo-code search screen to a PromotionViewModel. The screen has a search field with a
 * clear button, a swipe-to-refresh list, and included layouts for the empty state, the loading
 * indicator and load-more. Changes arrive through setViewModel, or through onFieldChange when one
 * of six observed LiveData/ObservableBoolean slots fires; each sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object's lock,
 * reads only the view-model values whose bits are set, derives visibility choices, pushes them
 * into the views, and then runs the included bindings. Text edits and clear-button clicks come
 * back through the two callback methods, which forward them to the view model.
 */
package com.alnenor.flight.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.payment.promo.PromoCode;
import com.alnenor.flight.data.model.api.payment.promo.PromoRequest;
import com.alnenor.flight.ui.main.payment.promotion.PromotionAdapter;
import com.alnenor.flight.ui.main.payment.promotion.PromotionViewModel;
import com.alnenor.flight.utils.DataBindingUtils;

import java.util.List;

/**
 * Implements both callback listener interfaces so the two callback objects built in the
 * constructor, tagged with source ids 1 and 2, route their events back into this instance.
 */
public class TrpFlightFragmentPromotionCodeBindingImpl extends TrpFlightFragmentPromotionCodeBinding implements com.alnenor.flight.generated.callback.OnTextChangeListener.Listener, com.alnenor.flight.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots in all: slot 0 (the root) holds the empty-list and loading includes at
        // slots 6 and 8, and slot 3 holds the load-more include at slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(
            0, new String[]{"trp_flight_empty_list_view", "trp_flight_loading_view"},
            new int[]{6, 8},
            new int[]{R.layout.trp_flight_empty_list_view,
                R.layout.trp_flight_loading_view});
        sIncludes.setIncludes(
            3, new String[]{"trp_flight_loadmore_view"},
            new int[]{7},
            new int[]{R.layout.trp_flight_loadmore_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // The search container gets slot 9 so it is located by id even though no expression binds
        // it.
        sViewsWithIds.put(R.id.searchContainer, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Empty-list include; it gets its drawable and text once per full invalidation and its
     * visibility from the loading/empty computation.
     */
    @Nullable
    private final com.alnenor.flight.databinding.TrpFlightEmptyListViewBinding mboundView01;
    @Nullable
    private final com.alnenor.flight.databinding.TrpFlightLoadingViewBinding mboundView02;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView4;
    /**
     * Listener stubs are cached across passes and re-pointed at the current view model with
     * setValue, so swapping the view model reuses the same objects.
     */
    private OnEditorActionListenerImpl mViewModelOnSearchActionAndroidWidgetTextViewOnEditorActionListener;
    private OnRefreshListenerImpl mViewModelLoadPromoCodeAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;
    // listeners
    @Nullable
    private final com.alnenor.flight.ui.main.order.listener.OnTextChangeListener mCallback60;
    /**
     * Clear-button click callback; mCallback60 above carries text changes from the search field.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    public TrpFlightFragmentPromotionCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a ten-element array indexed by the slot
        // numbers from sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TrpFlightFragmentPromotionCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, matching onFieldChange cases 0 to 5 and
        // flag bits 0x1 to 0x20.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.alnenor.flight.databinding.TrpFlightLoadmoreViewBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            );
        // Clearing the tags removes the layout markers used while mapping, which are no longer
        // needed once the views sit in fields.
        this.btnClearSearch.setTag(null);
        this.edSearch.setTag(null);
        setContainedBinding(this.iLoadmoreView);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.alnenor.flight.databinding.TrpFlightEmptyListViewBinding) bindings[6];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.alnenor.flight.databinding.TrpFlightLoadingViewBinding) bindings[8];
        setContainedBinding(this.mboundView02);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rcData.setTag(null);
        setRootTag(root);
        // listeners
        mCallback60 = new com.alnenor.flight.generated.callback.OnTextChangeListener(this, 1);
        mCallback61 = new com.alnenor.flight.generated.callback.OnClickListener(this, 2);
        // Schedules the first full binding pass; no value reaches the views before it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-invalidation bit. Every read mask in executeBindings includes
                // it, so all bindings run, including the one-time ones guarded by 0x80 alone.
                mDirtyFlags = 0x80L;
        }
        // Each included binding keeps its own dirty state, so each is invalidated separately.
        mboundView01.invalidateAll();
        iLoadmoreView.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first; otherwise, pending work in any include
            // also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (iLoadmoreView.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false, telling the caller
        // it was not set.
        if (BR.viewModel == variableId) {
            setViewModel((com.alnenor.flight.ui.main.payment.promotion.PromotionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.alnenor.flight.ui.main.payment.promotion.PromotionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every read mask, so a new view model forces all its values to be
            // re-read and re-registered.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each include needs the owner too, because data binding only observes LiveData values
        // while a lifecycle owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        iLoadmoreView.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration or
        // updateRegistration in executeBindings. Each case sets the bit 1 shifted left by that
        // number. Unknown ids return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMCurrentRequest((androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.payment.promo.PromoRequest>) object, fieldId);
            case 1 :
                return onChangeILoadmoreView((com.alnenor.flight.databinding.TrpFlightLoadmoreViewBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoadMore((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelMPromoCodes((androidx.lifecycle.MutableLiveData<java.util.List<com.alnenor.flight.data.model.api.payment.promo.PromoCode>>) object, fieldId);
            case 4 :
                return onChangeViewModelMPromoCode((androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.payment.promo.PromoCode>) object, fieldId);
            case 5 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMCurrentRequest(androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.payment.promo.PromoRequest> ViewModelMCurrentRequest, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; any other fieldId is ignored
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The load-more include's bit 0x2 is left out of the 0xfd mask, so its change skips every
     * view-model read and only reaches the trailing executeBindingsOn calls.
     */
    private boolean onChangeILoadmoreView(com.alnenor.flight.databinding.TrpFlightLoadmoreViewBinding ILoadmoreView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadMore(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoadMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPromoCodes(androidx.lifecycle.MutableLiveData<java.util.List<com.alnenor.flight.data.model.api.payment.promo.PromoCode>> ViewModelMPromoCodes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPromoCode(androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.payment.promo.PromoCode> ViewModelMPromoCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change made while the views are being
            // updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelMCurrentRequestGetTerm = null;
        boolean viewModelMCurrentRequestGetTermJavaLangObjectNotNull = false;
        MutableLiveData<Boolean> viewModelIsLoadMore = null;
        MutableLiveData<PromoCode> viewModelMPromoCode = null;
        PromotionViewModel viewModel = mViewModel;
        boolean viewModelMCurrentRequestGetTermIsNotEmpty = false;
        ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingIsLoadingGet = false;
        boolean viewModelIsLoadingIsLoadingGetNot = false;
        OnEditorActionListenerImpl ViewModelOnSearchActionAndroidWidgetTextViewOnEditorActionListener = null;
        MutableLiveData<PromoRequest> viewModelMCurrentRequest = null;
        OnRefreshListenerImpl ViewModelLoadPromoCodeAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = null;
        List<PromoCode> viewModelMPromoCodesGetValue = null;
        Boolean viewModelIsLoadMoreGetValue = null;
        boolean viewModelMPromoCodesGetValueIsEmpty = false;
        boolean viewModelIsLoadingIsLoadingGetViewModelMPromoCodesGetValueIsEmptyViewModelIsLoadingIsLoadingGet = false;
        PromoRequest viewModelMCurrentRequestGetValue = null;
        MutableLiveData<List<PromoCode>> viewModelMPromoCodes = null;
        PromoCode viewModelMPromoCodeGetValue = null;

        // 0xfd covers every bit except 0x2, so a change coming only from the load-more include
        // reads nothing from the view model.
        if ((dirtyFlags & 0xfdL) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mCurrentRequest
                        viewModelMCurrentRequest = viewModel.mCurrentRequest;
                    }
                    // Registering slot 0, even with null, makes this binding observe the current
                    // LiveData and drop any earlier one, so a replaced view model stops driving
                    // updates.
                    updateLiveDataRegistration(0, viewModelMCurrentRequest);

                    if (viewModelMCurrentRequest != null) {
                        // read viewModel.mCurrentRequest.getValue()
                        viewModelMCurrentRequestGetValue = viewModelMCurrentRequest.getValue();
                    }

                    if (viewModelMCurrentRequestGetValue != null) {
                        // read viewModel.mCurrentRequest.getValue().getTerm()
                        viewModelMCurrentRequestGetTerm = viewModelMCurrentRequestGetValue.getTerm();
                    }

                    // read viewModel.mCurrentRequest.getValue().getTerm() != null
                    viewModelMCurrentRequestGetTermJavaLangObjectNotNull = viewModelMCurrentRequestGetTerm != null;
                // The derived bits 0x200 (term present) and 0x100 (term null) go only into the
                // local copy; they decide whether the emptiness test further down runs.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelMCurrentRequestGetTermJavaLangObjectNotNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0xc0L) != 0) {

                    // With a null view model both listener locals stay null, so the adapters below
                    // receive null listeners.
                    if (viewModel != null) {
                        // read viewModel::onSearchAction
                        ViewModelOnSearchActionAndroidWidgetTextViewOnEditorActionListener = (((mViewModelOnSearchActionAndroidWidgetTextViewOnEditorActionListener == null) ? (mViewModelOnSearchActionAndroidWidgetTextViewOnEditorActionListener = new OnEditorActionListenerImpl()) : mViewModelOnSearchActionAndroidWidgetTextViewOnEditorActionListener).setValue(viewModel));
                        // read viewModel::loadPromoCode
                        ViewModelLoadPromoCodeAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = (((mViewModelLoadPromoCodeAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener == null) ? (mViewModelLoadPromoCodeAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = new OnRefreshListenerImpl()) : mViewModelLoadPromoCodeAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener).setValue(viewModel));
                    }
            }

            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoadMore
                        viewModelIsLoadMore = viewModel.isLoadMore;
                    }
                    updateLiveDataRegistration(2, viewModelIsLoadMore);

                    if (viewModelIsLoadMore != null) {
                        // read viewModel.isLoadMore.getValue()
                        viewModelIsLoadMoreGetValue = viewModelIsLoadMore.getValue();
                    }
            }

            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mPromoCodes
                        viewModelMPromoCodes = viewModel.mPromoCodes;
                    }
                    updateLiveDataRegistration(3, viewModelMPromoCodes);

                    if (viewModelMPromoCodes != null) {
                        // read viewModel.mPromoCodes.getValue()
                        viewModelMPromoCodesGetValue = viewModelMPromoCodes.getValue();
                    }
            }

            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mPromoCode
                        viewModelMPromoCode = viewModel.mPromoCode;
                    }
                    updateLiveDataRegistration(4, viewModelMPromoCode);

                    if (viewModelMPromoCode != null) {
                        // read viewModel.mPromoCode.getValue()
                        viewModelMPromoCodeGetValue = viewModelMPromoCode.getValue();
                    }
            }
            // 0xe8 combines isLoading (0x20), mPromoCodes (0x8), the view model and full
            // invalidation, because the empty view's visibility depends on both the loading state
            // and the list.
            if ((dirtyFlags & 0xe8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.getIsLoading();
                    }
                    updateRegistration(5, viewModelIsLoading);

                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingIsLoadingGet = viewModelIsLoading.get();
                    }

                    // read !viewModel.isLoading.get()
                    viewModelIsLoadingIsLoadingGetNot = !viewModelIsLoadingIsLoadingGet;
                // 0x800 marks not loading and 0x400 marks loading; only 0x800 leads to reading the
                // list for emptiness.
                if((dirtyFlags & 0xe8L) != 0) {
                    if(viewModelIsLoadingIsLoadingGetNot) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
        }

        // This runs only for a non-null term. An empty string gives false, while a term such as
        // "SUMMER" gives true.
        if ((dirtyFlags & 0x200L) != 0) {
            // read !viewModel.mCurrentRequest.getValue().getTerm().isEmpty()
            viewModelMCurrentRequestGetTermIsNotEmpty = !(viewModelMCurrentRequestGetTerm != null ? viewModelMCurrentRequestGetTerm.isEmpty() : false);
        }

            // The list is re-read here because this branch can run even when the 0xc8 block above
            // did not.
            if ((dirtyFlags & 0x800L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.mPromoCodes
                            viewModelMPromoCodes = viewModel.mPromoCodes;
                    }
                        updateLiveDataRegistration(3, viewModelMPromoCodes);

                        if (viewModelMPromoCodes != null) {
                            // read viewModel.mPromoCodes.getValue()
                            viewModelMPromoCodesGetValue = viewModelMPromoCodes.getValue();
                    }

                        // A null list leaves isEmpty false, so the empty view stays hidden until a
                        // list has been posted.
                        if (viewModelMPromoCodesGetValue != null) {
                            // read viewModel.mPromoCodes.getValue().isEmpty()
                            viewModelMPromoCodesGetValueIsEmpty = viewModelMPromoCodesGetValue.isEmpty();
                    }
            }

        // the clear button shows only for a non-null, non-empty term
        if ((dirtyFlags & 0xc1L) == 0 || !viewModelMCurrentRequestGetTermJavaLangObjectNotNull) {
            viewModelMCurrentRequestGetTermIsNotEmpty = false;
        }
        // For example, not loading with an empty list gives true and shows the empty view;
        // loading, or a non-empty or null list, gives false.
        if ((dirtyFlags & 0xe8L) != 0) {
            // read !viewModel.isLoading.get() ? viewModel.mPromoCodes.getValue().isEmpty() : false
            viewModelIsLoadingIsLoadingGetViewModelMPromoCodesGetValueIsEmptyViewModelIsLoadingIsLoadingGet = viewModelIsLoadingIsLoadingGetNot ? viewModelMPromoCodesGetValueIsEmpty : false;
        }

        // Only invalidateAll sets 0x80, so the click listener and the empty-state drawable and
        // text are applied once per full invalidation, not on every change.
        if ((dirtyFlags & 0x80L) != 0) {
            this.btnClearSearch.setOnClickListener(mCallback61);
            this.mboundView01.setDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.trp_flight_ic_empty_locations));
            this.mboundView01.setText(getRoot().getResources().getString(R.string.trp_flight_promo_empty));
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The clear button's visibility and the search text both follow mCurrentRequest's
            // term. With a null request or term, the text is set to null and the button gets
            // false.
            DataBindingUtils.setVisibility(this.btnClearSearch, viewModelMCurrentRequestGetTermIsNotEmpty);
            TextViewBindingAdapter.setText(this.edSearch, viewModelMCurrentRequestGetTerm);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The text-change callback and the editor-action listener are attached together
            // whenever the view model changes.
            DataBindingUtils.onTextChangeListener(this.edSearch, this.mCallback60, ViewModelOnSearchActionAndroidWidgetTextViewOnEditorActionListener);
            DataBindingUtils.onSwipeRefreshing(this.mboundView4, ViewModelLoadPromoCodeAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.iLoadmoreView.setIsLoadMore(viewModelIsLoadMoreGetValue);
        }
        if ((dirtyFlags & 0xe8L) != 0) {
            this.mboundView01.setIsVisible(viewModelIsLoadingIsLoadingGetViewModelMPromoCodesGetValueIsEmptyViewModelIsLoadingIsLoadingGet);
        }
        // The loading include follows isLoading alone (0x20, plus view model or full
        // invalidation); a missing ObservableBoolean counts as not loading.
        if ((dirtyFlags & 0xe0L) != 0) {
            this.mboundView02.setIsLoading(viewModelIsLoadingIsLoadingGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Both adapter calls target the same RecyclerView: this one passes the list of codes
            // and the next passes the single selected code. Either value may be null.
            PromotionAdapter.setupAdapter(this.rcData, viewModelMPromoCodesGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            PromotionAdapter.setPromoCodeAdapter(this.rcData, viewModelMPromoCodeGetValue);
        }
        // Included bindings run after this pass has pushed new values into them, so they render in
        // the same frame of work.
        executeBindingsOn(mboundView01);
        executeBindingsOn(iLoadmoreView);
        executeBindingsOn(mboundView02);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , EditText text, String s) {
        // localize variables for thread safety
        // viewModel
        PromotionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // Each text change goes to the view model; with no view model bound, the event is
            // dropped.
            viewModel.onSearchTextChanged(s);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.alnenor.flight.ui.main.payment.promotion.PromotionViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Clearing sends an empty string down the same path as typing. This call does not
            // touch the field itself; its text changes only when executeBindings later sets it
            // from mCurrentRequest's term.
            viewModel.onSearchTextChanged("");
        }
    }
    // Listener Stub Implementations
    public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener{
        private com.alnenor.flight.ui.main.payment.promotion.PromotionViewModel value;
        public OnRefreshListenerImpl setValue(com.alnenor.flight.ui.main.payment.promotion.PromotionViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the binding give the view a null listener
            // instead of one whose value is missing.
            return value == null ? null : this;
        }
        @Override
        public void onRefresh() {
            // In this class setValue is only called with a non-null view model, so value is set by
            // the time a refresh fires.
            this.value.loadPromoCode();
        }
    }
    public static class OnEditorActionListenerImpl implements android.widget.TextView.OnEditorActionListener{
        private com.alnenor.flight.ui.main.payment.promotion.PromotionViewModel value;
        public OnEditorActionListenerImpl setValue(com.alnenor.flight.ui.main.payment.promotion.PromotionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onEditorAction(android.widget.TextView textView1, int i, android.view.KeyEvent keyEvent2) {
            // The view model's boolean result decides whether the editor action counts as handled.
            return this.value.onSearchAction(textView1, i, keyEvent2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mCurrentRequest
        flag 1 (0x2L): iLoadmoreView
        flag 2 (0x4L): viewModel.isLoadMore
        flag 3 (0x8L): viewModel.mPromoCodes
        flag 4 (0x10L): viewModel.mPromoCode
        flag 5 (0x20L): viewModel.isLoading
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.mCurrentRequest.getValue().getTerm() == null
        flag 9 (0x200L): viewModel.mCurrentRequest.getValue().getTerm() != null
        flag 10 (0x400L): viewModel.isLoading.get()
        flag 11 (0x800L): !viewModel.isLoading.get()
    flag mapping end*/
}
