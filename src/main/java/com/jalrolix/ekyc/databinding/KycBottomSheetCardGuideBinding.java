/*
 * Declares the typed binding for the kyc_bottom_sheet_card_guide layout, holding final references
 * to its root ConstraintLayout and seven child views: a button, five image views and a
 * LinearLayoutCompat. A subclass supplies the views through the constructor after mapping them
 * from the inflated tree. Callers get an instance through inflate, which builds a new tree, or
 * bind, which wraps an existing one, with component-less overloads using DataBindingUtil's default
 * component. No bindable variables are declared, so the binding only offers typed access to the
 * views.
 */
package com.jalrolix.ekyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.ekyc.R;
import com.jalrolix.ekyc.ui.widget.AppButton;

public abstract class KycBottomSheetCardGuideBinding extends ViewDataBinding {

  /**
   * Each view field is set once in the constructor and marked non-null, so the subclass must pass
   * a view for every parameter.
   */
  @NonNull
  public final AppButton btnUnderstand;

  @NonNull
  public final AppCompatImageView ivGuide1;

  @NonNull
  public final AppCompatImageView ivGuide2;

  @NonNull
  public final AppCompatImageView ivGuide3;

  @NonNull
  public final AppCompatImageView ivGuide4;

  @NonNull
  public final AppCompatImageView ivSample;

  @NonNull
  public final LinearLayoutCompat lnContent;

  @NonNull
  public final ConstraintLayout parentView;

  /**
   * The parameter order must match the subclass's super call, which reads each view from a fixed
   * slot of its mapped array.
   */
  public KycBottomSheetCardGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnUnderstand, AppCompatImageView ivGuide1,
      AppCompatImageView ivGuide2, AppCompatImageView ivGuide3, AppCompatImageView ivGuide4,
      AppCompatImageView ivSample, LinearLayoutCompat lnContent, ConstraintLayout parentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUnderstand = btnUnderstand;
    this.ivGuide1 = ivGuide1;
    this.ivGuide2 = ivGuide2;
    this.ivGuide3 = ivGuide3;
    this.ivGuide4 = ivGuide4;
    this.ivSample = ivSample;
    this.lnContent = lnContent;
    this.parentView = parentView;
  }

  @NonNull
  public static KycBottomSheetCardGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent, leaving the caller to attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KycBottomSheetCardGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (KycBottomSheetCardGuideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.kyc_bottom_sheet_card_guide, null, false, bindingComponent);
  }

  @NonNull
  public static KycBottomSheetCardGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the new view is also added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KycBottomSheetCardGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (KycBottomSheetCardGuideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.kyc_bottom_sheet_card_guide, root, attachToRoot, bindingComponent);
  }

  public static KycBottomSheetCardGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KycBottomSheetCardGuideBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from this layout without inflating it again.
    return (KycBottomSheetCardGuideBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.kyc_bottom_sheet_card_guide);
  }
}
