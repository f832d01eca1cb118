/*
 * Singleton Dagger graph for the screen flow, whose builder binds a Context and an EkycConfig
 * before MainActivity receives its injections.
 */
package com.jalrolix.ekyc.di.component

import android.content.Context
import com.jalrolix.ekyc.data.config.request.EkycConfig
import com.jalrolix.ekyc.ui.main.MainActivity
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component
interface KycComponent {
    /**
     * Fills MainActivity's injected members.
     */
    fun injectMainActivity(activity: MainActivity)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun context(context: Context): Builder

        @BindsInstance
        fun config(config: EkycConfig): Builder

        fun build(): KycComponent
    }
}
