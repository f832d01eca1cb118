/*
 * Turns the taskHistory value into the state of one row: name and end-time text, a text colour,
 * the icon background, and whether the icon image shows. setTaskHistory and invalidateAll each set
 * a dirty bit and request a rebind. executeBindings then takes and clears the flags under the
 * lock, reads the task once, and chooses the finished or unfinished look from its done string. The
 * other three bindable values are stored but never read by executeBindings.
 */
package com.sellania.myviettel.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.models.MVTaskHistory;
import com.sellania.myviettel.R;

public class ItemListStepOrderBindingImpl extends ItemListStepOrderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No view is looked up by id. mapBindings fills all five slots through the views' binding
    // tags, which the constructor then clears.
    sViewsWithIds = null;
  }

  /**
   * Every bit starts set until the constructor's invalidateAll replaces the flags with 0x10.
   */
  private long mDirtyFlags = -1L;

  public ItemListStepOrderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemListStepOrderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root LinearLayout (llRoot), slot 1 is llIcon, slot 2 is imgIcon, and slots 3
    // and 4 are the name and time text views.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (RelativeLayout) bindings[1]
        , (LinearLayout) bindings[0]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[4]
        );
    this.imgIcon.setTag(null);
    this.llIcon.setTag(null);
    this.llRoot.setTag(null);
    this.tvStatusName.setTag(null);
    this.tvStatusTime.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 lies inside the 0x18 mask that executeBindings tests, so a full invalidation
        // recomputes every view.
        mDirtyFlags = 0x10L;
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
    // Dispatches on the numeric variable id. Unknown ids return false, so callers learn that the
    // variable is not part of this layout.
    if (28 == variableId) {
      setFirstItem((Boolean) variable);
    }
    else if (75 == variableId) {
      setNextStepHistory((MVTaskHistory) variable);
    }
    else if (69 == variableId) {
      setLastItem((Boolean) variable);
    }
    else if (130 == variableId) {
      setTaskHistory((MVTaskHistory) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFirstItem(@Nullable Boolean FirstItem) {
    // Only stores the value. executeBindings never reads firstItem, lastItem or nextStepHistory,
    // so setLastItem and setNextStepHistory likewise set no dirty bit and request no rebind.
    this.mFirstItem = FirstItem;
  }

  @Override
  public void setLastItem(@Nullable Boolean LastItem) {
    this.mLastItem = LastItem;
  }

  @Override
  public void setNextStepHistory(@Nullable MVTaskHistory NextStepHistory) {
    this.mNextStepHistory = NextStepHistory;
  }

  @Override
  public void setTaskHistory(@Nullable MVTaskHistory TaskHistory) {
    // The field is written before bit 0x8 is set, so the pass triggered by requestRebind sees the
    // new task. The id 130 sent to listeners is the same id that setVariable routes here.
    this.mTaskHistory = TaskHistory;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(130);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes a snapshot of the flags and clears them in one locked step. A setter that runs during
    // this pass then sets fresh bits and gets its own rebind instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean IS_FINISH = false;
    String taskHistoryDone = null;
    // A local copy keeps the whole pass on one task object even if setTaskHistory runs meanwhile.
    MVTaskHistory taskHistory = mTaskHistory;
    String taskHistoryName = null;
    String taskHistoryEndTime = null;
    int ivIconVisible = 0;
    Drawable IS_FINISHLlIconAndroidDrawableBgTicketV4LlIconAndroidDrawableCircleStepsOrderDetailNoTick = null;
    int IS_FINISHVisTvStatusNameAndroidColorBlackComColorRedThemeViettel = 0;
    int taskHistoryGoneView = 0;
    int taskHistoryVisibleView = 0;

    // 0x18 is 0x8 (setTaskHistory) plus 0x10 (invalidateAll). Either one triggers the recompute.
    if ((dirtyFlags & 0x18L) != 0) {

            // With a null task, the name and end time stay null and the texts are cleared.
            // IS_FINISH stays false, so the row takes the unfinished look.
            if (taskHistory != null) {
                taskHistoryName = taskHistory.getName();
                taskHistoryDone = taskHistory.getDone();
                taskHistoryEndTime = taskHistory.getEndTime();
            }

        if((dirtyFlags & 0x18L) != 0) {
            if(taskHistoryDone != null) {
                // True only for the exact string "0". A null done or any other string, such as
                // "1", leaves IS_FINISH false.
                IS_FINISH = (taskHistoryDone).equals("0");
            }
        }
        // mark which of goneView()/visibleView() is read below
        if((dirtyFlags & 0x18L) != 0) {
            if(IS_FINISH) {
                    // 0x540 contains bit 0x40, which gates goneView below. For example, 0x540 &
                    // 0x40 is nonzero, while 0x540 & 0x20 is zero.
                    dirtyFlags |= 0x540L;
            }
            else {
                    // 0x2a0 contains bit 0x20, which gates visibleView. The 0x40 bit stays clear,
                    // so goneView is not called.
                    dirtyFlags |= 0x2a0L;
            }
        }

        // A finished row gets bg_ticket_v4 and black text. Any other row gets
        // circle_steps_order_detail_no_tick and color_red_theme_viettel.
        IS_FINISHLlIconAndroidDrawableBgTicketV4LlIconAndroidDrawableCircleStepsOrderDetailNoTick = IS_FINISH ? AppCompatResources.getDrawable(llIcon.getContext(), R.drawable.bg_ticket_v4) : AppCompatResources.getDrawable(llIcon.getContext(), R.drawable.circle_steps_order_detail_no_tick);
        IS_FINISHVisTvStatusNameAndroidColorBlackComColorRedThemeViettel = IS_FINISH ? getColorFromResource(tvStatusName, R.color.black) : getColorFromResource(tvStatusName, R.color.color_red_theme_viettel);

    }

    // At most one of goneView and visibleView is called in a pass. If the task is null, both
    // results stay 0, which is View.VISIBLE, so the icon image shows.
    if (((dirtyFlags & 0x40L) != 0) && taskHistory != null) {
            taskHistoryGoneView = taskHistory.goneView();
    }
    if (((dirtyFlags & 0x20L) != 0) && taskHistory != null) {
            taskHistoryVisibleView = taskHistory.visibleView();
    }

    if ((dirtyFlags & 0x18L) != 0) {
        // The chosen int goes straight to setVisibility, so goneView and visibleView are expected
        // to return View visibility constants.
        ivIconVisible = IS_FINISH ? taskHistoryGoneView : taskHistoryVisibleView;
    }
    if ((dirtyFlags & 0x18L) != 0) {
        // All five view writes happen only when bit 0x8 or 0x10 was set. Any other pass leaves the
        // views unchanged.
        this.imgIcon.setVisibility(ivIconVisible);
        this.llIcon.setBackground(IS_FINISHLlIconAndroidDrawableBgTicketV4LlIconAndroidDrawableCircleStepsOrderDetailNoTick);
        TextViewBindingAdapter.setText(this.tvStatusName, taskHistoryName);
        this.tvStatusName.setTextColor(IS_FINISHVisTvStatusNameAndroidColorBlackComColorRedThemeViettel);
        TextViewBindingAdapter.setText(this.tvStatusTime, taskHistoryEndTime);
    }
  }
}
