/*
 * Bundles what showing ads on a screen needs: a Context, a FragmentManager, a token, a feature id
 * and an optional phone. The token and feature id getters replace a stored null with "" and keep
 * it, while the context, fragment manager and phone come back as given.
 */
package com.jalrolix.vtads.model;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

public class MVShowAdsModel {

    /* Context */
    private Context mContext;

    /* Fragment manager*/
    private FragmentManager mFragmentManager;

    /* Token */
    private String mToken;

    /* Feature id */
    private String mFeatureId;

    private String phone;

    /**
     * This four-argument form leaves phone null, and getPhone has no guard, so callers who build
     * with it get null from getPhone.
     */
    public MVShowAdsModel(Context context, FragmentManager fragmentManager, String token, String featureId) {
        mContext = context;
        mFragmentManager = fragmentManager;
        mToken = token;
        mFeatureId = featureId;
    }

    public MVShowAdsModel(Context context, FragmentManager fragmentManager, String token, String featureId, String phone) {
        mContext = context;
        mFragmentManager = fragmentManager;
        mToken = token;
        mFeatureId = featureId;
        this.phone = phone;
    }

    public Context getContext() {
        return mContext;
    }

    public String getFeatureId() {
        // Writes "" back into the field, so later calls skip the check.
        if (mFeatureId == null) {
            mFeatureId = "";
        }
        return mFeatureId;
    }

    public FragmentManager getFragmentManager() {
        return mFragmentManager;
    }

    public String getPhone() {
        return phone;
    }

    public String getToken() {
        if (mToken == null) {
            mToken = "";
        }
        return mToken;
    }
}
