package com.obtevo.tech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.sellania.myviettel.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The "register for another number" dialog: submit only for a 9 to 11 character number, and an edit hides the server's refusal. */
@RunWith(RobolectricTestRunner.class)
public class UIDialogInputPhoneNumberTest {

    @Test
    public void submitTakesNineToElevenCharactersAndAnEditHidesTheRefusal() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> registered = new ArrayList<>();
        UIDialogInputPhoneNumber phoneDialog = new UIDialogInputPhoneNumber(host, new UIDialogInputPhoneNumber.callbackPhoneDialog() {
            @Override
            public void register(String phoneNumber) {
                registered.add(phoneNumber);
            }

            @Override
            public void clickToContact() {
            }
        }).build();
        EditText phone = UIDialogInputPhoneNumber.dialog.findViewById(R.id.edt_phone_number);
        View submit = UIDialogInputPhoneNumber.dialog.findViewById(R.id.btn_submit);
        View refusal = UIDialogInputPhoneNumber.dialog.findViewById(com.sellania.vietteldiscovery.R.id.tv_message_validate_phone);

        assertFalse(submit.isEnabled());
        phone.setText("09123456");
        assertFalse(submit.isEnabled());
        phone.setText("091234567890");
        assertFalse(submit.isEnabled());
        phone.setText("0912345678");
        assertTrue(submit.isEnabled());
        submit.performClick();
        assertEquals(List.of("0912345678"), registered);

        phoneDialog.setTvMessageValidatePhone("refused");
        assertEquals(View.VISIBLE, refusal.getVisibility());
        phone.setText("0912345679");
        assertEquals(View.GONE, refusal.getVisibility());
    }
}
