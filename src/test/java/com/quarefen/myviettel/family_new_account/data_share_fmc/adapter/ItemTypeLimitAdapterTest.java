package com.quarefen.myviettel.family_new_account.data_share_fmc.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;

import com.quarefen.myviettel.family_new_account.data_share_fmc.model.ItemDataButton;
import com.quarefen.myviettel.family_new_account.data_share_fmc.model.ItemShare;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The share limits of a family account: each type's preset buttons. */
@RunWith(RobolectricTestRunner.class)
public class ItemTypeLimitAdapterTest {

    // A type with nothing left to share (bound last) leaves the presets of the other types working
    @Test
    public void presetOfATypeWithAllowanceIsReportedWhenALaterTypeHasNone() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ItemShare minutes = new ItemShare(1, "Noi mang", new ArrayList<>(Arrays.asList(new ItemDataButton("50 phut", 50))), "", "", 300);
        ItemShare data = new ItemShare(3, "Data", new ArrayList<>(Arrays.asList(new ItemDataButton("1GB", 1024))), "", "", 0);
        ItemTypeLimitAdapter adapter = new ItemTypeLimitAdapter(activity, Arrays.asList(minutes, data));
        List<String> reported = new ArrayList<>();
        adapter.setUpdateValueListener((type, value) -> reported.add(type + "=" + value));
        FrameLayout parent = new FrameLayout(activity);
        ItemTypeLimitAdapter.ItemTypeHolder minutesRow = adapter.onCreateViewHolder(parent, 0);
        ItemTypeLimitAdapter.ItemTypeHolder dataRow = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(minutesRow, 0);
        adapter.onBindViewHolder(dataRow, 1);

        ((ButtonDataAdapter) minutesRow.rvButton.getAdapter()).onItemClicked(minutes.getShareButton().get(0), 0, null);

        assertEquals(Arrays.asList("1=50"), reported);
    }
}
