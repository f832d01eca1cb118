/*
 * Declares the MiniAppLog class, which has no members.
 */
package com.alibaba.emas.android.mini.app.common.log;

public class MiniAppLog {

}
