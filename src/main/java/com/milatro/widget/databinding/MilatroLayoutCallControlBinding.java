/*
 * Binds the call-control bar. bind looks up four ImageButtons and three FrameLayouts among the
 * root's children, casting each to its declared type, then casts the root to LinearLayout and
 * builds the binding. The video and voice call bindings both call bind on their v_call_control
 * include, so a missing control here surfaces as an exception from those bindings' bind. Camera,
 * speaker and switch each have a v_btn_* FrameLayout field, while mute has only its button.
 */
package com.milatro.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milatro.widget.R;

/**
 * Typed references to R.layout.milatro_layout_call_control. Each button and each of the three
 * v_btn_* FrameLayouts is looked up on its own, so all seven views must exist in the layout.
 */
public final class MilatroLayoutCallControlBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnCamera;

  @NonNull
  public final ImageButton btnMute;

  @NonNull
  public final ImageButton btnSpeaker;

  @NonNull
  public final ImageButton btnSwitch;

  @NonNull
  public final FrameLayout vBtnCamera;

  @NonNull
  public final FrameLayout vBtnSpeaker;

  @NonNull
  public final FrameLayout vBtnSwitch;

  /**
   * Only bind constructs this, after all seven lookups have returned non-null views.
   */
  private MilatroLayoutCallControlBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnCamera, @NonNull ImageButton btnMute, @NonNull ImageButton btnSpeaker,
      @NonNull ImageButton btnSwitch, @NonNull FrameLayout vBtnCamera,
      @NonNull FrameLayout vBtnSpeaker, @NonNull FrameLayout vBtnSwitch) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnMute = btnMute;
    this.btnSpeaker = btnSpeaker;
    this.btnSwitch = btnSwitch;
    this.vBtnCamera = vBtnCamera;
    this.vBtnSpeaker = vBtnSpeaker;
    this.vBtnSwitch = vBtnSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MilatroLayoutCallControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MilatroLayoutCallControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets this layout's root. The later addView requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.milatro_layout_call_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MilatroLayoutCallControlBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_camera;
      // Only children of rootView are searched. A view with this id that is not an ImageButton
      // makes the cast throw ClassCastException.
      ImageButton btnCamera = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_mute;
      ImageButton btnMute = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnMute == null) {
        break missingId;
      }

      id = R.id.btn_speaker;
      ImageButton btnSpeaker = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSpeaker == null) {
        break missingId;
      }

      id = R.id.btn_switch;
      ImageButton btnSwitch = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      // The FrameLayout lookups come after all four buttons. For example, a layout lacking both
      // btn_switch and v_btn_camera is reported as missing btn_switch, the earlier of the two.
      id = R.id.v_btn_camera;
      FrameLayout vBtnCamera = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (vBtnCamera == null) {
        break missingId;
      }

      id = R.id.v_btn_speaker;
      FrameLayout vBtnSpeaker = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (vBtnSpeaker == null) {
        break missingId;
      }

      id = R.id.v_btn_switch;
      FrameLayout vBtnSwitch = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (vBtnSwitch == null) {
        break missingId;
      }

      // The root is cast only after every lookup, so a non-LinearLayout root passes the checks and
      // then throws ClassCastException.
      return new MilatroLayoutCallControlBinding((LinearLayout) rootView, btnCamera, btnMute,
          btnSpeaker, btnSwitch, vBtnCamera, vBtnSpeaker, vBtnSwitch);
    }
    // id holds the resource id of the lookup that failed, and getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
