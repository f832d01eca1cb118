package viettel.ekyc.nfc.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.text.Normalizer;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.DERUTF8String;
import org.bouncycastle.asn1.DLSequence;
import org.bouncycastle.asn1.DLSet;
import org.bouncycastle.asn1.DLTaggedObject;
import org.junit.Test;

/** The chip's citizen data (DG13): each numbered entry of its largest set goes to its field; a file of another shape gives nothing. */
public class NFCScanUtilsTest {

    private static DLSequence entry(int tag, ASN1Encodable... values) {
        ASN1Encodable[] items = new ASN1Encodable[values.length + 1];
        items[0] = new ASN1Integer(tag);
        System.arraycopy(values, 0, items, 1, values.length);
        return new DLSequence(items);
    }

    private static DLSequence text(String value) {
        return new DLSequence(new DERUTF8String(value));
    }

    private static DG13Data parse(DLSet... sets) throws Exception {
        return NFCScanUtils.INSTANCE.parse(new DLTaggedObject(true, 13, new DLSequence(sets)).getEncoded());
    }

    @Test
    public void entriesAreReadByTheirNumber() throws Exception {
        DG13Data data = parse(new DLSet(entry(1, new DERUTF8String("not this one"))), new DLSet(new ASN1Encodable[] {
                entry(1, new DERUTF8String("001090012345")),
                entry(2, new DERUTF8String(" " + Normalizer.normalize("Nguyễn Văn An", Normalizer.Form.NFD) + " ")),
                entry(3, new DERUTF8String("01/02/1990")),
                entry(4, new DERUTF8String("Nam")),
                entry(5, new DERUTF8String("Việt Nam")),
                entry(6, new DERUTF8String("Kinh")),
                entry(7, new DERUTF8String("Không")),
                entry(8, new DERUTF8String("Hà Nội")),
                entry(9, new DERUTF8String("Số 1, Hà Nội")),
                entry(10, new DERUTF8String("Nốt ruồi")),
                entry(11, new DERUTF8String("10/10/2021")),
                entry(12, new DERUTF8String("01/02/2030")),
                entry(13, text("Nguyễn Văn Bố"), text("Trần Thị Mẹ")),
                entry(14, new DERUTF8String("Lê Thị Vợ")),
                entry(15, new DERUTF8String("123456789"))}));
        assertEquals("001090012345", data.getIdNumber());
        assertEquals("Nguyễn Văn An", data.getName());
        assertEquals("01/02/1990", data.getDob());
        assertEquals("Nam", data.getGender());
        assertEquals("Việt Nam", data.getCountry());
        assertEquals("Kinh", data.getEthnic());
        assertEquals("Không", data.getReligion());
        assertEquals("Hà Nội", data.getBornPlace());
        assertEquals("Số 1, Hà Nội", data.getLivePlace());
        assertEquals("Nốt ruồi", data.getFeature());
        assertEquals("10/10/2021", data.getIssueDate());
        assertEquals("01/02/2030", data.getExpireDate());
        assertEquals("Nguyễn Văn Bố", data.getFather());
        assertEquals("Trần Thị Mẹ", data.getMother());
        assertEquals("Lê Thị Vợ", data.getSpouse());
        assertEquals("123456789", data.getPreviousNumber());

        // One parent given: it is read as the mother
        DG13Data oneParent = parse(new DLSet(new ASN1Encodable[] {entry(1, new DERUTF8String("001090012345")), entry(13, text("Trần Thị Mẹ"))}));
        assertNull(oneParent.getFather());
        assertEquals("Trần Thị Mẹ", oneParent.getMother());

        // Not a tagged file (and too short to scan byte by byte)
        assertNull(NFCScanUtils.INSTANCE.parse(new DLSequence().getEncoded()));
    }
}
