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
import com.jalrolix.ekyc.ui.card.card_capture.CardCaptureViewModel;

/**
 * View handles for kyc_fragment_card_capture, plus the CardCaptureViewModel variable.
 */
public abstract class KycFragmentCardCaptureBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cameraContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivClose;

  @NonNull
  public final com.jalrolix.ekyc.ui.widget.overlay.CardCameraOverlayView overlayView;

  @NonNull
  public final com.jalrolix.ekyc.ui.widget.AppBoldTextView tvTitle;

  @Bindable
  protected CardCaptureViewModel mViewModel;

  protected KycFragmentCardCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout cameraContainer, androidx.appcompat.widget.AppCompatImageView ivClose, com.jalrolix.ekyc.ui.widget.overlay.CardCameraOverlayView overlayView, com.jalrolix.ekyc.ui.widget.AppBoldTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraContainer = cameraContainer;
    this.ivClose = ivClose;
    this.overlayView = overlayView;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable CardCaptureViewModel viewModel);

  @Nullable
  public CardCaptureViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KycFragmentCardCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.kyc_fragment_card_capture, root, attachToRoot);
  }

  public static KycFragmentCardCaptureBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
