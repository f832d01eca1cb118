/*
 * Builds Android dialogs through static factory methods, each of which chains calls on a fresh
 * EasyDialogBuilder and ends with build(). The Activity argument serves as the builder's context
 * and, in most methods, also resolves the string resources. Every layout has the same frame: a
 * margin of 20 first and last, with 15 between elements, apart from the 10 before the button in
 * the success dialog. The methods share no state, so each call builds a new Dialog of its own.
 */
package com.quarefen.myviettel.modern.newdialog;

import android.app.Activity;
import android.app.Dialog;

import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.sellania.myviettel.R;
import com.sellania.myviettel.ui.TypefaceNew;

public class DialogCommon {
    /**
     * Stacks a 70 by 70 success check image above the message, which is added as the title, and
     * then a single button labelled buttonTitle. Unlike the other factories, it takes its text
     * from the caller rather than from string resources.
     */
    public static Dialog createSuccessDialog(Activity activity, String message, String buttonTitle) {
        return new EasyDialogBuilder(activity)
                .appendMargin(20)
                .appendImage(R.drawable.ic_check_success, 70, 70)

                .appendMargin(15)
                .appendTittle(message)

                .appendMargin(10)
                .appendButton(buttonTitle, 1, new InterfaceContract.Button() {
                    @Override
                    public void onClick(int index) {

                    }
                })
                .appendMargin(20)
                .build();
    }

    /**
     * Lays out a title, three password input fields, each with its own hint resource and its own
     * listener, and a two-label button row built from the modern_text_quay_lai and
     * modern_text_xac_nhan strings.
     */
    public static Dialog changePasswordWifi(Activity activity) {
        return new EasyDialogBuilder(activity)
                .appendMargin(20)
                .appendTittle(activity.getString(R.string.modern_change_password_wifi_title))

                .appendMargin(15)
                .appendEditText(
                        activity.getString(R.string.modern_change_password_wifi_hint_1),
                        1,
                        new InterfaceContract.EditText() {
                            @Override
                            public void getContentEditText(String content) {

                            }
                        })

                .appendMargin(15)
                .appendEditText(
                        activity.getString(R.string.modern_change_password_wifi_hint_2),
                        1,
                        new InterfaceContract.EditText() {
                            @Override
                            public void getContentEditText(String content) {

                            }
                        })

                .appendMargin(15)
                .appendEditText(
                        activity.getString(R.string.modern_change_password_wifi_hint_3),
                        1,
                        new InterfaceContract.EditText() {
                            @Override
                            public void getContentEditText(String content) {

                            }
                        })
                .appendMargin(15)
                .appendButton(
                        activity.getString(R.string.modern_text_quay_lai),
                        activity.getString(R.string.modern_text_xac_nhan),
                        new InterfaceContract.Button() {
                            @Override
                            public void onClick(int index) {

                            }
                        }, 1, 2
                )
                .appendMargin(20)
                .build();
    }

    /**
     * Same shape as changePasswordWifi but with two input fields, whose hint resources are named
     * for a new name and a password.
     */
    public static Dialog changeNameWifi(Activity activity) {
        return new EasyDialogBuilder(activity)
                .appendMargin(20)
                .appendTittle(activity.getString(R.string.modern_change_name_wifi_title))
                .appendMargin(15)
                .appendEditText(activity.getString(R.string.modern_change_name_wifi_new_name_hint),
                        1,
                        new InterfaceContract.EditText() {
                            @Override
                            public void getContentEditText(String content) {

                            }
                        }
                )
                .appendMargin(15)

                .appendEditText(activity.getString(R.string.modern_change_name_wifi_password_hint),
                        1,
                        new InterfaceContract.EditText() {
                            @Override
                            public void getContentEditText(String content) {

                            }
                        }
                )
                .appendMargin(15)
                .appendButton(activity.getString(R.string.modern_text_quay_lai),
                        activity.getString(R.string.modern_text_xac_nhan),
                        new InterfaceContract.Button() {
                            @Override
                            public void onClick(int index) {

                            }
                        },
                        1, 2)
                .appendMargin(20)
                .build();
    }

    /**
     * Unlike the dialogs made only of inputs, this one adds a text block before its single input
     * field and a smaller italic note after it.
     */
    public static Dialog createAddDeviceWifi(Activity activity) {
        return new EasyDialogBuilder(activity)
                .appendMargin(20)
                .appendTittle(activity.getString(R.string.modern_add_device_wifi_title))

                .appendMargin(15)
                .appendText(activity.getString(com.sellania.vietteldiscovery.R.string.modern_add_device_wifi_message))

                .appendMargin(15)
                .appendEditText(activity.getString(R.string.modern_add_device_wifi_edittext_hint),
                        1,
                        new InterfaceContract.EditText() {
                            @Override
                            public void getContentEditText(String content) {

                            }
                        })

                .appendMargin(15)
                .appendText(activity.getString(R.string.modern_add_device_wifi_message_sub), R.dimen.size_10sp,
                        TypefaceNew.getTypefaceRobotoItalic(activity)
                )
                .appendMargin(15)
                .appendButton(activity.getString(R.string.modern_text_quay_lai),
                        activity.getString(R.string.modern_text_xac_nhan),
                        new InterfaceContract.Button() {
                            @Override
                            public void onClick(int index) {

                            }
                        },
                        1, 2)
                .appendMargin(20)
                .build();
    }

    /**
     * Text-only confirmation made of a title and a message followed by the two-label button row,
     * with no input fields.
     */
    public static Dialog createConfirmDialog(Activity activity) {
        return new EasyDialogBuilder(activity)
                .appendMargin(20)
                .appendTittle(activity.getString(com.sellania.vietteldiscovery.R.string.modern_reset_modern_title))

                .appendMargin(15)
                .appendText(activity.getString(R.string.modern_reset_modern_message))

                .appendMargin(15)
                .appendButton(activity.getString(R.string.modern_text_quay_lai),
                        activity.getString(R.string.modern_text_xac_nhan),
                        new InterfaceContract.Button() {
                            @Override
                            public void onClick(int index) {

                            }
                        },
                        1, 2)
                .appendMargin(20)
                .build();
    }

}
