package com.quarefen.myviettel.notification.dialog;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.quarefen.myviettel.xhhbh.model.ReportedNotificationModel;
import com.sellania.myviettel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The popup for a reported consultation keeps showing that report when the screen under it is rebuilt. */
@RunWith(RobolectricTestRunner.class)
public class ReportedNotificationDialogFragmentTest {

    @Test
    public void afterRotationThePopupStillNamesTheReportedConsultation() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        ReportedNotificationModel report = new ReportedNotificationModel();
        report.setCode("TV-91");
        ReportedNotificationDialogFragment popup = new ReportedNotificationDialogFragment();
        popup.setModel(report);
        popup.show(controller.get().getSupportFragmentManager(), "reported Notification");
        shadowOf(Looper.getMainLooper()).idle();

        FragmentActivity again = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment shown = (DialogFragment) again.getSupportFragmentManager().findFragmentByTag("reported Notification");
        assertTrue(((TextView) shown.requireView().findViewById(R.id.notification_textView)).getText().toString().contains("TV-91"));
    }
}
