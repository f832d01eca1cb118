package com.alnenor.flight.ui.main.search.dialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alnenor.flight.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The flight search's passenger picker: at most 9 seats for adults and children, never more infants than adults. */
@RunWith(RobolectricTestRunner.class)
public class PassengerSettingBottomSheetTest {

    private final int[] selected = new int[4];

    private Dialog show(int adults, int children, int infants) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PassengerSettingBottomSheet sheet = PassengerSettingBottomSheet.newInstance(adults, children, infants);
        sheet.setOnPassengerSelected((dialog, total, a, c, i) -> {
            selected[0] = total;
            selected[1] = a;
            selected[2] = c;
            selected[3] = i;
        });
        sheet.show(host.getSupportFragmentManager(), "passengers");
        shadowOf(Looper.getMainLooper()).idle();
        return sheet.getDialog();
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    private static String counts(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.tvAdults)).getText() + "/" + ((TextView) dialog.findViewById(R.id.tvChild)).getText()
                + "/" + ((TextView) dialog.findViewById(R.id.tvInfants)).getText();
    }

    @Test
    public void adultsAndChildrenShareNineSeats() {
        Dialog dialog = show(5, 4, 0);
        click(dialog, R.id.btnAdultsPlus);
        assertEquals("6/3/0", counts(dialog));
        click(dialog, R.id.btnChildPlus);
        assertEquals("5/4/0", counts(dialog));

        dialog = show(5, 4, 5);
        click(dialog, R.id.btnChildPlus);
        assertEquals("4/5/4", counts(dialog));

        dialog = show(1, 8, 0);
        click(dialog, R.id.btnChildPlus);
        assertEquals("1/8/0", counts(dialog));
    }

    @Test
    public void infantsNeverOutnumberAdultsAndMinusStopsAtItsFloor() {
        Dialog dialog = show(2, 0, 2);
        assertTrue(dialog.findViewById(R.id.btnAdultsMinus).isEnabled());
        assertFalse(dialog.findViewById(R.id.btnChildMinus).isEnabled());
        click(dialog, R.id.btnAdultsMinus);
        assertEquals("1/0/1", counts(dialog));
        assertFalse(dialog.findViewById(R.id.btnAdultsMinus).isEnabled());
        click(dialog, R.id.btnInfantPlus);
        assertEquals("1/0/1", counts(dialog));
        click(dialog, R.id.btnAdultsMinus);
        assertEquals("1/0/1", counts(dialog));
    }

    @Test
    public void theChoiceCountsInfantsInTheTotal() {
        Dialog dialog = show(2, 1, 1);
        click(dialog, R.id.selectButton);
        assertArrayEquals(new int[] {4, 2, 1, 1}, selected);
    }
}
