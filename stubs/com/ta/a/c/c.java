// Stand-in for com.ta.a.c.c (UTDID, not served; a plain stand-in: no id file is read, a random id is made for the process); the app calls its shrunk a() and b(), which take and give back the id lock.
package com.ta.a.c;

import java.util.concurrent.locks.ReentrantLock;

public final class c {
    private static final ReentrantLock LOCK = new ReentrantLock();

    private c() {
    }

    public static void a() {
        LOCK.lock();
    }

    public static void b() {
        if (LOCK.isHeldByCurrentThread()) {
            LOCK.unlock();
        }
    }
}
