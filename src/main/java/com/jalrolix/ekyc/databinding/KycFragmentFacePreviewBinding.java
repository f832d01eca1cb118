package com.jalrolix.ekyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalrolix.ekyc.R;
import com.jalrolix.ekyc.ui.face.face_preview.FacePreviewViewModel;

/**
 * View handles for kyc_fragment_face_preview, plus the FacePreviewViewModel variable, in the order KycFragmentFacePreviewBindingImpl passes them.
 */
public abstract class KycFragmentFacePreviewBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View bottomView;

  @NonNull
  public final com.jalrolix.ekyc.ui.widget.AppButton btnRecapture;

  @NonNull
  public final com.jalrolix.ekyc.ui.widget.AppButton btnUseImage;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cameraContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout header;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCard;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivClose;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivGuide;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat lnPreview;

  @NonNull
  public final com.jalrolix.ekyc.ui.widget.overlay.FaceCameraOverlayView overlayView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout previewLayout;

  @NonNull
  public final com.jalrolix.ekyc.ui.widget.AppBoldTextView tvTitle;

  @Bindable
  protected FacePreviewViewModel mViewModel;

  protected KycFragmentFacePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View bottomView, com.jalrolix.ekyc.ui.widget.AppButton btnRecapture, com.jalrolix.ekyc.ui.widget.AppButton btnUseImage, androidx.constraintlayout.widget.ConstraintLayout cameraContainer, androidx.constraintlayout.widget.ConstraintLayout header, androidx.appcompat.widget.AppCompatImageView ivCard, androidx.appcompat.widget.AppCompatImageView ivClose, androidx.appcompat.widget.AppCompatImageView ivGuide, androidx.appcompat.widget.LinearLayoutCompat lnPreview, com.jalrolix.ekyc.ui.widget.overlay.FaceCameraOverlayView overlayView, androidx.constraintlayout.widget.ConstraintLayout previewLayout, com.jalrolix.ekyc.ui.widget.AppBoldTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.btnRecapture = btnRecapture;
    this.btnUseImage = btnUseImage;
    this.cameraContainer = cameraContainer;
    this.header = header;
    this.ivCard = ivCard;
    this.ivClose = ivClose;
    this.ivGuide = ivGuide;
    this.lnPreview = lnPreview;
    this.overlayView = overlayView;
    this.previewLayout = previewLayout;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable FacePreviewViewModel viewModel);

  @Nullable
  public FacePreviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KycFragmentFacePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.kyc_fragment_face_preview, root, attachToRoot);
  }
}
