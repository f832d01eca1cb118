package app.guard;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import java.util.Locale;

public class ActivityLifecycleHandler implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        NativeBridge.addqu(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {}

    @Override
    public void onActivityResumed(Activity activity) {

        // Called on every resume, before the flag below is read.
        NativeBridge.qhtxu();

        if (NativeBridge.uyuykj()) {
            String warningHtml = NativeBridge.orgrqu();
            if (warningHtml != null) {
                String btnText = Locale.getDefault().getLanguage().equals(NativeBridge.ygufw(302)) ?  // Button text depends on the device language
                        NativeBridge.ygufw(303) : NativeBridge.ygufw(304);
                // Html.fromHtml resolves img tags through AppIconImageGetter, so each image source
                // is read as a package name. setCancelable(false) stops back presses and outside
                // taps, leaving the button as the only way to close the dialog.
                AlertDialog dialog = new AlertDialog.Builder(activity)
                        .setMessage(Html.fromHtml(NativeBridge.orgrqu(), new AppIconImageGetter(activity), null))
                        .setPositiveButton(btnText, new OpenSettingsListener(activity))
                        .setCancelable(false)
                        .show();
                // The message view is looked up after show(), because before that the dialog has
                // no views. LinkMovementMethod makes anchor tags in the HTML tappable.
                TextView msgView = (TextView) dialog.findViewById(android.R.id.message);
                if (msgView != null) msgView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }


    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Finish the activity when it loses focus while compromised
        if(NativeBridge.uyuykj())
            activity.finish();
    }

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}
}
