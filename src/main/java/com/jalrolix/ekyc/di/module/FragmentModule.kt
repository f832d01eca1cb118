/*
 * Lets dagger-android generate one subcomponent for each of the six capture, preview, guide and QR
 * fragments, so each can be injected through its AndroidInjector. A fragment added to the flow
 * needs its own method here, or asking dagger-android to inject it fails at runtime because no
 * injector factory is bound for its class.
 */
package com.jalrolix.ekyc.di.module

import com.jalrolix.ekyc.ui.card.card_capture.CardCaptureFragment
import com.jalrolix.ekyc.ui.card.card_preview.CardPreviewFragment
import com.jalrolix.ekyc.ui.face.advanced_face_guide.AdvancedFaceGuideFragment
import com.jalrolix.ekyc.ui.face.face_capture.FaceCaptureFragment
import com.jalrolix.ekyc.ui.face.face_preview.FacePreviewFragment
import com.jalrolix.ekyc.ui.qrcode.ScanQRCodeFragment
import dagger.android.ContributesAndroidInjector
import dagger.Module

@Module
abstract class FragmentModule {
    @ContributesAndroidInjector
    internal abstract fun provideAdvancedFaceGuideFragment(): AdvancedFaceGuideFragment

    @ContributesAndroidInjector
    internal abstract fun provideCardCaptureFragment(): CardCaptureFragment

    @ContributesAndroidInjector
    internal abstract fun provideCardPreviewFragment(): CardPreviewFragment

    @ContributesAndroidInjector
    internal abstract fun provideFaceCaptureFragment(): FaceCaptureFragment

    @ContributesAndroidInjector
    internal abstract fun provideFacePreviewFragment(): FacePreviewFragment

    @ContributesAndroidInjector
    internal abstract fun provideScanQRCodeFragment(): ScanQRCodeFragment
}
