/*
 * Holds a single private native routine and cannot be instantiated. The routine takes an archive
 * with an offset, its entry list and name set, an id-to-name map, an id set, a start/end range and
 * a SignedData to fill.
 */
package com.xq.cxzmoiwuegvp.signing;

import java.util.List;
import java.util.Map;
import java.util.Set;

import app.security.NativeLib;
import com.xq.app.apk.zip.ApkEntry;
import com.xq.app.source.ZipArchive;

class ContentVerifier {

    // Binds the native methods of this class.
    static {
        NativeLib.ffcdedcddfafbebfdacaaaab(77);
    }

    private ContentVerifier() {
    }

    private static native void b(
            ZipArchive source,
            long offset,
            List<ApkEntry> entries,
            Set<String> entryNames,
            Map<Integer, String> names,
            Set<Integer> ids,
            int start, 
            int end, 
            SignedData result);
}
