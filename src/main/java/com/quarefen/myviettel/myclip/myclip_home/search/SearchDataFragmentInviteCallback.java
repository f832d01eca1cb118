/*
 * Handles the invite lookup reply for SearchDataFragment and later opens the invited app. On error
 * code 0 it stores the returned invite on the fragment, shows the invitation row with the
 * underlined name and attaches ClickDispatcher code 0. That code calls back into openInviteLink on
 * this same callback. Any other error code shows the server's message as a toast, and network
 * failures do nothing here because onFailure is overridden with an empty body.
 */
package com.quarefen.myviettel.myclip.myclip_home.search;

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

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

class SearchDataFragmentInviteCallback extends CommonCallback<MyClipInviteResult> {


    final SearchDataFragment fragment;

    public SearchDataFragmentInviteCallback(SearchDataFragment searchDataFragment, Activity activity) {
        super(activity);
        this.fragment = searchDataFragment;

    }

    public static void onInviteLinkClick(SearchDataFragmentInviteCallback callback, View view) {
        callback.openInviteLink(view);
    }

    @Override
    public void onSuccess(Call<MyClipInviteResult> call, Response<MyClipInviteResult> response) {
        // Stops when the activity context is gone, so no view of a detached screen is touched.
        if (Utils.isNullContext(getActivity()))
            return;
        if (response.body().getErrorCode() == 0) {
            // Stores the returned invite on the fragment. getMyClipInviteInfo then yields the entry shown here,
            // or null when there is none.
            fragment.mMyClipInviteInfo = response.body().getData();
            if (SearchDataFragment.getMyClipInviteInfo(fragment) != null) {
                this.fragment.layoutInvitation1.setVisibility(View.VISIBLE);
                // Each occurrence of one looked-up string in the name is replaced by another, and
                // the result is then underlined from index 0 to its full length.
                SpannableString spannableString = new SpannableString(SearchDataFragment.getMyClipInviteInfo(fragment).getName().replace(ngun.fwxn(7216), ngun.fwxn(7217)));
                spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
                this.fragment.tvVideoInvitation1.setText(spannableString);
                // The click reads the invite from the fragment when it happens, so a later reply
                // that stores a different invite changes where the click goes.
                this.fragment.tvVideoInvitation1.setOnClickListener(new ClickDispatcher(this, 0));
            } else {
                this.fragment.layoutInvitation1.setVisibility(View.INVISIBLE);
            }
        } else {
            Toast.showToast(getActivity(), response.body().getMessage());
        }
    }

    private void openInviteLink(View view) {
        try {
            // The invite link is used as a package name, and a null launch intent means no
            // launchable app with that package is installed.
            Intent intentChangeChannel = this.fragment.getContext().getPackageManager().getLaunchIntentForPackage(SearchDataFragment.getMyClipInviteInfo(this.fragment).getLink());
            if (intentChangeChannel != null) {
                try {
                    intentChangeChannel.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intentChangeChannel.addCategory(ngun.fwxn(7214));
                    this.fragment.getContext().startActivity(intentChangeChannel);
                } catch (Exception e) {
                    Intent intent = new Intent(ngun.fwxn(7212), Uri.parse(ngun.fwxn(7213) + SearchDataFragment.getMyClipInviteInfo(this.fragment).getLink()));
                    this.fragment.getContext().startActivity(intent);
                }
            } else {
                Intent intent = new Intent(ngun.fwxn(7212), Uri.parse(ngun.fwxn(7213) + SearchDataFragment.getMyClipInviteInfo(this.fragment).getLink()));
                this.fragment.getContext().startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {
            Intent intent = new Intent(ngun.fwxn(7212), Uri.parse(ngun.fwxn(7215) + SearchDataFragment.getMyClipInviteInfo(this.fragment).getLink()));
            this.fragment.getContext().startActivity(intent);
        }
    }

    @Override
    public void onFailure(Call<MyClipInviteResult> call, Throwable t) {
    }
}
