package com.quarefen.myviettel.dialog;

import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.sellania.myviettel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The claim dialog built without a listener: its buttons still close it. */
@RunWith(RobolectricTestRunner.class)
public class SendClaimDialogTest {

    @Test
    public void closeAndConfirmDismissWithoutAListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        SendClaimDialog closed = new SendClaimDialog(activity);
        closed.show();
        closed.findViewById(R.id.ic_close).performClick();
        assertFalse(closed.isShowing());

        SendClaimDialog confirmed = new SendClaimDialog(activity);
        confirmed.show();
        confirmed.findViewById(R.id.btn_confirm).performClick();
        assertFalse(confirmed.isShowing());
    }
}
