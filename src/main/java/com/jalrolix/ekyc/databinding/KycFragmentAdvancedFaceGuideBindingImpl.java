package com.jalrolix.ekyc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jalrolix.ekyc.BR;
import com.jalrolix.ekyc.R;
import com.jalrolix.ekyc.ui.face.advanced_face_guide.AdvancedFaceGuideViewModel;

/**
 * Binds kyc_fragment_advanced_face_guide: its views are found by id; the view model is only held, the layout binds no expression.
 */
public class KycFragmentAdvancedFaceGuideBindingImpl extends KycFragmentAdvancedFaceGuideBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnPlayVideo, 1);
    sViewsWithIds.put(R.id.btnStartRecording, 2);
    sViewsWithIds.put(R.id.ivClose, 3);
    sViewsWithIds.put(R.id.ivNote1, 4);
    sViewsWithIds.put(R.id.ivNote2, 5);
    sViewsWithIds.put(R.id.ivNote3, 6);
    sViewsWithIds.put(R.id.tvNoteWhenRecording, 7);
    sViewsWithIds.put(R.id.tvSubTitle, 8);
    sViewsWithIds.put(R.id.tvTitle, 9);
    sViewsWithIds.put(R.id.tvTitleNote1, 10);
    sViewsWithIds.put(R.id.tvTitleNote2, 11);
    sViewsWithIds.put(R.id.tvTitleNote3, 12);
    sViewsWithIds.put(R.id.vdGuide, 13);
    sViewsWithIds.put(R.id.videoContainer, 14);
  }

  public KycFragmentAdvancedFaceGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  private KycFragmentAdvancedFaceGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (com.jalrolix.ekyc.ui.widget.AppPrimaryButton) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (com.jalrolix.ekyc.ui.widget.AppExtraBoldTextView) bindings[7]
        , (com.jalrolix.ekyc.ui.widget.AppRegularTextView) bindings[8]
        , (com.jalrolix.ekyc.ui.widget.AppExtraBoldTextView) bindings[9]
        , (com.jalrolix.ekyc.ui.widget.AppExtraBoldTextView) bindings[10]
        , (com.jalrolix.ekyc.ui.widget.AppExtraBoldTextView) bindings[11]
        , (com.jalrolix.ekyc.ui.widget.AppExtraBoldTextView) bindings[12]
        , (android.widget.VideoView) bindings[13]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]);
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
      setViewModel((AdvancedFaceGuideViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable AdvancedFaceGuideViewModel viewModel) {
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
