package com.jaldenia.lib.watcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Map;

import strings.StringPool;
import com.jaldenia.lib.codec.BlockCipher;
import com.b.d.a.ObfuscatedBytes;
import com.jaldenia.lib.engine.ByteTable;

final class JaldeniaWatcher_5 implements ServiceConnection {
    private static byte[] nameBytes;
    private static int nameSeed;
    public static final String METHOD_NAME;
    private static int cipherValue;
    private static int cipherSeed;
    // Flow-control counters; an odd step value ends in an exception.
    private static int branchValue;
    private static int branchSeed;
    private static int[] keyTable;
    final JaldeniaWatcher watcher;
    final String serviceName;

    static {
        nameSeed = 0;
        METHOD_NAME = "";
        initNameTable();
        cipherValue = 0;
        cipherSeed = 1;
        branchValue = 0;
        branchSeed = 1;
        keyTable = new int[]{};
    }

    public JaldeniaWatcher_5(final JaldeniaWatcher watcher, final String serviceName) {
        this.watcher = watcher;
        this.serviceName = serviceName;
    }

    public static void runBindService(final JaldeniaWatcher_5 connection) {
        connection.bindService();
    }

    public static void runSendReport(final JaldeniaWatcher_5 connection, final String s) {
        connection.sendReport(s);
    }

