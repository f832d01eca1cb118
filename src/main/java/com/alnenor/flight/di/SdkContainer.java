/*
 * Builds the SDK's networking and data objects once, in dependency order, inside the constructor.
 * The chain runs from a Gson instance and a disk cache to a header interceptor, an OkHttpClient
 * and a Retrofit instance that produces ApiHelper. Preference and file helpers come next, and all
 * of these are combined into an AppDataManager that is handed to the view-model factory. Callers
 * read the public dataManager, viewModelProviderFactory, flightConfig and gson. setToken later
 * changes the token on the interceptor already installed in the client.
 */
package com.alnenor.flight.di;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.alnenor.flight.ViewModelProviderFactory;
import com.alnenor.flight.config.FlightConfig;
import com.alnenor.flight.data.AppDataManager;
import com.alnenor.flight.data.DataManager;
import com.alnenor.flight.data.local.AppFileHelper;
import com.alnenor.flight.data.local.FileHelper;
import com.alnenor.flight.data.prefs.AppPreferencesHelper;
import com.alnenor.flight.data.prefs.PreferencesHelper;
import com.alnenor.flight.data.remote.ApiHelper;
import com.alnenor.flight.data.remote.HeaderInterceptor;
import com.alnenor.flight.data.remote.RxErrorHandlingCallAdapterFactory;
import com.alnenor.flight.utils.AppUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SdkContainer {
  private Context context;
  public FlightConfig flightConfig;
  public Gson gson = new GsonBuilder().create();
  private Cache cache;
  private HeaderInterceptor headerInterceptor;
  private OkHttpClient okHttpClient;
  private Retrofit retrofit;

  public DataManager dataManager;
  public ViewModelProviderFactory viewModelProviderFactory;

  private ApiHelper apiHelper;
  private PreferencesHelper preferencesHelper;
  private FileHelper fileHelper;

  private String token;


  public SdkContainer(Context context, FlightConfig config) {
    this.context = context;
    this.flightConfig = config;
    AppUtils.getAppId(context);
    // 10L * 1024 * 1024 = 10,485,760 bytes (10 MiB), computed in long. The cache lives in the
    // app's cache directory.
    cache = new Cache(context.getCacheDir(), 10L * 1024 * 1024);

    // token is still null at this point because the constructor never assigns it; a real value
    // arrives only through setToken.
    headerInterceptor = new HeaderInterceptor(config, token, AppUtils.getAppId(context));
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    // 180 * 1000 ms = 180 seconds, used for the read, connect and write timeouts alike.
    builder
        .cache(cache)
        .readTimeout(180 * 1000, TimeUnit.MILLISECONDS)
        .connectTimeout(180 * 1000, TimeUnit.MILLISECONDS)
    .writeTimeout(180 * 1000, TimeUnit.MILLISECONDS)
    .addInterceptor(headerInterceptor);
    okHttpClient = builder.build();

    retrofit = new Retrofit.Builder()
        .baseUrl("https://api.travel-service.example")
        .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create(context))
        .addConverterFactory(GsonConverterFactory.create(gson))
        .client(okHttpClient).build();
    apiHelper = retrofit.create(ApiHelper.class);

    preferencesHelper = new AppPreferencesHelper(context, gson);
    fileHelper = new AppFileHelper(context);

    dataManager = new AppDataManager(apiHelper, preferencesHelper, fileHelper);
    // The cast holds because dataManager was assigned an AppDataManager on the line above.
    viewModelProviderFactory = new ViewModelProviderFactory((AppDataManager) dataManager);
  }


  public void setToken(String token) {
    this.token = token;
    // The interceptor built in the constructor is updated in place; the client and Retrofit
    // instance are not rebuilt.
    headerInterceptor.setToken(token);
  }
}
