package io.realm;

import android.util.JsonReader;
import android.view.View;

import io.flutter.util.ViewUtils;
import io.realm.internal.ObjectServerFacade;
import io.realm.internal.OsList;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Map;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.jcajce.provider.asymmetric.EC;
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;
import org.bouncycastle.util.Arrays;

public final class RealmFacadeAdapter implements ObjectServerFacade.RealmCacheAccessor, ObjectServerFacade.RealmInstanceFactory, ViewUtils.ViewVisitor {
    @Override
    public boolean run(View view) {
        return ViewUtils.a(view);
    }

    @Override
    public Realm createInstance(OsSharedRealm osSharedRealm) {
        return Realm.createInstance(osSharedRealm);
    }

    @Override
    public Realm createRealmOrGetFromCache(RealmConfiguration realmConfiguration, OsSharedRealm.VersionID versionID) {
        return RealmCache.createRealmOrGetFromCache(realmConfiguration, Realm.class, versionID);
    }

    /**
     * Sets row j of the list to l, then returns i + i2, which has nothing to do with the list. The
     * sum is plain int addition and wraps on overflow.
     */
    public static int setListRowAndSum(Long l, OsList list, long j, int i, int i2) {
        list.setRow(j, l);
        return i + i2;
    }

    public static void setLinkToObjectKey(RealmObjectProxy realmObjectProxy, Row row, long j) {
        // Stores the object key of the proxy's row in column j of row.
        row.setLink(j, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
    }

    public static String getTableNameOf(ProxyState proxyState) {
        return proxyState.getRow$realm().getTable().getName();
    }

    public static long getObjectKeyOf(RealmObjectProxy realmObjectProxy) {
        return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
    }

    /**
     * The value is skipped before the exception is built, so the reader is past it. The exception
     * is returned, not thrown.
     */
    public static IllegalArgumentException skipAndCreateException(JsonReader jsonReader, String str) throws IOException {
        jsonReader.skipValue();
        return new IllegalArgumentException(str);
    }

    public static String appendExceptionMessage(Exception exc, StringBuilder sb) {
        sb.append(exc.toString());
        return sb.toString();
    }

    /**
     * sb may already hold text. str and str2 go after it, and the whole builder becomes the value
     * registered under str3. A fresh builder is returned and the caller's builder keeps its
     * content.
     */
    public static StringBuilder appendPairAndAddAlgorithm(String str, String str2, String str3, StringBuilder sb, ConfigurableProvider configurableProvider) {
        sb.append(str);
        sb.append(str2);
        configurableProvider.addAlgorithm(str3, sb.toString());
        return new StringBuilder();
    }

    /**
     * The clone lets the caller change the result without touching the array that getOctets
     * returned. octetsAt below makes no copy.
     */
    public static byte[] cloneOctetsAt(ASN1Sequence aSN1Sequence, int i) {
        return Arrays.clone(ASN1OctetString.getInstance(aSN1Sequence.getObjectAt(i)).getOctets());
    }

    public static String appendClassNameOf(String str, CipherParameters cipherParameters) {
        return str.concat(cipherParameters.getClass().getName());
    }

    /**
     * intValueExact throws ArithmeticException when the value does not fit in an int.
     */
    public static int intValueAt(ASN1Sequence aSN1Sequence, int i) {
        return ASN1Integer.getInstance(aSN1Sequence.getObjectAt(i)).intValueExact();
    }

    /**
     * The identifier is appended to whatever sb holds, and that whole text is the key registered
     * for str.
     */
    public static StringBuilder addIdentifierAlgorithmAndStart(String str, String str2, StringBuilder sb, ASN1ObjectIdentifier aSN1ObjectIdentifier, ConfigurableProvider configurableProvider) {
        sb.append(aSN1ObjectIdentifier);
        configurableProvider.addAlgorithm(sb.toString(), str);
        return new StringBuilder(str2);
    }

    public static void addAlgorithmForIdentifier(ConfigurableProvider configurableProvider, String str, String str2, String str3, ASN1ObjectIdentifier aSN1ObjectIdentifier) {
        configurableProvider.addAlgorithm(str3, aSN1ObjectIdentifier, str + str2);
    }

    public static byte[] octetsAt(ASN1Sequence aSN1Sequence, int i) {
        return ASN1OctetString.getInstance(aSN1Sequence.getObjectAt(i)).getOctets();
    }

    public static void addIdentifierAlgorithm(StringBuilder sb, ASN1ObjectIdentifier aSN1ObjectIdentifier, ConfigurableProvider configurableProvider, String str) {
        sb.append(aSN1ObjectIdentifier);
        configurableProvider.addAlgorithm(sb.toString(), str);
    }

    public static String concatWithBuffer(String str, String str2, String str3) {
        return new StringBuffer(str).append(str2).append(str3).toString();
    }

    public static String appendIdentifier(String str, ASN1ObjectIdentifier aSN1ObjectIdentifier) {
        return new StringBuilder(str).append(aSN1ObjectIdentifier).toString();
    }

    public static String appendIdentifierAndSuffix(String str, ASN1ObjectIdentifier aSN1ObjectIdentifier, String str2) {
        return new StringBuilder(str).append(aSN1ObjectIdentifier).append(str2).toString();
    }

    public static StringBuilder addAlgorithmAndStart(ConfigurableProvider configurableProvider, String str, String str2, String str3) {
        configurableProvider.addAlgorithm(str, str2);
        return new StringBuilder(str3);
    }

    /**
     * intern returns a shared instance for equal identifiers.
     */
    public static ASN1ObjectIdentifier internIdentifier(String str) {
        return new ASN1ObjectIdentifier(str).intern();
    }

    /**
     * The octet string goes into the first vector, but the second vector is the one wrapped. If
     * both arguments are the same vector, the wrapped sequence includes the octet string, because
     * the add happens first.
     */
    public static DERSequence addOctetStringAndWrap(ASN1EncodableVector aSN1EncodableVector, ASN1OctetString aSN1OctetString, ASN1EncodableVector aSN1EncodableVector2) {
        aSN1EncodableVector.add(aSN1OctetString);
        return new DERSequence(aSN1EncodableVector2);
    }

    /**
     * Wraps the first vector and adds it to the second, then returns an empty vector for the next
     * group.
     */
    public static ASN1EncodableVector wrapAndStartVector(ASN1EncodableVector aSN1EncodableVector, ASN1EncodableVector aSN1EncodableVector2) {
        aSN1EncodableVector2.add(new DERSequence(aSN1EncodableVector));
        return new ASN1EncodableVector();
    }

    public static StringBuilder addJoinedAlgorithmAndStart(String str, String str2, String str3, String str4, ConfigurableProvider configurableProvider) {
        configurableProvider.addAlgorithm(str3, str + str2);
        return new StringBuilder(str4);
    }

    /**
     * Both registrations share EC.generalEcAttributes, and that same map is returned.
     */
    public static Map addEcAlgorithms(String str, String str2, String str3, String str4, ConfigurableProvider configurableProvider) {
        Map generalEcAttributes = ecAttributes();
        configurableProvider.addAlgorithm(str, str2, generalEcAttributes);
        configurableProvider.addAlgorithm(str3, str4, generalEcAttributes);
        return generalEcAttributes;
    }

    /** EC keeps generalEcAttributes private; the shrinker had widened it for this outline, the library build does not. */
    private static Map ecAttributes() {
        try {
            java.lang.reflect.Field field = EC.class.getDeclaredField("generalEcAttributes");
            field.setAccessible(true);
            return (Map) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static DERSequence addDerOctetStringAndWrap(ASN1EncodableVector aSN1EncodableVector, DEROctetString dEROctetString, ASN1EncodableVector aSN1EncodableVector2) {
        aSN1EncodableVector.add(dEROctetString);
        return new DERSequence(aSN1EncodableVector2);
    }

    public static String appendTagNumber(ASN1TaggedObject aSN1TaggedObject, StringBuilder sb) {
        sb.append(aSN1TaggedObject.getTagNo());
        return sb.toString();
    }

    public static StringBuilder addIdentifierAlgorithmAndAppend(String str, String str2, StringBuilder sb, ASN1ObjectIdentifier aSN1ObjectIdentifier, ConfigurableProvider configurableProvider) {
        sb.append(aSN1ObjectIdentifier);
        configurableProvider.addAlgorithm(sb.toString(), str);
        // Unlike new StringBuilder(str2), a null str2 here yields the text "null" instead of
        // throwing.
        return new StringBuilder().append(str2);
    }

    public static String appendSequenceSize(ASN1Sequence aSN1Sequence, StringBuilder sb) {
        sb.append(aSN1Sequence.size());
        return sb.toString();
    }
}
