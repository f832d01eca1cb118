/*
 * Empty interface with no methods; implementing it adds no behavior or contract.
 */
package com.alibaba.emas.android.qrcode.api;

public interface IQRCodeGenerate {

}
