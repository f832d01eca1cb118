/*
 * A DialogFragment holding a three-tab pager. Each page is a PrivilegeAccumulationFragment built
 * for its index, and the tab titles come from the adapter's getPageTitle. onCreateView inflates
 * the layout and hands it to initView, which wires the pager, the tabs and the search icon.
 * setData only stores a model on the instance.
 */
package com.sellania.myviettelV2.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.PrivilegeModel;
import com.sellania.myviettelV2.fragment.PrivilegeAccumulationFragment;

public class PrivilegeAccumulationDialog extends DialogFragment implements View.OnClickListener {
    BaseActivity mActivity;
    PrivilegeModel privilegeModel;
    TabLayout mTabLayout;
    ViewPager mViewPager;
    FragmentStatePagerAdapter pagerAdapter;

    //region INIT VIEW
    private void initView(View view) {
        mTabLayout = (TabLayout) view.findViewById(R.id.tab_layout);
        mViewPager = (ViewPager) view.findViewById(R.id.view_pager);
        // The child fragment manager is used because the pages are nested inside this fragment.
        // The state adapter may destroy pages and call getItem again, so each call builds a fresh
        // instance.
        pagerAdapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return PrivilegeAccumulationFragment.newInstance(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Covers exactly the positions below getCount's 3. Any other position gets an
                // empty title.
                switch (position) {
                    case 0:
                        return "HOT NHẤT";
                    case 1:
                        return "GẦN NHẤT";
                    case 2:
                        return "MỚI NHẤT";
                }
                return "";
            }

            @Override
            public int getCount() {
                return 3;
            }
        };
        mViewPager.setAdapter(pagerAdapter);
        // Builds one tab per adapter page, labelled with getPageTitle.
        mTabLayout.setupWithViewPager(mViewPager);
        view.findViewById(R.id.imageSearch).setOnClickListener(this);
    }
    //endregion

    //region EVENT CLICK VIEW
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageSearch:
                break;
        }
    }
    //endregion

    @Override
    @Nullable
    public  View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment framework attaches the returned
        // view itself.
        View view = inflater.inflate(R.layout.dialog_privilege_accumulation, container, false);
        initView(view);
        return view;
    }

    /**
     * Stores the model on this instance.
     */
    public void setData(PrivilegeModel privilegeModel) {
        this.privilegeModel = privilegeModel;
    }

}
