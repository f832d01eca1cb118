/*
 * Shows the details of one item in a pager, choosing the layout by the runtime type of data. A
 * policy model gets three tabs backed by an inline PagerAdapter that is linked to the TabLayout.
 * Promotion and service models show a title and text in the scroll view and hide the pager and
 * tabs. The content view is inflated once and returned again on later onCreateView calls. setData
 * reruns setupData only once that view exists; otherwise the first inflate applies the data.
 */
package com.sellania.myviettelV2.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sellania.myviettel.R;
import com.sellania.myviettel.fragment.BaseFragment;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettel.model.ServiceModel;
import com.sellania.myviettelV2.model.GetPolicyByAttrResult;

public class NItemPagerPolicyDetailFragment extends BaseFragment {

    public void bindViewsByRBKPlugin(View rootView) {
        tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        tabLayout = (TabLayout) rootView.findViewById(R.id.tab_layout);
        viewPager = (ViewPager) rootView.findViewById(R.id.view_pager);
        tvDescription = (TextView) rootView.findViewById(R.id.tv_description);
        scrollView = rootView.findViewById(R.id.scroll_view);
    }

    public void bindViewsByRBKPlugin(Activity rootView) {
        bindViewsByRBKPlugin(rootView.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog rootView) {
        bindViewsByRBKPlugin(rootView.getWindow().getDecorView());
    }

    /**
     * Held as Object and dispatched in setupData with instanceof, so null or any other type leaves
     * the inflated views untouched.
     */
    Object data;
    View contentView,
            scrollView;
    TextView tvTitle, tvDescription;
    TabLayout tabLayout;
    ViewPager viewPager;

    private void setupData() {
        if (data instanceof GetPolicyByAttrResult.PolicyModel) {
            GetPolicyByAttrResult.PolicyModel model = (GetPolicyByAttrResult.PolicyModel) data;

            tvTitle.setText(model.getPackageName());

            // The adapter always has three pages, and the titles and contents use the same order:
            // 0 is content, 1 is register, 2 is discount.
            PagerAdapter pagerAdapter = new PagerAdapter() {

                @Override
                public CharSequence getPageTitle(int position) {
                    return position == 0 ? "CHÍNH SÁCH" : (position == 1 ? "ĐĂNG KÝ" : "CHIẾT KHẤU");
                }

                @Override
                public int getCount() {
                    return 3;
                }

                @Override
                public boolean isViewFromObject(View view, Object object) {
                    // Each page object is its own view, so an identity comparison is enough.
                    return view == object;
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    container.removeView((View) object);
                }

                @Override
                public Object instantiateItem(ViewGroup container, int position) {
                    // Inflated with no parent and then attached by container.addView. destroyItem
                    // removes the view again when the pager drops that page.
                    View view = LayoutInflater.from(container.getContext()).inflate(R.layout.n_item_pager_scroll_text,
                            null);

                    TextView tvItem = (TextView) view.findViewById(R.id.tv_description);

                    if (position == 0) {
                        tvItem.setText(model.getContent());
                    } else if (position == 1) {
                        tvItem.setText(model.getRegister());
                    } else {
                        // A null discount becomes an empty string. Content and register are passed
                        // on as they are.
                        tvItem.setText(model.getDiscount() == null ? "" : model.getDiscount());
                    }

                    container.addView(view);
                    return view;
                }
            };

            viewPager.setAdapter(pagerAdapter);

            // The tabs take their labels from getPageTitle, so tab 1 reads the second title and
            // shows the register text.
            tabLayout.setupWithViewPager(viewPager);
        } else if (data instanceof PromotionModel) {
            PromotionModel model = (PromotionModel) data;

            tvTitle.setText(model.getCode());

            tvDescription.setText(model.getDescription());

            // Switches to the plain-text layout. The policy branch never sets these visibilities,
            // so it shows whatever the layout declares.
            scrollView.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);
            tabLayout.setVisibility(View.GONE);
        } else if (data instanceof ServiceModel) {
            ServiceModel model = (ServiceModel) data;

            tvTitle.setText(model.getName());

            // The message is parsed as HTML so that its markup renders as styled text.
            tvDescription.setText(Html.fromHtml(model.getMessage()));

            scrollView.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);
            tabLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reusing contentView keeps the views and adapter when the fragment's view is recreated,
        // and setupData runs only on the first inflate.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.n_item_pager_policy_detail, container, false);
            bindViewsByRBKPlugin(contentView);
            setupData();
        }
        return contentView;
    }

    public void setData(Object data) {
        this.data = data;
        // Before the view exists, the data is only stored and applied later by onCreateView.
        if (contentView != null)
            setupData();
    }
}
