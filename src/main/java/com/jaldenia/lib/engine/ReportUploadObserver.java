/*
 * Handles the outcome of the save-result request that ReportUploader5.performUpload subscribes to,
 * and acts on the uploader it was built with. A successful response is decoded through the
 * uploader and handed to SessionHolder as a new TestResultBuilder. The result may also be saved
 * through ResultDatabase, and two broadcast actions follow when reportOnFinish is set. A missing
 * or undecodable response sends a single failure broadcast instead. An error cancels the
 * uploader's refresh timer, sends status broadcasts for HTTP errors, and ends in
 * uploader.sendReport, which stores the request locally. The static sequence and state integers
 * are shared by all instances, stepped modulo 128 on each call, and their parity picks between
 * branches.
 */
package com.jaldenia.lib.engine;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import io.reactivex.observers.DisposableObserver;

import retrofit2.HttpException;

final class ReportUploadObserver extends DisposableObserver {
    /**
     * Kept in 0..127 by the modulo after each step; for example, sequence 0 plus 125 gives state
     * 125, which is odd, so handleResult takes its else branch.
     */
    private static int sequence = 0;
    private static int state = 1;
    private static char[] encodedChars = {};
    private static long seed = 4128202098725221699L;
    /**
     * Owner whose refresh timer, response decoder, context and broadcast methods every callback
     * uses; set once in the constructor.
     */
    final ReportUploader5 uploader;

    public ReportUploadObserver(ReportUploader5 uploader) {
        super();
        this.uploader = uploader;
    }

    /**
     * Cancels the uploader's refresh timer on both parity branches before the response is
     * inspected, so the timer is stopped whichever path follows.
     */
    private void handleResult(EncryptedPayload response) {
        int seq = sequence + 125;
        state = seq % 128;
        if (seq % 2 == 0) {
            CountdownTimer2 timer = this.uploader.refreshTimer;
            int unused = 96 / 0;
            if (timer != null) {
                this.uploader.refreshTimer.cancel();
            }
        } else if (this.uploader.refreshTimer != null) {
            this.uploader.refreshTimer.cancel();
        }

        // decodeResponse runs only for a non-null response. A null response and a null decoded
        // result both leave the labeled block and reach the failure path below.
        ServerResponse testResult = response != null ? this.uploader.decodeResponse(response) : null;
        handled: {
            if (response != null) {
                int next = state + 23;
                sequence = next % 128;
                if (next % 2 != 0) {
                    int unused = 74 / 0;
                    if (testResult == null) {
                        break handled;
                    }
                } else if (testResult == null) {
                    break handled;
                }
                TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ViewConfiguration.getEdgeSlop();
                TextUtils.lastIndexOf("", '0', 0);
                Object[] args = new Object[2];
                // Fetches the SessionHolder and passes it, together with a TestResultBuilder built
                // by Task2.mapResponse from the decoded result and the current config holder,
                // through SessionHolder.dispatch, keyed to the holder's identity hash.
                SessionHolder service = (SessionHolder) (args[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                        (int) System.currentTimeMillis()));
                args[1] = new TestResultBuilder(Task2.mapResponse(testResult, SessionHolder.getInstance().getConfigHolder()));
                SessionHolder.dispatch(args, 189381156, -189381131, System.identityHashCode(service));
                Object[] checkArgs = new Object[1];
                // A further dispatch returns a Boolean. Only when it is true are the uploader's
                // context and a TestResultBuilder obtained from the holder passed on to
                // ResultDatabase.dispatch.
                if ((Boolean) SessionHolder.dispatch(checkArgs, 1047771564, -1047771541,
                        System.identityHashCode(checkArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                        (int) System.currentTimeMillis())))) {
                    Object[] saveArgs = new Object[2];
                    saveArgs[0] = this.uploader.getContext();
                    Object[] configArgs = new Object[1];
                    saveArgs[1] = (TestResultBuilder) SessionHolder.dispatch(configArgs, -1175295542, 1175295558,
                            System.identityHashCode(configArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                            (int) System.currentTimeMillis())));
                    ResultDatabase.dispatch(saveArgs, -684161911, 684161912, (int) System.currentTimeMillis());
                }
                ReportUploader5 owner = this.uploader;
                // On success, action 37210 is broadcast before 37200. The return that follows
                // keeps the failure broadcast below from also being sent.
                if (owner.reportOnFinish) {
                    owner.sendBroadcastAction(37210);
                    this.uploader.sendBroadcastAction(37200);
                }
                return;
            }
        }
        // Failure path for a null or undecodable response; it broadcasts 37220 only when
        // reportOnFinish is set.
        if (this.uploader.reportOnFinish) {
            int next = state + 91;
            sequence = next % 128;
            if (next % 2 != 0) {
                android.os.Process.getGidForName("");
                ViewConfiguration.getZoomControlsTimeout();
                View.getDefaultSize(1, 0);
            } else {
                android.os.Process.getGidForName("");
                ViewConfiguration.getZoomControlsTimeout();
                View.getDefaultSize(0, 0);
            }
            this.uploader.sendBroadcastAction(37220);
        }
        sequence = (state + 15) % 128;
    }

    @Override
    public final void onComplete() {
        int seq = sequence + 67;
        state = seq % 128;
        if (seq % 2 == 0) {
            ImageFormat.getBitsPerPixel(0);
            TextUtils.indexOf("", "", 1, 0);
        } else {
            ImageFormat.getBitsPerPixel(0);
            TextUtils.indexOf("", "", 0, 0);
        }
        ViewConfiguration.getZoomControlsTimeout();
        int next = sequence + 123;
        state = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void onError(Throwable e) {
        // The timer is cancelled before any other handling, as on the success path.
        CountdownTimer2 timer = this.uploader.refreshTimer;
        if (timer != null) {
            state = (sequence + 57) % 128;
            timer.cancel();
        }

        if (e instanceof HttpException) {
            int seq = state + 117;
            sequence = seq % 128;
            // Parity picks the status compared: an odd sum tests 30559, an even one tests 403. For
            // example, state 0 plus 117 is odd, so 30559 is tested.
            if (seq % 2 != 0 ? ((HttpException) e).code() == 30559 : ((HttpException) e).code() == 403) {
                KeyEvent.getModifierMetaStateMask();
                KeyEvent.getMaxKeyCode();
                ExpandableListView.getPackedPositionChild(0L);
                this.uploader.sendBroadcastCode(104);
            }

            // This check is separate from the one above, so a matching code gets both broadcast
            // 104 and status 26700. Every code of 400 or more gets 26700.
            if (((HttpException) e).code() >= 400) {
                this.uploader.broadcastStatus(26700);
                sequence = (state + 101) % 128;
            }
        }

        ViewConfiguration.getScrollFriction();
        View.MeasureSpec.getMode(0);
        ViewConfiguration.getScrollBarFadeDuration();
        e.getMessage();
        SystemClock.currentThreadTimeMillis();
        TextUtils.indexOf("", '0', 0);
        ExpandableListView.getPackedPositionGroup(0L);
        // Every error, HTTP or not, ends here, so the last built payload is queued locally.
        this.uploader.sendReport();
    }

    @Override
    public final void onNext(Object value) {
        // Parity is taken before handleResult, which itself changes the shared counters.
        int seq = state + 125;
        sequence = seq % 128;
        int parity = seq % 2;
        // A value that is not an EncryptedPayload fails this cast with ClassCastException before
        // any handling.
        this.handleResult((EncryptedPayload) value);
        if (parity != 0) {
            throw null;
        }
    }
}
