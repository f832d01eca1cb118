// Stand-in for android.taobao.windvane.runtimepermission.PermissionProposer (WindVane, not served; a plain stand-in: no hybrid container runs, results are kept and logged): buildPermissionTask
// makes a request task whose onPermissionGranted runs when every permission is held and onPermissionDenied otherwise;
// execute() checks. Without the container's permission activity nothing is asked, so a task only sees what is already
// granted.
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
        public Runnable onPermissionGranted;
        public Runnable onPermissionDenied;

        PermissionRequestTask(Context context, String[] permissions, String explain) {
            this.context = context;
            this.permissions = permissions;
            this.explain = explain;
        }

        public void execute() {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    if (onPermissionDenied != null) {
                        onPermissionDenied.run();
                    }
                    return;
                }
            }
            if (onPermissionGranted != null) {
                onPermissionGranted.run();
            }
        }
    }

    public static PermissionRequestTask buildPermissionTask(Context context, String[] permissions) {
        return new PermissionRequestTask(context, permissions, null);
    }

    public static PermissionRequestTask buildPermissionTask(Context context, String[] permissions, String explain) {
        return new PermissionRequestTask(context, permissions, explain);
    }
}
