package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.SimPaymentType;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.SimReceiverType;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.SimType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Buying a SIM: the order's SIM-type code sent to the server, and when the payment button may be pressed. */
@RunWith(RobolectricTestRunner.class)
public class BuySimViewModelTest {

    private static int code(SimType type, int physicalOrEsim, SimPaymentType payment, SimReceiverType receiver) {
        BuySimViewModel model = new BuySimViewModel(RuntimeEnvironment.getApplication());
        model.simType.setValue(type);
        model.physicalOrEsim.setValue(physicalOrEsim);
        model.simPaymentType.setValue(payment);
        model.simReceiverType.setValue(receiver);
        return model.getSimType();
    }

    @Test
    public void simTypeCodeFollowsKindFormPaymentAndDelivery() {
        assertEquals(1, code(SimType.NORMAL, 1, SimPaymentType.PRE, SimReceiverType.IN_STORE));
        assertEquals(203, code(SimType.NORMAL, 1, SimPaymentType.POS, SimReceiverType.ONLINE));
        assertEquals(200, code(SimType.NORMAL, 2, SimPaymentType.PRE, SimReceiverType.AT_HOME));
        assertEquals(217, code(SimType.SIM_DATA, 1, SimPaymentType.PRE, SimReceiverType.ONLINE));
        assertEquals(216, code(SimType.SIM_DATA, 2, SimPaymentType.POS, SimReceiverType.IN_STORE));
        assertEquals(223, code(SimType.SIM_BEAUTIFUL, 1, SimPaymentType.POS, SimReceiverType.AT_HOME));
        assertEquals(224, code(SimType.SIM_BEAUTIFUL, 2, SimPaymentType.PRE, SimReceiverType.IN_STORE));
        assertEquals(252, code(SimType.WHITE_SIM, 1, SimPaymentType.POS, SimReceiverType.ONLINE));
        assertEquals(0, code(SimType.KIT, 1, SimPaymentType.PRE, SimReceiverType.IN_STORE));
    }

    private static boolean enabled(BuySimViewModel model) {
        model.checkEnablePaymentButton();
        return model.enablePaymentButton.getValue();
    }

    @Test
    public void paymentNeedsTheFormOfTheChosenDelivery() {
        BuySimViewModel model = new BuySimViewModel(RuntimeEnvironment.getApplication());
        PayMethod bank = new PayMethod();
        bank.setCode("VNPAY_V2");
        model.paymentMethod.setValue(bank);
        model.nameInput = "Nguyen Van A";
        model.phoneNumberInput = "0961234567";
        model.acceptPolicy = true;

        // a physical SIM taken in store: a 12-digit ID number, no address form
        model.idNoInput = "0123456789";
        assertFalse(enabled(model));
        model.idNoInput = "001099012345";
        assertTrue(enabled(model));
        model.acceptPolicy = false;
        assertFalse(enabled(model));
        model.acceptPolicy = true;

        // delivered at home: the address form must be valid
        model.simReceiverType.setValue(SimReceiverType.AT_HOME);
        assertFalse(enabled(model));
        model.isValidDataForm.setValue(true);
        assertTrue(enabled(model));

        // cash on delivery asks the captcha, unless the Google captcha is in use
        PayMethod cod = new PayMethod();
        cod.setCode("COD");
        model.paymentMethod.setValue(cod);
        model.requireCapCha = true;
        assertFalse(enabled(model));
        model.siteKeyGoogleCaptcha.setValue("site-key");
        assertTrue(enabled(model));

        // received online without scanned papers: both sides of the ID and a selfie
        model.simReceiverType.setValue(SimReceiverType.ONLINE);
        assertFalse(enabled(model));
        model.base64FontImage = "front";
        model.base64BackImage = "back";
        model.base64SelfieImage = "selfie";
        assertTrue(enabled(model));
    }
}
