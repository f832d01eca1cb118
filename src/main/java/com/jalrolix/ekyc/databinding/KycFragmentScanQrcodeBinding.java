/*
 * Declares typed handles for the views of the scan-QR-code layout, plus static entry points that
 * inflate or bind that layout and return this type. Each public view field is set once in the
 * constructor. mViewModel holds the ScanQRCodeViewModel; getViewModel reads it and a subclass's
 * setViewModel writes it. The inflate and bind overloads without a component forward to the
 * deprecated overloads with a null component, and those hand the layout resource to
 * ViewDataBinding.
 */
package com.jalrolix.ekyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.BarcodeView;
import com.jalrolix.ekyc.R;
import com.jalrolix.ekyc.ui.qrcode.ScanQRCodeViewModel;
import com.jalrolix.ekyc.ui.widget.AppBoldTextView;
import com.jalrolix.ekyc.ui.widget.AppButton;
import com.jalrolix.ekyc.ui.widget.overlay.ScanQRCodeCameraOverlayView;

public abstract class KycFragmentScanQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnRecapture;

  @NonNull
  public final AppButton btnUseImage;

  @NonNull
  public final Guideline guidelineBelowQrFrame;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final LinearLayout instructionContainer;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final AppCompatImageView ivGuide;

  @NonNull
  public final ImageView ivUploadImage;

  @NonNull
  public final LinearLayout lnFlash;

  @NonNull
  public final LinearLayoutCompat lnPreview;

  @NonNull
  public final ScanQRCodeCameraOverlayView overlayView;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final TextView tvInstruction;

  @NonNull
  public final AppBoldTextView tvTitle;

  @NonNull
  public final BarcodeView zxingBarcodeScanner;

  @Bindable
  protected ScanQRCodeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The views arrive in
   * this parameter order, which a subclass must follow when it unpacks its bindings array.
   */
  public KycFragmentScanQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton btnRecapture, AppButton btnUseImage, Guideline guidelineBelowQrFrame,
      ConstraintLayout header, LinearLayout instructionContainer, AppCompatImageView ivClose,
      ImageView ivFlash, AppCompatImageView ivGuide, ImageView ivUploadImage, LinearLayout lnFlash,
      LinearLayoutCompat lnPreview, ScanQRCodeCameraOverlayView overlayView,
      ConstraintLayout parentView, TextView tvInstruction, AppBoldTextView tvTitle,
      BarcodeView zxingBarcodeScanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecapture = btnRecapture;
    this.btnUseImage = btnUseImage;
    this.guidelineBelowQrFrame = guidelineBelowQrFrame;
    this.header = header;
    this.instructionContainer = instructionContainer;
    this.ivClose = ivClose;
    this.ivFlash = ivFlash;
    this.ivGuide = ivGuide;
    this.ivUploadImage = ivUploadImage;
    this.lnFlash = lnFlash;
    this.lnPreview = lnPreview;
    this.overlayView = overlayView;
    this.parentView = parentView;
    this.tvInstruction = tvInstruction;
    this.tvTitle = tvTitle;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  /**
   * Subclasses decide whether setting the view model marks anything dirty or requests a rebind.
   */
  public abstract void setViewModel(@Nullable ScanQRCodeViewModel viewModel);

  @Nullable
  public ScanQRCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KycFragmentScanQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and without attaching, through the component overload with a null
    // component.
    return inflate(inflater, null);
  }

  @NonNull
  public static KycFragmentScanQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards root and attachToRoot unchanged, with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static KycFragmentScanQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates kyc_fragment_scan_qrcode into root according to attachToRoot and
    // returns the binding for it, typed by the declared return.
    return ViewDataBinding.inflateInternal(inflater, R.layout.kyc_fragment_scan_qrcode, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static KycFragmentScanQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, with no parent and not attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.kyc_fragment_scan_qrcode, null, false, component);
  }

  public static KycFragmentScanQrcodeBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds a view already inflated from this layout, with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static KycFragmentScanQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding returned for the kyc_fragment_scan_qrcode layout id is cast to this
    // class.
    return (KycFragmentScanQrcodeBinding) bind(component, view, R.layout.kyc_fragment_scan_qrcode);
  }
}
