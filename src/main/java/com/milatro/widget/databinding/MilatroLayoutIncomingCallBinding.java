/*
 * Binds the incoming-call section. bind finds the answer and reject buttons, an avatar image and a
 * text view among the root's children, then casts the root to LinearLayout. The lookups run in
 * that order, and the first missing one ends bind with a NullPointerException. The message prefix
 * comes from decoder.decode rather than a literal, with the missing view's resource name appended.
 */
package com.milatro.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milatro.widget.R;

import strings.decoder;

/**
 * Typed references to R.layout.milatro_layout_incoming_call. Both call-activity bindings bind
 * this through their v_incoming_call include.
 */
public final class MilatroLayoutIncomingCallBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnAnswer;

  @NonNull
  public final ImageButton btnReject;

  @NonNull
  public final ImageView ivAvatarIncoming;

  @NonNull
  public final TextView tvFrom;

  /**
   * Only bind creates instances, after all four lookups return non-null views.
   */
  private MilatroLayoutIncomingCallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnAnswer, @NonNull ImageButton btnReject,
      @NonNull ImageView ivAvatarIncoming, @NonNull TextView tvFrom) {
    this.rootView = rootView;
    this.btnAnswer = btnAnswer;
    this.btnReject = btnReject;
    this.ivAvatarIncoming = ivAvatarIncoming;
    this.tvFrom = tvFrom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MilatroLayoutIncomingCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MilatroLayoutIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives this layout's root. attachToParent=true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.milatro_layout_incoming_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MilatroLayoutIncomingCallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_answer;
      // Only rootView's children are searched. If the view with this id is not an ImageButton, the
      // cast throws ClassCastException.
      ImageButton btnAnswer = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      ImageButton btnReject = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.iv_avatar_incoming;
      ImageView ivAvatarIncoming = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarIncoming == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      // The root cast runs after all lookups, so a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new MilatroLayoutIncomingCallBinding((LinearLayout) rootView, btnAnswer, btnReject,
          ivAvatarIncoming, tvFrom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The prefix is whatever decoder.decode returns for 10487, and concat appends the resource
    // name of the failing id. Example: if only tv_from is absent, the name of R.id.tv_from is
    // appended.
    throw new NullPointerException(decoder.decode(10487).concat(missingId));
  }
}
