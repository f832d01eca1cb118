// Stand-in for android.taobao.windvane.runtimepermission.PermissionProposer (WindVane, not served; a plain stand-in: no hybrid container runs, results are kept and logged); the app calls its shrunk names: a / b
// make a request task whose c runs when every permission is held and d otherwise; a() checks. Without the container's
// permission activity nothing is asked, so a task only sees what is already granted.
package android.taobao.windvane.runtimepermission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public final class PermissionProposer {
    private PermissionProposer() {
    }

    public static class PermissionRequestTask {
        private final Context context;
        private final String[] permissions;
        public final String explain;
        public Runnable c;
        public Runnable d;

        PermissionRequestTask(Context context, String[] permissions, String explain) {
            this.context = context;
            this.permissions = permissions;
            this.explain = explain;
        }

        public void a() {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    if (d != null) {
                        d.run();
                    }
                    return;
                }
            }
            if (c != null) {
                c.run();
            }
        }
    }

    public static PermissionRequestTask a(Context context, String[] permissions) {
        return new PermissionRequestTask(context, permissions, null);
    }

    public static PermissionRequestTask b(Context context, String[] permissions, String explain) {
        return new PermissionRequestTask(context, permissions, explain);
    }
}
