package com.sellania.myviettelV2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.quarefen.myviettel.fragment.tracuubaohanh.TraCuuBaoHanhActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The customer care screen opens the FAQ page in a browser and the warranty lookup screen. */
@RunWith(RobolectricTestRunner.class)
public class NCustomerCareActivityTest {

    private NCustomerCareActivity activity;

    @Before
    public void setUp() {
        new UserModel("tok-124", "refresh-124").saveData(ApplicationController.getInstance());
        activity = Robolectric.buildActivity(NCustomerCareActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void faqRowOpensTheFaqPage() {
        activity.findViewById(com.sellania.myviettel.R.id.layoutTraCuu).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("http://telecom.example/index.php/cau-hoi-thuong-gap", next.getDataString());
    }

    @Test
    public void warrantyRowOpensTheWarrantyLookup() {
        activity.findViewById(com.sellania.vietteldiscovery.R.id.layoutBaoHanh).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(TraCuuBaoHanhActivity.class.getName(), next.getComponent().getClassName());
    }
}
