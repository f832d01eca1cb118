/*
 * Reads and applies the result of an identity verification that returns to the app through a deep
 * link. applyVNeIDDeepLinkResult takes the last path segment of the incoming URI and stores it in
 * ApplicationController. getResultVNeID later splits that stored text, and handleDeepLinkResult
 * runs the success or failure callback based on it. showDialogNotShareData shows a blocking notice
 * whose close icon and main button both take the user back to NMainActivity.
 */
package com.quarefen.myviettel.util;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.vietteldiscovery.R;

import java.util.List;

public class VNeIDUtils {
    public static final String EXTRA_VNEID_CALLBACK = "vneid_callback";

    public static void handleDeepLinkResult(final Context ctx, final Runnable successCallback, final Runnable failedCallback) {
        // Only the exact value "1" counts as success; anything else, including an empty result,
        // runs the failure callback, and a null callback is skipped.
        if ("1".equals(getResultVNeID())) {
            if (successCallback != null) successCallback.run();
        } else if (failedCallback != null) failedCallback.run();
    }

    public static String getResultVNeID() {
        final String VERIFICATION_STATUS_KEY = "|";
        String result = "";
        String link = ApplicationController.linkResultAuthenVNeID;

        if (link.isEmpty()) return result;

        // The pipe is escaped because split takes a regular expression; e.g. "a|1|b" gives
        // ["a","1","b"], and the second piece is "1".
        String[] pieces = link.split("\\" + VERIFICATION_STATUS_KEY);
        if (pieces.length > 1) {
            result = pieces[1];
        }

        return result;
    }

    private static void dismissAndBackToMainClose(Dialog dialog, Context ctx, View view) {
        dialog.dismiss();
        backToMain(ctx);
    }

    private static void dismissAndBackToMainHome(Dialog dialog, Context ctx, View view) {
        dialog.dismiss();
        backToMain(ctx);
    }

    private static void backToMain(Context ctx) {
        // Sets the shared flag before the main screen starts so it can be read there.
        ApplicationController.isBackToMain = true;
        Intent intent = new Intent(ctx, NMainActivity.class);
        // NEW_TASK lets a non-Activity context start the activity, and CLEAR_TOP finishes any
        // activities above an existing main screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ctx.startActivity(intent);
    }

    public static void applyVNeIDDeepLinkResult(final Uri filterData) {
        if (filterData == null) return;
        String resultData = "";
        String host = filterData.getHost();
        if (host != null) {
            // Both host cases take the last path segment, e.g. "/x/y/z" gives "z"; any other host
            // leaves an empty result.
            if (host.contains("vietteltelecom.vn")) {
                resultData = filterData.getLastPathSegment() != null ? filterData.getLastPathSegment() : "";
            } else if (host.contains("openinapp")) {
                List<String> paths = filterData.getPathSegments();
                resultData = !paths.isEmpty() ? paths.get(paths.size() - 1) : "";
            } else
                resultData = "";
        }


        // The success flag is set for any non-null URI, whatever its host; the stored link is
        // never null.
        ApplicationController.isAuthenticationVNeIDSuccess = true;
        ApplicationController.linkResultAuthenVNeID = resultData != null ? resultData : "";
    }

    public static void showDialogNotShareData(Context ctx) {
        Dialog dialog = new Dialog(ctx);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_confirm_authen_vneid);
        // The dialog cannot be cancelled by back press or an outside touch, so the close icon and
        // the main button are the only ways out, and both return to the main screen.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        if (dialog.getWindow() != null) {
            // A transparent window background lets the layout's own background show, and the width
            // is stretched to the full screen.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        AppCompatImageView ivClose = dialog.findViewById(R.id.btn_close);
        TextView tvContent = dialog.findViewById(com.sellania.myviettel.R.id.txt_content_dialog);
        TextView tvTitle = dialog.findViewById(com.sellania.myviettel.R.id.txt_title_dialog);

        tvTitle.setText(ctx.getString(com.sellania.myviettel.R.string.thong_bao));
        tvContent.setText("Dữ liệu không được phép chia sẻ từ VNeID. Quý khách vui lòng thao tác lại.");
        TextView btnOk = dialog.findViewById(com.sellania.myviettel.R.id.btn_dialog);
        btnOk.setText("Trang chủ");
        ivClose.setOnClickListener(view -> dismissAndBackToMainClose(dialog, ctx, view));
        btnOk.setOnClickListener(view -> dismissAndBackToMainHome(dialog, ctx, view));
        dialog.show();
    }
}
