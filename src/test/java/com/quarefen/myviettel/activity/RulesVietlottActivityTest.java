package com.quarefen.myviettel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.sellania.myviettel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The lottery rules screen opened with no rules of its own shows the default rules under the rules title, and back closes it. */
@RunWith(RobolectricTestRunner.class)
public class RulesVietlottActivityTest {

    @Test
    public void showsTheDefaultRulesAndClosesOnBack() {
        ActivityController<RulesVietlottActivity> controller = Robolectric.buildActivity(RulesVietlottActivity.class).setup();
        RulesVietlottActivity activity = controller.get();

        TextView content = activity.findViewById(R.id.txtContent);
        TextView title = activity.findViewById(R.id.title_tv);
        assertEquals(activity.getString(R.string.vietlot_dk1), content.getText().toString());
        assertEquals(activity.getString(R.string.rules), title.getText().toString());

        activity.findViewById(R.id.left_img).performClick();
        assertTrue(activity.isFinishing());
    }
}
