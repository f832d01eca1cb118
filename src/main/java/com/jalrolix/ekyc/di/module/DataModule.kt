/*
 * Builds the network stack from one EkycConfig. The config feeds KycInterceptor, the interceptor
 * and config build the Retrofit KycApi, and the config plus KycApi build the DataManager exposed
 * as IDataManager. Each of the three is a singleton within its component.
 */
package com.jalrolix.ekyc.di.module

import com.jalrolix.ekyc.data.DataManager
import com.jalrolix.ekyc.data.IDataManager
import com.jalrolix.ekyc.data.config.request.EkycConfig
import com.jalrolix.ekyc.data.network.api.KycApi
import com.jalrolix.ekyc.data.network.interceptor.KycInterceptor
import com.jalrolix.ekyc.utils.apiBuilder
import dagger.Module
import dagger.Provides
import java.util.Collections
import javax.inject.Singleton
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.converter.gson.GsonConverterFactory

@Module
object DataModule {
    @Singleton
    @Provides
    fun provideDataManger(config: EkycConfig, kycApi: KycApi): IDataManager {
        return DataManager(config, kycApi)
    }

    @Singleton
    @Provides
    fun provideInterceptor(config: EkycConfig): KycInterceptor {
        // Token, request id and debug flag are read once at creation, so later reassignment of
        // those config values does not reach this interceptor.
        return KycInterceptor(config.token, config.xRequestId, config.isDebug)
    }

    @Singleton
    @Provides
    fun provideKycService(config: EkycConfig, interceptor: KycInterceptor): KycApi {
        return apiBuilder(KycApi::class.java) {
            // Use the configured proxy when present, otherwise the default service host
            baseUrl = if (!config.proxyUrl.isNullOrBlank()) config.proxyUrl else "https://kyc-api.example"
            client {
                logging {
                    val level = HttpLoggingInterceptor.Level.NONE
                }
                interceptors = Collections.singletonList(interceptor)
            }
            converter {
                // Parsing uses KycApi.DEFAULT_GSON, so replies are mapped with the same Gson
                // settings as elsewhere that instance is used.
                factory = GsonConverterFactory.create(KycApi.DEFAULT_GSON)
            }
        }
    }
}
