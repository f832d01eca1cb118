/*
 * Opens the service-list screen. It reads the category type, display name and image id from the
 * launching intent, builds a ListServicePresenter from them and places the presenter's fragment in
 * the container frame.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.listService;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.utils.ActivityUtils;
import com.jalrolix.vtads.R;
import com.sellania.myviettel.activity.BaseActivity;

import app.strings.ngun;

public class ListServicesActivity extends BaseActivity {
    public static final String KEY_CAT_TYPE = "key_cat_type";
    public static final String KEY_NAME_TYPE = "key_name_type";
    public static final String KEY_IMAGE_SERVICE = "key_image_service";
    private String mCatType;
    private String mCatName;
    private int urlImgService;

    static {
        ngun.uaya(ListServicesActivity.class, 22932, 22932);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container);

        // Without an intent, the type and name stay null and the image id stays 0, and the
        // presenter receives them as they are.
        if (getIntent() != null) {
            // The literal key is the same text as KEY_CAT_TYPE.
            mCatType = getIntent().getStringExtra("key_cat_type");
            mCatName = getIntent().getStringExtra(KEY_NAME_TYPE);
            // Falls back to 0 when the extra is absent.
            urlImgService = getIntent().getIntExtra(KEY_IMAGE_SERVICE, 0);
        }

        Presenter presenter =
                new ListServicePresenter(mCatType, mCatName, urlImgService);
        ActivityUtils.addFragmentToActivity(
                getSupportFragmentManager(), presenter.getFragment(), R.id.container_frame, false, "", false);
    }
}
