/*
 * Shows a list of banks with the current one marked and passes a tap back to the presenter. The
 * presenter's start calls initListBank, which builds a ListBankAdapter with this fragment as its
 * click listener. onBankClicked then forwards the tapped bank to the presenter's onBankChoosed.
 * The close icon and the top layout both call the presenter's back.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chonbank;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.model.BankModel;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.RecyclerUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.Utilities;

import java.util.List;

public class ChonBankFragment extends ViewFragment<ChonBankContract.Presenter> implements ListBankAdapter.OnBankClickedListener
        ,ChonBankContract.View{

    ImageView mCloseImg;
    RecyclerView mRecyclerView;
    View mTopView;
    TextView mTitleTv;
    private ListBankAdapter mAdapter;

    public static ChonBankFragment getInstance() {
        return new ChonBankFragment();
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        // The close icon and title ids come from the app's R class, while the list and top layout
        // ids come from a separate R class, so both layouts must supply these ids.
        mCloseImg = (ImageView) view.findViewById(R.id.back_iv);
        mRecyclerView = (RecyclerView) view.findViewById(com.sellania.vietteldiscovery.R.id.choose_object_recyclerView);
        mTopView = view.findViewById(com.sellania.vietteldiscovery.R.id.top_layout);
        mTitleTv = (TextView) view.findViewById(R.id.title_tv);
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Hides the soft keyboard each time the layout is set up, so it does not cover the list.
        Utilities.hideKeyboard(getActivity());
        mCloseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.back();
            }
        });
        // Tapping the top layout closes the screen the same way as the close icon.
        mTopView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.back();
            }
        });
        mTitleTv.setText("Chọn ngân hàng");
    }

    @Override
    public void initListBank(BankModel bankModel, List<BankModel> listBank, ChonBankPresenter.OnChoseBankListener listener, int mOrderType) {
        // The fragment itself is the adapter's click listener, so taps arrive in onBankClicked.
        // The listener argument is not handed to the adapter. bankModel decides which row shows
        // the selected icon.
        mAdapter = new ListBankAdapter(listBank, getContext(), bankModel, this);
        RecyclerUtils.setupVerticalRecyclerView(getContext(), mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onBankClicked(BankModel model) {
        // The presenter then notifies its own listener and closes this screen.
        mPresenter.onBankChoosed(model);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_choose_object;
    }
}
