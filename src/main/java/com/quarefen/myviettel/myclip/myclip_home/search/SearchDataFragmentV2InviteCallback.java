/*
 * Handles the invite lookup reply for SearchDataFragmentV2 in the same way, but stores the invite
 * through the fragment's static setter and tags the click with ClickDispatcher code 1. On error
 * code 0 the invitation row shows the underlined invite name, and a null invite hides the row
 * while keeping its space. Tapping the name launches the app whose package equals the invite link.
 * If that fails, it falls back to the market URI and then to the web store page.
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

import retrofit2.Call;
import retrofit2.Response;

class SearchDataFragmentV2InviteCallback extends CommonCallback<MyClipInviteResult> {


    final SearchDataFragmentV2 fragment;

    public SearchDataFragmentV2InviteCallback(SearchDataFragmentV2 searchDataFragmentV2, Activity activity) {
        super(activity);
        this.fragment = searchDataFragmentV2;

    }

    public static void onInviteLinkClick(SearchDataFragmentV2InviteCallback callback, View view) {
        callback.openInviteLink(view);
    }

    @Override
    public void onSuccess(Call<MyClipInviteResult> call, Response<MyClipInviteResult> response) {
        // Returns early when the activity context is gone and leaves the views as they were.
        if (Utils.isNullContext(getActivity()))
            return;
        if (response.body().getErrorCode() == 0) {
            SearchDataFragmentV2.setMyClipInviteInfo(fragment, response.body().getData());
            if (SearchDataFragmentV2.getMyClipInviteInfo(fragment) != null) {
                this.fragment.layoutInvitation1.setVisibility(View.VISIBLE);
                // Every uppercase L becomes lowercase, so "Link Game" is shown as "link Game".
                SpannableString spannableString = new SpannableString(SearchDataFragmentV2.getMyClipInviteInfo(fragment).getName().replace("L", "l"));
                spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
                this.fragment.tvVideoInvitation1.setText(spannableString);
                // Code 1 makes ClickDispatcher call onInviteLinkClick with this callback.
                this.fragment.tvVideoInvitation1.setOnClickListener(new ClickDispatcher(this, 1));
            } else {
                this.fragment.layoutInvitation1.setVisibility(View.INVISIBLE);
            }
        } else {
            Toast.showToast(getActivity(), response.body().getMessage());
        }
    }

    private void openInviteLink(View view) {
        try {
            // getLaunchIntentForPackage returns null when no installed package named by the link
            // has a launcher entry.
            Intent intentChangeChannel = this.fragment.getContext().getPackageManager().getLaunchIntentForPackage(SearchDataFragmentV2.getMyClipInviteInfo(this.fragment).getLink());
            if (intentChangeChannel != null) {
                try {
                    intentChangeChannel.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intentChangeChannel.addCategory(Intent.CATEGORY_LAUNCHER);
                    this.fragment.getContext().startActivity(intentChangeChannel);
                } catch (Exception e) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + SearchDataFragmentV2.getMyClipInviteInfo(this.fragment).getLink()));
                    this.fragment.getContext().startActivity(intent);
                }
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + SearchDataFragmentV2.getMyClipInviteInfo(this.fragment).getLink()));
                this.fragment.getContext().startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + SearchDataFragmentV2.getMyClipInviteInfo(this.fragment).getLink()));
            this.fragment.getContext().startActivity(intent);
        }
    }

    /**
     * Replaces the base failure handling with nothing, so a failed request leaves the row
     * unchanged.
     */
    @Override
    public void onFailure(Call<MyClipInviteResult> call, Throwable t) {
    }
}
