/*
 * Shows one pager page made of a cover image, a title, a line above the title and a description.
 * setData fills the four fields, onCreateView copies them into the inflated views, and
 * onSaveInstanceState together with onCreate carry them across recreation.
 */
package com.sellania.myviettelV2.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sellania.myviettel.R;

public class NFragmentPagerUser2 extends Fragment {
    /**
     * Drawable resource id for the cover image, 0 until setData is called.
     */
    private int idCover = 0;
    private String title;
    private String description;
    private String title_above;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // State is restored only when the fragment is recreated. On a first creation the fields
        // keep the values given by setData.
        if (savedInstanceState != null) {
            idCover = savedInstanceState.getInt("idCover");
            title = savedInstanceState.getString("title");
            description = savedInstanceState.getString("description");
            title_above = savedInstanceState.getString("title_above");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match those read back in onCreate.
        outState.putInt("idCover", idCover);
        outState.putString("title", title);
        outState.putString("description", description);
        outState.putString("title_above", title_above);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.n_first_user_pager_2, container, false);
        initView(rootView);
        return rootView;
    }

    /**
     * The texts and image come straight from the fields. Any field that setData or restored state
     * has not filled stays null, or 0 for the image.
     */
    private void initView(View rootView) {
        TextView tvTitle = rootView.findViewById(R.id.tv_title);
        tvTitle.setText(title);

        TextView tvTitleAbove = rootView.findViewById(R.id.tv_title_above);
        tvTitleAbove.setText(title_above);

        TextView tvTitleDescription = rootView.findViewById(R.id.tvDescription);
        tvTitleDescription.setText(description);

        ImageView ivDes = rootView.findViewById(R.id.screen_shot_img);
        ivDes.setImageResource(idCover);

    }


    /**
     * Must be called before the view is created. The values live in fields and are carried
     * across recreation through the saved instance state.
     */
    public void setData(int idCover, String title, String description, String title_above) {
        this.idCover = idCover;
        this.title = title;
        this.description = description;
        this.title_above = title_above;
    }
}
