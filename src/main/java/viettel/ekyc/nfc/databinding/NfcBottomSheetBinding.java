/*
 * Holds typed references to seven views of the nfc_bottom_sheet layout: the animation, bottom
 * button, progress bar, container, bottom row, description and title. It also offers static
 * factories that either inflate that layout or bind a view hierarchy already built from it. Each
 * factory ends in the data binding library's bind or inflateInternal with
 * R.layout.nfc_bottom_sheet and casts the result back to this type. A subclass supplies the actual
 * views through the constructor, and the fields never change afterwards.
 */
package viettel.ekyc.nfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import viettel.ekyc.nfc.R;

public abstract class NfcBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatTextView btnBottom;

  @NonNull
  public final ProgressBar nfcProgressBar;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Passes _bindingComponent, _root and _localFieldCount to ViewDataBinding, then stores each view
   * in its field as given.
   */
  public NfcBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, AppCompatTextView btnBottom, ProgressBar nfcProgressBar,
      ConstraintLayout parentView, RelativeLayout rlBottom, AppCompatTextView tvDescription,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.btnBottom = btnBottom;
    this.nfcProgressBar = nfcProgressBar;
    this.parentView = parentView;
    this.rlBottom = rlBottom;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  public static NfcBottomSheetBinding bind(@NonNull View view) {
    // A null component makes the deprecated overload fall back to the library's default binding
    // component.
    return bind(view, null);
  }

  @NonNull
  public static NfcBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, adding only a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static NfcBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an nfc_bottom_sheet hierarchy, since the library picks
    // the binding class by the layout id.
    return (NfcBottomSheetBinding)bind(component, view, R.layout.nfc_bottom_sheet);
  }

  @Deprecated
  @NonNull
  public static NfcBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true, and returns the
    // binding for the new hierarchy.
    return (NfcBottomSheetBinding)inflateInternal(inflater, R.layout.nfc_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static NfcBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent.
    return inflate(inflater, (Object) null);
  }

  @Deprecated
  @NonNull
  public static NfcBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view is returned detached and gets no
    // layout params from a parent.
    return (NfcBottomSheetBinding)inflateInternal(inflater, R.layout.nfc_bottom_sheet, null, false, component);
  }
}
