/*
 * Assigns a BaseFragment's androidInjector and viewModelFactory fields from two Dagger providers
 * captured at construction. injectMembers fetches one value from each provider per call and
 * delegates to the static setters, which write the fragment fields directly and can also be used
 * one at a time.
 */
package com.jalrolix.ekyc.base.ui;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.ekyc.base.di.viewmodel.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseFragment_MembersInjector<T extends ViewDataBinding, VM extends BaseViewModel> implements MembersInjector<BaseFragment<T, VM>> {
  /**
   * Queried anew on every injectMembers call, so each injection can receive whatever instance the
   * provider returns at that moment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  public BaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <T extends ViewDataBinding, VM extends BaseViewModel> MembersInjector<BaseFragment<T, VM>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider) {
    return new BaseFragment_MembersInjector<T, VM>(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseFragment<T, VM> instance) {
    // Both fields are set on every call, androidInjector first, and neither is checked for an
    // earlier value.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct field assignment requires BaseFragment's androidInjector to be accessible from this
   * package, so it cannot be private.
   */
  @InjectedFieldSignature("com.jalrolix.ekyc.base.ui.BaseFragment.androidInjector")
  public static <T extends ViewDataBinding, VM extends BaseViewModel> void injectAndroidInjector(
      BaseFragment<T, VM> instance, DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  @InjectedFieldSignature("com.jalrolix.ekyc.base.ui.BaseFragment.viewModelFactory")
  public static <T extends ViewDataBinding, VM extends BaseViewModel> void injectViewModelFactory(
      BaseFragment<T, VM> instance, ViewModelProviderFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
