package com.jalrolix.sdktv360.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The TV player's bottom bar: built from a layout's attributes, it holds its own layout. */
@RunWith(RobolectricTestRunner.class)
public class BottomLayoutTest {

    @Test
    public void aBarBuiltFromAttributesHoldsItsLayout() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        BottomLayout bar = new BottomLayout(activity, Robolectric.buildAttributeSet().build());

        assertEquals(1, bar.getChildCount());
        assertTrue(bar.getChildAt(0) instanceof ConstraintLayout);
    }
}
