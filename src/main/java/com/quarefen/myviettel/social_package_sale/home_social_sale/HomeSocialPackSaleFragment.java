/*
 * Shows the sale home screen. It has a three-tab pager whose fragments come from the presenter,
 * plus the user's number, avatar, total commission and rule text. initLayout builds the ordered
 * tab list, hands it to the adapter, attaches the tab bar and swaps each tab's view for a custom
 * title layout. A listener then recolours those layouts on selection. The summary fields are
 * filled either by setData, which the presenter calls from start, or by register-result events
 * delivered on the main thread through the default EventBus. The fragment stays registered for
 * those events from onCreate to onDestroy. Back, help and reward-area clicks all go through
 * onEvent.
 */
package com.quarefen.myviettel.social_package_sale.home_social_sale;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab.model.EventBusSocialSaleResultRegister;
import com.quarefen.myviettel.social_package_sale.home_social_sale.model.XHHResultRegisterModel;
import com.quarefen.myviettel.social_package_sale.social_sale_chart.SocialSaleChartActivity;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.android.material.tabs.TabLayout;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.CustomMediumTextView;
import com.sellania.myviettelV2.constant.Constants;
import com.sellania.myviettelV2.util.KeyboardUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeSocialPackSaleFragment extends ViewFragment<HomeSocialPackSaleContact.Presenter> implements HomeSocialPackSaleContact.View {

    ViewPager mViewPager;
    TabLayout mTabLayout;
    TextView tvAccount;
    TextView tvTotalPoint;
    TextView tvDesPoint;
    LinearLayout lnRule;
    CircleImageView imgUserAvatar;

    /**
     * The list order fixes the tab positions: invite, then reward, then history. Position 0 is the
     * tab highlighted by default.
     */
    private List<Pair<String, ViewFragment>> mFragments;
    private HomeSocialPagerAdapter mAdapter;
    public static HomeSocialPackSaleFragment getInstance() {
        return new HomeSocialPackSaleFragment();
    }

    @Override
    public void initLayout() {
        super.initLayout();

        // The list must be filled before setUpIconTabLayout runs, because that method walks it and
        // expects a matching tab at each index.
        mFragments = new ArrayList<>();
        mFragments.add(new Pair<>(getString(com.sellania.vietteldiscovery.R.string.invite_pack_tab), mPresenter.getInvitePackSocialSaleFragment()));
        mFragments.add(new Pair<>(getString(com.sellania.vietteldiscovery.R.string.reward_tab), mPresenter.getRewardSocialSaleFragment()));
        mFragments.add(new Pair<>(getString(com.sellania.vietteldiscovery.R.string.lich_su), mPresenter.getHistorySocialSaleFragment()));
        // With three pages, a limit of 3 keeps every tab's fragment alive once created, so
        // switching tabs does not tear them down.
        mViewPager.setOffscreenPageLimit(3);

        mAdapter = new HomeSocialPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(mAdapter);
        mAdapter.setFragments(mFragments);

        // setupWithViewPager creates the tabs from the adapter's page titles, so it must follow
        // setFragments. setUpIconTabLayout then looks tabs up by index and needs them to exist
        // already.
        mTabLayout.setupWithViewPager(mViewPager);
        setUpIconTabLayout();
        // set default selected tab
        TextView tvTab = mTabLayout.getTabAt(0).getCustomView().findViewById(R.id.tv_title);
        View viewTab = mTabLayout.getTabAt(0).getCustomView().findViewById(R.id.view);
        // The selected colours are applied to tab 0 by hand. The listener is only added
        // afterwards, so it gets no event for this initial selection.
        tvTab.setTextColor(getContext().getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
        viewTab.setBackgroundColor(getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));

        // set default selected viewPager
        mViewPager.setCurrentItem(0);

        // set account user
        tvAccount.setText(UserModel.loadData(getViewContext()).getPhoneNumber());
        // Keeps the custom views in step with selection. The selected tab's title and underline
        // take the app's default colour. An unselected tab returns to violet text and the default
        // tab background. Reselecting changes nothing.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Hides the keyboard so that input opened in one tab does not stay over the next
                // page.
                KeyboardUtil.hide(getActivity());
                mViewPager.setCurrentItem(tab.getPosition());

                View customView = tab.getCustomView();

                TextView tvTab = customView.findViewById(R.id.tv_title);
                View viewTab = customView.findViewById(R.id.view);


                tvTab.setTextColor(getContext().getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
                viewTab.setBackgroundColor(getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();

                TextView tvTab = customView.findViewById(R.id.tv_title);
                View viewTab = customView.findViewById(R.id.view);


                tvTab.setTextColor(getContext().getResources().getColor(R.color.violet_color_text));
                viewTab.setBackgroundColor(getResources().getColor(R.color.bg_defautab));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void openSocialSaleChart() {
        startActivity(new Intent(getActivity(), SocialSaleChartActivity.class));
    }

    /**
     * Inflates item_tab_layout once per list entry and sets its title from the pair. Tab i matches
     * entry i because the tabs were built from the same list through the adapter.
     */
    private void setUpIconTabLayout() {
        for (int i = 0; i < mFragments.size(); i++) {
            String key = mFragments.get(i).first;
            LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_tab_layout, null);
            CustomMediumTextView tvTab = linearLayout.findViewById(R.id.tv_title);
            tvTab.setText(key);
            mTabLayout.getTabAt(i).setCustomView(linearLayout);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration covers the whole fragment lifetime, not just the view's, so onUpdateCode
        // can run whenever a result event is posted. It is paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Binds the view fields. The three click targets all forward to onEvent, which dispatches on
     * the view id.
     */
    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        mTabLayout = view.findViewById(R.id.tab_layout);
        mViewPager = view.findViewById(R.id.view_pager);
        tvAccount = view.findViewById(R.id.tv_account);
        tvTotalPoint = view.findViewById(R.id.tv_total_point);
        tvDesPoint = view.findViewById(R.id.tv_des_point);
        lnRule = view.findViewById(R.id.ln_rule);
        imgUserAvatar = view.findViewById(com.sellania.vietteldiscovery.R.id.img_user_avatar);

        view.findViewById(R.id.btn_back).setOnClickListener(view1 -> onEvent(view1));
        view.findViewById(R.id.btn_help).setOnClickListener(view1 -> onEvent(view1));
        view.findViewById(R.id.ln_reward).setOnClickListener(view1 -> onEvent(view1));


    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_social_pack_sale;
    }

    public void onEvent(View v) {
        switch (v.getId()) {
            // Delegates to the host activity's backFragment. That method pops the back stack or
            // posts a back event, depending on the top entry.
            case R.id.btn_back:
                ((SocialPackSaleActivity) getViewContext()).backFragment();
                break;
            case R.id.btn_help:
                mPresenter.switchToTheLe(true);

                break;
            case R.id.ln_reward:
                openSocialSaleChart();
                break;
            default:
                break;
        }
    }

    /**
     * Only a rule that is exactly the empty string hides the rule row; any other value shows the
     * row with that text. An empty total commission is displayed as "0 đ".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateCode(EventBusSocialSaleResultRegister model) {
        if(model != null && model.getModel() != null){
            if ("".equals(model.getModel().getRule())) {
                lnRule.setVisibility(View.GONE);
            } else {
                lnRule.setVisibility(View.VISIBLE);
                tvDesPoint.setText(model.getModel().getRule());
            }

            if ("".equals(model.getModel().getTotalCommision())) {
                tvTotalPoint.setText("0 đ");
            } else {
                tvTotalPoint.setText(model.getModel().getTotalCommision());
            }
        }
    }

    @Override
    public void setData(XHHResultRegisterModel xHHResultRegisterModel) {
        // Error code 12 hides the rule row and shows a zero total, whatever the model's other
        // fields hold. The activity uses the same code to open the rules screen instead of this
        // home screen.
        if(xHHResultRegisterModel != null && xHHResultRegisterModel.getErrorCode() == 12) {
            lnRule.setVisibility(View.GONE);
            tvTotalPoint.setText("0 đ");
        } else {
            if ("".equals(xHHResultRegisterModel.getRule())) {
                lnRule.setVisibility(View.GONE);
            } else {
                lnRule.setVisibility(View.VISIBLE);
                tvDesPoint.setText(xHHResultRegisterModel.getRule());
            }

            if ("".equals(xHHResultRegisterModel.getTotalCommision())) {
                tvTotalPoint.setText("0 đ");
            } else {
                tvTotalPoint.setText(xHHResultRegisterModel.getTotalCommision());
            }
        }

        // The avatar is reloaded from stored user data on every setData call, using the shared
        // avatar display options.
        ImageLoader.getInstance().displayImage(UserModel.loadData(getViewContext()).getAvatar(), imgUserAvatar, Constants.optionAvatar);
    }

}
