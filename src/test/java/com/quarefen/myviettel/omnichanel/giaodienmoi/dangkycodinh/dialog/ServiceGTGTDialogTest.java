package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkycodinh.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.sellania.myviettel.R;
import com.sellania.myviettel.model.ServiceUtilityPromotionModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The value-added service card keeps showing its service when the screen under it is rebuilt. */
@RunWith(RobolectricTestRunner.class)
public class ServiceGTGTDialogTest {

    @Test
    public void afterRotationTheCardStillNamesItsService() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        ServiceUtilityPromotionModel service = new ServiceUtilityPromotionModel();
        service.setServiceShow("Nhac cho 99");
        service.setCharges("9000");
        ServiceGTGTDialog card = new ServiceGTGTDialog();
        card.setData(service);
        card.show(controller.get().getSupportFragmentManager(), "service gtgt");
        shadowOf(Looper.getMainLooper()).idle();

        FragmentActivity again = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment shown = (DialogFragment) again.getSupportFragmentManager().findFragmentByTag("service gtgt");
        assertEquals("Nhac cho 99", ((TextView) shown.requireView().findViewById(R.id.txt_short_name)).getText().toString());
    }
}
