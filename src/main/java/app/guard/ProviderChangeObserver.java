/*
 * ContentObserver that reruns the native check qhtxu on every change notification, ignoring the
 * URI and flags. Unlike DeveloperSettingsObserver, it does not kill the process itself.
 */
package app.guard;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public class ProviderChangeObserver extends ContentObserver {
    public ProviderChangeObserver(Handler handler) {
        super(handler);
    }

    @Override
    public void onChange(boolean selfChange, Uri uri, int flags) {
        NativeBridge.qhtxu();
    }
}
