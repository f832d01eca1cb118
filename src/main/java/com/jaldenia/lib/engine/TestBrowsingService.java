package com.jaldenia.lib.engine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import strings.HiddenText;

/**
 * The browsing test service the bridge service binds (bindBrowsingService) and sends the browse test to: message 80000
 * marked 35300, with the five timings in the order the test service hands them over (global, URL and first-paint
 * timeouts, idle time before the next URL, minimum time between URL starts) and the URL list as JSON. It runs the test as
 * a TouchDispatcher on the main thread, reporting to the message's replyTo, as TestStreamingService runs a
 * VideoStreamTest. The bundle keys are hidden strings.
 */
public class TestBrowsingService extends BaseService {
    Messenger messenger = new Messenger(new BrowsingMessageHandler());
    TouchDispatcher session = null;

    private static String key(int index) {
        return HiddenText.of(TestBrowsingService.class.getName(), index);
    }

    public final class BrowsingMessageHandler extends Handler {

        @Override
        public final void handleMessage(Message message) {
            Message msg = new Message();
            msg.copyFrom(message);
            if (msg.what == 80000 && msg.getData().getInt(key(0)) == 35300) {
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable(0, this, msg));
            }
        }

        private void startSession(Message msg) {
            Bundle bundle = msg.getData();
            List<URLModel> urls;
            try {
                urls = new Gson().fromJson(bundle.getString(key(6)), new TypeToken<List<URLModel>>() {}.getType());
            } catch (RuntimeException | IncompatibleClassChangeError e) {
                urls = null;
            }
            if (session != null) {
                session.stop();
                session.destroyWebView();
            }
            session = new TouchDispatcher(getContext(), msg.replyTo, urls, bundle.getInt(key(1)), bundle.getInt(key(2)),
                    bundle.getInt(key(3)), bundle.getInt(key(4)), bundle.getInt(key(5)));
            // The first call with no URL loaded yet opens the first URL (or ends the test when the list is empty).
            session.sendErrorBroadcast();
        }

        public static void process(BrowsingMessageHandler handler, Message message) {
            handler.startSession(message);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        super.onBind(intent);
        return this.messenger.getBinder();
    }

    @Override
    public void onDestroy() {
        if (session != null) {
            session.stop();
            session.destroyWebView();
        }
        session = null;
        super.onDestroy();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        if (session != null) {
            session.setMessenger(null);
        }
        return true;
    }
}
