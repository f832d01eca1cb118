package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.InterNetModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OrderRequestHoaMangModel;
import com.quarefen.myviettel.omnichanel.widget.form.FormItemEditText;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 84, the installation order opened from a package's detail (InternetTVDetailFragment.onClick): the first step shows
 * the chosen internet package with its monthly price and installation fee; continuing opens the customer step with the
 * account holder's name filled in.
 */
@RunWith(RobolectricTestRunner.class)
public class HoaMangCoDinhActivityTest {

    @Test
    public void theChosenPackageLeadsToTheCustomerStep() throws Exception {
        UserModel user = new UserModel("tok-84", "refresh-84");
        user.setPhoneNumber("0987000084");
        user.setFullName("Nguyen Van Tam");
        user.saveData(ApplicationController.getInstance());
        InterNetModel internet = new InterNetModel();
        internet.setPackageCode("NET84");
        internet.setPackageName("NET84 Home");
        internet.setPromotionPrice(220000);
        internet.setConnectionFee(300000);
        OrderRequestHoaMangModel order = new OrderRequestHoaMangModel();
        order.setInterNetModel(internet);
        Intent intent = new Intent(ApplicationController.getInstance(), HoaMangCoDinhActivity.class);
        intent.putExtra("KEY_CHECK_BUYMORE_BUYNEW_DRAFT_EDIT", 2);
        Bundle bundle = new Bundle();
        bundle.putSerializable("parcel", order);
        intent.putExtras(bundle);

        HoaMangCoDinhActivity activity = Robolectric.buildActivity(HoaMangCoDinhActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("NET84 Home", ((TextView) activity.findViewById(R.id.txt_internet_name)).getText().toString());
        assertEquals("220.000đ", ((TextView) activity.findViewById(R.id.txt_don_gia)).getText().toString());
        assertEquals("Phí lắp đặt 300.000đ", ((TextView) activity.findViewById(R.id.txt_phi_lap_dat)).getText().toString());
        assertEquals(activity.getString(R.string.dich_vu_lap_dat), ((TextView) activity.findViewById(R.id.tv_header)).getText().toString());

        activity.findViewById(R.id.register_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.infor_customer_txt), ((TextView) activity.findViewById(R.id.tv_header)).getText().toString());
        assertEquals("Nguyen Van Tam", ((FormItemEditText) activity.findViewById(R.id.client_info_full_name)).getText());
    }
}
