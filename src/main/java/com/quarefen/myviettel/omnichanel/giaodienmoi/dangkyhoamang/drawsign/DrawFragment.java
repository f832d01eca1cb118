/*
 * Shows a signature pad with reset and done actions and hands the drawn signature back to the host
 * activity. Reset clears the pad. Done saves any drawing as a JPEG under the external storage
 * directory and puts its path into the activity's own intent as the url_image extra. It then
 * finishes the activity with RESULT_OK.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.drawsign;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v4.media.CommonHelpers;
import android.view.View;

import com.quarefen.myviettel.omnichanel.widget.DrawViewOffline;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.ui.CustomMediumTextView;
import com.sellania.vietteldiscovery.R;

import java.io.File;
import java.util.Date;

public class DrawFragment extends ViewFragment<DrawContract.Presenter> implements DrawContract.View {
    CustomMediumTextView tvReset;
    CustomMediumTextView tvDone;
    DrawViewOffline llDraw;

    public static DrawFragment getInstance() {
        DrawFragment fragment = new DrawFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_draw;
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        tvReset = view.findViewById(R.id.tv_reset);
        // The done and pad ids come from the com.sellania.myviettel R class, while reset uses the
        // app's own R. onViewClicked compares against the same classes, so the two must stay
        // matched.
        tvDone = view.findViewById(com.sellania.myviettel.R.id.tv_done);
        llDraw = view.findViewById(com.sellania.myviettel.R.id.ll_draw);

        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        tvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
    }

    public  void onViewClicked(View view) {
        if (view.getId() == R.id.tv_reset) {
            llDraw.eraseAll();
        } else if (view.getId() == com.sellania.myviettel.R.id.tv_done){
            saveImage();
        }
    }

    private void saveImage() {
        // With no drawn paths nothing is written, and url_image is set to an empty string, still
        // with RESULT_OK. Callers must therefore check for an empty path.
        if (llDraw.getPathSize() > 0) {
            File file = new File(Environment.getExternalStorageDirectory(), "Viettel");
            if (!file.exists())
                file.mkdirs();
            // The name is the current time in milliseconds, for example sign_12345, so saves made
            // in different milliseconds do not overwrite each other.
            String fileName = "sign_" + new Date().getTime();
            llDraw.saveImage(Environment.getExternalStorageDirectory().toString() + "/Viettel", fileName, Bitmap.CompressFormat.JPEG, 100);
            File imageFile = new File(CommonHelpers.withSuffix(Environment.getExternalStorageDirectory().toString(), "/Viettel"), CommonHelpers.withSuffix(fileName, ".jpg"));
            Intent result = getActivity().getIntent();
            result.putExtra("url_image",imageFile.getPath());
            getActivity().setResult(Activity.RESULT_OK, result);
        } else {
            Intent result = getActivity().getIntent();
            result.putExtra("url_image","");
            getActivity().setResult(Activity.RESULT_OK, result);
        }

        getActivity().finish();

    }
}
