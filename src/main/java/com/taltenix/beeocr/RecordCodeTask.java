package com.taltenix.beeocr;

import com.taltenix.beeocr.model.RecordCode;

/**
 * A Runnable whose run never completes normally.
 */
class RecordCodeTask implements Runnable {

    @Override
    public void run() {
        // Touching CMNDMS forces RecordCode to initialize before the throw.
        RecordCode.CMNDMS.toString();
        // Always ends with a NullPointerException
        throw null;
    }
}
