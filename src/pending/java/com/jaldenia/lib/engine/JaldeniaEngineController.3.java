package com.jaldenia.lib.engine;

import android.content.ServiceConnection;
import java.util.ArrayList;
import java.util.concurrent.ThreadPoolExecutor;

// Engine controller: posts work to the engine bridge on its executor, decodes strings from a
// byte table and sets that table up.
class JaldeniaEngineController extends EngineBase {
    private static byte[] decodeTable = null;
    private static int decodeKey = 0;
    final ThreadPoolExecutor executor;
    IBridgeService bridgeService = null;
    ServiceConnection serviceConnection;
    private static int stateA;
    private static int stateB;
    boolean bound;

    public final void postPair(String str, String str2) {
        int i = stateB + 21;
        stateA = i % 128;
        if (i % 2 != 0) {
            executor.execute(() -> changeUser(str2, str));
            throw null;
        }
        executor.execute(() -> changeUser(str2, str));
        stateA = (stateB + 113) % 128;
    }

    public final void postLong(long j) {
        int i = stateA + 79;
        stateB = i % 128;
        if (i % 2 == 0) {
            executor.execute(() -> exportConsoData(j));
            throw null;
        }
        executor.execute(() -> exportConsoData(j));
        stateA = (stateB + 19) % 128;
    }

    // Builds a string byte by byte from the decode table and stores it in objArr[0].
    private static void decodeInto(int i, short s, byte b, Object[] objArr) {
        int i2;
        int index = 3 - (i * 3);
        int length = b * 4;
        int i3 = s + 110;
        byte[] bArr = decodeTable;
        byte[] bArr2 = new byte[length + 1];
        if (bArr == null) {
            i3 = index + i3;
            i2 = 0;
        } else {
            i2 = 0;
        }
        while (true) {
            bArr2[i2] = (byte) i3;
            if (i2 == length) {
                objArr[0] = new String(bArr2, 0);
                return;
            }
            index++;
            byte next = bArr[index];
            i2++;
            i3 += next;
        }
    }

    private static Object postWorker(Object[] objArr) {
        JaldeniaEngineController jaldeniaEngineController = (JaldeniaEngineController) objArr[0];
        stateA = (stateB + 53) % 128;
        jaldeniaEngineController.executor.execute(new DispatchRunnable2(jaldeniaEngineController, 7));
        int i = stateB + 3;
        stateA = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return null;
    }

    public static void initDecodeTable() {
        decodeTable = new byte[]{};
        decodeKey = 100;
    }

    public final void enqueueIds(ArrayList<Long> idlist) {
        stateB = (stateA + 7) % 128;
        executor.execute(new DispatchRunnable(2, this, idlist));
        stateB = (stateA + 97) % 128;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    public final void registerListener(JaldeniaEngineEventListener jaldeniaEngineEventListener) {
        Object[] objArr = new Object[2];
        objArr[0] = this;
        objArr[1] = jaldeniaEngineEventListener;
        JaldeniaEngineController.dispatchOperation(objArr, -849808534, 849808541, System.identityHashCode(this));
    }

}
