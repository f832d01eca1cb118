/*
 * Dagger graph without UI, built from an EkycConfig alone, that hands out one IDataManager per
 * component.
 */
package com.jalrolix.ekyc.di.component

import com.jalrolix.ekyc.data.IDataManager
import com.jalrolix.ekyc.data.config.request.EkycConfig
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component
interface KycCoreComponent {
    fun create(): IDataManager

    @Component.Builder
    interface Builder {
        /**
         * Must be called before build(), or the generated builder throws.
         */
        @BindsInstance
        fun config(config: EkycConfig): Builder

        fun build(): KycCoreComponent
    }
}
