/*
 * Single-method contract: start a scan from a Context and a map of named arguments.
 */
package com.elvalio.lib.scan.common;

import android.content.Context;

import java.util.HashMap;

public interface IScan {
     void startScan(Context mContext, HashMap<String,Object> args);
}
