// Stands in for the protector runtime (decoder.StringDecoder): hidden strings give a placeholder and decode nothing
package decoder;

import strings.HiddenText;

public final class StringDecoder {

    public static String decode(int index) {
        return HiddenText.of("decoder_StringDecoder", index);
    }
}
