/*
 * Wraps the video-call layout in typed fields. inflate builds the view tree, and bind finds each
 * required child by id. bind also hands each of the four included sections to that section's own
 * bind, then passes everything to the private constructor. Lookups run in a fixed order, and the
 * first that fails ends bind with a NullPointerException naming that id, so a caller gets either a
 * full binding or none. The object keeps no state beyond the final view references, and getRoot
 * returns the same RelativeLayout on every call.
 */
package com.milatro.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milatro.widget.R;
import com.milatro.widget.common.custom_view.draggable_view.DraggableFrameLayout;
import com.milatro.widget.common.custom_view.scanner_view.ScannerOverlayView;

/**
 * Typed references to the views of R.layout.milatro_activity_video_call. Only bind creates
 * instances, and it checks every lookup first, so no field is ever null.
 */
public final class MilatroActivityVideoCallBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DraggableFrameLayout dflLocal;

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

  @NonNull
  public final FrameLayout vLocal;

  @NonNull
  public final FrameLayout vRemote;

  @NonNull
  public final ScannerOverlayView vScanner;

  private MilatroActivityVideoCallBinding(@NonNull RelativeLayout rootView,
      @NonNull DraggableFrameLayout dflLocal, @NonNull MilatroButtonEndCallBinding vBtnEndCall,
      @NonNull MilatroLayoutCallControlBinding vCallControl,
      @NonNull MilatroLayoutCallStatusBinding vCallStatus, @NonNull RelativeLayout vInCall,
      @NonNull MilatroLayoutIncomingCallBinding vIncomingCall, @NonNull FrameLayout vLocal,
      @NonNull FrameLayout vRemote, @NonNull ScannerOverlayView vScanner) {
    this.rootView = rootView;
    this.dflLocal = dflLocal;
    this.vBtnEndCall = vBtnEndCall;
    this.vCallControl = vCallControl;
    this.vCallStatus = vCallStatus;
    this.vInCall = vInCall;
    this.vIncomingCall = vIncomingCall;
    this.vLocal = vLocal;
    this.vRemote = vRemote;
    this.vScanner = vScanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MilatroActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is not attached; the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MilatroActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so the returned View is the layout's own root rather than
    // parent, which only supplies layout params. Attaching is done by hand afterwards, so
    // attachToParent=true requires a non-null parent.
    View root = inflater.inflate(R.layout.milatro_activity_video_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MilatroActivityVideoCallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dfl_local;
      // findChildViewById searches the children of rootView, not rootView itself. The cast throws
      // ClassCastException if the view found under this id is not a DraggableFrameLayout.
      DraggableFrameLayout dflLocal = (DraggableFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (dflLocal == null) {
        break missingId;
      }

      id = R.id.v_btn_end_call;
      View vBtnEndCall = ViewBindings.findChildViewById(rootView, id);
      if (vBtnEndCall == null) {
        break missingId;
      }
      // The nested bind runs right after its include is found. A view missing inside the end-call
      // button therefore throws from that bind, naming the inner id, before any later outer id
      // such as v_call_control is checked.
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

      id = R.id.v_local;
      FrameLayout vLocal = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (vLocal == null) {
        break missingId;
      }

      id = R.id.v_remote;
      FrameLayout vRemote = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (vRemote == null) {
        break missingId;
      }

      id = R.id.v_scanner;
      ScannerOverlayView vScanner = (ScannerOverlayView) ViewBindings.findChildViewById(rootView, id);
      if (vScanner == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, after all lookups succeed, so a root of
      // another type passes every check and then fails with ClassCastException.
      return new MilatroActivityVideoCallBinding((RelativeLayout) rootView, dflLocal,
          binding_vBtnEndCall, binding_vCallControl, binding_vCallStatus, vInCall,
          binding_vIncomingCall, vLocal, vRemote, vScanner);
    }
    // Example: if v_local is absent, id holds R.id.v_local at the break, getResourceName gives its
    // package:type/entry name, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
