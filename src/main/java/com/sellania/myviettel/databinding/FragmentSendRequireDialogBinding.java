/*
 * Holds typed references to the views of the fragment_send_require_dialog layout, created either
 * by inflating that layout or by wrapping a view tree already built from it. Each route reaches
 * ViewDataBinding, which builds FragmentSendRequireDialogBindingImpl and passes the found views to
 * this constructor, where they are fixed in final fields. The root view has no field here; callers
 * reach it through getRoot.
 */
package com.sellania.myviettel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtevo.UIButtonCustom;
import com.sellania.myviettel.R;

public abstract class FragmentSendRequireDialogBinding extends ViewDataBinding {
  @NonNull
  public final UIButtonCustom btnDong;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtFormality;

  @NonNull
  public final TextView txtLienHe;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtOrderCode;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtTotalFee;

  /**
   * Order matters: FragmentSendRequireDialogBindingImpl passes slot 9 as btnDong, slot 1 as
   * imgClose, then the text views. Two swapped TextView parameters would still compile but show
   * text in the wrong view.
   */
  public FragmentSendRequireDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UIButtonCustom btnDong, AppCompatImageView imgClose,
      TextView txtAddress, TextView txtFormality, TextView txtLienHe, TextView txtName,
      TextView txtOrderCode, TextView txtPhone, TextView txtTotalFee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDong = btnDong;
    this.imgClose = imgClose;
    this.txtAddress = txtAddress;
    this.txtFormality = txtFormality;
    this.txtLienHe = txtLienHe;
    this.txtName = txtName;
    this.txtOrderCode = txtOrderCode;
    this.txtPhone = txtPhone;
    this.txtTotalFee = txtTotalFee;
  }

  /**
   * Uses DataBindingUtil's default component; the view must be the root of
   * fragment_send_require_dialog.
   */
  public static FragmentSendRequireDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSendRequireDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSendRequireDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding already stored on the view if present, otherwise builds one, then casts
    // it to this type.
    return (FragmentSendRequireDialogBinding)bind(component, view, R.layout.fragment_send_require_dialog);
  }

  @Deprecated
  @NonNull
  public static FragmentSendRequireDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSendRequireDialogBinding)inflateInternal(inflater, R.layout.fragment_send_require_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSendRequireDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSendRequireDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // container.
    return (FragmentSendRequireDialogBinding)inflateInternal(inflater, R.layout.fragment_send_require_dialog, null, false, component);
  }
}
