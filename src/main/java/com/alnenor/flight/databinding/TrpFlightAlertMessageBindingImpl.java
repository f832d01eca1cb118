/*
 * Shows an AlertMessage from a MessageViewModel in a card: title, content, two button labels,
 * visibility, gravity, one click handler and a nested content binding placed in frContentView.
 * Four dirty bits steer the work: 0x1 the data LiveData changed, 0x2 the nested binding changed,
 * 0x4 the view model was replaced, 0x8 everything is invalid. setViewModel and onFieldChange set
 * bits and ask for a rebind; executeBindings takes and clears the bits under the lock, reads the
 * model, re-registers both observed objects and writes only the view groups whose mask matches.
 */
package com.alnenor.flight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;

public class TrpFlightAlertMessageBindingImpl extends TrpFlightAlertMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two dividers are found by id, into slots 6 and 7; the views whose tags the
        // constructor clears fill slots 1 to 5.
        sViewsWithIds.put(R.id.divide, 6);
        sViewsWithIds.put(R.id.divideCenter, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;
    // listeners
    private OnClickListenerImpl mViewModelOnClickedAndroidViewViewOnClickListener;

    public TrpFlightAlertMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots are the root card plus seven views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TrpFlightAlertMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 for viewModel.data and slot 1 for the AlertMessage's nested
        // binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that were read while the views were mapped.
        this.btnDecide.setTag(null);
        this.btnOK.setTag(null);
        this.frContentView.setTag(null);
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside every mask used in executeBindings (0xf, 0xc, 0xd), so the next
                // pass rewrites every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((com.alnenor.flight.ui.alert.popup.message.MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alnenor.flight.ui.alert.popup.message.MessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 matches masks 0xc and 0xd, so a new model refreshes the click listener and all
            // text and visibility values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The rebind is scheduled, not run here, so several setters in a row lead to one
        // executeBindings pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration(0, ...) or
        // updateRegistration(1, ...) in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.operation.AlertMessage>) object, fieldId);
            case 1 :
                return onChangeViewModelDataBinding((androidx.databinding.ViewDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.operation.AlertMessage> ViewModelData, int fieldId) {
        // Only a change of the whole object (BR._all) marks the data dirty; a single-field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataBinding(androidx.databinding.ViewDataBinding ViewModelDataBinding, int fieldId) {
        // Same rule for the nested binding; 0x2 matches only mask 0xf, so it refreshes
        // frContentView without touching the texts.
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
            // Taking and clearing the flags in one locked step means a change that arrives during
            // this pass sets bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelDataGetTitle = null;
        int viewModelDataGetAgreeContent = 0;
        boolean BooleanViewModelDataGetTitleIsEmptyViewVISIBLEViewGONE = false;
        boolean BooleanViewModelDataGetContentIsEmptyViewVISIBLEViewGONE = false;
        int viewModelDataGetDecideContent = 0;
        com.alnenor.flight.data.model.operation.AlertMessage viewModelDataValue = null;
        int viewModelDataGetGravity = 0;
        androidx.databinding.ViewDataBinding viewModelDataBindingGetBinding = null;
        String viewModelDataGetContent = null;
        com.alnenor.flight.ui.alert.popup.message.MessageViewModel viewModel = mViewModel;
        int viewModelDataGetType = 0;
        OnClickListenerImpl viewModelOnClickedAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.operation.AlertMessage> viewModelData = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xc covers a replaced model (0x4) or full invalidation (0x8); the listener
                // object is created once and reused, only its target model is swapped.
                if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onClicked
                        viewModelOnClickedAndroidViewViewOnClickListener = (((mViewModelOnClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    }
                }
                // read viewModel.data
                viewModelData = viewModel != null ? viewModel.data : null;
                    // Registering on every pass moves observation from an old LiveData to the
                    // current one, or drops it when the model is null.
                    updateLiveDataRegistration(0, viewModelData);


                if (viewModelData != null) {
                    // read viewModel.data.value
                    viewModelDataValue = viewModelData.getValue();
                }


                // 0xd is 0x1, 0x4 or 0x8; a change of the nested binding alone (0x2) skips this
                // block.
                if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModelDataValue != null) {
                        // read viewModel.data.value.content
                        viewModelDataGetContent = viewModelDataValue.getContent();
                        // read viewModel.data.value.agreeContent
                        viewModelDataGetAgreeContent = viewModelDataValue.getAgreeContent();
                        // read viewModel.data.value.gravity
                        viewModelDataGetGravity = viewModelDataValue.getGravity();
                        // read viewModel.data.value.decideContent
                        viewModelDataGetDecideContent = viewModelDataValue.getDecideContent();
                        // read viewModel.data.value.title
                        viewModelDataGetTitle = viewModelDataValue.getTitle();
                        // read viewModel.data.value.type
                        viewModelDataGetType = viewModelDataValue.getType();
                    }


                    // read viewModel.data.value.content.isEmpty()
                    boolean viewModelDataGetContentIsEmpty = false;
                    // read viewModel.data.value.title.isEmpty()
                    boolean viewModelDataGetTitleIsEmpty = false;

                    // A null content keeps isEmpty false, so it ends up marked visible; for
                    // example content "" gives isEmpty true and visible false, while content null
                    // gives visible true.
                    if (viewModelDataGetContent != null) {
                        // read viewModel.data.value.content.isEmpty()
                        viewModelDataGetContentIsEmpty = viewModelDataGetContent.isEmpty();
                    }
                    if (viewModelDataGetTitle != null) {
                        // read viewModel.data.value.title.isEmpty()
                        viewModelDataGetTitleIsEmpty = viewModelDataGetTitle.isEmpty();
                    }


                        // shown only when not empty
                        BooleanViewModelDataGetContentIsEmptyViewVISIBLEViewGONE = !viewModelDataGetContentIsEmpty;
                        BooleanViewModelDataGetTitleIsEmptyViewVISIBLEViewGONE = !viewModelDataGetTitleIsEmpty;
                }
                    // Read outside the 0xd block so a 0x2-only change still gets the current
                    // nested binding.
                    if (viewModelDataValue != null) {
                        // read viewModel.data.value.binding
                        viewModelDataBindingGetBinding = viewModelDataValue.getBinding();
                    }
                    // Re-registers slot 1 on each pass so onChangeViewModelDataBinding follows the
                    // binding now held by the AlertMessage.
                    updateRegistration(1, viewModelDataBindingGetBinding);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null view model the listener stays null, which removes any earlier click
            // handler from both buttons.
            this.btnDecide.setOnClickListener(viewModelOnClickedAndroidViewViewOnClickListener);
            this.btnOK.setOnClickListener(viewModelOnClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // decideContent and agreeContent go to the int overload of setText, which reads them
            // as string resource ids.
            this.btnDecide.setText(viewModelDataGetDecideContent);
            // type is passed straight to setVisibility, so it must be a View visibility constant.
            this.btnDecide.setVisibility(viewModelDataGetType);
            this.btnOK.setText(viewModelDataGetAgreeContent);
            this.tvContent.setGravity(viewModelDataGetGravity);
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.tvContent, BooleanViewModelDataGetContentIsEmptyViewVISIBLEViewGONE);
            com.alnenor.flight.utils.DataBindingUtils.setTextSpan(this.tvContent, viewModelDataGetContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelDataGetTitle);
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.tvTitle, BooleanViewModelDataGetTitleIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs for any dirty bit and may receive null when the model, its data or the message
            // is missing.
            com.alnenor.flight.ui.alert.popup.message.MessageViewModel.bindContentView(this.frContentView, viewModelDataBindingGetBinding);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that receives clicks; setValue replaces it on each rebind.
         */
        private com.alnenor.flight.ui.alert.popup.message.MessageViewModel value;
        public OnClickListenerImpl setValue(com.alnenor.flight.ui.alert.popup.message.MessageViewModel value) {
            this.value = value;
            // Returns null for a null model, so callers install no listener instead of one that
            // would fail in onClick.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Both buttons share this listener, so onClicked tells them apart by the view it is
            // given.
            this.value.onClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
