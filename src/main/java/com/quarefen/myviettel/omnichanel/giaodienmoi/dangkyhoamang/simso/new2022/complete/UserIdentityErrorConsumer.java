/*
 * RxJava error consumer that, for type 0, only calls toString on the error, and for any other type
 * passes it to UserIdentityCompleteView's static permission-error logger.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete;

import io.reactivex.functions.Consumer;

/**
 * Forwards errors to the identity views.
 */
public final class UserIdentityErrorConsumer implements Consumer<Throwable> {
    /**
     * Fixed at construction; no view is stored, so the logger must be static.
     */
    public final int errorType;

    public UserIdentityErrorConsumer(int errorType) {
        this.errorType = errorType;
    }

    @Override
    public final void accept(Throwable throwable) throws Exception {
        switch (errorType) {
            case 0:
                throwable.toString();
                break;
            default:
                UserIdentityCompleteView.logPermissionError(throwable);
                break;
        }
    }
}
