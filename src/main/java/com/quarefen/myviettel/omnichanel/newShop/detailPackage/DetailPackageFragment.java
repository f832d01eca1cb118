/*
 * Shows the package models as swipeable pages in a ViewPager, under a title that follows the
 * current page and beside a back button that calls the presenter's back(). The presenter supplies
 * the adapter, the list and the start index through setListFragment. That method sets the pager
 * padding according to screen size and updates the title on each page change.
 */
package com.quarefen.myviettel.omnichanel.newShop.detailPackage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.util.GlobleUtil;

import java.util.ArrayList;

public class DetailPackageFragment extends ViewFragment<DetailPackageContract.Presenter>
        implements DetailPackageContract.View {
    ViewPager mViewpagerDetailPackage;
    ImageView mBackIv;
    TextView mTitleTv;



    public DetailPackageFragment() {

    }

    public static DetailPackageFragment getInstance() {
        DetailPackageFragment fragment = new DetailPackageFragment();

        return fragment;
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        mBackIv = view.findViewById(R.id.back_iv);
        mTitleTv = view.findViewById(R.id.title_tv);
        mViewpagerDetailPackage = view.findViewById(R.id.package_detail_viewpager);
        // Back taps go to onClickView, which acts only on the back_iv id.
        mBackIv.setOnClickListener(this::onClickView);
    }

    public void initLayout() {
        super.initLayout();

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_detail_package;
    }

    public void onClickView(View view) {
        int id = view.getId();
        if (id == R.id.back_iv) {
            mPresenter.back();
        }
    }

    @Override
    public void setListFragment(FragmentStatePagerAdapter listFragmentShow, ArrayList<FtthComboMuntiScreenModel> models, int position) {
        // The first title shown is that of the start page, so position must be a valid index into
        // models or get throws.
        mTitleTv.setText(models.get(position).getTitle());
        // Turning off clip-to-padding lets neighbouring pages draw inside the padding set below,
        // so the side pages peek into view.
        mViewpagerDetailPackage.setClipToPadding(false);
        mViewpagerDetailPackage.setAdapter(listFragmentShow);
        mViewpagerDetailPackage.setCurrentItem(position, false);
        // A getSizeOfScreen result below 6 selects a fixed 20dp side padding. Otherwise the page
        // is sized to the screen divided by 1.4. For example, a 1080px width gives widthSc 771 and
        // a side padding of (1080-771)/2 = 154.
        if (ViewUtils.getSizeOfScreen(getActivity()) < 6) {
            mViewpagerDetailPackage.setPadding(GlobleUtil.convertDpToPixel(20, getContext()), 0, GlobleUtil.convertDpToPixel(20, getContext()), 0);
        } else {
            // These 66dp are taken out of the vertical room before it is halved. For example, with
            // height 198px and screen height 1920, heightSc is 1371 and paddingV is
            // (1920-1371-198)/2 = 175.
            int height = GlobleUtil.convertDpToPixel(66, getContext());
            int widthSc = (int) (ViewUtils.getScreenWidth(getActivity()) / 1.4);
            int heightSc = (int) (ViewUtils.getScreenHeight(getActivity()) / 1.4);
            int padding = (ViewUtils.getScreenWidth(getActivity()) - widthSc) / 2;
            int paddingV = (ViewUtils.getScreenHeight(getActivity()) - heightSc - height) / 2;
            mViewpagerDetailPackage.setPadding(padding, paddingV, padding, paddingV);
            // ViewPager page margins are given in pixels, not dp.
            mViewpagerDetailPackage.setPageMargin(80);
        }
        mViewpagerDetailPackage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // i indexes the same models list that the adapter pages over, so the title matches
                // the selected page.
                mTitleTv.setText(models.get(i).getTitle());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
}
