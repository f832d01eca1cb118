/*
 * Binds the voice-call layout. inflate creates the view tree, and bind resolves the avatar image,
 * the in-call container and four included sections by id, handing each included section to its own
 * binding's bind. Lookups run in a fixed order starting with iv_avatar, and the first missing one
 * ends bind with a NullPointerException naming it. There are no local, remote or scanner views
 * here, unlike the video-call binding.
 */
package com.milatro.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milatro.widget.R;

/**
 * Typed references to the views of R.layout.milatro_activity_voice_call. It binds the same four
 * included layouts as the video-call binding, plus iv_avatar and v_in_call. Every field is
 * non-null once built.
 */
public final class MilatroActivityVoiceCallBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, which narrows the ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final MilatroButtonEndCallBinding vBtnEndCall;

  @NonNull
  public final MilatroLayoutCallControlBinding vCallControl;

  @NonNull
  public final MilatroLayoutCallStatusBinding vCallStatus;

  @NonNull
  public final RelativeLayout vInCall;

  @NonNull
  public final MilatroLayoutIncomingCallBinding vIncomingCall;

  /**
   * Reached only from bind once every lookup and nested bind has succeeded.
   */
  private MilatroActivityVoiceCallBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull MilatroButtonEndCallBinding vBtnEndCall,
      @NonNull MilatroLayoutCallControlBinding vCallControl,
      @NonNull MilatroLayoutCallStatusBinding vCallStatus, @NonNull RelativeLayout vInCall,
      @NonNull MilatroLayoutIncomingCallBinding vIncomingCall) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.vBtnEndCall = vBtnEndCall;
    this.vCallControl = vCallControl;
    this.vCallStatus = vCallStatus;
    this.vInCall = vInCall;
    this.vIncomingCall = vIncomingCall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MilatroActivityVoiceCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MilatroActivityVoiceCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so the root of this layout is returned. A true
    // attachToParent then calls addView on parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.milatro_activity_voice_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MilatroActivityVoiceCallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // Searches rootView's children only. The cast fails with ClassCastException if the view with
      // this id is not an ImageView.
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.v_btn_end_call;
      View vBtnEndCall = ViewBindings.findChildViewById(rootView, id);
      if (vBtnEndCall == null) {
        break missingId;
      }
      // Binding the include immediately means an inner missing view is reported under its own id,
      // ahead of any outer id checked later.
      MilatroButtonEndCallBinding binding_vBtnEndCall = MilatroButtonEndCallBinding.bind(vBtnEndCall);

      id = R.id.v_call_control;
      View vCallControl = ViewBindings.findChildViewById(rootView, id);
      if (vCallControl == null) {
        break missingId;
      }
      MilatroLayoutCallControlBinding binding_vCallControl = MilatroLayoutCallControlBinding.bind(vCallControl);

      id = R.id.v_call_status;
      View vCallStatus = ViewBindings.findChildViewById(rootView, id);
      if (vCallStatus == null) {
        break missingId;
      }
      MilatroLayoutCallStatusBinding binding_vCallStatus = MilatroLayoutCallStatusBinding.bind(vCallStatus);

      id = R.id.v_in_call;
      RelativeLayout vInCall = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (vInCall == null) {
        break missingId;
      }

      id = R.id.v_incoming_call;
      View vIncomingCall = ViewBindings.findChildViewById(rootView, id);
      if (vIncomingCall == null) {
        break missingId;
      }
      MilatroLayoutIncomingCallBinding binding_vIncomingCall = MilatroLayoutIncomingCallBinding.bind(vIncomingCall);

      // The root cast happens last, so a non-RelativeLayout root gets past all lookups and only
      // then throws ClassCastException.
      return new MilatroActivityVoiceCallBinding((RelativeLayout) rootView, ivAvatar,
          binding_vBtnEndCall, binding_vCallControl, binding_vCallStatus, vInCall,
          binding_vIncomingCall);
    }
    // Example: with iv_avatar, v_btn_end_call and v_call_control found but v_call_status absent,
    // id is R.id.v_call_status at the break, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
