package com.xq.cxzmoiwuegvp.signing;

/**
 * The settings of one signer. ApkSigner builds and reads them in native code.
 */
public class SignerParams {
}
