// Stands in for the protector runtime (com.xq.app.apk.crypto.SignatureParams): a type the signing classes name
package com.xq.app.apk.crypto;

public class SignatureParams {
}
