/*
 * Pages a list of code results in a fragment pager. One ItemResultFragment is built per result
 * when the pager asks for that position, and the list size sets the page count.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.viettel_id_my_code.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.viettel_id_my_code.ItemResultFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.viettel_id_my_code.model.GetMyCodeResult;

import java.util.ArrayList;
import java.util.List;

public class CodeResultAdapter extends FragmentPagerAdapter {
    private List<GetMyCodeResult.CodeResult> codes;

    public CodeResultAdapter(FragmentManager fm, List<GetMyCodeResult.CodeResult> codes) {
        super(fm);
        // A null list becomes an empty one, so getCount returns 0 and no page is ever requested. A
        // non-null list is kept by reference, not copied.
        if (codes != null) {
            this.codes = codes;
        } else {
            this.codes = new ArrayList<>();
        }
    }

    @Override
    public int getCount() {
        return codes.size();
    }

    @Override
    public Fragment getItem(int position) {
        return ItemResultFragment.newInstance(codes.get(position));
    }
}
