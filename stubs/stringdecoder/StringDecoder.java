// Stands in for the protector runtime (stringdecoder.StringDecoder): hidden strings give a placeholder and decode nothing
package stringdecoder;

import strings.HiddenText;

public final class StringDecoder {

    public static String decode(int index) {
        return HiddenText.of("stringdecoder_StringDecoder", index);
    }
}
