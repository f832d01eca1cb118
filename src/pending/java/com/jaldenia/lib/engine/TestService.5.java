package com.jaldenia.lib.engine;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import java.util.List;

public class TestService extends BaseService {
    /**
     * Static, so both counters are shared by every instance. They are advanced modulo 128 on most
     * calls.
     */
    private static int branchState;
    private static int branchSeed;
    /**
     * Holds one thread per transfer host while runTransfers is waiting on them.
     */
    private Thread[] workerThreads;
    private TestObserver observer = null;
    SparseArray<ResultEntry> results = null;
    long startTime = 0L;
    Thread testThread;
    Thread watchThread;
    Thread reportThread;
    int state;
    int step;
    int index;
    ServerTestTask serverTask;
    ProgressTask progressTask;
    ResultTask resultTask;
    TestConfig config;
    private final BroadcastReceiver receiver;

    // Routes a call to one of the class's operations; the operation is selected from the three ints.
    public static Object dispatch(Object[] args, int first, int second, int third) {
        int inverted = ~first;
        // The three ints are folded into one selector. 1 starts a server test task, 2, 3 and 4 go
        // to the named handlers, and any other value sends a local broadcast.
        int selector = (~(second | ~third) | ~(inverted | second)) * 191 + ((first | ~(second | third)) * 191 + (inverted * -191 + (second * 192 + first * -381)));
        if (selector != 1) {
            if (selector == 2) {
                return handleCommand(args);
            }
            if (selector == 3) {
                return checkStatus(args);
            }
            if (selector == 4) {
                return handleCallback(args);
            }
            // Broadcasts an event code and its value locally
            TestService service = (TestService) args[0];
            int eventCode = ((Number) args[1]).intValue();
            int eventValue = ((Number) args[2]).intValue();
            Intent intent = new Intent();
            int actionOffset = Color.red(0) + 18;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            char actionKey = (char) (10709 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int actionLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 23;
            Object[] actionText = new Object[1];
            decodeString(actionOffset, actionKey, actionLength, actionText);
            // The action name is decoded at run time and interned, so every broadcast from here
            // carries the same action string.
            intent.setAction(((String) actionText[0]).intern());
            int next;
            // Each known code puts two extras on the intent: the code itself under one name and
            // the event value under another. Codes other than 80000, 80001, 80002 and 80004 send
            // the intent with the action only.
            switch (eventCode) {
                case 80000:
                    {
                        int codeOffset = TextUtils.lastIndexOf("", '0') + 43;
                        char codeKey = (char) TextUtils.indexOf("", "", 0, 0);
                        int codeLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5;
                        Object[] codeName = new Object[1];
                        decodeString(codeOffset, codeKey, codeLength, codeName);
                        intent.putExtra(((String) codeName[0]).intern(), 80000);
                        int valueOffset = 46 - MotionEvent.axisFromString("");
                        char valueKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                        int valueLength = 8 - TextUtils.indexOf("", '0', 0);
                        Object[] valueName = new Object[1];
                        decodeString(valueOffset, valueKey, valueLength, valueName);
                        intent.putExtra(((String) valueName[0]).intern(), eventValue);
                        // This only advances the static counter. It does not change the intent.
                        next = branchSeed + 93;
                        branchState = next % 128;
                        break;
                    }
                case 80001:
                    {
                        int codeOffset = Color.blue(0) + 42;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        char codeKey = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                        int codeLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5;
                        Object[] codeName = new Object[1];
                        decodeString(codeOffset, codeKey, codeLength, codeName);
                        intent.putExtra(((String) codeName[0]).intern(), 80001);
                        float valueFriction = ViewConfiguration.getScrollFriction();
                        int valueOffset = 48 - (valueFriction > 0.0F ? 1 : valueFriction == 0.0F ? 0 : -1);
                        char valueKey = (char) ExpandableListView.getPackedPositionType(0L);
                        int valueLength = 9 - View.MeasureSpec.getSize(0);
                        Object[] valueName = new Object[1];
                        decodeString(valueOffset, valueKey, valueLength, valueName);
                        intent.putExtra(((String) valueName[0]).intern(), eventValue);
                        break;
                    }
                case 80002:
                    {
                        int codeOffset = TextUtils.indexOf("", "", 0) + 42;
                        long codeNanos = SystemClock.elapsedRealtimeNanos();
                        char codeKey = (char) ((codeNanos < 0L ? -1 : codeNanos == 0L ? 0 : 1) - 1);
                        int codeLength = 5 - Color.alpha(0);
                        Object[] codeName = new Object[1];
                        decodeString(codeOffset, codeKey, codeLength, codeName);
                        intent.putExtra(((String) codeName[0]).intern(), 80002);
                        int valueOffset = Color.green(0) + 47;
                        char valueKey = (char) View.combineMeasuredStates(0, 0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int valueLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 8;
                        Object[] valueName = new Object[1];
                        decodeString(valueOffset, valueKey, valueLength, valueName);
                        intent.putExtra(((String) valueName[0]).intern(), eventValue);
                        next = branchSeed + 15;
                        branchState = next % 128;
                        break;
                    }
                case 80004:
                    {
                        int codeOffset = 42 - KeyEvent.getDeadChar(0, 0);
                        char codeKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                        int codeLength = 5 - (ViewConfiguration.getScrollBarSize() >> 8);
                        Object[] codeName = new Object[1];
                        decodeString(codeOffset, codeKey, codeLength, codeName);
                        intent.putExtra(((String) codeName[0]).intern(), 80004);
                        int valueOffset = 46 - TextUtils.indexOf("", '0');
                        char valueKey = (char) KeyEvent.normalizeMetaState(0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int valueLength = 10 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                        Object[] valueName = new Object[1];
                        decodeString(valueOffset, valueKey, valueLength, valueName);
                        intent.putExtra(((String) valueName[0]).intern(), eventValue);
                        break;
                    }
                default:
                    break;
            }
            // The broadcast goes through LocalBroadcastManager, so only receivers registered in
            // this process see it.
            LocalBroadcastManager.getInstance(service).sendBroadcast(intent);
        } else {
            // Creates and starts the server test task for the given test type
            TestService service = (TestService) args[0];
            String testType = (String) args[1];
            Object[] lookup = new Object[1];
            GeoLocation location;
            // When the first lookup yields a location, the lookup is run again and that second
            // result is kept. Otherwise the manager's getLocation() is used.
            if ((GeoLocation) EngineManager.invoke(lookup, -1038702624, 1038702630,
                    System.identityHashCode(lookup[0] = (EngineManager) EngineManager.invoke(new Object[0], -2080235546, 2080235567,
                    (int) System.currentTimeMillis()))) != null) {
                Object[] retry = new Object[1];
                location = (GeoLocation) EngineManager.invoke(retry, -1038702624, 1038702630,
                        System.identityHashCode(retry[0] = (EngineManager) EngineManager.invoke(new Object[0], -2080235546, 2080235567,
                        (int) System.currentTimeMillis())));
            } else {
                location = ((EngineManager) EngineManager.invoke(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getLocation();
            }
            TestSettings settings = service.config.settings;
            // A disabled limit or count is passed to the task as 0 rather than as the configured
            // value.
            long limit = settings.limitDisabled ? 0L : settings.limit;
            short count = settings.countDisabled ? (short) 0 : settings.count;
            int mode = settings.mode;
            int primaryOffset = TextUtils.indexOf("", '0', 0) + 1032;
            char primaryKey = (char) TextUtils.indexOf("", "", 0, 0);
            int primaryLength = Gravity.getAbsoluteGravity(0, 0) + 17;
            Object[] primaryType = new Object[1];
            decodeString(primaryOffset, primaryKey, primaryLength, primaryType);
            long serverId;
            // The id and the name are picked by separate comparisons against the same two decoded
            // types. The first type uses the main server and the second uses the alternate server.
            // A test type matching neither gets id 0 and an empty name.
            if (testType.equals(((String) primaryType[0]).intern())) {
                serverId = service.config.settings.server.id;
            } else {
                int secondaryOffset = 993 - Drawable.resolveOpacity(0, 0);
                char secondaryKey = (char) TextUtils.getOffsetBefore("", 0);
                int secondaryLength = 63 - AndroidCharacter.getMirror('0');
                Object[] secondaryType = new Object[1];
                decodeString(secondaryOffset, secondaryKey, secondaryLength, secondaryType);
                serverId = testType.equals(((String) secondaryType[0]).intern()) ? service.config.settings.alternateServer.getId() : 0L;
            }
            int nameOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1031;
            char nameKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            int nameLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 17;
            Object[] nameType = new Object[1];
            decodeString(nameOffset, nameKey, nameLength, nameType);
            String serverName;
            if (testType.equals(((String) nameType[0]).intern())) {
                serverName = service.config.settings.server.name;
            } else {
                float complexToFloat = TypedValue.complexToFloat(0);
                int altNameOffset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 993;
                char altNameKey = (char) View.MeasureSpec.getSize(0);
                int altNameLength = Color.rgb(0, 0, 0) + 16777231;
                Object[] altNameType = new Object[1];
                decodeString(altNameOffset, altNameKey, altNameLength, altNameType);
                serverName = testType.equals(((String) altNameType[0]).intern()) ? service.config.settings.alternateServer.getName() : "";
            }
            double latitude = location.latitude;
            double longitude = location.longitude;
            (service.serverTask = new ServerTestTask(service, limit, count, mode, serverId, serverName, testType, latitude, longitude)).start();
        }
        return null;
    }

    // Runs one transfer thread per host for the given kind (1 or 2) and waits for all of them
    private void runTransfers(int kind) {
        int seed = branchSeed;
        int mixed = seed + 51;
        branchState = mixed % 128;
        int parity = mixed % 2;
        int joined = 0;
        List<ServerEntry> hosts;
        String url;
        if (parity != 0 ? kind == 1 : kind == 1) {
            hosts = ((EngineManager) EngineManager.invoke(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getConfig().tests.download.downloadHosts;
            url = ((EngineManager) EngineManager.invoke(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getConfig().tests.download.url;
        } else {
            if (kind != 2) {
                return;
            }
            seed += 45;
            branchState = seed % 128;
            hosts = ((EngineManager) EngineManager.invoke(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getConfig().tests.upload.uploadHosts;
            url = ((EngineManager) EngineManager.invoke(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getConfig().tests.upload.url;
        }
        // A single unavailable host cancels the whole run before any thread is created.
        for (ServerEntry host : hosts) {
            if (!host.available) {
                return;
            }
        }
        // One worker per host. The worker gets the host's list index, the shared URL and the kind.
        workerThreads = new Thread[hosts.size()];
        for (int n = 0; n < hosts.size(); n++) {
            workerThreads[n] = new Thread(new TransferWorker(n, url, kind));
        }
        for (Thread thread : workerThreads) {
            // Priority 1 is Thread.MIN_PRIORITY, so the workers yield to other threads.
            thread.setPriority(1);
            thread.start();
        }
        Thread[] threads = workerThreads;
        int length = threads.length;
        while (true) {
            // The completion dispatch runs only after every worker has been joined. The array is
            // cleared first, so it is non-null only while workers are being waited on.
            if (joined >= length) {
                branchSeed = (branchState + 61) % 128;
                workerThreads = null;
                dispatch(new Object[]{Integer.valueOf(kind)}, -1492080121, 1492080125, kind);
                return;
            }
            int mix = branchSeed + 65;
            branchState = mix % 128;
            int odd = mix % 2;
            try {
                if (odd != 0) {
                    threads[joined].join();
                    joined += 59;
                    continue;
                }
                threads[joined].join();
                joined++;
            } catch (InterruptedException e) {
                break;
            }
        }
        workerThreads = null;
    }

    // Returns FALSE when the current status code is 40000, 40010 or 40020
    private static Object checkStatus(Object[] args) {
        int mix = branchState + 97;
        branchSeed = mix % 128;
        if (mix % 2 == 0) {
            Object[] lookup = new Object[1];
            int code = ((StatusInfo) EngineManager.invoke(lookup, -1175295542, 1175295558,
                    System.identityHashCode(lookup[0] = (EngineManager) EngineManager.invoke(new Object[0], -2080235546, 2080235567,
                    (int) System.currentTimeMillis())))).code;
            throw null;
        }
        Object[] lookup = new Object[1];
        if (((StatusInfo) EngineManager.invoke(lookup, -1175295542, 1175295558,
                System.identityHashCode(lookup[0] = (EngineManager) EngineManager.invoke(new Object[0], -2080235546, 2080235567,
                (int) System.currentTimeMillis())))).code == 40000) {
            int next = branchState + 35;
            branchSeed = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return Boolean.FALSE;
        }
        Object[] secondLookup = new Object[1];
        if (((StatusInfo) EngineManager.invoke(secondLookup, -1175295542, 1175295558,
                System.identityHashCode(secondLookup[0] = (EngineManager) EngineManager.invoke(new Object[0], -2080235546, 2080235567,
                (int) System.currentTimeMillis())))).code == 40020) {
            return Boolean.FALSE;
        }
        Object[] thirdLookup = new Object[1];
        if (((StatusInfo) EngineManager.invoke(thirdLookup, -1175295542, 1175295558,
                System.identityHashCode(thirdLookup[0] = (EngineManager) EngineManager.invoke(new Object[0], -2080235546, 2080235567,
                (int) System.currentTimeMillis())))).code == 40010) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    /**
     * The receiver is unregistered from this service's local broadcast manager on both counter
     * branches, before any further check.
     */
    private void unregisterLocalReceiver() {
        int mix = branchState + 3;
        branchSeed = mix % 128;
        if (mix % 2 == 0) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
            throw null;
        }
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        int next = branchSeed + 7;
        branchState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * The result is unboxed to a boolean, so a null from dispatch would raise a
     * NullPointerException here. The third argument is the current time truncated to an int.
     */
    private static boolean isStatusOk() {
        return (Boolean) dispatch(new Object[0], 275393804, -275393801, (int) System.currentTimeMillis());
    }
}
