package com.jalrolix.ekyc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalrolix.ekyc.BR;
import com.jalrolix.ekyc.R;
import com.jalrolix.ekyc.ui.face.face_capture.FaceCaptureViewModel;

/**
 * Binds kyc_fragment_face_capture: its views are found by id; the view model is only held, the layout binds no expression.
 */
public class KycFragmentFaceCaptureBindingImpl extends KycFragmentFaceCaptureBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cameraContainer, 1);
    sViewsWithIds.put(R.id.ivClose, 2);
    sViewsWithIds.put(R.id.overlayView, 3);
    sViewsWithIds.put(R.id.tvTitle, 4);
  }

  public KycFragmentFaceCaptureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private KycFragmentFaceCaptureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (com.jalrolix.ekyc.ui.widget.overlay.FaceCameraOverlayView) bindings[3]
        , (com.jalrolix.ekyc.ui.widget.AppBoldTextView) bindings[4]);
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
      setViewModel((FaceCaptureViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable FaceCaptureViewModel viewModel) {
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
