package com.elroro.activity;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.login_register_v3.login_finger_print.biometric.KeyRefreshUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Linking a social account: with social login enabled, the settings' link entry opens the social-account sheet,
 * whose Flutter screen starts on the link route.
 */
@RunWith(RobolectricTestRunner.class)
public class LinkSocialNetworkActivityTest {

    @Test
    public void linkEntryOpensTheSocialLinkSheet() {
        new UserModel("tok-5", "refresh-5").saveData(ApplicationController.getInstance());
        KeyRefreshUtils.saveEnableLoginSocial(SharedPref.getInstance(ApplicationController.getInstance()), "1");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        RecyclerView list = settings.findViewById(com.sellania.vietteldiscovery.R.id.rcvSetting);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (findText(list.getChildAt(i), settings.getString(R.string.link_social_network))) {
                row = list.getChildAt(i);
            }
        }
        row.performClick();

        Intent sheet = shadowOf(settings).getNextStartedActivity();
        assertEquals(LinkSocialNetworkActivity.class.getName(), sheet.getComponent().getClassName());
        LinkSocialNetworkActivity activity = Robolectric.buildActivity(LinkSocialNetworkActivity.class, sheet).setup().get();
        // Stops here: the sheet, its sign-in buttons and the verifySocial request run in Dart (Flutter engine stand-in).
        assertEquals("/link-social-network-screen", activity.getFlutterEngine().getNavigationChannel().getInitialRoute());
    }

    private static boolean findText(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (findText(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
