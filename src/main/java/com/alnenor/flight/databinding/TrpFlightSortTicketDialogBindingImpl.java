/*
 * Wires the sort-ticket dialog's radio group to a SortTicketViewModel in both directions. Each of
 * the four radio buttons gets a click listener carrying a source id from 1 to 4. On a click,
 * _internalCallbackOnClick routes that id to the view model's onRadioButtonClicked with the
 * clicked view and a per-button string. In the other direction, executeBindings reads the view
 * model's selected id and checks that radio button. Setters and invalidateAll set bits in
 * mDirtyFlags under the object's lock and request a rebind, and executeBindings takes and clears
 * those bits and updates only what they cover.
 */
package com.alnenor.flight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.BR;

import strings.StringDecoder;

public class TrpFlightSortTicketDialogBindingImpl extends TrpFlightSortTicketDialogBinding implements com.alnenor.flight.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views: all six slots, root included, belong to views the layout tags for
        // binding, which is why the constructor clears each one's tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;

    public TrpFlightSortTicketDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TrpFlightSortTicketDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the layout, not the parameter list: the RadioGroup is slot 1, then
        // btnRecommend 2, btnToHigh 3, btnTakeOff 4 and btnDuration 5.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            );
        this.btnDuration.setTag(null);
        this.btnRadioContainer.setTag(null);
        this.btnRecommend.setTag(null);
        this.btnTakeOff.setTag(null);
        this.btnToHigh.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new com.alnenor.flight.generated.callback.OnClickListener(this, 3);
        mCallback67 = new com.alnenor.flight.generated.callback.OnClickListener(this, 1);
        mCallback68 = new com.alnenor.flight.generated.callback.OnClickListener(this, 2);
        mCallback70 = new com.alnenor.flight.generated.callback.OnClickListener(this, 4);
        // Replaces the all-ones initial flags with 0x4 alone, so the first pass attaches the
        // listeners and syncs the radio group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any id other than Constants and viewModel, leaving both fields
        // unchanged.
        if (BR.Constants == variableId) {
            setConstants((com.alnenor.flight.data.model.operation.TicketSort) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.alnenor.flight.ui.main.selectTicket.dialog.sort.SortTicketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConstants(@Nullable com.alnenor.flight.data.model.operation.TicketSort Constants) {
        this.mConstants = Constants;
        synchronized(this) {
            // executeBindings reads nothing from mConstants, so bit 0x1 on its own causes a rebind
            // pass that changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.Constants);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.alnenor.flight.ui.main.selectTicket.dialog.sort.SortTicketViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next pass re-reads the selected id; it
            // lies outside 0x4, so the listeners are not reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are copied and cleared under the lock, a setter called during this
            // pass sets fresh bits that schedule the following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alnenor.flight.ui.main.selectTicket.dialog.sort.SortTicketViewModel viewModel = mViewModel;
        java.lang.Integer viewModelSelected = null;
        int viewModelSelectedGet = 0;

        // Mask 0x6 covers a new view model (0x2) and a full invalidate (0x4); with no view model
        // or a null selection, the id defaults to 0.
        if ((dirtyFlags & 0x6L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.getSelected()
                        viewModelSelected = viewModel.getSelected();
                    }


                    // unbox viewModel.getSelected(), defaulting to 0
                    viewModelSelectedGet = viewModelSelected != null ? viewModelSelected : 0;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are set only on a full invalidate; they read mViewModel at click time, so
            // a later view model swap needs no reattachment.
            this.btnDuration.setOnClickListener(mCallback70);
            this.btnRecommend.setOnClickListener(mCallback67);
            this.btnTakeOff.setOnClickListener(mCallback69);
            this.btnToHigh.setOnClickListener(mCallback68);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Calls check only when the ids differ; for example, a selected value of 0 against an
            // empty group, which reports -1, leads to check(0).
            if (viewModelSelectedGet != this.btnRadioContainer.getCheckedRadioButtonId()) {
                this.btnRadioContainer.check(viewModelSelectedGet);
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener that fired; an id outside 1 to 4 matches no
        // case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variable for thread safety
                // viewModel
                com.alnenor.flight.ui.main.selectTicket.dialog.sort.SortTicketViewModel viewModel = mViewModel;
                // viewModel.onRadioButtonClicked(callbackArg_0, StringDecoder.decode(7568))
                boolean viewModelIsNull = viewModel != null;
                // With no view model bound, the click is dropped here.
                if (viewModelIsNull) {




                    // Only the string argument differs between the four cases; the clicked button
                    // itself is always the first argument.
                    viewModel.onRadioButtonClicked(callbackArg_0, StringDecoder.decode(7568));
                }
                break;
            }
            case 2: {
                // localize variable for thread safety
                // viewModel
                com.alnenor.flight.ui.main.selectTicket.dialog.sort.SortTicketViewModel viewModel = mViewModel;
                // viewModel.onRadioButtonClicked(callbackArg_0, StringDecoder.decode(7567))
                boolean viewModelIsNull = viewModel != null;
                if (viewModelIsNull) {




                    viewModel.onRadioButtonClicked(callbackArg_0, StringDecoder.decode(7567));
                }
                break;
            }
            case 3: {
                // localize variable for thread safety
                // viewModel
                com.alnenor.flight.ui.main.selectTicket.dialog.sort.SortTicketViewModel viewModel = mViewModel;
                // viewModel.onRadioButtonClicked(callbackArg_0, StringDecoder.decode(7566))
                boolean viewModelIsNull = viewModel != null;
                if (viewModelIsNull) {




                    viewModel.onRadioButtonClicked(callbackArg_0, StringDecoder.decode(7566));
                }
                break;
            }
            case 4: {
                // localize variable for thread safety
                // viewModel
                com.alnenor.flight.ui.main.selectTicket.dialog.sort.SortTicketViewModel viewModel = mViewModel;
                // viewModel.onRadioButtonClicked(callbackArg_0, StringDecoder.decode(7565))
                boolean viewModelIsNull = viewModel != null;
                if (viewModelIsNull) {




                    viewModel.onRadioButtonClicked(callbackArg_0, StringDecoder.decode(7565));
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Constants
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
