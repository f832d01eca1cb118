package com.sellania.myviettel.util;

import static org.junit.Assert.assertEquals;

import com.sellania.myviettel.model.ContactSync2;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/** Numbers picked from the phone's contacts: written in the local form, and matched back to a contact's name whatever prefix either side carries. */
public class ContactUtilsTest {

    @Test
    public void contactNumbersTakeTheLocalForm() {
        assertEquals("0912345678", ContactUtils.normalizePhoneNumber("+84 912-345-678"));
        assertEquals("0912345678", ContactUtils.normalizePhoneNumber("084 912 345 678"));
        assertEquals("0912345678", ContactUtils.normalizePhoneNumber("0084 (912) 345.678"));
        assertEquals("0912345678", ContactUtils.normalizePhoneNumber("000912345678"));
        // a short number that merely starts with 84 keeps it
        assertEquals("841234", ContactUtils.normalizePhoneNumber("841234"));
        assertEquals("", ContactUtils.normalizePhoneNumber("no number"));
        assertEquals("", ContactUtils.normalizePhoneNumber(null));
    }

    @Test
    public void aNumberFindsItsContactWhateverItsPrefix() {
        List<ContactSync2> contacts = Arrays.asList(new ContactSync2("An", "84912345678", "main", ""),
                new ContactSync2("Binh", "+84987654321", "main", ""), new ContactSync2("Cuong", "0971112223", "main", ""));
        assertEquals("An", ContactUtils.getContactNameByPhone("0912345678", contacts));
        assertEquals("Binh", ContactUtils.getContactNameByPhone("84987654321", contacts));
        assertEquals("Cuong", ContactUtils.getContactNameByPhone("+84971112223", contacts));
        // no match, or no number: "not saved"
        assertEquals("Ch\u01b0a l\u01b0u t\u00ean", ContactUtils.getContactNameByPhone("0900000000", contacts));
        assertEquals("Ch\u01b0a l\u01b0u t\u00ean", ContactUtils.getContactNameByPhone("", contacts));
    }
}
