/*
 * An RxJava consumer that casts each received error to Throwable and hands it to the fragment's
 * camera-permission error handler.
 */
package com.quarefen.myviettel.doi_esim.inputinformation;

import io.reactivex.functions.Consumer;

public final class InputInfoErrorConsumer implements Consumer {

    @Override
    public final void accept(Object error) throws Exception {
        MVInputInformationFragment.handleCameraPermissionError((Throwable) error);
    }
}
