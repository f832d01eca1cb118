/*
 * Implements IScan with a startScan that does nothing unless a subclass overrides it.
 */
package com.elvalio.lib.scan.common;

import android.content.Context;

import java.util.HashMap;

public class BaseScan implements IScan {
    @Override
    public void startScan(Context mContext, HashMap<String, Object> args) {

    }
}
