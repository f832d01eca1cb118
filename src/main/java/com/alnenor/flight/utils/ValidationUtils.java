/*
 * Validates form input. Boolean helpers test one String or Editable by regex or emptiness, while
 * the is...Valid methods trim an Editable and return null when it passes, or a code string naming
 * the first check that failed. In those methods emptiness is always tested before the StringUtils
 * checks.
 */
package com.alnenor.flight.utils;

import android.text.Editable;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import runtime.NativeRegistry;

public class ValidationUtils {
    public static final String NAME_EMPTY = "NAME_EMPTY";
    public static final String NAME_MINIMUM_TWO_WORDS = "NAME_MINIMUM_TWO_WORDS";
    public static final String FIRST_NAME_EMPTY = null;
    public static final String LAST_NAME_EMPTY = null;
    public static final String PHONE_EMPTY = "PHONE_EMPTY";
    public static final String PHONE_FORMAT = "PHONE_FORMAT";
    public static final String EMAIL_EMPTY = "EMAIL_EMPTY";
    public static final String EMAIL_FORMAT_ERROR = "EMAIL_FORMAT_ERROR";
    public static final String PASSPORT_EMPTY = "PASSPORT_EMPTY";
    public static final String PASSPORT_LENGTH = "PASSPORT_LENGTH";
    public static final String PASSPORT_SPECIAL_CHAR = "PASSPORT_SPECIAL_CHAR";
    public static final String ADDRESS_EMPTY = "ADDRESS_EMPTY";

    static {
        NativeRegistry.registerClass(ValidationUtils.class, 31744, 31746);
    }

    /**
     * Matches the whole input, anchored by \A and \z, against ASCII characters only; an empty
     * string passes, and a null input throws NullPointerException.
     */
    public static boolean isOnlyCharacterASCII(String input) {
        String pattern = "\\A\\p{ASCII}*\\z";
        return input.matches(pattern);
    }

    /**
     * True for a null Editable or for one holding only whitespace, since the text is trimmed
     * before the check.
     */
    public static boolean isInputEmpty(Editable editable) {
        return editable == null ||
                TextUtils.isEmpty(editable.toString().trim());
    }

    public static boolean isSequenceHasNumber(String input) {
        return input.matches(".*\\d.*");
    }


    /**
     * Accepts one or more Unicode letters, spaces, dots, apostrophes or hyphens, so "Anne-Marie
     * O'Neil" passes while "R2" and "" fail; the pattern is compiled on every call.
     */
    public static boolean isValidPersonalName(String text) {
        Pattern pattern = Pattern.compile("^[\\p{L} .'-]+$");
        Matcher matcher = pattern.matcher(text);
        return matcher.matches();
    }

    /**
     * Null or empty input returns false through TextUtils.isEmpty; otherwise every character must
     * be an ASCII letter or digit, so "AB12345" passes and "AB-123" fails.
     */
    public static boolean isValidPassport(String text) {
        return !TextUtils.isEmpty(text) && text.matches("^[a-z0-9A-Z]+");
    }

    public static String isNameValid(Editable editable) {
        if (editable == null || TextUtils.isEmpty(editable.toString().trim())) {
            return NAME_EMPTY;
        } else if (!StringUtils.isValidFullName(editable.toString().trim())) {
            return NAME_MINIMUM_TWO_WORDS;
        }
        return null;
    }

    public static String isPhoneValid(Editable editable) {
        if (editable == null || TextUtils.isEmpty(editable.toString().trim())) {
            return PHONE_EMPTY;
        } else if (!StringUtils.isValidPhoneNumber(editable.toString().trim())) {
            return PHONE_FORMAT;
        }
        return null;
    }

    public static String isEmailValid(Editable editable) {
        if (editable == null || TextUtils.isEmpty(editable.toString().trim())) {
            return "EMAIL_EMPTY";
        } else if (!StringUtils.isValidEmail(editable.toString().trim())) {
            return EMAIL_FORMAT_ERROR;
        }
        return null;
    }

    /**
     * Checks run in order and the first failure wins: empty, then characters, then length, so text
     * failing both StringUtils checks reports PASSPORT_SPECIAL_CHAR.
     */
    public static String isPassportIdValid(Editable editable) {
        if (editable == null || TextUtils.isEmpty(editable.toString().trim())) {
            return PASSPORT_EMPTY;
        } else if (!StringUtils.isValidPassport(editable.toString().trim())) {
            return PASSPORT_SPECIAL_CHAR;
        } else if (!StringUtils.isValidLengthPassport(editable.toString().trim())) {
            return PASSPORT_LENGTH;
        }
        return null;
    }

    /**
     * String counterpart of isInputEmpty: null or whitespace-only input counts as empty.
     */
    public static boolean isStringInputEmpty(String input) {
        return input == null ||
                TextUtils.isEmpty(input.trim());
    }
}
