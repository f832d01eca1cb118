package app.strings;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.security.NativeLib;

public class ListenerRegistry {

    private static final List<IntArrayListener> listeners;

    static {
        NativeLib.bindClass(50);
        // Iteration over a copy-on-write list sees a snapshot, so listeners may be added or
        // removed concurrently.
        listeners = new CopyOnWriteArrayList<>();
    }

    public static native void gfpp(IntArrayListener listener);

    public static native void tuyw(IntArrayListener listener);

    public static native void ccml(int[] values);
}
