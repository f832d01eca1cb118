/*
 * Binds the link fragment's WebView to a WebViewDetailViewModel. Changes to the htmlData and link
 * LiveData set dirty bits. executeBindings then passes the current HTML string to loadHtml, and
 * the current link together with the view model to setupLink; both are static helpers on the view
 * model class. An included loading view takes part in invalidation, lifecycle and pending-binding
 * checks. Bits 0x1 and 0x2 belong to the two LiveData, 0x4 to the view model reference and 0x8 to
 * a full refresh.
 */
package com.alnenor.flight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;

public class TrpFlightFragmentLinkBindingImpl extends TrpFlightFragmentLinkBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three slots: the root ConstraintLayout (0), the WebView (1) and the included
        // loading view (2).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
            0, new String[] {"trp_flight_loading_view"},
                new int[] {2},
                new int[] {R.layout.trp_flight_loading_view});
        // No views are looked up by id alone; the WebView is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.alnenor.flight.databinding.TrpFlightLoadingViewBinding mboundView01;
    @NonNull
    private final android.webkit.WebView mboundView1;

    public TrpFlightFragmentLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TrpFlightFragmentLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed local fields: htmlData (0) and link (1).
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.alnenor.flight.databinding.TrpFlightLoadingViewBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.webkit.WebView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass calls both loadHtml and setupLink.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks in executeBindings, so this bit alone makes every
                // branch run.
                mDirtyFlags = 0x8L;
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
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.alnenor.flight.ui.alert.popup.link.WebViewDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alnenor.flight.ui.alert.popup.link.WebViewDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new view model reloads the HTML and re-runs setupLink
            // even when the values are unchanged.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHtmlData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLink((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHtmlData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHtmlData, int fieldId) {
        // Only whole-value changes count; returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLink(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLink, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock keeps any change that arrives mid-pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHtmlDataGetValue = null;
        java.lang.String viewModelLinkGetValue = null;
        com.alnenor.flight.ui.alert.popup.link.WebViewDetailViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHtmlData = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLink = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means htmlData, view model or full refresh; a link-only change (0x2) skips this
            // read and the loadHtml call below.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.htmlData
                        viewModelHtmlData = viewModel.htmlData;
                    }
                    // Moves the observer to the current LiveData, or removes it when the view
                    // model is null, so an old view model's data no longer triggers rebinds.
                    updateLiveDataRegistration(0, viewModelHtmlData);


                    if (viewModelHtmlData != null) {
                        // read viewModel.htmlData.getValue()
                        viewModelHtmlDataGetValue = viewModelHtmlData.getValue();
                    }
            }
            // 0xe means link, view model or full refresh. For example, an htmlData-only change
            // (0x1) fails this mask, so setupLink is not re-run.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.link
                        viewModelLink = viewModel.link;
                    }
                    updateLiveDataRegistration(1, viewModelLink);


                    if (viewModelLink != null) {
                        // read viewModel.link.getValue()
                        viewModelLinkGetValue = viewModelLink.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With a null view model or an unset LiveData, loadHtml still runs and receives null.
            com.alnenor.flight.ui.alert.popup.link.WebViewDetailViewModel.loadHtml(this.mboundView1, viewModelHtmlDataGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // setupLink also receives the view model itself, which may be null here.
                com.alnenor.flight.ui.alert.popup.link.WebViewDetailViewModel.setupLink(this.mboundView1, viewModelLinkGetValue, viewModel);
        }
        // The included loading view binds its own pending values after the WebView calls.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.htmlData
        flag 1 (0x2L): viewModel.link
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
