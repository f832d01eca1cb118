/*
 * Declares an IQRCodeScanProvider implementation with no members of its own.
 */
package com.alibaba.module.android.mini.app.windvane;

import com.alibaba.emas.android.qrcode.api.IQRCodeScanProvider;

class QrCodeScanProvider implements IQRCodeScanProvider {
}
