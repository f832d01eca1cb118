/*
 * Binds the single-button end-call layout. inflate creates it, and bind checks that btn_end is
 * among the root's children and casts the root to LinearLayout. If btn_end is absent, bind throws
 * a NullPointerException carrying that button's resource name.
 */
package com.milatro.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milatro.widget.R;

/**
 * Typed reference to R.layout.milatro_button_end_call. Both call-activity bindings also bind this
 * through their v_btn_end_call include.
 */
public final class MilatroButtonEndCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnEnd;

  private MilatroButtonEndCallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnEnd) {
    this.rootView = rootView;
    this.btnEnd = btnEnd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MilatroButtonEndCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MilatroButtonEndCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's root is what bind receives. attachToParent=true then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.milatro_button_end_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MilatroButtonEndCallBinding bind(@NonNull View rootView) {
    // There is only one lookup, so whenever the block is left early, id is R.id.btn_end.
    int id;
    missingId: {
      id = R.id.btn_end;
      // The cast throws ClassCastException if the child with this id is not an ImageButton.
      ImageButton btnEnd = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnEnd == null) {
        break missingId;
      }

      // Casting the root here fails with ClassCastException if the layout's root is not a
      // LinearLayout.
      return new MilatroButtonEndCallBinding((LinearLayout) rootView, btnEnd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
