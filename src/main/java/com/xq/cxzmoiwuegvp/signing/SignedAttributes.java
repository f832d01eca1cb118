/*
 * Indexes signed attributes by their type in attributesByName and offers native lookups by name.
 * The constructor rejects any collection in which a type appears twice.
 */
package com.xq.cxzmoiwuegvp.signing;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.security.NativeLib;
import com.xq.app.apk.asn1.Asn1Value;
import com.xq.app.apk.crypto.Attribute;
import com.xq.app.apk.crypto.SignatureException2;

class SignedAttributes {

    // Binds the native methods of this class.
    static {
        NativeLib.ffcdedcddfafbebfdacaaaab(75);
    }

    private Map<String, List<Asn1Value>> attributesByName;


    public SignedAttributes(Collection<Attribute> attributes) throws SignatureException2 {
        // The map is presized to the input size; a null collection throws NullPointerException
        // here, before any duplicate check.
        Map<String, List<Asn1Value>> map = new HashMap<String, List<Asn1Value>>(attributes.size());
        for (Attribute attr : attributes) {
            // put returns the list already stored under that type, so the second attribute of a
            // type throws, and attributesByName stays unassigned because construction stops.
            if (map.put(attr.type, attr.values) != null) {
                throw new SignatureException2("Duplicate signed attribute: " + attr.type);
            }
        }
        attributesByName = map;
    }
    
    public native String a(String name);
    
    public native byte[] b(String name);

    private native Asn1Value c(String name);
}
