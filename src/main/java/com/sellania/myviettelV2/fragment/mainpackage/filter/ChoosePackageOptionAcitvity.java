/*
 * Shows a list of package sort options and returns the one the user taps to the caller. onCreate
 * builds the options, reading the intent extra checkBuyMore to decide whether "Mua nhiều" is
 * included. It hands them, with the caller's current choice from the SELECTED_PACKAGE_OPTION
 * extra, to FilterPackageOptionAdapter. The adapter calls back onOptionClicked, which puts the
 * tapped model under the same key, sets RESULT_OK and finishes. The back icon finishes without
 * setting any result.
 */
package com.sellania.myviettelV2.fragment.mainpackage.filter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.gemvietnam.utils.RecyclerUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.model.PackageFilterOptionModel;

import java.util.ArrayList;
import java.util.List;

import strings.Decoder;

public class ChoosePackageOptionAcitvity extends AppCompatActivity implements FilterPackageOptionAdapter.OnPackageOptionChoosed {
    private FilterPackageOptionAdapter mAdapter;

    private List<PackageFilterOptionModel> mListOptions;

    RecyclerView mRecyclerView;
    TextView mTitleTv;
    ImageView mCloseImg;

    /**
     * One key serves both ways: the incoming current selection and the outgoing chosen option.
     */
    public static final String SELECTED_PACKAGE_OPTION = "SELECTED_PACKAGE_OPTION";

    public static final String TEN_GIAM = null;
    /**
     * These labels hold the same text as the full names given to the options in onCreate, so a
     * returned model's full name can be compared against them.
     */
    public static final String TEN_TANG = "Tên từ A-Z";
    public static final String GIA_GIAM = "Giá từ cao-thấp";
    public static final String GIA_TANG = "Giá từ thấp-cao";
    public static final String MUA_NHIEU = "Mua nhiều";

    // Registers this class with Decoder when it is loaded.
    static {
        Decoder.register(ChoosePackageOptionAcitvity.class, 28519, 28519);
    }

    /**
     * Looks up the three views by id under the given root; it must run after setContentView, or
     * findViewById finds nothing to bind.
     */
    public void bindViewsByRBKPlugin(View activity) {
        mCloseImg = (ImageView) activity.findViewById(R.id.back_iv);
        mRecyclerView = (RecyclerView) activity.findViewById(com.sellania.vietteldiscovery.R.id.choose_object_recyclerView);
        mTitleTv = (TextView) activity.findViewById(R.id.title_tv);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_muanhieu);
        // Passing the activity picks the Activity overload, which binds from the window's decor
        // view.
        bindViewsByRBKPlugin(ChoosePackageOptionAcitvity.this);
        Utilities.hideKeyboard(this);
        // Defaults to 0 when the extra is absent, so the "Mua nhiều" option is shown unless the
        // caller passes exactly 1.
        final int checkBuyMore = getIntent().getIntExtra("checkBuyMore", 0);
        mCloseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChoosePackageOptionAcitvity.this.finish();
            }
        });
        mTitleTv.setText("Sắp xếp các gói cước");
        mListOptions = new ArrayList<>();
        // Example: checkBuyMore 1 gives four options (two price orders, two name orders); any
        // other value puts "Mua nhiều" first, for five.
        if (checkBuyMore != 1) {
            mListOptions.add(new PackageFilterOptionModel("Mua nhiều", "Mua nhiều", R.drawable.shop));
        }
        mListOptions.add(new PackageFilterOptionModel("Giá từ thấp-cao", "Giá", R.drawable.arrow_high));
        mListOptions.add(new PackageFilterOptionModel("Giá từ cao-thấp", "Giá", R.drawable.arrow_low));
        mListOptions.add(new PackageFilterOptionModel("Tên từ A-Z", "Tên", R.drawable.alpha_order_a_z));
        mListOptions.add(new PackageFilterOptionModel("Tên từ Z-A", "Tên", R.drawable.alpha_order_z_a));
        // The third argument's full name decides which row the adapter highlights.
        mAdapter = new FilterPackageOptionAdapter(mListOptions, this,
                this,
                (PackageFilterOptionModel) getIntent().getSerializableExtra(SELECTED_PACKAGE_OPTION));
        // Gives the list its vertical layout before the adapter is attached.
        RecyclerUtils.setupVerticalRecyclerView(this, mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);

    }

    /**
     * Wraps the tapped model in a result intent under SELECTED_PACKAGE_OPTION, marks it RESULT_OK
     * and closes, so the caller receives exactly one choice.
     */
    @Override
    public void onOptionClicked(@NonNull PackageFilterOptionModel item) {
        Intent intent = new Intent();
        intent.putExtra(SELECTED_PACKAGE_OPTION, item);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Binds from the activity window's decor view, which contains the content layout.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
