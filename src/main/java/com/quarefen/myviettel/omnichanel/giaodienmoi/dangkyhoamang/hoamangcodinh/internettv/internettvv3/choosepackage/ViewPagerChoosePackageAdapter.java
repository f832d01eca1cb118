/*
 * Feeds a ViewPager2 with one ItemPackageFragment per ModelFragmentChoosePackage, and every page
 * shares the same IValidateStep callback. The page count follows the size of the list given to the
 * constructor.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackage;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.callback.IValidateStep;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackage.model.ModelFragmentChoosePackage;

import java.util.List;

public class ViewPagerChoosePackageAdapter extends FragmentStateAdapter {
    private List<ModelFragmentChoosePackage> list;
    private IValidateStep iValidateStep;

    public ViewPagerChoosePackageAdapter(@NonNull Fragment fragment,
                                         List<ModelFragmentChoosePackage> list,
                                         IValidateStep iValidateStep) {
        super(fragment);
        this.list = list;
        this.iValidateStep = iValidateStep;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Builds a fresh fragment from the model at this position, which runs from 0 to size minus
        // 1; the list is not copied, so later changes to it affect later pages.
        ModelFragmentChoosePackage model = list.get(position);
        ItemPackageFragment f = new ItemPackageFragment(model, iValidateStep);
        return f;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
