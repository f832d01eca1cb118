/*
 * Holds an untyped HashMap, created in the constructor, for callers to fill and read.
 */
package android.taobao.windvane.basic;

import java.util.HashMap;

public class WVImplManager {
    public HashMap implMap = null;

    public WVImplManager() {
        if (this.implMap == null) {
            this.implMap = new HashMap();
        }
    }
}
