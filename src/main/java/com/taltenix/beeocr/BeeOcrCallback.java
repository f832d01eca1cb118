/*
 * Receives capture results: BeeOcr and CardScanningActivity call onOk per picture, then with a
 * DONE picture, and onNG when face retry is declined.
 */
package com.taltenix.beeocr;

import android.app.Activity;

import androidx.annotation.NonNull;

import java.util.Map;

public interface BeeOcrCallback<T> {

    void onShowDialogSearchOldProfile(Activity activity, OnResultDataOldProfile<Map<String, String>> callback);

    void clearAction();

    void onFillDataResultRecognize();

    // success
    void onOk(@NonNull T model);

    // failure
    void onNG(@NonNull Exception error);

    void onCancel();
}