    @Override
    public final void onServiceConnected(final ComponentName name, final IBinder binder) {
        ViewConfiguration.getGlobalActionKeyTimeout();
        ViewConfiguration.getScrollFriction();
        this.watcher.bound = true;
        this.watcher.remoteMessenger = new Messenger(binder);
        this.watcher.executor.execute(new TaskRunnable(0, this, this.serviceName));
        this.watcher.starting = false;
        final int branch = branchSeed + 77;
        branchValue = branch % 128;
        if (branch % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void onServiceDisconnected(final ComponentName name) {
        ViewConfiguration.getJumpTapTimeout();
        ExpandableListView.getPackedPositionType(0L);
        this.watcher.starting = false;
        this.watcher.remoteMessenger = null;
        try {
            this.watcher.appContext.unbindService(this.watcher.serviceConnection);
        }
        catch (Exception ex) {}
        this.watcher.bound = false;
        if (!this.watcher.stopped) {
            final int branch = branchValue + 105;
            branchSeed = branch % 128;
            this.watcher.executor.execute(new SwitchRunnable(this, 0));
            if (branch % 2 == 0) {
                final int trap = 88 / 0;
            }
        }
        branchSeed = (branchValue + 101) % 128;
    }

    private void bindService() {
        this.watcher.bound = this.watcher.appContext.bindService(new Intent(this.watcher.appContext, WatcherService.class), this.watcher.serviceConnection, 1);
        final int branch = branchSeed + 13;
        branchValue = branch % 128;
        if (branch % 2 != 0) {
            throw null;
        }
    }

    private void sendReport(final String s) {
        try {
            final Message obtain = Message.obtain(null, 50010);
            final Bundle bundle = new Bundle();
            final Object[] serviceKey = new Object[1];
            decrypt(new int[]{}, 7 - KeyEvent.normalizeMetaState(0), serviceKey);
            bundle.putString(((String) serviceKey[0]).intern(), s);
            final Object[] userNameKey = new Object[1];
            decrypt(new int[]{}, 5 - Color.alpha(0), userNameKey);
            bundle.putString(((String) userNameKey[0]).intern(), this.watcher.userName);
            final Object[] passwordKey = new Object[1];
            decrypt(new int[]{297315585, 453146532}, 3 - Long.signum(ExpandableListView.getPackedPositionForGroup(0)), passwordKey);
            bundle.putString(((String) passwordKey[0]).intern(), this.watcher.userPassword);
            final Object[] packageNameKey = new Object[1];
            decrypt(new int[]{-771139847, -246260532}, ExpandableListView.getPackedPositionChild(0L) + 4, packageNameKey);
            bundle.putString(((String) packageNameKey[0]).intern(), this.watcher.appContext.getPackageName());
            final Object[] sessionKey = new Object[1];
            final float minVolume = AudioTrack.getMinVolume();
            decrypt(new int[]{}, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 8, sessionKey);
            bundle.putString(((String) sessionKey[0]).intern(), this.watcher.sessionTag);
            Map cache;
            Object instance;
            try {
                cache = ByteTable.cache;
                Object constructor = cache.get(1144582384);
                if (constructor == null) {
                    constructor = ((Class<?>) ByteTable.resolveClass((char) (-1 - TextUtils.indexOf("", '0', 0)), AndroidCharacter.getMirror('0') - 18, 143 - TextUtils.indexOf("", "", 0))).getDeclaredConstructor((Class<?>[]) null);
                    cache.put(1144582384, constructor);
                }
                instance = ((Constructor<?>) constructor).newInstance((Object[]) null);
            }
            catch (final Throwable error) {
                final Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            final Object[] resolvedKey = new Object[1];
            decrypt(new int[]{-303448711, 1379095480}, -ExpandableListView.getPackedPositionChild(0L), resolvedKey);
            final String resolvedName = ((String) resolvedKey[0]).intern();
            final Context context = this.watcher.appContext;
            String resolved;
            try {
                Object method = cache.get(-612428766);
                if (method == null) {
                    method = ((Class<?>) ByteTable.resolveClass((char) KeyEvent.keyCodeFromString(""), ExpandableListView.getPackedPositionGroup(0L) + 30, TextUtils.indexOf("", "", 0) + 143)).getDeclaredMethod(StringPool.lookup(4124), Context.class);
                    cache.put(-612428766, method);
                }
                resolved = (String) ((Method) method).invoke(instance, context);
            }
            catch (final Throwable error) {
                final Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            bundle.putString(resolvedName, resolved);
            obtain.setData(bundle);
            obtain.replyTo = this.watcher.replyMessenger;
            final Messenger remote = this.watcher.remoteMessenger;
            if (remote != null) {
                final int branch = branchValue + 45;
                branchSeed = branch % 128;
                try {
                    remote.send(obtain);
                }
                catch (RemoteException ex) {
                    this.watcher.notifyEvent(50100);
                    this.watcher.stopWatcher();
                    return;
                }
                if (branch % 2 == 0) {
                    final int trap = 66 / 0;
                }
                branchValue = (branchSeed + 51) % 128;
            }
        }
        catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string packed as pairs of ints with the block cipher.
    private static void decrypt(final int[] data, final int length, final Object[] out) {
        try {
            final BlockCipher cipher = new BlockCipher();
            final char[] block = new char[4];
            final char[] chars = new char[data.length * 2];
            int[] source = keyTable;
            final String methodName = METHOD_NAME;
            if (source != null) {
                cipherSeed = (cipherValue + 35) % 128;
                final int count = source.length;
                final int[] converted = new int[count];
                for (int i = 0; i < count; ++i) {
                    final int key = source[i];
                    try {
                        final Map cache = ObfuscatedBytes.cache;
                        Object method = cache.get(-1430968095);
                        if (method == null) {
                            final int classId = Long.signum(ViewConfiguration.getZoomControlsTimeout()) + 134;
                            final int classLength = TextUtils.indexOf("", "", 0, 0) + 17;
                            final char classKey = (char) (1 - Long.signum(SystemClock.uptimeMillis()));
                            method = ((Class<?>) ObfuscatedBytes.resolveClass(classId, classLength, classKey)).getMethod(methodName, int.class);
                            cache.put(-1430968095, method);
                        }
                        converted[i] = (Integer) ((Method) method).invoke(null, key);
                    }
                    catch (final Throwable error) {
                        final Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                }
                source = converted;
            }
            final int keyCount = source.length;
            final int[] keys = new int[keyCount];
            int[] copy = keyTable;
            if (copy != null) {
                final int count = copy.length;
                final int[] converted = new int[count];
                for (int i = 0; i < count; ++i) {
                    cipherSeed = (cipherValue + 25) % 128;
                    final int key = copy[i];
                    try {
                        final Map cache = ObfuscatedBytes.cache;
                        Object method = cache.get(-1430968095);
                        if (method == null) {
                            final int classId = 135 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            final int classLength = 18 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L);
                            final char classKey = (char) (-1 - MotionEvent.axisFromString(""));
                            method = ((Class<?>) ObfuscatedBytes.resolveClass(classId, classLength, classKey)).getMethod(methodName, int.class);
                            cache.put(-1430968095, method);
                        }
                        converted[i] = (Integer) ((Method) method).invoke(null, key);
                    }
                    catch (final Throwable error) {
                        final Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                }
                copy = converted;
            }
            System.arraycopy(copy, 0, keys, 0, keyCount);
            cipher.position = 0;
            while (cipher.position < data.length) {
                final int position = cipher.position;
                final int first = data[position];
                block[0] = (char) (first >> 16);
                block[1] = (char) first;
                block[2] = (char) (data[position + 1] >> 16);
                block[3] = (char) data[position + 1];
                cipher.left = (block[0] << 16) + block[1];
                cipher.right = (block[2] << 16) + block[3];
                BlockCipher.reverseKeys(keys);
                for (int round = 0; round < 16; ++round) {
                    final int mixed = BlockCipher.feistel(cipher.left ^= keys[round]);
                    int next;
                    try {
                        final Map cache = ObfuscatedBytes.cache;
                        Object method = cache.get(1828017051);
                        if (method == null) {
                            final Class<?> owner = (Class<?>) ObfuscatedBytes.resolveClass(797 - Long.signum(android.os.Process.getElapsedCpuTime()), TextUtils.indexOf("", '0') + 20, (char) TextUtils.indexOf("", "", 0, 0));
                            final byte seed = (byte) (nameSeed - 5);
                            final byte count = seed;
                            final Object[] name = new Object[1];
                            decodeName(seed, count, (byte) (count - 1), name);
                            method = owner.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                            cache.put(1828017051, method);
                        }
                        next = (Integer) ((Method) method).invoke(null, cipher, mixed, cipher, cipher);
                    }
                    catch (final Throwable error) {
                        final Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    cipher.left = cipher.right;
                    cipher.right = next;
                }
                final int left = cipher.left;
                final int right = cipher.left = cipher.right;
                cipher.right = left;
                final int newRight = left ^ keys[16];
                cipher.right = newRight;
                final int newLeft = right ^ keys[17];
                cipher.left = newLeft;
                block[0] = (char) (newLeft >>> 16);
                block[1] = (char) newLeft;
                block[2] = (char) (newRight >>> 16);
                block[3] = (char) newRight;
                BlockCipher.reverseKeys(keys);
                final int offset = cipher.position;
                chars[offset * 2] = block[0];
                chars[offset * 2 + 1] = block[1];
                chars[offset * 2 + 2] = block[2];
                chars[offset * 2 + 3] = block[3];
                try {
                    final Map cache = ObfuscatedBytes.cache;
                    Object method = cache.get(-1465492395);
                    if (method == null) {
                        final int classId = Color.green(0) + 171;
                        final int classLength = 20 - Long.signum(SystemClock.uptimeMillis());
                        final char classKey = (char) (Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 60476);
                        final Class<?> owner = (Class<?>) ObfuscatedBytes.resolveClass(classId, classLength, classKey);
                        final byte seed = (byte) (nameSeed - 4);
                        final byte count = (byte) (seed - 1);
                        final Object[] name = new Object[1];
                        decodeName(seed, count, (byte) (count - 1), name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        cache.put(-1465492395, method);
                    }
                    ((Method) method).invoke(null, cipher, cipher);
                }
                catch (final Throwable error) {
                    final Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            out[0] = new String(chars, 0, length);
        }
        catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from the byte table.
    private static void decodeName(final short seed, final int count, final int offset, final Object[] out) {
        int value = seed * 7 + 76;
        int index = offset + 4;
        final int last = count * 3;
        final byte[] table = nameBytes;
        final byte[] bytes = new byte[last + 1];
        int position = 0;
        if (table == null) {
            value += index;
        }
        while (true) {
            bytes[position] = (byte) value;
            final int next = position + 1;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            ++index;
            value += table[index];
            position = next;
        }
    }

    public static void initNameTable() {
        nameBytes = new byte[]{};
        nameSeed = 5;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
