/*
 * Shows one advertisement page inside a pager. The inflated layout gets a cover image, title and
 * description from the advertise model, and a tap anywhere on the page asks the hosting activity
 * to open the model's redirect URL. setData has to be called before the view is created, because
 * onCreateView reads data only while building the view and a later setData does not update a view
 * that already exists.
 */
package com.sellania.myviettelV2.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.fragment.BaseFragment;
import com.sellania.myviettelV2.constant.Constants;
import com.sellania.myviettelV2.model.GetAdvertiseListResult;

public class NItemPagerAdFragment extends BaseFragment {
    /**
     * Looks up the three child views by id. This must run before any of them is used, which
     * onCreateView does right after inflating.
     */
    public void bindViewsByRBKPlugin(View rootView) {
        imgCover = (ImageView) rootView.findViewById(R.id.img_cover);
        tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        tvDescription = (TextView) rootView.findViewById(R.id.tv_description);
    }

    /**
     * The Activity and Dialog overloads take the window's decor view and delegate to the View
     * version.
     */
    public void bindViewsByRBKPlugin(Activity rootView) {
        bindViewsByRBKPlugin(rootView.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog rootView) {
        bindViewsByRBKPlugin(rootView.getWindow().getDecorView());
    }

    GetAdvertiseListResult.AdvertiseModel data;

    ImageView imgCover;
    TextView tvTitle, tvDescription;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept so the click listener can call openWeb. The cast throws ClassCastException if the
        // host activity is not a BaseActivity.
        mActivityBase = (BaseActivity) getActivity();
        View rootView = inflater.inflate(R.layout.n_item_pager_ad, container, false);
        bindViewsByRBKPlugin(rootView);
        // With no data the page stays blank and gets no click listener.
        if (data != null) {
            ImageLoader.getInstance().displayImage(data.getCover(), imgCover, Constants.optionCoverService);
            tvTitle.setText(data.getTitle());
            tvDescription.setText(data.getContent());
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mActivityBase.openWeb(data.getRedirectUrl());
                }
            });
        }
        return rootView;
    }

    public void setData(GetAdvertiseListResult.AdvertiseModel data) {
        this.data = data;
    }
}
