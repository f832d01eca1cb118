// Stands in for the protector runtime (obfuscation.StringDecoder): hidden strings give a placeholder and decode nothing
package obfuscation;

import strings.HiddenText;

public final class StringDecoder {

    public static String decode(int index) {
        return HiddenText.of("obfuscation_StringDecoder", index);
    }
}
