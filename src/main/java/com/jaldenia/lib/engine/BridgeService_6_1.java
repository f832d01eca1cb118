package com.jaldenia.lib.engine;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.AbstractList;
import java.util.Map;

final class BridgeService_6_1 implements Runnable {
    public static final String statsMethodName;
    final BridgeService_6 this$1;
    final long period;

    static {
        statsMethodName = "";
    }

    public BridgeService_6_1(BridgeService_6 outer, long period) {
        this.this$1 = outer;
        this.period = period;
    }

    @Override
    public final void run() {
        try {
            IBridgeActivity activity = this.this$1.this$0.activity;
            if (activity != null) {
                activity.getEvent(22700);
            }
        } catch (RemoteException e) {
        }
        try {
            IBridgeActivity activity = this.this$1.this$0.activity;
            if (activity != null) {
                activity.getEvent(22800);
            }
        } catch (RemoteException e) {
        }
        try {
            IBridgeActivity activity = this.this$1.this$0.activity;
            if (activity != null) {
                activity.getEvent(22850);
            }
        } catch (RemoteException e) {
        }
        Context context = this.this$1.this$0.context;
        AbstractList list;
        try {
            // Creates the traffic stats reader and queries it, both looked up reflectively and cached
            Map cache = ReflectionTable.methodCache;
            Object constructor = cache.get(176073608);
            if (constructor == null) {
                constructor = ((Class) ReflectionTable.loadClass((char) (ExpandableListView.getPackedPositionType(0L) + 54818),
                        TextUtils.indexOf("", '0', 0, 0) + 29, TextUtils.lastIndexOf("", '0', 0, 0) + 1))
                        .getDeclaredConstructor(Context.class);
                cache.put(176073608, constructor);
            }
            Object stats = ((Constructor) constructor).newInstance(new Object[]{context});
            Object method = cache.get(-305070534);
            if (method == null) {
                method = ((Class) ReflectionTable.loadClass((char) (54818 - KeyEvent.normalizeMetaState(0)),
                        View.getDefaultSize(0, 0) + 28, TextUtils.getOffsetAfter("", 0)))
                        .getMethod(statsMethodName, long.class);
                cache.put(-305070534, method);
            }
            list = (AbstractList) ((Method) method).invoke(stats, new Object[]{this.period});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
        long typeOneBytes = 0L;
        long typeZeroBytes;
        long totalBytes;
        if (list != null && list.size() > 0) {
            typeZeroBytes = 0L;
            totalBytes = 0L;
            for (int i = 0; i < list.size(); i++) {
                if (((NetworkTrafficRecord) list.get(i)).getmType() == 1) {
                    typeOneBytes = ((NetworkTrafficRecord) list.get(i)).getmBytes() + typeOneBytes;
                } else if (((NetworkTrafficRecord) list.get(i)).getmType() == 0) {
                    typeZeroBytes = ((NetworkTrafficRecord) list.get(i)).getmBytes() + typeZeroBytes;
                }
                totalBytes += ((NetworkTrafficRecord) list.get(i)).getmBytes();
            }
        } else {
            typeZeroBytes = 0L;
            typeOneBytes = 0L;
            totalBytes = 0L;
        }
        try {
            IBridgeActivity activity = this.this$1.this$0.activity;
            if (activity != null) {
                activity.getNewDataConso(22710, typeZeroBytes, typeOneBytes, totalBytes);
            }
        } catch (RemoteException e) {
        }
        try {
            IBridgeActivity activity = this.this$1.this$0.activity;
            if (activity != null) {
                activity.getEvent(22810);
            }
        } catch (RemoteException e) {
        }
        try {
            IBridgeActivity activity = this.this$1.this$0.activity;
            if (activity != null) {
                activity.getEvent(22860);
            }
        } catch (RemoteException e) {
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
