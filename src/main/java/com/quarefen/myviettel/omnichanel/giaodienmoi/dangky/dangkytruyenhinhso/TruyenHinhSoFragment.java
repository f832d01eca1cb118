/*
 * Runs a two-option registration-method choice between mSerialTv and mCodeTv and keeps the result
 * in mHinhThucDk. onClick marks the chosen option, recolours both, and shows the note only for
 * mCodeTv. initLayout registers on the default EventBus and onDestroyView unregisters. A
 * DkChooseEventBus event resets the choice to mCodeTv.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangky.dangkytruyenhinhso;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quarefen.myviettel.eventbus.DkChooseEventBus;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TruyenHinhSoFragment extends ViewFragment<TruyenHinhSoContract.Presenter> implements TruyenHinhSoContract.View {


    // UI
    TextView mSerialTv;

    TextView mCodeTv;

    TextView mTvNote;

    /**
     * 0 after mSerialTv is chosen, and 1 after mCodeTv is chosen or after a reset. It starts at 1,
     * matching initLayout's default.
     */
    private int mHinhThucDk = 1;

    public static TruyenHinhSoFragment getInstance() {
        return new TruyenHinhSoFragment();
    }

    /**
     * Fills the three view fields. Only the two options get listeners, and both forward to
     * onClick.
     */
    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        mSerialTv = view.findViewById(R.id.serial_tv);
        mCodeTv = view.findViewById(R.id.code_tv);
        mTvNote = view.findViewById(R.id.tv_note);
        mSerialTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TruyenHinhSoFragment.this.onClick(v);
            }
        });
        mCodeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TruyenHinhSoFragment.this.onClick(v);
            }
        });
    }

    public int getHinhThucDk() {
        return mHinhThucDk;
    }

    /**
     * Registration must come before any DkChooseEventBus post for the reset to arrive. Only
     * mCodeTv's selected flag and the note are set here, not colours.
     */
    @Override
    public void initLayout() {
        super.initLayout();
        EventBus.getDefault().register(this);
        mCodeTv.setSelected(true);
        mTvNote.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutId() {
        return com.sellania.vietteldiscovery.R.layout.fragment_truyen_hinh_so;
    }

    /**
     * Unlike the ADSL screen, this sets mHinhThucDk directly in each case instead of deriving it
     * from the selection flags. Any other id falls through to default and changes nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.serial_tv:
                mHinhThucDk = 0;
                mSerialTv.setSelected(true);
                mSerialTv.setTextColor(ContextCompat.getColor(getViewContext(), com.jalrolix.vtads.R.color.default_color_app));
                mCodeTv.setSelected(false);
                mCodeTv.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
                mTvNote.setVisibility(View.GONE);
                break;
            case R.id.code_tv:
                mHinhThucDk = 1;
                mSerialTv.setSelected(false);
                mSerialTv.setTextColor(ContextCompat.getColor(getViewContext(), android.R.color.white));
                mCodeTv.setSelected(true);
                mCodeTv.setTextColor(ContextCompat.getColor(getContext(), com.jalrolix.vtads.R.color.default_color_app));
                mTvNote.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Balances initLayout's register so the bus releases the fragment once its views are
     * destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Repeats the code_tv branch of onClick: mHinhThucDk is 1, mCodeTv is highlighted and the note
     * is visible. It runs on the main thread because it touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DkChooseEventBus dkChooseEventBus) {
        mHinhThucDk = 1;
        mSerialTv.setSelected(false);
        mSerialTv.setTextColor(ContextCompat.getColor(getViewContext(), android.R.color.white));
        mCodeTv.setSelected(true);
        mCodeTv.setTextColor(ContextCompat.getColor(getContext(), com.jalrolix.vtads.R.color.default_color_app));
        mTvNote.setVisibility(View.VISIBLE);
    }
}
