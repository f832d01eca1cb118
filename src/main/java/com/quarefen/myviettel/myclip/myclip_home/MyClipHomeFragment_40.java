package com.quarefen.myviettel.myclip.myclip_home;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;

import com.quarefen.myviettel.myclip.video.model.MyClipInviteResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.sellania.myviettel.util.Toast;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Callback for the invite request. On success it shows the underlined invitation link, and
 * failures leave the screen unchanged.
 */
class MyClipHomeFragment_40 extends CommonCallback<MyClipInviteResult> {
    final MyClipHomeFragment fragment;

    public MyClipHomeFragment_40(MyClipHomeFragment myClipHomeFragment, Activity activity) {
        super(activity);
        fragment = myClipHomeFragment;
    }

    // Launches the invited app, falling back to its store page when it is not installed.
    void openInviteLink(View view) {
        try {
            // getLink() is used as a package name, not a URL: it is both the app to launch and the
            // store id.
            Intent intent = fragment.getContext().getPackageManager().getLaunchIntentForPackage(MyClipHomeFragment.getInviteInfo(fragment).getLink());
            // A null intent means the package has no launch intent, for example because it is not
            // installed, so its store page opens instead.
            if (intent == null) {
                fragment.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + MyClipHomeFragment.getInviteInfo(fragment).getLink())));
                return;
            }

            try {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);

                fragment.getContext().startActivity(intent);
            } catch (Exception e) {
                fragment.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + MyClipHomeFragment.getInviteInfo(fragment).getLink())));
            }
        } catch (ActivityNotFoundException anfe) {
            fragment.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + MyClipHomeFragment.getInviteInfo(fragment).getLink())));
        }
    }

    @Override
    public void onSuccess(Call<MyClipInviteResult> call, Response<MyClipInviteResult> response) {
        // Stop if the activity is gone, so the views of a detached fragment are not touched.
        if (Utils.isNullContext(getActivity())) return;
        // An errorCode of 0 is success; any other code shows the server message as a toast.
        if (response.body().getErrorCode() == 0) {
            fragment.mMyClipInviteInfo = response.body().getData();

            // Data can be absent even on success; the row is then hidden but keeps its space
            // (INVISIBLE).
            if (MyClipHomeFragment.getInviteInfo(fragment) != null) {
                fragment.layoutInvitation1.setVisibility(View.VISIBLE);
                // Only uppercase L changes: "PLAY" becomes "PlAY".
                SpannableString content = new SpannableString(MyClipHomeFragment.getInviteInfo(fragment).getName().replace("L", "l"));
                // The underline covers the whole text.
                content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
                fragment.tvVideoInvitation1.setText(content);
                fragment.tvVideoInvitation1.setOnClickListener(view -> {
                    openInviteLink(view);
                });
            } else {
                fragment.layoutInvitation1.setVisibility(View.INVISIBLE);
            }
        } else {
            Toast.showToast(getActivity(), response.body().getMessage());
        }
    }

    @Override
    public void onFailure(Call<MyClipInviteResult> call, Throwable t) {

    }
}
