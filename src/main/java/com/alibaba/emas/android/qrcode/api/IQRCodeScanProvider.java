/*
 * Empty interface extending IProvider, adding no members of its own.
 */
package com.alibaba.emas.android.qrcode.api;

import com.alibaba.module.android.core.api.provider.IProvider;

public interface IQRCodeScanProvider extends IProvider {

}
