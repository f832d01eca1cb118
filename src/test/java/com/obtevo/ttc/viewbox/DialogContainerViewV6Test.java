package com.obtevo.ttc.viewbox;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.sellania.vietteldiscovery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The boxed dialog: a caller that asks for no close button gets none, and the others keep it. */
@RunWith(RobolectricTestRunner.class)
public class DialogContainerViewV6Test {

    @Test
    public void theCloseButtonShowsOnlyWhenNotHidden() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        assertEquals(View.GONE, new DialogContainerViewV6(host, true).findViewById(R.id.relative_bt_close).getVisibility());
        assertEquals(View.VISIBLE, new DialogContainerViewV6(host, false).findViewById(R.id.relative_bt_close).getVisibility());
    }
}
