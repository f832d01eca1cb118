/*
 * Declares the four bindable variables of a sample list row: a dark mode view model, the item
 * position, a click listener and the sample model. Each getter returns the last stored value. The
 * setters are abstract, left to a concrete subclass. The static inflate and bind methods create
 * that subclass for the vtecom_item_list_sample layout through ViewDataBinding.
 */
package com.jalrolix.vtecommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.sample.adapters.SampleListener;
import com.jalrolix.vtecommerce.sample.models.SampleModel;
import com.jalrolix.vtecommerce.sample.viewmodels.DarkModeViewModel;

public abstract class VtecomItemListSampleBinding extends ViewDataBinding {
  @Bindable
  protected DarkModeViewModel mDarkModeViewModel;

  /**
   * A boxed Integer, so a row may carry no position at all (null).
   */
  @Bindable
  protected Integer mItemPosition;

  @Bindable
  protected SampleListener mOnSampleClickListener;

  @Bindable
  protected SampleModel mSampleItem;

  /**
   * This layout exposes no view fields, so the constructor only forwards to ViewDataBinding.
   */
  public VtecomItemListSampleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDarkModeViewModel(@Nullable DarkModeViewModel darkModeViewModel);

  @Nullable
  public DarkModeViewModel getDarkModeViewModel() {
    return mDarkModeViewModel;
  }

  public abstract void setItemPosition(@Nullable Integer itemPosition);

  @Nullable
  public Integer getItemPosition() {
    return mItemPosition;
  }

  public abstract void setOnSampleClickListener(@Nullable SampleListener onSampleClickListener);

  @Nullable
  public SampleListener getOnSampleClickListener() {
    return mOnSampleClickListener;
  }

  public abstract void setSampleItem(@Nullable SampleModel sampleItem);

  @Nullable
  public SampleModel getSampleItem() {
    return mSampleItem;
  }

  @NonNull
  public static VtecomItemListSampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null selects the overload with a component parameter, which gives a view with no
    // parent that is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static VtecomItemListSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses no explicit binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static VtecomItemListSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VtecomItemListSampleBinding>inflateInternal(inflater, R.layout.vtecom_item_list_sample, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VtecomItemListSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VtecomItemListSampleBinding>inflateInternal(inflater, R.layout.vtecom_item_list_sample, root, attachToRoot, component);
  }

  public static VtecomItemListSampleBinding bind(@NonNull View view) {
    // Binds an inflated view; the layout id lets ViewDataBinding pick the binding class for it.
    return bind(view, null);
  }

  @Deprecated
  public static VtecomItemListSampleBinding bind(@NonNull View view, @Nullable Object component) {
    return (VtecomItemListSampleBinding)bind(component, view, R.layout.vtecom_item_list_sample);
  }
}
