/*
 * Declares the typed binding for the kyc_bottom_sheet_card_move_to_back layout, with final
 * references to its root ConstraintLayout, an AppButton, an image view and an AppRegularTextView.
 * A subclass passes the views into the constructor. inflate builds a new tree from the layout and
 * bind wraps one already inflated, and overloads without a component use DataBindingUtil's
 * default. No bindable variables exist, so the class only gives typed access to these four views.
 */
package com.jalrolix.ekyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.ekyc.R;
import com.jalrolix.ekyc.ui.widget.AppButton;
import com.jalrolix.ekyc.ui.widget.AppRegularTextView;

public abstract class KycBottomSheetCardMoveToBackBinding extends ViewDataBinding {

  @NonNull
  public final AppButton btnUnderstand;

  @NonNull
  public final AppCompatImageView ivMoveBack;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final AppRegularTextView tvCameraGuide;

  /**
   * Arguments are stored as given. The subclass must pass them in this order, which differs from
   * the slot order of its mapped array.
   */
  public KycBottomSheetCardMoveToBackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnUnderstand, AppCompatImageView ivMoveBack,
      ConstraintLayout parentView, AppRegularTextView tvCameraGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUnderstand = btnUnderstand;
    this.ivMoveBack = ivMoveBack;
    this.parentView = parentView;
    this.tvCameraGuide = tvCameraGuide;
  }

  @NonNull
  public static KycBottomSheetCardMoveToBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so no container layout parameters are
    // applied and the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KycBottomSheetCardMoveToBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (KycBottomSheetCardMoveToBackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.kyc_bottom_sheet_card_move_to_back, null, false, bindingComponent);
  }

  @NonNull
  public static KycBottomSheetCardMoveToBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters, and attachToRoot decides whether the inflated view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KycBottomSheetCardMoveToBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (KycBottomSheetCardMoveToBackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.kyc_bottom_sheet_card_move_to_back, root, attachToRoot, bindingComponent);
  }

  public static KycBottomSheetCardMoveToBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KycBottomSheetCardMoveToBackBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view's tree came from kyc_bottom_sheet_card_move_to_back.
    return (KycBottomSheetCardMoveToBackBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.kyc_bottom_sheet_card_move_to_back);
  }
}
