package com.xq.app.apk.crypto;

/**
 * The parameters of one signature algorithm. The signing classes only pass them to their native methods.
 */
public class SignatureParams {
}
