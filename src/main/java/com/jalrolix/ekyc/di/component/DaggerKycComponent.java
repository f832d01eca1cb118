/*
 * Builds the object graph for the verification screens from a Context and an EkycConfig. The
 * Builder requires both, the private constructor wires every provider once in initialize, and
 * injectMainActivity then gives the activity a fragment injector and a shared view-model factory.
 * The fragment injector maps each of six fragment classes to a factory whose per-fragment injector
 * fills in the fragment injector, the same view-model factory and the config. One data manager,
 * built over a service and an interceptor, is memoized and shared by the view models that need it,
 * while the view models themselves are built afresh on each request.
 */
package com.jalrolix.ekyc.di.component;

import android.content.Context;

import com.jalrolix.ekyc.base.di.viewmodel.ViewModelProviderFactory;
import com.jalrolix.ekyc.base.di.viewmodel.ViewModelProviderFactory_Factory;
import com.jalrolix.ekyc.base.ui.BaseActivity_MembersInjector;
import com.jalrolix.ekyc.base.ui.BaseFragment_MembersInjector;
import com.jalrolix.ekyc.data.IDataManager;
import com.jalrolix.ekyc.data.config.request.EkycConfig;
import com.jalrolix.ekyc.di.module.DataModule_ProvideDataManger$ekyc_releaseFactory;
import com.jalrolix.ekyc.di.module.DataModule_ProvideInterceptor$ekyc_releaseFactory;
import com.jalrolix.ekyc.di.module.DataModule_ProvideKycService$ekyc_releaseFactory;
import com.jalrolix.ekyc.di.module.FragmentModule_ProvideAdvancedFaceGuideFragment$ekyc_release.AdvancedFaceGuideFragmentSubcomponent;
import com.jalrolix.ekyc.di.module.FragmentModule_ProvideCardCaptureFragment$ekyc_release.CardCaptureFragmentSubcomponent;
import com.jalrolix.ekyc.di.module.FragmentModule_ProvideCardPreviewFragment$ekyc_release.CardPreviewFragmentSubcomponent;
import com.jalrolix.ekyc.di.module.FragmentModule_ProvideFaceCaptureFragment$ekyc_release.FaceCaptureFragmentSubcomponent;
import com.jalrolix.ekyc.di.module.FragmentModule_ProvideFacePreviewFragment$ekyc_release.FacePreviewFragmentSubcomponent;
import com.jalrolix.ekyc.di.module.FragmentModule_ProvideScanQRCodeFragment$ekyc_release.ScanQRCodeFragmentSubcomponent;
import com.jalrolix.ekyc.ui.card.card_capture.CardCaptureFragment;
import com.jalrolix.ekyc.ui.card.card_capture.CardCaptureFragment_MembersInjector;
import com.jalrolix.ekyc.ui.card.card_capture.CardCaptureViewModel;
import com.jalrolix.ekyc.ui.card.card_capture.CardCaptureViewModel_Factory;
import com.jalrolix.ekyc.ui.card.card_preview.CardPreviewFragment;
import com.jalrolix.ekyc.ui.card.card_preview.CardPreviewFragment_MembersInjector;
import com.jalrolix.ekyc.ui.card.card_preview.CardPreviewViewModel;
import com.jalrolix.ekyc.ui.card.card_preview.CardPreviewViewModel_Factory;
import com.jalrolix.ekyc.ui.face.advanced_face_guide.AdvancedFaceGuideFragment;
import com.jalrolix.ekyc.ui.face.advanced_face_guide.AdvancedFaceGuideFragment_MembersInjector;
import com.jalrolix.ekyc.ui.face.advanced_face_guide.AdvancedFaceGuideViewModel;
import com.jalrolix.ekyc.ui.face.advanced_face_guide.AdvancedFaceGuideViewModel_Factory;
import com.jalrolix.ekyc.ui.face.face_capture.FaceCaptureFragment;
import com.jalrolix.ekyc.ui.face.face_capture.FaceCaptureFragment_MembersInjector;
import com.jalrolix.ekyc.ui.face.face_capture.FaceCaptureViewModel;
import com.jalrolix.ekyc.ui.face.face_capture.FaceCaptureViewModel_Factory;
import com.jalrolix.ekyc.ui.face.face_preview.FacePreviewFragment;
import com.jalrolix.ekyc.ui.face.face_preview.FacePreviewFragment_MembersInjector;
import com.jalrolix.ekyc.ui.face.face_preview.FacePreviewViewModel;
import com.jalrolix.ekyc.ui.face.face_preview.FacePreviewViewModel_Factory;
import com.jalrolix.ekyc.ui.main.MainActivity;
import com.jalrolix.ekyc.ui.main.MainViewModel;
import com.jalrolix.ekyc.ui.main.MainViewModel_Factory;
import com.jalrolix.ekyc.ui.qrcode.ScanQRCodeFragment;
import com.jalrolix.ekyc.ui.qrcode.ScanQRCodeFragment_MembersInjector;
import com.jalrolix.ekyc.ui.qrcode.ScanQRCodeViewModel;
import com.jalrolix.ekyc.ui.qrcode.ScanQRCodeViewModel_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

