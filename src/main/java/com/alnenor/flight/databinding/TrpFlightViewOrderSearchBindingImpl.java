/*
 * Implements the order search binding by tracking changed inputs in a bit mask and applying only
 * the view updates those inputs affect. Each setter stores its value and sets its own bit: 0x1 for
 * the action listener, 0x2 for the text-change listener, 0x4 for the scale flag and 0x8 for the
 * click listener. It then notifies observers and requests a rebind; invalidateAll sets 0x10,
 * meaning everything. executeBindings takes and clears the mask under the object's lock and pushes
 * a snapshot of the inputs to the back button, the search field and the container. Mask updates
 * are synchronized because setters may run on a different thread from the rebind pass.
 */
package com.alnenor.flight.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;
import com.alnenor.flight.ui.main.order.listener.OnTextChangeListener;

public class TrpFlightViewOrderSearchBindingImpl extends TrpFlightViewOrderSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps views that have an id but no binding tag to their slots: tvSearchTitle to slot 3 and
     * ivSearch to slot 4, after root 0, back button 1 and search field 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSearchTitle, 3);
        sViewsWithIds.put(R.id.ivSearch, 4);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x10 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;

    public TrpFlightViewOrderSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks the library to fill a five-slot array with the layout's views, using the tags on
        // bound views and sViewsWithIds for the rest.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TrpFlightViewOrderSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 1 back button, 2 search field, 4 search icon, 0 root container, 3 title; if
        // a slot holds another view type, the cast throws ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (EditText) bindings[2], (ImageView) bindings[4], (RelativeLayout) bindings[0], (TextView) bindings[3]);
        // Clears the tags the library used to locate the bound views; the title and icon, found by
        // id, are not touched.
        this.btnHeaderBack.setTag(null);
        this.edSearch.setTag(null);
        this.rlSearchContainer.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so the views receive the initial null inputs even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x10 alone passes every mask in executeBindings.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // No child bindings exist, so a nonzero mask is the only pending state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare; a value of the wrong type
        // fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.onActionListener == variableId) {
            setOnActionListener((TextView.OnEditorActionListener) variable);
        } else if (BR.onTextChangeListener == variableId) {
            setOnTextChangeListener((OnTextChangeListener) variable);
        } else if (BR.onVisibleScaleAnimation == variableId) {
            setOnVisibleScaleAnimation((Boolean) variable);
        } else if (BR.onClick == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnActionListener(@Nullable TextView.OnEditorActionListener OnActionListener) {
        this.mOnActionListener = OnActionListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding hear about the change at once, while the view update waits for
        // the scheduled pass.
        notifyPropertyChanged(BR.onActionListener);
        super.requestRebind();
    }
    @Override
    public void setOnTextChangeListener(@Nullable OnTextChangeListener OnTextChangeListener) {
        this.mOnTextChangeListener = OnTextChangeListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onTextChangeListener);
        super.requestRebind();
    }
    @Override
    public void setOnVisibleScaleAnimation(@Nullable Boolean OnVisibleScaleAnimation) {
        this.mOnVisibleScaleAnimation = OnVisibleScaleAnimation;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onVisibleScaleAnimation);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered (local field count 0), so no field change can dirty
        // this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter that races with this pass sets a fresh bit
            // and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Each input is read once, so every update in this pass uses one consistent snapshot.
        android.widget.TextView.OnEditorActionListener onActionListener = mOnActionListener;
        com.alnenor.flight.ui.main.order.listener.OnTextChangeListener onTextChangeListener = mOnTextChangeListener;
        java.lang.Boolean onVisibleScaleAnimation = mOnVisibleScaleAnimation;
        android.view.View.OnClickListener onClick = mOnClick;
        long currentFlag_1 = 0;
        long currentFlag_2 = 0;
        long currentFlag_4 = 0;
        // 0x13 is action 0x1, text 0x2 and full pass 0x10; the search field adapter takes both
        // listeners, so a change to either re-applies both (mask 0x1 gives 0x1, while 0x4 gives
        // 0).
        currentFlag_2 = dirtyFlags & 0x13L;
        // 0x14 is scale flag 0x4 or full pass 0x10.
        currentFlag_4 = dirtyFlags & 0x14L;
        // 0x18 is click listener 0x8 or full pass 0x10; a null listener is applied as well.
        currentFlag_1 = dirtyFlags & 0x18L;
        if (currentFlag_1 != 0) {
            this.btnHeaderBack.setOnClickListener(onClick);
        }
        if (currentFlag_2 != 0) {
            com.alnenor.flight.utils.DataBindingUtils.onTextChangeListener(this.edSearch, onTextChangeListener, onActionListener);
        }
        if (currentFlag_4 != 0) {
            com.alnenor.flight.utils.DataBindingUtils.onVisibleScaleAnimation(this.rlSearchContainer, onVisibleScaleAnimation);
        }
    }
}
