/*
 * Builds the ViewModel map that Dagger hands to ViewModelProviderFactory. Each @IntoMap method
 * adds one entry keyed by its ViewModel class, and the factory itself is exposed as
 * ViewModelProvider.Factory for anything that injects that type.
 */
package com.jalrolix.ekyc.di.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.jalrolix.ekyc.base.di.viewmodel.ViewModelKey
import com.jalrolix.ekyc.base.di.viewmodel.ViewModelProviderFactory
import com.jalrolix.ekyc.ui.card.card_capture.CardCaptureViewModel
import com.jalrolix.ekyc.ui.card.card_preview.CardPreviewViewModel
import com.jalrolix.ekyc.ui.face.advanced_face_guide.AdvancedFaceGuideViewModel
import com.jalrolix.ekyc.ui.face.face_capture.FaceCaptureViewModel
import com.jalrolix.ekyc.ui.face.face_preview.FacePreviewViewModel
import com.jalrolix.ekyc.ui.main.MainViewModel
import com.jalrolix.ekyc.ui.qrcode.ScanQRCodeViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {
    /**
     * Callers inject the interface and receive ViewModelProviderFactory, with no instance code
     * written here.
     */
    @Binds
    internal abstract fun provideViewModelFactory(factory: ViewModelProviderFactory): ViewModelProvider.Factory

    /**
     * ViewModelKey supplies the class as map key, and a second entry with the same key makes
     * Dagger fail at compile time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AdvancedFaceGuideViewModel::class)
    internal abstract fun bindAdvancedFaceGuideViewModel(viewModel: AdvancedFaceGuideViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CardCaptureViewModel::class)
    internal abstract fun bindCardCaptureViewModel(viewModel: CardCaptureViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CardPreviewViewModel::class)
    internal abstract fun bindCardPreviewViewModel(viewModel: CardPreviewViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FaceCaptureViewModel::class)
    internal abstract fun bindFaceCaptureViewModel(viewModel: FaceCaptureViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FacePreviewViewModel::class)
    internal abstract fun bindFacePreviewViewModel(viewModel: FacePreviewViewModel): ViewModel

    /**
     * MainViewModel shares this map with the fragment view models, so one factory serves the
     * activity and every fragment.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel::class)
    internal abstract fun bindMainViewModel(viewModel: MainViewModel): ViewModel

    /**
     * A new view model needs an entry like this one, or its class is absent from the map the
     * factory receives.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ScanQRCodeViewModel::class)
    internal abstract fun bindScanQRCodeViewModel(viewModel: ScanQRCodeViewModel): ViewModel
}
