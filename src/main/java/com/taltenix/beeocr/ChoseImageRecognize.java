/*
 * Drives a three-step picture selection screen for the types "CMTMT", "CMTMS" and "CD". Each shot
 * button sets recognizeType and a fresh RecognizeState, then opens ActivityGalleryImage with
 * request code 1001. The returned path is shown on screen, stored in the matching state's message
 * and sent to BeeOcr.callback.onOk as a CapturedPicture, while a progress dialog and a one-minute
 * timeout run. The result comes back later as a broadcast whose "code_message" string sets the
 * state's success flag and the row's error view, and pendingTypes tracks which submissions are
 * still awaited. Continue is enabled only once all three states succeed; its click reports
 * completion to the callback and closes the screen.
 */
package com.taltenix.beeocr;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.milatro.widget.common.notification.NotificationChannelHelper;
import com.taltenix.beeocr.galleryImageRecognize.ActivityGalleryImage;
import com.taltenix.beeocr.model.CapturedPicture;
import com.taltenix.beeocr.model.PictureType;
import com.taltenix.beeocr.model.RecognizeState;
import com.taltenix.beeocr.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

public class ChoseImageRecognize extends AppCompatActivity implements View.OnClickListener, OnResultDataOldProfile<Map<String, String>> {
    /**
     * Each state is null until its shot button is pressed. After that, success is null while a
     * result is awaited, and message holds the submitted picture path.
     */
    public RecognizeState fontCardState;
    public RecognizeState backCardState;
    public RecognizeState faceState;
    public LinearLayout cmtmtLayout, cmtmsLayout, hakhLayout, oldProfileLayout;
    public ImageView shotFontCardView, fontCardView, shotBackCardView, backCardView, shotHakhView, hakhView, backView;
    public TextView errorCmtmtView, errorCmtmsView, errorHakhView, continueView;

    /**
     * Type of the most recent shot button press; onActivityResult and the timeout use it to pick
     * which row to update.
     */
    public String recognizeType;
    public BroadcastReceiver receiver;
    public ProgressDialog progressDialog;
    public Handler handler;

    /**
     * Types submitted and not yet answered. The receiver removes an answered type and dismisses
     * the progress dialog once the list is null or empty. The list stays null until
     * timeoutRunnable replaces it with an empty one, and saveChosenPicture adds only to a non-null
     * list.
     */
    public ArrayList<String> pendingTypes;

    public static final int NONE = 0;

    /**
     * Runs one minute after a picture is returned, unless a broadcast has removed it first. It
     * hides the progress dialog, clears pendingTypes, shows the error text for the current
     * recognizeType and reports cancellation to the callback.
     */
    public final Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

            pendingTypes = new ArrayList<>();
            showError(ChoseImageRecognize.this, getString(R.string.error_process1), recognizeType);
            if (BeeOcr.callback != null) {
                BeeOcr.callback.onCancel();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chose_image_recognize);

        shotFontCardView = (ImageView) findViewById(R.id.iv_shot_font_card);
        fontCardView = findViewById(R.id.iv_font_card);
        shotBackCardView = (ImageView) findViewById(R.id.iv_shot_back_card);
        backCardView = findViewById(R.id.iv_back_card);
        shotHakhView = (ImageView) findViewById(R.id.iv_shot_hakh);
        hakhView = findViewById(R.id.iv_hakh);
        errorCmtmtView = findViewById(R.id.tv_error_cmtmt);
        errorCmtmsView = findViewById(R.id.tv_error_cmtms);
        errorHakhView = findViewById(R.id.tv_error_hakh);
        continueView = findViewById(R.id.tv_continue);
        backView = findViewById(R.id.iv_back);
        cmtmtLayout = findViewById(R.id.ln_cmtmt);
        cmtmsLayout = findViewById(R.id.ln_cmtms);
        hakhLayout = findViewById(R.id.ln_hakh);
        oldProfileLayout = findViewById(R.id.ln_layout_btn_goto_old_profile);

        // Continue starts disabled and dimmed; setTypeSuccess enables it once all three states
        // have succeeded.
        continueView.setEnabled(false);
        continueView.setAlpha(0.6f);

        oldProfileLayout.setVisibility(View.GONE);
        shotFontCardView.setOnClickListener(this);
        shotBackCardView.setOnClickListener(this);
        shotHakhView.setOnClickListener(this);
        continueView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in the order front, back, face and stop at the first gap, so only one
                // message is shown. For example, a successful CMTMT with no CMTMS press gives
                // have_not_chose_back_card. An empty alert means every state succeeded.
                String alert = "";

