/*
 * Thin static wrappers that build a task description, create a Person builder, and record where
 * RemoteInput results came from.
 */
package com.milatro.widget.common.notification;

import android.app.ActivityManager;
import android.app.Person;
import android.app.RemoteInput;
import android.content.Intent;

public final class NotificationExtrasHelper {

    public static ActivityManager.TaskDescription createTaskDescription(int colorPrimary, String labelName) {
        // Zero is passed as the icon resource, so only the label and primary color are set.
        return new ActivityManager.TaskDescription(labelName,  0, colorPrimary);
    }

    public static Person.Builder createPersonBuilder() {
        return new Person.Builder();
    }

    public static void setRemoteInputResultsSource(int resultsSource, Intent resultIntent) {
        RemoteInput.setResultsSource(resultIntent, resultsSource);
    }

}
