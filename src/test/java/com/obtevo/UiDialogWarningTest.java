package com.obtevo;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import androidx.appcompat.app.AppCompatActivity;

import com.sellania.myviettel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The warning popup: its positive button closes it, also when no one listens for the press. */
@RunWith(RobolectricTestRunner.class)
public class UiDialogWarningTest {

    @Test
    public void thePositiveButtonClosesAPopupWithoutAListener() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UiDialogWarning warning = new UiDialogWarning(host, "Thông báo", "Đã gửi yêu cầu", "Đóng", null, false, null);
        warning.createDialog();
        warning.showDialog();
        AlertDialog shown = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(shown.isShowing());

        shown.findViewById(R.id.btnPositiveButton).performClick();

        assertFalse(shown.isShowing());
    }
}
