package com.jalrolix.vtecommerce.ui.home.adapters.servicetype;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtecommerce.ui.home.data.model.home.BaseHomeModel;
import com.jalrolix.vtecommerce.ui.home.data.model.others.HomePage;
import com.jalrolix.vtecommerce.ui.home.data.model.service.ServiceObject;
import com.jalrolix.vtecommerce.ui.home.listener.HomeListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The home service grid: a tapped service or group tells the listener the row it sits at. */
@RunWith(RobolectricTestRunner.class)
public class ServiceItemAdapterTest {

    @Test
    public void aTappedRowReportsItsPosition() {
        List<Integer> clicked = new ArrayList<>();
        ArrayList<ServiceObject> items = new ArrayList<>();
        for (String name : new String[] {"a", "b", null}) {
            ServiceObject item = new ServiceObject();
            item.setName(name);
            items.add(item);
        }
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new ServiceItemAdapter(items, new HomeListener() {
            @Override public void onClickHomeItem(String type, BaseHomeModel baseHome, int position) { clicked.add(position); }
            @Override public void onClickMore(HomePage homePage) { }
        }));
        activity.setContentView(list, new FrameLayout.LayoutParams(1080, 1920));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        for (int row = 0; row < 3; row++) {
            ((ViewGroup) list.findViewHolderForAdapterPosition(row).itemView).getChildAt(0).performClick();
        }

        assertEquals(List.of(0, 1, 2), clicked);
    }
}