/**
 * Implements KycComponent; the fields below are set only in initialize, so no provider may be read
 * before the constructor returns.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerKycComponent implements KycComponent {
  // Each fragment-factory provider is not memoized: every get returns a new, stateless factory
  // object.
  private Provider<CardCaptureFragmentSubcomponent.Factory> cardCaptureFragmentSubcomponentFactoryProvider;

  // Wraps the builder's config, so every get returns that same object.
  private Provider<EkycConfig> configProvider;

  // Not memoized: each get builds a new MainViewModel from the config.
  private Provider<MainViewModel> mainViewModelProvider;

  private Provider<Context> contextProvider;

  private Provider<CardCaptureViewModel> cardCaptureViewModelProvider;

  // Memoized with DoubleCheck: the first get builds the data manager and every later get returns
  // that same instance.
  private Provider<IDataManager> dataManagerProvider;

  private Provider<FaceCaptureFragmentSubcomponent.Factory> faceCaptureFragmentSubcomponentFactoryProvider;

  private Provider<FaceCaptureViewModel> faceCaptureViewModelProvider;

  private Provider<CardPreviewFragmentSubcomponent.Factory> cardPreviewFragmentSubcomponentFactoryProvider;

  private Provider<FacePreviewFragmentSubcomponent.Factory> facePreviewFragmentSubcomponentFactoryProvider;

  private Provider<AdvancedFaceGuideFragmentSubcomponent.Factory> advancedFaceGuideFragmentSubcomponentFactoryProvider;

  private Provider<CardPreviewViewModel> cardPreviewViewModelProvider;

  private Provider<FacePreviewViewModel> facePreviewViewModelProvider;

  private Provider<ScanQRCodeFragmentSubcomponent.Factory> scanQRCodeFragmentSubcomponentFactoryProvider;

  private Provider<ScanQRCodeViewModel> scanQRCodeViewModelProvider;

  // Memoized, so the activity and every injected fragment receive one shared factory instance.
  private Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider;

  // Kept alongside configProvider because fragment injection passes the object directly instead of
  // going through the provider.
  private final EkycConfig config;

  // Reached only from Builder.build, after both arguments have been checked non-null.
  private DaggerKycComponent(Context contextParam, EkycConfig config) {
    this.config = config;

    initialize(contextParam, config);

  }

  public static KycComponent.Builder builder() {
    return new Builder();
  }

  // Order matters here: each create call captures the provider objects passed to it, so a provider
  // must be assigned before any factory that takes it, or that factory would hold null.
  @SuppressWarnings("unchecked")
  private void initialize(final Context contextParam, final EkycConfig config) {
    this.cardCaptureFragmentSubcomponentFactoryProvider = new Provider<CardCaptureFragmentSubcomponent.Factory>() {
      @Override
      public CardCaptureFragmentSubcomponent.Factory get() {
        return new CardCaptureFragmentSubcomponentFactory();
      }
    };;
    this.faceCaptureFragmentSubcomponentFactoryProvider = new Provider<FaceCaptureFragmentSubcomponent.Factory>() {
      @Override
      public FaceCaptureFragmentSubcomponent.Factory get() {
        return new FaceCaptureFragmentSubcomponentFactory();
      }
    };;
    this.cardPreviewFragmentSubcomponentFactoryProvider = new Provider<CardPreviewFragmentSubcomponent.Factory>() {
      @Override
      public CardPreviewFragmentSubcomponent.Factory get() {
        return new CardPreviewFragmentSubcomponentFactory();
      }
    };;
    this.facePreviewFragmentSubcomponentFactoryProvider = new Provider<FacePreviewFragmentSubcomponent.Factory>() {
      @Override
      public FacePreviewFragmentSubcomponent.Factory get() {
        return new FacePreviewFragmentSubcomponentFactory();
      }
    };;
    this.advancedFaceGuideFragmentSubcomponentFactoryProvider = new Provider<AdvancedFaceGuideFragmentSubcomponent.Factory>() {
      @Override
      public AdvancedFaceGuideFragmentSubcomponent.Factory get() {
        return new AdvancedFaceGuideFragmentSubcomponentFactory();
      }
    };;
    this.scanQRCodeFragmentSubcomponentFactoryProvider = new Provider<ScanQRCodeFragmentSubcomponent.Factory>() {
      @Override
      public ScanQRCodeFragmentSubcomponent.Factory get() {
        return new ScanQRCodeFragmentSubcomponentFactory();
      }
    };;
    // The Context and config providers are plain instance holders, so view models built at
    // different times still see the same two objects.
    this.configProvider = InstanceFactory.create(config);
    this.mainViewModelProvider = MainViewModel_Factory.create(configProvider);
    this.contextProvider = InstanceFactory.create(contextParam);
    this.cardCaptureViewModelProvider = CardCaptureViewModel_Factory.create(configProvider, contextProvider);
    // Read inside out: the interceptor provider feeds the service provider, which with the config
    // feeds the data manager; each level is memoized, so all three are built once per component.
    this.dataManagerProvider = DoubleCheck.provider(DataModule_ProvideDataManger$ekyc_releaseFactory.create(configProvider, DoubleCheck.provider(DataModule_ProvideKycService$ekyc_releaseFactory.create(configProvider, DoubleCheck.provider(DataModule_ProvideInterceptor$ekyc_releaseFactory.create(configProvider))))));
    this.faceCaptureViewModelProvider = FaceCaptureViewModel_Factory.create(configProvider, contextProvider);
    this.cardPreviewViewModelProvider = CardPreviewViewModel_Factory.create(dataManagerProvider, configProvider, contextProvider);
    this.facePreviewViewModelProvider = FacePreviewViewModel_Factory.create(configProvider, contextProvider, dataManagerProvider);
    this.scanQRCodeViewModelProvider = ScanQRCodeViewModel_Factory.create(configProvider, contextProvider);
    // Sized for the seven entries below; each value is a provider, so a view model is only built
    // when the factory asks for its class.
    MapProviderFactory.Builder viewModelsBuilder = MapProviderFactory.builder(7);
    viewModelsBuilder.put(MainViewModel.class, mainViewModelProvider);
    viewModelsBuilder.put(CardCaptureViewModel.class, cardCaptureViewModelProvider);
    viewModelsBuilder.put(FaceCaptureViewModel.class, faceCaptureViewModelProvider);
    viewModelsBuilder.put(CardPreviewViewModel.class, cardPreviewViewModelProvider);
    viewModelsBuilder.put(FacePreviewViewModel.class, facePreviewViewModelProvider);
    // This view model takes no dependencies, so its provider is created inline and needs no field.
    viewModelsBuilder.put(AdvancedFaceGuideViewModel.class, AdvancedFaceGuideViewModel_Factory.create());
    // The scan view model needs only config and context, not the data manager.
    viewModelsBuilder.put(ScanQRCodeViewModel.class, scanQRCodeViewModelProvider);
    // Wrapping in DoubleCheck means the map and factory are shared rather than rebuilt for each
    // injection.
    this.viewModelProviderFactoryProvider = DoubleCheck.provider(ViewModelProviderFactory_Factory.create(viewModelsBuilder.build()));
  }

  // Builds a new dispatcher on every call; all dispatchers share the same provider fields, so they
  // behave alike.
  private DispatchingAndroidInjector<Object> createFragmentInjector() {
    // fragment class -> provider of its subcomponent factory, in a map like the one MapBuilder holds
    Map injectorFactories = new java.util.LinkedHashMap<>(6);
    injectorFactories.put(CardCaptureFragment.class, cardCaptureFragmentSubcomponentFactoryProvider);
    injectorFactories.put(FaceCaptureFragment.class, faceCaptureFragmentSubcomponentFactoryProvider);
    injectorFactories.put(CardPreviewFragment.class, cardPreviewFragmentSubcomponentFactoryProvider);
    injectorFactories.put(FacePreviewFragment.class, facePreviewFragmentSubcomponentFactoryProvider);
    injectorFactories.put(AdvancedFaceGuideFragment.class, advancedFaceGuideFragmentSubcomponentFactoryProvider);
    injectorFactories.put(ScanQRCodeFragment.class, scanQRCodeFragmentSubcomponentFactoryProvider);
    // The map always holds six entries here, so the unmodifiable wrapper is what is passed on.
    Map map = injectorFactories.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(injectorFactories);
    // The second argument is the string-keyed factory map, left empty because fragments are looked
    // up only by class.
    return DispatchingAndroidInjector_Factory.newInstance(map, Collections.emptyMap());
  }

  // Sets the fragment injector first and then the view-model factory; the factory comes from the
  // memoized provider, so repeated injection reuses it.
  @Override
  public void injectMainActivity(MainActivity activity) {
    BaseActivity_MembersInjector.injectAndroidInjector(activity, createFragmentInjector());
    BaseActivity_MembersInjector.injectViewModelFactory(activity, viewModelProviderFactoryProvider.get());
  }

  // Collects the two required inputs; the setters return this so calls can be chained in any
  // order.
  public static final class Builder implements KycComponent.Builder {
    private Context context;

    private EkycConfig config;

    private Builder() {
    }

    @Override
    public KycComponent.Builder context(Context context) {
      // A null context fails here with NullPointerException rather than later in build.
      Objects.requireNonNull(context);
      this.context = context;
      return this;
    }

    @Override
    public KycComponent.Builder config(EkycConfig config) {
      // A null config fails here with NullPointerException.
      Objects.requireNonNull(config);
      this.config = config;
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was never called, then builds one component;
     * each build call yields a separate graph with its own memoized data manager.
     */
    @Override
    public KycComponent build() {
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(config, EkycConfig.class);
      return new DaggerKycComponent(context, config);
    }
  }

  // Injector for a card capture fragment; the constructor ignores its argument because all work
  // happens in inject.
  public final class CardCaptureFragmentSubcomponentImpl implements CardCaptureFragmentSubcomponent {
    private CardCaptureFragmentSubcomponentImpl(CardCaptureFragment cardCaptureFragment) {

    }

    @SuppressWarnings("unchecked")
    private CardCaptureFragment injectCardCaptureFragment(CardCaptureFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, createFragmentInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProviderFactory) viewModelProviderFactoryProvider.get());
      CardCaptureFragment_MembersInjector.injectConfig(instance, config);
      return instance;
    }

    @Override
    public void inject(Object fragment) {
      injectCardCaptureFragment((CardCaptureFragment) fragment);
    }
  }

  public final class CardCaptureFragmentSubcomponentFactory implements CardCaptureFragmentSubcomponent.Factory {
    private CardCaptureFragmentSubcomponentFactory() {
    }

    @Override
    public AndroidInjector create(Object fragment) {
      Objects.requireNonNull(fragment);
      return new CardCaptureFragmentSubcomponentImpl((CardCaptureFragment) fragment);
    }
  }

  // Same pattern as the card capture injector, for the face capture fragment.
  public final class FaceCaptureFragmentSubcomponentImpl implements FaceCaptureFragmentSubcomponent {
    private FaceCaptureFragmentSubcomponentImpl(FaceCaptureFragment faceCaptureFragment) {

    }

    @SuppressWarnings("unchecked")
    private FaceCaptureFragment injectFaceCaptureFragment(FaceCaptureFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, createFragmentInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProviderFactory) viewModelProviderFactoryProvider.get());
      FaceCaptureFragment_MembersInjector.injectConfig(instance, config);
      return instance;
    }

    @Override
    public void inject(Object fragment) {
      injectFaceCaptureFragment((FaceCaptureFragment) fragment);
    }
  }

  // Rejects a null fragment before the cast, as the other factories do.
  public final class FaceCaptureFragmentSubcomponentFactory implements FaceCaptureFragmentSubcomponent.Factory {
    private FaceCaptureFragmentSubcomponentFactory() {
    }

    @Override
    public AndroidInjector create(Object fragment) {
      Objects.requireNonNull(fragment);
      return new FaceCaptureFragmentSubcomponentImpl((FaceCaptureFragment) fragment);
    }
  }

  // Same pattern, for the card preview fragment; its view model is the one that also reads the
  // data manager.
  public final class CardPreviewFragmentSubcomponentImpl implements CardPreviewFragmentSubcomponent {
    private CardPreviewFragmentSubcomponentImpl(CardPreviewFragment cardPreviewFragment) {

    }

    @SuppressWarnings("unchecked")
    private CardPreviewFragment injectCardPreviewFragment(CardPreviewFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, createFragmentInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProviderFactory) viewModelProviderFactoryProvider.get());
      CardPreviewFragment_MembersInjector.injectConfig(instance, config);
      return instance;
    }

    @Override
    public void inject(Object fragment) {
      injectCardPreviewFragment((CardPreviewFragment) fragment);
    }
  }

  // Each create call returns a new injector; nothing is cached between fragments.
  public final class CardPreviewFragmentSubcomponentFactory implements CardPreviewFragmentSubcomponent.Factory {
    private CardPreviewFragmentSubcomponentFactory() {
    }

    @Override
    public AndroidInjector create(Object fragment) {
      Objects.requireNonNull(fragment);
      return new CardPreviewFragmentSubcomponentImpl((CardPreviewFragment) fragment);
    }
  }

  // Same pattern, for the face preview fragment.
  public final class FacePreviewFragmentSubcomponentImpl implements FacePreviewFragmentSubcomponent {
    private FacePreviewFragmentSubcomponentImpl(FacePreviewFragment facePreviewFragment) {

    }

    @SuppressWarnings("unchecked")
    private FacePreviewFragment injectFacePreviewFragment(FacePreviewFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, createFragmentInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProviderFactory) viewModelProviderFactoryProvider.get());
      FacePreviewFragment_MembersInjector.injectConfig(instance, config);
      return instance;
    }

    @Override
    public void inject(Object fragment) {
      injectFacePreviewFragment((FacePreviewFragment) fragment);
    }
  }

  // Null input fails with NullPointerException; a fragment of another class fails the cast.
  public final class FacePreviewFragmentSubcomponentFactory implements FacePreviewFragmentSubcomponent.Factory {
    private FacePreviewFragmentSubcomponentFactory() {
    }

    @Override
    public AndroidInjector create(Object fragment) {
      Objects.requireNonNull(fragment);
      return new FacePreviewFragmentSubcomponentImpl((FacePreviewFragment) fragment);
    }
  }

  // Same pattern, for the advanced face guide fragment.
  public final class AdvancedFaceGuideFragmentSubcomponentImpl implements AdvancedFaceGuideFragmentSubcomponent {
    private AdvancedFaceGuideFragmentSubcomponentImpl(AdvancedFaceGuideFragment advancedFaceGuideFragment) {

    }

    @SuppressWarnings("unchecked")
    private AdvancedFaceGuideFragment injectAdvancedFaceGuideFragment(AdvancedFaceGuideFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, createFragmentInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProviderFactory) viewModelProviderFactoryProvider.get());
      AdvancedFaceGuideFragment_MembersInjector.injectConfig(instance, config);
      return instance;
    }

    @Override
    public void inject(Object fragment) {
      injectAdvancedFaceGuideFragment((AdvancedFaceGuideFragment) fragment);
    }
  }

  // Factory matching the advanced face guide entry in the fragment map.
  public final class AdvancedFaceGuideFragmentSubcomponentFactory implements AdvancedFaceGuideFragmentSubcomponent.Factory {
    private AdvancedFaceGuideFragmentSubcomponentFactory() {
    }

    @Override
    public AndroidInjector create(Object fragment) {
      Objects.requireNonNull(fragment);
      return new AdvancedFaceGuideFragmentSubcomponentImpl((AdvancedFaceGuideFragment) fragment);
    }
  }

  // Same pattern, for the QR code scanning fragment.
  public final class ScanQRCodeFragmentSubcomponentImpl implements ScanQRCodeFragmentSubcomponent {
    private ScanQRCodeFragmentSubcomponentImpl(ScanQRCodeFragment scanQRCodeFragment) {

    }

    @SuppressWarnings("unchecked")
    private ScanQRCodeFragment injectScanQRCodeFragment(ScanQRCodeFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, createFragmentInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProviderFactory) viewModelProviderFactoryProvider.get());
      ScanQRCodeFragment_MembersInjector.injectConfig(instance, config);
      return instance;
    }

    @Override
    public void inject(Object fragment) {
      injectScanQRCodeFragment((ScanQRCodeFragment) fragment);
    }
  }

  // Last of the six factories; its provider is the final entry put in the fragment map.
  public final class ScanQRCodeFragmentSubcomponentFactory implements ScanQRCodeFragmentSubcomponent.Factory {
    private ScanQRCodeFragmentSubcomponentFactory() {
    }

    @Override
    public AndroidInjector create(Object fragment) {
      Objects.requireNonNull(fragment);
      return new ScanQRCodeFragmentSubcomponentImpl((ScanQRCodeFragment) fragment);
    }
  }
}
