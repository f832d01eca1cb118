/*
 * Holds typed references to the views of the fragment_docs_detail layout and offers static ways to
 * build or attach such a holder. Callers use inflate to build the view tree from the layout, or
 * bind to wrap a tree that already exists. Every route goes through ViewDataBinding, which creates
 * FragmentDocsDetailBindingImpl and hands the found views to this constructor. The fields are
 * final and set once there, so they point at the same views for the binding's whole life.
 * Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.sellania.myviettel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarefen.myviettel.thaydoigiayto.detail.IdentityDocumentsView;
import com.sellania.myviettel.R;

/**
 * Declares the view fields while the subclass decides which slot of the inflated tree feeds each
 * one, so callers can hold this type and still reach every view.
 */
public abstract class FragmentDocsDetailBinding extends ViewDataBinding {
  @NonNull
  public final IdentityDocumentsView identityView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgUpdateInfoCustomer;

  /**
   * Root of the layout: FragmentDocsDetailBindingImpl fills it from slot 0, the slot mapBindings
   * gives the root, so it is the same view getRoot returns.
   */
  @NonNull
  public final RelativeLayout llViewSumary;

  @NonNull
  public final LinearLayout lnBirthdayDocs;

  @NonNull
  public final LinearLayout lnCreateDateDocs;

  @NonNull
  public final LinearLayout lnCustomerName;

  @NonNull
  public final LinearLayout lnIdDate;

  @NonNull
  public final LinearLayout lnIdLocation;

  @NonNull
  public final LinearLayout lnIdNo;

  @NonNull
  public final LinearLayout lnImageView;

  @NonNull
  public final LinearLayout lnInfoOffline;

  @NonNull
  public final LinearLayout lnPhoneDocs;

  @NonNull
  public final LinearLayout lnTimePlanFromTo;

  @NonNull
  public final RelativeLayout rlDocsHeader;

  @NonNull
  public final TextView tvBirthdayDocs;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCreateDateDocs;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDocsCode;

  @NonNull
  public final TextView tvIdDate;

  @NonNull
  public final TextView tvIdLocation;

  @NonNull
  public final TextView tvIdNo;

  @NonNull
  public final TextView tvNameChangeDocs;

  @NonNull
  public final TextView tvNumberChangeDocs;

  @NonNull
  public final TextView tvPhoneDocs;

  @NonNull
  public final TextView tvPlanFromTo;

  @NonNull
  public final TextView tvStatusDocsDetail;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvStoreAddress;

  @NonNull
  public final TextView tvTitleDocs;

  @NonNull
  public final TextView tvTitleImageDocs;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTypeChange;

  /**
   * Arguments are positional and must keep the order FragmentDocsDetailBindingImpl passes them in.
   * For example, identityView comes from slot 27 and tvTypeChange from slot 4. Swapping two
   * parameters of the same type still compiles but wires the wrong view. _localFieldCount is the
   * number of observed fields, and the subclass passes 0.
   */
  public FragmentDocsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IdentityDocumentsView identityView, ImageView imgBack, ImageView imgUpdateInfoCustomer,
      RelativeLayout llViewSumary, LinearLayout lnBirthdayDocs, LinearLayout lnCreateDateDocs,
      LinearLayout lnCustomerName, LinearLayout lnIdDate, LinearLayout lnIdLocation,
      LinearLayout lnIdNo, LinearLayout lnImageView, LinearLayout lnInfoOffline,
      LinearLayout lnPhoneDocs, LinearLayout lnTimePlanFromTo, RelativeLayout rlDocsHeader,
      TextView tvBirthdayDocs, TextView tvCancel, TextView tvCreateDateDocs,
      TextView tvCustomerName, TextView tvDocsCode, TextView tvIdDate, TextView tvIdLocation,
      TextView tvIdNo, TextView tvNameChangeDocs, TextView tvNumberChangeDocs, TextView tvPhoneDocs,
      TextView tvPlanFromTo, TextView tvStatusDocsDetail, TextView tvStore, TextView tvStoreAddress,
      TextView tvTitleDocs, TextView tvTitleImageDocs, TextView tvTotalPrice, TextView tvTypeChange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.identityView = identityView;
    this.imgBack = imgBack;
    this.imgUpdateInfoCustomer = imgUpdateInfoCustomer;
    this.llViewSumary = llViewSumary;
    this.lnBirthdayDocs = lnBirthdayDocs;
    this.lnCreateDateDocs = lnCreateDateDocs;
    this.lnCustomerName = lnCustomerName;
    this.lnIdDate = lnIdDate;
    this.lnIdLocation = lnIdLocation;
    this.lnIdNo = lnIdNo;
    this.lnImageView = lnImageView;
    this.lnInfoOffline = lnInfoOffline;
    this.lnPhoneDocs = lnPhoneDocs;
    this.lnTimePlanFromTo = lnTimePlanFromTo;
    this.rlDocsHeader = rlDocsHeader;
    this.tvBirthdayDocs = tvBirthdayDocs;
    this.tvCancel = tvCancel;
    this.tvCreateDateDocs = tvCreateDateDocs;
    this.tvCustomerName = tvCustomerName;
    this.tvDocsCode = tvDocsCode;
    this.tvIdDate = tvIdDate;
    this.tvIdLocation = tvIdLocation;
    this.tvIdNo = tvIdNo;
    this.tvNameChangeDocs = tvNameChangeDocs;
    this.tvNumberChangeDocs = tvNumberChangeDocs;
    this.tvPhoneDocs = tvPhoneDocs;
    this.tvPlanFromTo = tvPlanFromTo;
    this.tvStatusDocsDetail = tvStatusDocsDetail;
    this.tvStore = tvStore;
    this.tvStoreAddress = tvStoreAddress;
    this.tvTitleDocs = tvTitleDocs;
    this.tvTitleImageDocs = tvTitleImageDocs;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTypeChange = tvTypeChange;
  }

  /**
   * Wraps an already inflated view using the default component; the cast in the two-argument
   * overload holds only when the view is the root of fragment_docs_detail.
   */
  public static FragmentDocsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the new tree is not added
   * to it.
   */
  @NonNull
  public static FragmentDocsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind returns the binding already stored on the view if there is one, otherwise
   * it builds a new one; the result is cast to this type.
   */
  @Deprecated
  public static FragmentDocsDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDocsDetailBinding)bind(component, view, R.layout.fragment_docs_detail);
  }

  @Deprecated
  @NonNull
  public static FragmentDocsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and builds the binding for it through
    // DataBindingUtil with the given component.
    return (FragmentDocsDetailBinding)inflateInternal(inflater, R.layout.fragment_docs_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDocsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDocsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflate(inflater) but with an explicit component: null parent, attach false.
    return (FragmentDocsDetailBinding)inflateInternal(inflater, R.layout.fragment_docs_detail, null, false, component);
  }
}
