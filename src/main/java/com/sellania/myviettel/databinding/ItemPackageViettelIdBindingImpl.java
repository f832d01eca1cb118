/*
 * Locates the root LinearLayout and 27 id-tagged child views of the package item layout and hands
 * the children to the base class in its parameter order. The id table decides which array slot
 * each view lands in, and the constructor's casts decide which field each slot feeds, so the two
 * must agree. Once constructed, the binding has no variables or observable fields, and each
 * binding pass only clears the dirty flags.
 */
package com.sellania.myviettel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UITextViewTextCustomNew;
import com.sellania.vietteldiscovery.R;

public class ItemPackageViettelIdBindingImpl extends ItemPackageViettelIdBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ids map to slots 1 to 27, and slot 0 is the root. For example, the view with id tv_price
    // lands in bindings[18], which the constructor casts to AppCompatTextView and passes as
    // tvPrice.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.spacer_top, 1);
    sViewsWithIds.put(R.id.header, 2);
    sViewsWithIds.put(com.sellania.myviettel.R.id.tv_cycle_header, 3);
    sViewsWithIds.put(com.sellania.myviettel.R.id.tv_see_more, 4);
    sViewsWithIds.put(com.sellania.myviettel.R.id.item_package, 5);
    sViewsWithIds.put(com.sellania.myviettel.R.id.iv_cycle_tag, 6);
    sViewsWithIds.put(com.sellania.myviettel.R.id.tv_cycle_tag, 7);
    sViewsWithIds.put(R.id.guideline_2_3, 8);
    sViewsWithIds.put(com.sellania.myviettel.R.id.package_container, 9);
    sViewsWithIds.put(com.sellania.myviettel.R.id.ll_left_package, 10);
    sViewsWithIds.put(com.sellania.myviettel.R.id.rcv_field_value, 11);
    sViewsWithIds.put(com.obritec.sdk.R.id.spacer, 12);
    sViewsWithIds.put(R.id.ll_left_package_extra, 13);
    sViewsWithIds.put(com.sellania.myviettel.R.id.tv_price_original, 14);
    sViewsWithIds.put(R.id.tv_price_change, 15);
    sViewsWithIds.put(R.id.ll_right_package, 16);
    sViewsWithIds.put(com.sellania.myviettel.R.id.tv_original_price, 17);
    sViewsWithIds.put(com.sellania.myviettel.R.id.tv_price, 18);
    sViewsWithIds.put(R.id.ll_refund, 19);
    sViewsWithIds.put(com.sellania.myviettel.R.id.tv_refund_price, 20);
    sViewsWithIds.put(com.sellania.myviettel.R.id.btn_register, 21);
    sViewsWithIds.put(com.sellania.myviettel.R.id.tv_view_info, 22);
    sViewsWithIds.put(R.id.ll_detail, 23);
    sViewsWithIds.put(com.sellania.myviettel.R.id.img_detail, 24);
    sViewsWithIds.put(com.sellania.myviettel.R.id.bg_header_pack, 25);
    sViewsWithIds.put(com.sellania.myviettel.R.id.tv_title, 26);
    sViewsWithIds.put(com.sellania.myviettel.R.id.tv_cycle, 27);
  }

  /**
   * Every bit starts set until the constructor's invalidateAll replaces the flags with 0x1.
   */
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ItemPackageViettelIdBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 28 slots: the root plus the 27 ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }

  private ItemPackageViettelIdBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Positional: bindings[25] becomes bgHeaderPack, bindings[21] becomes btnRegister, and so on
    // down to bindings[22] as tvViewInfo. Each cast must match the view type in that slot, or
    // construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[25]
        , (AppCompatTextView) bindings[21]
        , (Guideline) bindings[8]
        , (LinearLayout) bindings[2]
        , (AppCompatImageView) bindings[24]
        , (ConstraintLayout) bindings[5]
        , (AppCompatImageView) bindings[6]
        , (LinearLayout) bindings[23]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[13]
        , (LinearLayout) bindings[19]
        , (LinearLayout) bindings[16]
        , (LinearLayout) bindings[9]
        , (RecyclerView) bindings[11]
        , (View) bindings[12]
        , (View) bindings[1]
        , (UITextViewTextCustomNew) bindings[27]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[17]
        , (AppCompatTextView) bindings[18]
        , (AppCompatTextView) bindings[15]
        , (AppCompatTextView) bindings[14]
        , (AppCompatTextView) bindings[20]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[26]
        , (AppCompatTextView) bindings[22]
        );
    // The root has no field in the base class, so it is kept here. Its tag is cleared, and
    // setRootTag then records this binding on the root view.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag this binding uses. It just makes the next pass run, and that
        // pass clears it.
        mDirtyFlags = 0x1L;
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
    // No variables exist for this layout. Nothing is stored, and any id gets true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // There is nothing to push into the views. Clearing the flags is what lets hasPendingBindings
    // report false.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