                if (fontCardState == null) {
                    alert = getString(R.string.have_not_chose_font_card);
                } else {
                    if (!fontCardState.isSuccess()) {
                        alert = getString(R.string.u_must_recognize_success_font_card);
                    } else {
                        if (backCardState == null) {
                            alert = getString(R.string.have_not_chose_back_card);
                        } else {
                            if (!backCardState.isSuccess()) {
                                alert = getString(R.string.u_must_recognize_success_back_card);
                            } else {
                                if (faceState == null) {
                                    alert = getString(R.string.have_not_chose_face);
                                } else {
                                    if (!faceState.isSuccess()) {
                                        alert = getString(R.string.u_must_recognize_success_face);
                                    }
                                }
                            }
                        }
                    }
                }

                if (!isNullOrEmpty(alert)) {
                    showConfirmDialog(alert, null);
                } else {
                    // Completion is reported first, then a CapturedPicture with a null file and
                    // PictureType.DONE is sent to onOk. An exception from onOk is printed, and the
                    // screen still finishes.
                    BeeOcr.callback.onFillDataResultRecognize();
                    try {
                        CapturedPicture cap = new CapturedPicture(null, PictureType.DONE);
                        BeeOcr.callback.onOk(cap);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    finish();
                }
            }
        });

        oldProfileLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This activity is passed both as the context and as the OnResultDataOldProfile
                // listener. Without a callback, the error dialog closes the screen when confirmed.
                if (BeeOcr.callback != null) {
                    BeeOcr.callback.onShowDialogSearchOldProfile(ChoseImageRecognize.this, ChoseImageRecognize.this);
                } else {
                    showConfirmDialog(getString(R.string.error_process), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    });
                }
            }
        });

        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if ("ACTION_PUT_STATE_RECOGNIZE_GALLERY".equals(intent.getAction())) {
                    // Any matching broadcast cancels the pending timeout, even when its type is
                    // not in pendingTypes.
                    handler.removeCallbacks(timeoutRunnable);
                    String result = intent.getStringExtra("DATA_RESULT_RECOGNIZE_GALLERY");
                    String type = intent.getStringExtra("DATA_RESULT_TYPE");

                    boolean hasRemove = false;
                    // hasRemove records whether this result answered a submission that was still
                    // awaited; it gates the face resubmission below.
                    if (pendingTypes != null && pendingTypes.contains(type)) {
                        pendingTypes.remove(type);
                        hasRemove = true;
                    }
                    if (pendingTypes == null || pendingTypes.size() == 0) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }

                    boolean success;
                    String message;
                    // The payload format is "code_message". "0_OK" gives success true and message
                    // "OK", and "1_blurry" gives false with "blurry". A string with no underscore,
                    // such as "0", goes to the no_data dialog instead.
                    if (!isNullOrEmpty(result) && result.contains("_")) {

                        try {
                            String[] dataParts = result.split("_");
                            // String.split drops trailing empty strings, so a payload of just "_"
                            // yields a zero-length array and reaches the error dialog through the
                            // catch below. Only the second part is used as the message, so "1_a_b"
                            // shows "a".
                            if (dataParts.length == 0) {
                                throw new NullPointerException("Không có kết quả trả về \n" + result);
                            }
                            success = "0".equals(dataParts[0]);
                            message = dataParts.length > 1 ? dataParts[1] : "";
                            // The success flag is set before showError, which reads it to decide
                            // whether to hide or show the row's error.
                            setTypeSuccess(ChoseImageRecognize.this, success, type);
                            showError(ChoseImageRecognize.this, message, type);
                        } catch (NullPointerException e) {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            showErrorDialog(getString(R.string.error_process));
                            e.printStackTrace();
                            return;
                        }

                        try {
                            // After the CMTMT picture succeeds, a face picture that was already
                            // chosen is submitted again from the path kept in faceState.message.
                            // Any exception here is ignored.
                            if ("CMTMT".equals(type) && success) {
                                if (hasRemove) {
                                    if (faceState != null)
                                        saveChosenPicture(faceState.message, "CD");
                                }
                            }
                        } catch (Exception e) {
                        }
                    } else {
                        showErrorDialog(getString(R.string.no_data));
                    }
                }
            }
        };

        // From API 33 the receiver is registered through NotificationChannelHelper. Older versions
        // use ContextCompat with RECEIVER_NOT_EXPORTED, so broadcasts from other apps are not
        // delivered.
        IntentFilter filter = new IntentFilter("ACTION_PUT_STATE_RECOGNIZE_GALLERY");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            NotificationChannelHelper.registerRecognizeReceiver(this, receiver, filter);
        } else {
            ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }

        // One non-cancelable dialog is shared by the result flow, the receiver and the timeout,
        // and each of them dismisses it only if it is showing.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.processing));
        progressDialog.setCancelable(false);

        handler = new Handler();
    }

    @Override
    public void onDestroy() {
        // The receiver is unregistered and the timeout cancelled so that neither touches views
        // after the activity is destroyed.
        super.onDestroy();
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        if (handler != null) {
            handler.removeCallbacks(timeoutRunnable);
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Leaves success null, which the face button reads as "not yet recognized" rather than as
     * failed. It does not open the gallery itself.
     */
    public void selectFontCard() {
        recognizeType = "CMTMT";
        fontCardState = new RecognizeState();
        fontCardState.success = null;
    }

    /**
     * Writes success into the state that matches type. It then enables and fully shows Continue
     * when all three states are non-null and successful, and nothing here disables it again. An
     * unknown type changes no state but still runs the check.
     */
    public static void setTypeSuccess(ChoseImageRecognize recognize, boolean success, String type) {
        if ("CMTMT".equals(type)) {
            recognize.fontCardState.success = success;
        }

        if ("CMTMS".equals(type)) {
            recognize.backCardState.success = success;
        }

        if ("CD".equals(type)) {
            recognize.faceState.success = success;
        }

        if (recognize.fontCardState != null && recognize.fontCardState.isSuccess()) {
            if (recognize.backCardState != null && recognize.backCardState.isSuccess()) {
                if (recognize.faceState != null && recognize.faceState.isSuccess()) {
                    recognize.continueView.setEnabled(true);
                    recognize.continueView.setAlpha(1);
                }
            }
        }
    }

    /**
     * Each button sets recognizeType and a fresh state with success null before the gallery opens,
     * which replaces any earlier result for that row.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.iv_shot_font_card) {
            selectFontCard();
        } else if (v.getId() == R.id.iv_shot_back_card) {
            recognizeType = "CMTMS";
            backCardState = new RecognizeState();
            backCardState.success = null;
        } else if (v.getId() == R.id.iv_shot_hakh) {
            // The face row needs a successful CMTMT first. A null state or a null success asks the
            // user to choose it; a failed one asks for it to be recognized again.
            String error = "";
            if (fontCardState == null || fontCardState.success == null) {
                error = getString(R.string.u_must_chose_font_before);
            } else if (!fontCardState.isSuccess()) {
                error = getString(R.string.u_must_recognize_success_font_card);
            }

            if (!isNullOrEmpty(error)) {
                // Confirming only sets the CMTMT type and a fresh state, and the return skips
                // opening the gallery.
                showConfirmDialog(error, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        selectFontCard();
                    }
                });
                return;
            }
            recognizeType = "CD";
            faceState = new RecognizeState();
            faceState.success = null;
        }

        // Request code 1001 is matched in onActivityResult.
        if (!isNullOrEmpty(recognizeType)) {
            Intent intent = new Intent(this, ActivityGalleryImage.class);
            intent.putExtra("type", recognizeType);
            startActivityForResult(intent, 1001);
        }
    }

    /**
     * Treats null and "" alike; a string of spaces counts as non-empty.
     */
    public static boolean isNullOrEmpty(String string) {
        if (string == null || string.isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * The optional listener runs after the dialog is dismissed; with null, the button just closes
     * it.
     */
    public void showConfirmDialog(String mes, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.app_name));
        builder.setMessage(mes);
        builder.setPositiveButton(getString(R.string.ocr_confirm_photo), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(dialog, which);
                }
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Both buttons only dismiss the dialog, and no choice is passed back.
     */
    public void showErrorDialog(String mes) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.app_name));
        builder.setMessage(mes);
        builder.setPositiveButton(getString(R.string.ocr_ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(getString(R.string.ocr_cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * For a succeeded row, the error is hidden, the row is dimmed to 0.6 and its shot button is
     * disabled. Otherwise the error is shown, the row is set to full opacity and the button is
     * enabled for another try. An empty message keeps the previous error text, and unknown types
     * are ignored.
     */
    public static void showError(ChoseImageRecognize recognize, String mes, String type) {
        if ("CMTMT".equals(type)) {
            if (recognize.fontCardState != null && recognize.fontCardState.isSuccess()) {
                recognize.errorCmtmtView.setVisibility(View.GONE);
                recognize.cmtmtLayout.setAlpha(0.6f);
                recognize.shotFontCardView.setEnabled(false);
            } else {
                recognize.errorCmtmtView.setVisibility(View.VISIBLE);
                recognize.cmtmtLayout.setAlpha(1f);
                recognize.shotFontCardView.setEnabled(true);
                if (!isNullOrEmpty(mes)) {
                    recognize.errorCmtmtView.setText(mes);
                }
            }
        } else if ("CMTMS".equals(type)) {
            if (recognize.backCardState != null && recognize.backCardState.isSuccess()) {
                recognize.errorCmtmsView.setVisibility(View.GONE);
                recognize.cmtmsLayout.setAlpha(0.6f);
                recognize.shotBackCardView.setEnabled(false);
            } else {
                recognize.errorCmtmsView.setVisibility(View.VISIBLE);
                recognize.cmtmsLayout.setAlpha(1f);
                recognize.shotBackCardView.setEnabled(true);
                if (!isNullOrEmpty(mes)) {
                    recognize.errorCmtmsView.setText(mes);
                }
            }
        } else if ("CD".equals(type)) {
            if (recognize.faceState != null && recognize.faceState.isSuccess()) {
                recognize.errorHakhView.setVisibility(View.GONE);
                recognize.hakhLayout.setAlpha(0.6f);
                recognize.shotHakhView.setEnabled(false);
            } else {
                recognize.errorHakhView.setVisibility(View.VISIBLE);
                recognize.hakhLayout.setAlpha(1f);
                recognize.shotHakhView.setEnabled(true);
                if (!isNullOrEmpty(mes)) {
                    recognize.errorHakhView.setText(mes);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes change nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1001) {
                if (progressDialog != null) {
                    progressDialog.show();
                }
                // Give up waiting for the recognition result after one minute
                handler.postDelayed(timeoutRunnable, 60000);

                String path = data.getStringExtra("path");
                ImageView imageView = null;

                // The row is dimmed and its button disabled until the broadcast result or the
                // timeout calls showError, which either keeps it that way or restores it.
                if ("CMTMT".equals(recognizeType)) {
                    imageView = fontCardView;
                    cmtmtLayout.setAlpha(0.6f);
                    shotFontCardView.setEnabled(false);
                } else if ("CMTMS".equals(recognizeType)) {
                    imageView = backCardView;
                    cmtmsLayout.setAlpha(0.6f);
                    shotBackCardView.setEnabled(false);
                } else if ("CD".equals(recognizeType)) {
                    imageView = hakhView;
                    hakhLayout.setAlpha(0.6f);
                    shotHakhView.setEnabled(false);
                }

                if (imageView != null) {
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    FileUtils.loadBitmapInto(imageView, path);
                }

                // The picture is submitted under the same recognizeType that chose the image view
                // above.
                saveChosenPicture(path, recognizeType);
            }
        }
    }

    /**
     * Any type other than "CMTMS" or "CD" is sent as CARD_FONT and stored in fontCardState. The
     * path is kept in the state's message so the receiver can resubmit the face picture later.
     */
    public void saveChosenPicture(String path, String type) {
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }

        if (pendingTypes != null)
            pendingTypes.add(type);

        PictureType pictureType = PictureType.CARD_FONT;
        if ("CMTMS".equals(type)) {
            pictureType = PictureType.CARD_BACK;

            backCardState.message = path;
        } else if ("CD".equals(type)) {
            pictureType = PictureType.FACE;

            faceState.message = path;
        } else {
            fontCardState.message = path;
        }

        CapturedPicture cap = null;
        // The callback receives the picture here, and its outcome reaches this screen through the
        // ACTION_PUT_STATE_RECOGNIZE_GALLERY broadcast handled in onCreate.
        cap = new CapturedPicture(new File(path), pictureType);

        if (BeeOcr.callback != null)
            BeeOcr.callback.onOk(cap);

    }
}
