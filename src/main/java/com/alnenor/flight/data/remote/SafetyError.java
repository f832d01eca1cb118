package com.alnenor.flight.data.remote;

import io.reactivex.functions.Consumer;

/**
 * Error consumer for Rx subscriptions. Whatever is thrown reaches onSafetyError as a
 * BaseException: one already made by RxErrorHandlingCallAdapterFactory is passed as is, any other
 * throwable is wrapped as an unexpected error.
 */
public abstract class SafetyError implements Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) {
        if (throwable instanceof BaseException) {
            onSafetyError((BaseException) throwable);
        } else {
            onSafetyError(BaseException.toUnexpectedError(throwable.getMessage(), throwable));
        }
    }

    public abstract void onSafetyError(BaseException throwable);
}
