/*
 * Gives page titles from a list of TitleModel entries for a pager, where the type of the first
 * entry can hide one page. getCount and getPageTitle each compare that first type with an entry
 * from StringTable, using different keys.
 */
package com.sellania.myviettelV2.adapter;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;

import com.sellania.myviettelV2.model.GetAllServiceResult;

import java.util.List;

import strings.StringTable;

public class NPagerAdapter extends PagerAdapter {
    List<GetAllServiceResult.TitleModel> titleModels;

    public NPagerAdapter(List<GetAllServiceResult.TitleModel> titleModels) {
        this.titleModels = titleModels;
    }

    @Override
    public int getCount() {
        // When the list is not empty and its first entry's type equals StringTable.get(8256), one
        // fewer page is reported. For example, 4 models give 3 pages.
        if (titleModels.size() > 0) {
            String type = titleModels.get(0).getType();
            if (StringTable.get(8256).equals(type)) {
                return titleModels.size() - 1;
            }
        }
        return titleModels.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // When the first entry's type equals StringTable.get(8257), titles are read one index
        // ahead, so position 0 shows the name of the second model. Otherwise position maps
        // directly to the model index.
        if (titleModels.size() > 0) {
            String type = titleModels.get(0).getType();
            if (StringTable.get(8257).equals(type)) {
                return titleModels.get(position + 1).getName();
            }
        }
        return titleModels.get(position).getName();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return false;
    }
}
