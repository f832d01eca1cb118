package com.quarefen.myviettel.myclip.myclip_home;

import android.app.Activity;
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
 * Invitation result of MyClipHomeFragment's video detail: the same flow as the search screens'
 * invite callbacks. A click on the invitation opens the invited app, or its store page.
 */
class MyClipInviteCallback extends CommonCallback<MyClipInviteResult> {

    final MyClipHomeFragment fragment;

    public MyClipInviteCallback(MyClipHomeFragment fragment, Activity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Call<MyClipInviteResult> call, Response<MyClipInviteResult> response) {
        if (Utils.isNullContext(getActivity()))
            return;
        if (response.body().getErrorCode() == 0) {
            MyClipHomeFragment.setInviteInfo(fragment, response.body().getData());
            if (MyClipHomeFragment.getInviteInfo(fragment) != null) {
                fragment.layoutInvitation1.setVisibility(View.VISIBLE);
                SpannableString spannableString = new SpannableString(MyClipHomeFragment.getInviteInfo(fragment).getName().replace("L", "l"));
                spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
                fragment.tvVideoInvitation1.setText(spannableString);
                fragment.tvVideoInvitation1.setOnClickListener(view -> MyClipHomeFragment.clickVideo(fragment, MyClipHomeFragment.getInviteInfo(fragment).getLink(), view));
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
