package com.alnenor.flight.data.remote;

import android.content.Context;

import com.alnenor.flight.R;

import io.reactivex.Single;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Makes the Rx call adapters of RxJava2CallAdapterFactory, and turns every failure of a Single into
 * a BaseException: an HTTP status as an HTTP error, a failed connection or read as a network error
 * (with the flight network message), anything else as an unexpected error.
 */
public class RxErrorHandlingCallAdapterFactory extends CallAdapter.Factory {
    private final RxJava2CallAdapterFactory original;
    private final Context context;

    private RxErrorHandlingCallAdapterFactory(Context context) {
        this.original = RxJava2CallAdapterFactory.create();
        this.context = context.getApplicationContext();
    }

    public static CallAdapter.Factory create(Context context) {
        return new RxErrorHandlingCallAdapterFactory(context);
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        CallAdapter<?, ?> adapter = original.get(returnType, annotations, retrofit);
        return adapter == null ? null : new RxCallAdapterWrapper<>(adapter);
    }

    private class RxCallAdapterWrapper<R> implements CallAdapter<R, Object> {
        private final CallAdapter<R, ?> wrapped;

        RxCallAdapterWrapper(CallAdapter<R, ?> wrapped) {
            this.wrapped = wrapped;
        }

        @Override
        public Type responseType() {
            return wrapped.responseType();
        }

        @Override
        public Object adapt(Call<R> call) {
            Object result = wrapped.adapt(call);
            if (result instanceof Single) {
                return ((Single<?>) result).onErrorResumeNext(throwable -> Single.error(asBaseException(throwable)));
            }
            return result;
        }
    }

    private BaseException asBaseException(Throwable throwable) {
        if (throwable instanceof BaseException) {
            return (BaseException) throwable;
        }
        if (throwable instanceof HttpException) {
            return BaseException.toHttpError(throwable.getMessage());
        }
        if (throwable instanceof IOException) {
            return BaseException.toNetworkError(context.getString(R.string.trp_flight_error_message_network), throwable);
        }
        return BaseException.toUnexpectedError(throwable.getMessage(), throwable);
    }
}
