/*
 * Fragment that shows four fixed sort options in a vertical list: price ascending, price
 * descending, name A-Z and name Z-A. initLayout fills the option list and makes both the close
 * icon and the top area go back. The presenter then calls initListType, which builds the adapter
 * with the current option marked. A tapped option's label reaches the presenter through
 * onTypeClicked.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chontype;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.RecyclerUtils;
import com.sellania.myviettel.R;

import java.util.ArrayList;
import java.util.List;

public class ChonTypeFragment extends ViewFragment<ChonTypeContract.Presenter> implements ChonTypeContract.View, ListTypeAdapter.OnTypeClickedListener {
    ImageView mCloseImg;
    RecyclerView mRecyclerView;

    /**
     * These labels are both the text shown and the value passed on when picked, so changing the
     * text changes the value callers receive.
     */
    public static final String GIA_TANG_DAN = "Giá gói tăng dần";
    public static final String GIA_GIAM_DAN = "Giá gói giảm dần";
    public static final String TEN_TANG_DAN = "Tên gói từ A-Z";
    public static final String TEN_GIAM_DAN = "Tên gói từ Z-A";
    View mTopView;

    /**
     * The adapter keeps this same list object, and initLayout fills it.
     */
    private List<String> mListType = new ArrayList<>();
    private ListTypeAdapter mAdapter;

    public static ChonTypeFragment getInstance() {
        return new ChonTypeFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_choose_object;
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        mCloseImg = (ImageView)view.findViewById(R.id.back_iv);
        mRecyclerView = (RecyclerView) view.findViewById(com.sellania.vietteldiscovery.R.id.choose_object_recyclerView);
        mTopView = (View)view.findViewById(com.sellania.vietteldiscovery.R.id.top_layout);
    }

    @Override
    public void initLayout() {
        super.initLayout();
        mCloseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.back();
            }
        });
        mListType.add(GIA_TANG_DAN);
        mListType.add(GIA_GIAM_DAN);
        mListType.add(TEN_TANG_DAN);
        mListType.add(TEN_GIAM_DAN);
        mTopView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.back();
            }
        });
    }

    @Override
    public void initListType(String id, ChonTypePresenter.OnChoseTypeListener listener) {
        // id is the label that gets the check icon. Taps come back through this fragment's
        // onTypeClicked.
        mAdapter = new ListTypeAdapter(mListType, getContext(), id, this);
        RecyclerUtils.setupVerticalRecyclerView(getContext(), mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onTypeClicked(String id) {
        mPresenter.onTypeChoosed(id);
    }
}
