/*
 * Connects the face-preview layout to a FacePreviewViewModel by locating its views, tracking what
 * changed in a bit mask, and re-reading only the marked values on each binding pass. Two LiveData
 * values drive two views: the loading flag of viewModel.state sets the visibility of the inner
 * LinearLayoutCompat, and viewModel.showHelp sets ivGuide's visibility. setViewModel, or a change
 * to either LiveData, sets mask bits and requests a rebind. executeBindings then takes and clears
 * the mask under the object lock before touching any view.
 */
package com.jalrolix.ekyc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrolix.ekyc.BR;
import com.jalrolix.ekyc.R;

public class KycFragmentFacePreviewBindingImpl extends KycFragmentFacePreviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array for views found by id. Slots 0, 1
        // and 2 are absent because the root, ivGuide and the LinearLayoutCompat are found by their
        // binding tags, which the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCard, 3);
        sViewsWithIds.put(R.id.overlayView, 4);
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.ivClose, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.cameraContainer, 8);
        sViewsWithIds.put(R.id.lnPreview, 9);
        sViewsWithIds.put(R.id.btnRecapture, 10);
        sViewsWithIds.put(R.id.btnUseImage, 11);
        sViewsWithIds.put(R.id.bottomView, 12);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;

    public KycFragmentFacePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 13 slots, 0 to 12, because 12 is the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private KycFragmentFacePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: state under id 0 and showHelp under id 1,
        // matching the cases in onFieldChange. Views are passed in the base constructor's
        // parameter order, not slot order; for example, bottomView from slot 12 comes first.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[12]
            , (com.jalrolix.ekyc.ui.widget.AppButton) bindings[10]
            , (com.jalrolix.ekyc.ui.widget.AppButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (com.jalrolix.ekyc.ui.widget.overlay.FaceCameraOverlayView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.jalrolix.ekyc.ui.widget.AppBoldTextView) bindings[7]
            );
        // Clears the binding tags that mapBindings used to find these views, once they are held in
        // fields.
        this.ivGuide.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.previewLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with just the "all" bit and requests the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both 0xd and 0xe, so a full invalidation re-reads both state and
                // showHelp.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false. A value of the
        // wrong type makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.jalrolix.ekyc.ui.face.face_preview.FacePreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalrolix.ekyc.ui.face.face_preview.FacePreviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both masks, so a new view model re-reads both values and re-registers
            // observation on the new model's LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings; any other
        // id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.jalrolix.ekyc.base.ui.ViewState>) object, fieldId);
            case 1 :
                return onChangeViewModelShowHelp((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.jalrolix.ekyc.base.ui.ViewState> ViewModelState, int fieldId) {
        // Only a whole-value change (BR._all) sets the state bit; returning true tells the base
        // class to request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowHelp(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowHelp, int fieldId) {
        // Same rule as for state, but sets bit 0x2.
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
            // Copies and clears the mask inside the lock, so a change that arrives during this
            // pass sets bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowHelpInvViewModelShowHelp = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowHelp = null;
        boolean viewModelShowHelpInv = false;
        androidx.lifecycle.LiveData<com.jalrolix.ekyc.base.ui.ViewState> viewModelState = null;
        java.lang.Boolean viewModelShowHelpGetValue = null;
        com.jalrolix.ekyc.base.ui.ViewState viewModelStateGetValueIsLoading1 = null;
        boolean viewModelStateGetValueIsLoading = false;
        com.jalrolix.ekyc.ui.face.face_preview.FacePreviewViewModel viewModel = mViewModel;

        // 0xf covers all four bits; with no bit set, nothing is read and no view is touched.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is all, viewModel and state. For example, a change to showHelp alone (0x2)
                // skips this block and leaves the LinearLayoutCompat as it is.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.state
                            viewModelState = viewModel.getState();
                        }
                    // Runs even when viewModelState is null, which drops any earlier observation
                    // under id 0. Later changes reach onFieldChange with id 0.
                    updateLiveDataRegistration(0, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelStateGetValueIsLoading1 = viewModelState.getValue();
                    }


                    // A null view model, LiveData or ViewState leaves isLoading false, and that
                    // false is what the LinearLayoutCompat receives.
                    if (viewModelStateGetValueIsLoading1 != null) {
                        // read viewModel.state.getValue().isLoading()
                        viewModelStateGetValueIsLoading = viewModelStateGetValueIsLoading1.isLoading();
                    }
                }
                // 0xe is all, viewModel and showHelp; 0x1 alone skips this block.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showHelp
                            viewModelShowHelp = viewModel.getShowHelp();
                        }
                    // Observes showHelp under id 1, or drops that observation when
                    // viewModelShowHelp is null.
                    updateLiveDataRegistration(1, viewModelShowHelp);


                    // safeUnbox turns a null Boolean into false, so a missing view model or unset
                    // showHelp makes viewModelShowHelpInv true.
                    if (viewModelShowHelp != null) {
                        // read viewModel.showHelp.getValue()
                        viewModelShowHelpGetValue = viewModelShowHelp.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showHelp.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowHelpInvViewModelShowHelp = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowHelpGetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showHelp.getValue())
                    viewModelShowHelpInv = !androidxDatabindingViewDataBindingSafeUnboxViewModelShowHelpInvViewModelShowHelp;
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // The same 0xe mask guards this call, so ivGuide is only updated when the negated
            // showHelp was just computed.
            com.jalrolix.ekyc.ui.widget.binding.ViewBindingAdapters.setInvisible(this.ivGuide, viewModelShowHelpInv);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes isLoading as the visibility argument for the LinearLayoutCompat taken from
            // slot 2.
            com.jalrolix.ekyc.ui.widget.binding.ViewBindingAdapters.setVisible(this.mboundView2, viewModelStateGetValueIsLoading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel.showHelp
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): all
    flag mapping end*/
}
