package com.alnenor.flight.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.SpannableStringBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What the flight booking forms accept in a contact's or passenger's name and passport. */
@RunWith(RobolectricTestRunner.class)
public class ValidationUtilsTest {

    @Test
    public void namesTakeLettersOfAnyScriptAndNameMarksOnly() {
        assertTrue(ValidationUtils.isValidPersonalName("Nguyễn Văn"));
        assertTrue(ValidationUtils.isValidPersonalName("O'Neil-Smith Jr."));
        assertFalse(ValidationUtils.isValidPersonalName("An@"));
        assertFalse(ValidationUtils.isValidPersonalName(""));
    }

    @Test
    public void passportNumbersAreCheckedForEmptinessThenCharactersThenLength() {
        assertEquals(ValidationUtils.PASSPORT_EMPTY, ValidationUtils.isPassportIdValid(new SpannableStringBuilder("  ")));
        assertEquals(ValidationUtils.PASSPORT_SPECIAL_CHAR, ValidationUtils.isPassportIdValid(new SpannableStringBuilder("C-1")));
        assertEquals(ValidationUtils.PASSPORT_LENGTH, ValidationUtils.isPassportIdValid(new SpannableStringBuilder("C123")));
        assertNull(ValidationUtils.isPassportIdValid(new SpannableStringBuilder(" C1234567 ")));
    }
}
