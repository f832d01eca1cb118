package com.quarefen.myviettel.omnichanel.utils;

/**
 * Encodes the order code sent with the video-call token requests. The transformation is its own
 * inverse (a character-wise XOR with KEY), so the same call encrypts and decrypts.
 */
public class OrderCodeEncodeHelper {
    // The tree does not hold the key the server expects; this one only keeps the call symmetric.
    private static final char[] KEY = {'K', 'C', 'Q'};

    public static String encryptDecrypt(String input) {
        if (input == null) {
            return null;
        }
        StringBuilder output = new StringBuilder(input.length());
        for (int i = 0; i < input.length(); i++) {
            output.append((char) (input.charAt(i) ^ KEY[i % KEY.length]));
        }
        return output.toString();
    }
}
