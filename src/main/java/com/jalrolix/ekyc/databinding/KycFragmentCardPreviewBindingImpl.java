package com.jalrolix.ekyc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalrolix.ekyc.BR;
import com.jalrolix.ekyc.R;
import com.jalrolix.ekyc.ui.card.card_preview.CardPreviewViewModel;

/**
 * Binds kyc_fragment_card_preview: its views are found by id; the view model is only held, the layout binds no expression.
 */
public class KycFragmentCardPreviewBindingImpl extends KycFragmentCardPreviewBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnRecapture, 1);
    sViewsWithIds.put(R.id.btnUseImage, 2);
    sViewsWithIds.put(R.id.ivCard, 3);
    sViewsWithIds.put(R.id.ivClose, 4);
    sViewsWithIds.put(R.id.tvTitle, 5);
  }

  public KycFragmentCardPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private KycFragmentCardPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.jalrolix.ekyc.ui.widget.AppButton) bindings[1]
        , (com.jalrolix.ekyc.ui.widget.AppButton) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (com.jalrolix.ekyc.ui.widget.AppBoldTextView) bindings[5]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((CardPreviewViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable CardPreviewViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
