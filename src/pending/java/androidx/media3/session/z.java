/*
 * Runnable that carries up to three objects and performs one of five session tasks picked by kind.
 * Kind 0 turns a media item into a browser item once its artwork bitmap future has finished. Kind
 * 1 answers a legacy browse request after an access check, sending the converted callback result
 * to a waiting Result. Kind 2 makes its own access check and then chains a new instance of kind 3,
 * which drops a browser from a parent id's watcher maps. Every other kind runs a player task
 * against the session's player wrapper.
 */
package androidx.media3.session;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.support.v4.media.MediaBrowserCompat;

import androidx.media.MediaBrowserServiceCompat;
import androidx.media.MediaSessionManager;
import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Log;
import androidx.media3.common.util.Util;

import com.google.common.collect.HashMultimap;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class z implements Runnable {
    // Selects which task run() performs.
    public final int kind;
    /**
     * The types of owner, controller and payload depend on kind; kind 0, for example, expects a
     * bitmap future, a settable future and a media item, in that order.
     */
    public final Object owner;
    public final Object controller;
    public final Object payload;

    /**
     * Shortcut for kind 1: the stub, browser and Result fill the three slots, and the String
     * argument is ignored.
     */
    public z(MediaLibraryServiceLegacyStub owner, MediaSession.ControllerInfo controller,
                          MediaBrowserServiceCompat.Result result, String unused) {
        this.kind = 1;
        this.owner = owner;
        this.controller = controller;
        this.payload = result;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                ListenableFuture<Bitmap> bitmapFuture = (ListenableFuture<Bitmap>) owner;
                SettableFuture<MediaBrowserCompat.MediaItem> outcome = (SettableFuture<MediaBrowserCompat.MediaItem>) controller;
                androidx.media3.common.MediaItem mediaItem = (androidx.media3.common.MediaItem) payload;

                int i = MediaLibraryServiceLegacyStub.m;
                Bitmap artworkData = null;
                try {
                    // getDone never blocks, so this case must only run after bitmapFuture has
                    // completed. If the future was cancelled or failed, the error is logged and
                    // the artwork stays null, so outcome is still set, just without a bitmap.
                    artworkData = Futures.getDone(bitmapFuture);
                } catch (CancellationException | ExecutionException e) {
                    Log.b(e, "failed to get bitmap");
                }
                MediaBrowserCompat.MediaItem child = LegacyConversions.b(mediaItem, artworkData);
                outcome.set(child);
                break;
            }
            case 1: {
                int i = MediaLibraryServiceLegacyStub.m;
                MediaLibraryServiceLegacyStub stub = (MediaLibraryServiceLegacyStub) owner;
                ConnectedControllersManager<MediaSessionManager.RemoteUserInfo> manager = stub.k;
                MediaSession.ControllerInfo browser = (MediaSession.ControllerInfo) controller;
                // Access check for this browser against the manager, using the numeric code as
                // given.
                boolean granted = manager.i(browser, 50004);
                MediaBrowserServiceCompat.Result result = (MediaBrowserServiceCompat.Result) payload;
                if (!granted) {
                    // On refusal, result receives null at once and the library callback is never
                    // asked.
                    result.f(null);
                } else {
                    MediaLibrarySessionImpl session = stub.l;
                    session.p(browser);
                    session.z.getClass();
                    ListenableFuture future =
                            MediaLibraryService.MediaLibrarySession.Callback.b();
                    // A listener on the raw callback future runs through an executor built from
                    // the session.
                    future.addListener(new d0(session, future, 0), new c0(session, 0));
                    // Util.o0 maps the library result through x into a new SettableFuture. y is
                    // then handed both converted and result, and it runs on whichever thread
                    // completes converted, because directExecutor adds no thread hop.
                    SettableFuture converted = Util.o0(future,
                            new x(stub, 0));
                    converted.addListener(new y(converted, result, 1),
                            MoreExecutors.directExecutor());
                }
                break;
            }
            case 2: {
                int i = MediaLibraryServiceLegacyStub.m;
                MediaLibraryServiceLegacyStub stub = (MediaLibraryServiceLegacyStub) owner;
                ConnectedControllersManager<MediaSessionManager.RemoteUserInfo> manager = stub.k;
                MediaSession.ControllerInfo browser = (MediaSession.ControllerInfo) controller;
                boolean granted = manager.i(browser, 50002);
                if (granted) {
                    MediaLibrarySessionImpl session = stub.l;
                    session.p(browser);
                    session.z.getClass();
                    // The future is created already finished rather than coming from a callback,
                    // so the chained kind-3 task is queued on the session executor straight away.
                    ListenableFuture future = Futures.immediateFuture(
                            new LibraryResult<>(
                                    0,
                                    SystemClock.elapsedRealtime(),
                                    null, null, 1));
                    // The session becomes the owner and the payload String the parent id; the
                    // removal only happens if the check above passed.
                    future.addListener(new z(session, 3, browser, (String) payload),
                            new c0(session, 0));
                }
                break;
            }
            case 3: {
                int i = MediaLibrarySessionImpl.C;
                MediaLibrarySessionImpl session = (MediaLibrarySessionImpl) owner;
                session.getClass();
                MediaSession.ControllerInfo browser = (MediaSession.ControllerInfo) controller;
                MediaSession.ControllerCb callback = browser.d;
                // getClass only forces a null check, so a browser with no callback throws here
                // before either map changes.
                callback.getClass();
                HashMultimap<String, MediaSession.ControllerInfo> watchers = session.A;
                String parentId = (String) payload;
                // Both maps lose the same pairing, A from parent id to browser and B from callback
                // to parent id, so neither keeps a stale entry; removing a pair that A lacks
                // leaves A unchanged.
                watchers.remove(parentId, browser);
                session.B.remove(callback, parentId);
                break;
            }
            default: {
                int i = MediaSessionStub.h;
                MediaSessionImpl session = (MediaSessionImpl) owner;
                session.h();
                PlayerWrapper playerWrapper = session.r;
                MediaSessionStub.MediaItemsWithStartPositionPlayerTask task =
                        (MediaSessionStub.MediaItemsWithStartPositionPlayerTask) controller;
                // The items and start position come from payload, and the task acts on whichever
                // player wrapper the session holds at this moment.
                task.e(playerWrapper, (MediaSession.MediaItemsWithStartPosition) payload);
                break;
            }
        }
    }

    /**
     * General constructor; kind must match the types of owner, controller and payload, because
     * each case casts them without checking.
     */
    public z(Object owner, int kind, Object controller, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.controller = controller;
        this.payload = payload;
    }
}
