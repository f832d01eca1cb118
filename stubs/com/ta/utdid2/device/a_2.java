// Stand-in for com.ta.utdid2.device.a_2 (UTDID, not served; a plain stand-in: no id file is read, a random id is made for the process); the app uses its shrunk names: b the shared holder, a the id, a() saves it
// (in memory here).
package com.ta.utdid2.device;

public final class a_2 {
    public static final a_2 b = new a_2();
    public String a;

    public void a() {
    }
}
