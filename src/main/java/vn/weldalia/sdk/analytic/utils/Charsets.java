/*
 * Exposes one Charset constant, built when the interface is initialized.
 */
package vn.weldalia.sdk.analytic.utils;

import java.nio.charset.Charset;

import strings.Decoder;

public interface Charsets {
    Charset UTF_8 = Charset.forName(Decoder.decode(2523));
}
