/*
 * Pages a list of Bill objects, one BillFragment per bill, with the bill's name as the tab title.
 */
package com.quarefen.myviettel.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quarefen.myviettel.fragment.BillFragment;
import com.quarefen.myviettel.model.Bill;

import java.util.List;

public class BillingTabAdapter extends FragmentPagerAdapter {

    private List<Bill> bills;

    public BillingTabAdapter(FragmentManager fm, List<Bill> bills) {
        super(fm);
        this.bills = bills;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return bills.get(position).getName();
    }

    @Override
    public Fragment getItem(int position) {

        // Each call builds a new BillFragment holding the bill under the "BILL" argument key;
        // FragmentPagerAdapter calls this only when it has no fragment for the position yet.
        Bill bill = bills.get(position);

        Fragment fragment = new BillFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("BILL", bill);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getCount() {
        return bills.size();
    }
}
