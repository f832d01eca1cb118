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
import com.jalrolix.ekyc.ui.face.face_capture.FaceCaptureViewModel;

/**
 * View handles for kyc_fragment_face_capture, plus the FaceCaptureViewModel variable.
 */
public abstract class KycFragmentFaceCaptureBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cameraContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivClose;

  @NonNull
  public final com.jalrolix.ekyc.ui.widget.overlay.FaceCameraOverlayView overlayView;

  @NonNull
  public final com.jalrolix.ekyc.ui.widget.AppBoldTextView tvTitle;

  @Bindable
  protected FaceCaptureViewModel mViewModel;

  protected KycFragmentFaceCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout cameraContainer, androidx.appcompat.widget.AppCompatImageView ivClose, com.jalrolix.ekyc.ui.widget.overlay.FaceCameraOverlayView overlayView, com.jalrolix.ekyc.ui.widget.AppBoldTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraContainer = cameraContainer;
    this.ivClose = ivClose;
    this.overlayView = overlayView;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable FaceCaptureViewModel viewModel);

  @Nullable
  public FaceCaptureViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KycFragmentFaceCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.kyc_fragment_face_capture, root, attachToRoot);
  }

  public static KycFragmentFaceCaptureBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
