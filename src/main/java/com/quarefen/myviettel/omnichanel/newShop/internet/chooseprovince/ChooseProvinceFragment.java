/*
 * Shows the province list and relays the user's pick. The presenter calls initListProvince, which
 * wires a ListProvinceAdapter into the recycler. Each row tap comes back to onProvinceClicked and
 * is forwarded to the presenter's onProvinceChoosed. The close icon also navigates back through
 * the presenter.
 */
package com.quarefen.myviettel.omnichanel.newShop.internet.chooseprovince;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.model.Province;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.RecyclerUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.Utilities;

import java.util.List;

public class ChooseProvinceFragment extends ViewFragment<ChooseProvinceContract.Presenter> implements ChooseProvinceContract.View, ListProvinceAdapter.OnProvinceClickedListener {

    ImageView mCloseImg;
    RecyclerView mRecyclerView;
    TextView mTitleTv;
    private ListProvinceAdapter mAdapter;


    public static ChooseProvinceFragment getInstance() {
        ChooseProvinceFragment fragment = new ChooseProvinceFragment();
        return fragment;
    }

    /**
     * Looks up the close icon, the list and the title. The recycler id is resolved through a
     * different R class than the other two views.
     */
    @Override
    public void bindViewsByRBKPlugin(View rootView) {
        super.bindViewsByRBKPlugin(rootView);
        mCloseImg = (ImageView) rootView.findViewById(R.id.back_iv);
        mRecyclerView = (RecyclerView) rootView.findViewById(com.sellania.vietteldiscovery.R.id.choose_object_recyclerView);
        mTitleTv = (TextView) rootView.findViewById(R.id.title_tv);
    }

    /**
     * Hides any open soft keyboard, sets a fixed title with the default typeface, and makes the
     * close icon call the presenter's back().
     */
    public void initLayout() {
        super.initLayout();
        Utilities.hideKeyboard(getActivity());
        mTitleTv.setText("Chọn tỉnh thành");
        mTitleTv.setTypeface(Typeface.DEFAULT);
        mCloseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.back();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_choose_object;
    }

    @Override
    public void initListProvince(Province currentProvince, List<Province> mListProvinces, ChooseProvincePresenter.OnChoseProvinceListener mListener) {
        // The adapter is given this fragment as its click listener, so taps arrive at
        // onProvinceClicked below and then go on to the presenter.
        mAdapter = new ListProvinceAdapter(mListProvinces, getContext(), currentProvince, this);
        RecyclerUtils.setupVerticalRecyclerView(getContext(), mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onProvinceClicked(Province provinceModel) {
        mPresenter.onProvinceChoosed(provinceModel);
    }
}
