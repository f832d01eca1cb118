/*
 * Base binding for the progress-view layout. It exposes the progress bar and a nullable boolean
 * loading flag; setting the flag is left to the subclass. The static inflate and bind overloads
 * all end in ViewDataBinding calls that name R.layout.trp_flight_progress_view; the variants
 * without a component argument pass null.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.R;

public abstract class TrpFlightProgressViewBinding extends ViewDataBinding {
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @Bindable
  public Boolean mIsLoading;

  public TrpFlightProgressViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentLoadingProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static TrpFlightProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads chain down to the four-argument form with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static TrpFlightProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching to one.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static TrpFlightProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_progress_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TrpFlightProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_progress_view, null, false, component);
  }

  public static TrpFlightProgressViewBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static TrpFlightProgressViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the framework returning this layout's binding for the given view.
    return (TrpFlightProgressViewBinding)ViewDataBinding.bind(component, view, R.layout.trp_flight_progress_view);
  }
}
