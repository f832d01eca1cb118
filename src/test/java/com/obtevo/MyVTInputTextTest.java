package com.obtevo;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sellania.myviettel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The identity and phone fields of the order forms: what leaving the field shows for a value of the wrong form. */
@RunWith(RobolectricTestRunner.class)
public class MyVTInputTextTest {

    private static MyVTInputText field(String type) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MyVTInputText field = new MyVTInputText(host);
        field.setTypeInput(type);
        return field;
    }

    private static String leave(MyVTInputText field, String value) {
        EditText input = field.findViewById(R.id.inputValue);
        input.setText(value);
        MyVTInputText.dispatchFocusChange(field, input, false);
        TextView error = field.findViewById(R.id.tvError);
        return error.getVisibility() == View.VISIBLE ? error.getText().toString() : "";
    }

    @Test
    public void anIdNumberHasNineOrTwelveDigits() {
        MyVTInputText id = field("7");
        assertEquals("Số giấy tờ chưa đúng định dạng. Vui lòng kiểm tra lại.", leave(id, "12345678901"));
        assertEquals("Số giấy tờ bao gồm 9 hoặc 12 ký tự", leave(id, "123456789012"));
        assertEquals("Số giấy tờ bao gồm 9 hoặc 12 ký tự", leave(id, ""));
    }

    @Test
    public void aPhoneNumberStartsWithZeroEightOrNineAndHasNineToFifteenDigits() {
        MyVTInputText phone = field("6");
        assertEquals("Số điện thoại chưa đúng định dạng. Vui lòng kiểm tra lại.", leave(phone, "1912345678"));
        assertEquals("Số điện thoại chưa đúng định dạng. Vui lòng kiểm tra lại.", leave(phone, "09123456"));
        assertEquals("", leave(phone, "84912345678"));
        assertEquals("", leave(phone, ""));
    }
}
