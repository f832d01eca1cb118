/*
 * Binds the call-status section. bind finds the name and status TextViews and two LinearLayouts
 * among the root's children, takes the root itself as vStatus, and builds the binding. The first
 * missing child stops bind with a NullPointerException naming its id. vStatus can never be
 * reported missing, because no lookup or null check is made for it.
 */
package com.milatro.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milatro.widget.R;

/**
 * Typed references to R.layout.milatro_layout_call_status. vStatus and getRoot() refer to the
 * same object.
 */
public final class MilatroLayoutCallStatusBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final LinearLayout vInformation;

  @NonNull
  public final RelativeLayout vStatus;

  @NonNull
  public final LinearLayout vTimeBandwidth;

  /**
   * Called only by bind, with all views already checked for null.
   */
  private MilatroLayoutCallStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvName, @NonNull TextView tvStatus, @NonNull LinearLayout vInformation,
      @NonNull RelativeLayout vStatus, @NonNull LinearLayout vTimeBandwidth) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.vInformation = vInformation;
    this.vStatus = vStatus;
    this.vTimeBandwidth = vTimeBandwidth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MilatroLayoutCallStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MilatroLayoutCallStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root goes to bind. attachToParent=true then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.milatro_layout_call_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MilatroLayoutCallStatusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_name;
      // Searches the children of rootView only. The cast throws ClassCastException if the view
      // with this id is not a TextView.
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.v_information;
      LinearLayout vInformation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (vInformation == null) {
        break missingId;
      }

      // id is not reassigned for this step. That does no harm, since no break can occur here and
      // the next line sets id before the next possible break.
      RelativeLayout vStatus = (RelativeLayout) rootView;

      id = R.id.v_time_bandwidth;
      // The last lookup, so a layout missing only v_time_bandwidth reports that id.
      LinearLayout vTimeBandwidth = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (vTimeBandwidth == null) {
        break missingId;
      }

      return new MilatroLayoutCallStatusBinding((RelativeLayout) rootView, tvName, tvStatus,
          vInformation, vStatus, vTimeBandwidth);
    }
    // Example: with tv_name present but tv_status absent, id is R.id.tv_status at the break, and
    // its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
