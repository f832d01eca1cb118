/*
 * Single-method callback interface: generateQrCode takes no arguments and returns nothing.
 */
package com.alibaba.module.android.mini.app.windvane;

public interface IGenerateQRCode {
    void generateQrCode();
}
