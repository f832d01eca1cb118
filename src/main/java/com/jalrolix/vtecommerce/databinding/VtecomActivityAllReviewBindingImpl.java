/*
 * Concrete binding for the all-reviews layout. It maps the views with ids and two included rating
 * layouts out of the inflated tree, and forwards its one variable, the AllReviewViewModel, to both
 * included bindings. mDirtyFlags records pending work: 0x1 means a new view model and 0x2 a full
 * refresh. setReviewViewModel and invalidateAll set bits and request a rebind; executeBindings
 * later takes and clears the flags under the lock, hands the model to the children if either bit
 * was set, then runs the children's pending bindings.
 */
package com.jalrolix.vtecommerce.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrolix.vtecommerce.BR;
import com.jalrolix.vtecommerce.R;

public class VtecomActivityAllReviewBindingImpl extends VtecomActivityAllReviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The bindings array has 12 slots: index 0 is the root, 1 and 2 are the included layouts,
        // and 3 to 11 are views with ids. Both includes are registered under parent index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(
                0, new String[]{"vtecom_choose_rating_layout", "vtecom_choose_star_rating_layout"},
                new int[]{1, 2},
                new int[]{R.layout.vtecom_choose_rating_layout, R.layout.vtecom_choose_star_rating_layout});
        // Maps each view id to its slot in the bindings array. For example, frame_container goes
        // to bindings[3], which the constructor passes on as frameContainer.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frame_container, 3);
        sViewsWithIds.put(R.id.rl_header_filter, 4);
        sViewsWithIds.put(R.id.image_back, 5);
        sViewsWithIds.put(R.id.text_title_filter, 6);
        sViewsWithIds.put(R.id.rcv_review, 7);
        sViewsWithIds.put(R.id.tv_nodata_review, 8);
        sViewsWithIds.put(R.id.nodata_view, 9);
        sViewsWithIds.put(R.id.rl_retry, 10);
        sViewsWithIds.put(R.id.tv_retry, 11);
    }

    /**
     * All bits are set at construction; the constructor's invalidateAll then replaces the value
     * with 2.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private final com.jalrolix.vtecommerce.databinding.VtecomChooseRatingLayoutBinding mboundView0;
    @Nullable
    private final com.jalrolix.vtecommerce.databinding.VtecomChooseStarRatingLayoutBinding mboundView02;
    @NonNull
    private final LinearLayout mboundView01;

    public VtecomActivityAllReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent component,
                                              @NonNull View view) {
        // mapBindings walks the view tree once and fills a 12-entry array using sIncludes and
        // sViewsWithIds.
        this(component, view, mapBindings(component, view, 12, sIncludes, sViewsWithIds));
    }

    private VtecomActivityAllReviewBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0
                , (android.widget.FrameLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (com.jalrolix.vtecommerce.views.NoDataView) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[11]
        );
        // setContainedBinding registers the included binding as a child of this one, so its rebind
        // requests go through this binding.
        this.mboundView0 = (com.jalrolix.vtecommerce.databinding.VtecomChooseRatingLayoutBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is needed only while mapBindings locates views, so it is cleared
        // afterwards.
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.jalrolix.vtecommerce.databinding.VtecomChooseStarRatingLayoutBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        // Stores this binding on the root view so a later bind on the same view finds it.
        setRootTag(view);
        // This must come after both included bindings are assigned, because invalidateAll calls
        // into them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-refresh bit; it also matches the 0x3 mask in executeBindings, so the
            // model, even a null one, is pushed to the children on the next pass.
            mDirtyFlags = 2;
        }
        // The included bindings keep their own dirty flags, so they are invalidated separately.
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only this binding's flags; each child checks its own.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.reviewViewModel belongs to this layout; any other id returns false. A value of
        // the wrong type makes the cast throw.
        if (BR.reviewViewModel == variableId) {
            setReviewViewModel((com.jalrolix.vtecommerce.ui.review.viewmodels.AllReviewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReviewViewModel(@Nullable com.jalrolix.vtecommerce.ui.review.viewmodels.AllReviewViewModel ReviewViewModel) {
        // The field is assigned before the dirty bit is set, so executeBindings reads the new
        // model.
        this.mReviewViewModel = ReviewViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable property are notified first; requestRebind then schedules
        // executeBindings, so repeated sets collapse into one pass.
        notifyPropertyChanged(BR.reviewViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding tracks no observable fields (0 is passed to the superclass), so field
        // changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a set that arrives during the pass
            // marks new work for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrolix.vtecommerce.ui.review.viewmodels.AllReviewViewModel reviewViewModel = mReviewViewModel;

        // 0x3 covers both a new model (0x1) and a full refresh (0x2). After setReviewViewModel
        // alone, dirtyFlags is 0x1 and 0x1 & 0x3 = 1, so both children get the model; with neither
        // bit set, they keep their current one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setReviewViewModel(reviewViewModel);
            this.mboundView02.setReviewViewModel(reviewViewModel);
        }
        // The children run on every pass, even when this binding has no dirty bits, so their own
        // pending changes are still applied.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
    }
}
