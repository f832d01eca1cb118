/*
 * Generates a short random default password with SecureRandom, caches it for the life of the
 * loaded class, and offers a helper that shuffles the characters of a string.
 */
package com.sellania.myviettelV2.util;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.strings.ngun;

public class PasswordGenerator {
    private static SecureRandom random = new SecureRandom();

    /**
     * Cache filled on the first call to getDefaultPss.
     */
    private static String mDefaultPss = null;

    private static final String NUMBER = "0123456789";
    private static final String OTHER_CHAR = "!@#$%&*()_+-=[]?";
    private static final String PASSWORD_ALLOW = NUMBER;
    private static final String CHAR_LOWER = "abcdefghijklmnopqrstuvwxyz";
    private static final String CHAR_UPPER = ngun.fwxn(12198).toUpperCase();
    private static final String PASSWORD_ALLOW_BASE = ngun.fwxn(12198) + CHAR_UPPER + ngun.fwxn(12199);
    private static final String PASSWORD_ALLOW_BASE_SHUFFLE =  shuffleString(PASSWORD_ALLOW_BASE);

    private PasswordGenerator() {
    }

    /**
     * Picks each character at a random index in the range 0 to NUMBER.length() minus 1, which is 0
     * to 9, so only the first ten characters of the alphabet string can appear. A length below 1
     * throws.
     */
    private static String generateRandomPassword(int length) {

        if (length < 1) throw new IllegalArgumentException();

        StringBuilder sb = new StringBuilder(length);

        for (int i = 0; i < length; i++) {

            int rndCharAt = random.nextInt(NUMBER.length());

            char rndChar =  ngun.fwxn(12200).charAt(rndCharAt);

            sb.append(rndChar);

        }

        return sb.toString();

    }

    /**
     * The first call fixes an 8-character value, and every later call returns that same string.
     */
    public static String getDefaultPss() {
        if (mDefaultPss == null) {
            mDefaultPss = generateRandomPassword(8);
        }
        return mDefaultPss;
    }

    /**
     * split("") yields one string per character. The shuffle uses Collections' default source of
     * randomness, not the SecureRandom field. An empty input comes back empty.
     */
    public static String shuffleString(String string)
    {
        List<String> letters = Arrays.asList(string.split(""));
        Collections.shuffle(letters);
        StringBuilder shuffled = new StringBuilder();
        for (String letter : letters)
        {
            shuffled.append(letter);
        }
        return shuffled.toString();
    }

}
