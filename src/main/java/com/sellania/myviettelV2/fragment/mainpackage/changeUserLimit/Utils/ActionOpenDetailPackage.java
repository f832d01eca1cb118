/*
 * Opens the package detail screen for one package object and then sends a click-tracking request.
 * Callers fill the fields through the setters first; several setters return this, so calls can be
 * chained. Either start method reads the fields at call time. It turns the package into JSON with
 * Gson, adds the optional extras to the intent, starts the screen and then calls callSaveLogClick.
 * Only a weak reference to the launching activity is kept.
 */
package com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.Utils;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.fragment.mainpackage.DetailPackageNewActivity;
import com.sellania.myviettelV2.interfaces.ViettelAPI;
import com.sellania.myviettelV2.model.SimpleResult;

import java.lang.ref.WeakReference;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActionOpenDetailPackage<T> {

    private final WeakReference<Activity> activityWeakReference;
    private Boolean is_task_donate = false;
    /**
     * An empty value means no phone extra is added. The start methods test it with
     * StringUtils.isNullOrEmpty, so null has the same effect.
     */
    private String phoneNumberDonate = "";
    private String codeSaveLog = "";
    private String packageId = "";
    private String entryPointDirectional = "";
    /**
     * Only the Gson JSON form of this object goes into the intent, so any field Gson skips, such
     * as a transient one, does not reach the detail screen.
     */
    private T packageDetail;
    private Boolean isViettelPlus = false;

    public ActionOpenDetailPackage(Activity activity) {
        this.activityWeakReference = new WeakReference<>(activity);
    }

    /**
     * Tracking ghi nhận click
     */
    private void callSaveLogClick() {
        // Sends codeSaveLog and packageId with the stored user token. Both are empty unless
        // setValueLogClick ran first. The call is queued asynchronously and both callbacks are
        // empty, so its result or failure changes nothing on screen.
        Log.e(ngun.fwxn(9119), codeSaveLog + ngun.fwxn(9118) + packageId);
        ViettelAPI viettelAPIs = DomainSwitcher.getInstance().getApiClient(ViettelAPI.class);
        viettelAPIs.saveLogClick(UserModel.loadData(getActivity()).getToken(), packageId, codeSaveLog, ngun.fwxn(9120), ngun.fwxn(9121)).enqueue(new Callback<SimpleResult>() {
            @Override
            public void onResponse(@NonNull Call<SimpleResult> call, @NonNull Response<SimpleResult> response) {

            }

            @Override
            public void onFailure(@NonNull Call<SimpleResult> call, @NonNull Throwable t) {

            }
        });
    }


    private Activity getActivity() {
        return this.activityWeakReference.get();
    }

    public void setEntryPointDirectional(String entryPointDirectional) {
        this.entryPointDirectional = entryPointDirectional;
    }

    public ActionOpenDetailPackage<T> setPackageDetail(T packageDetail) {
        this.packageDetail = packageDetail;
        return this;
    }

    public ActionOpenDetailPackage<T> setIsTaskDonate(Boolean is_task_donate) {
        this.is_task_donate = is_task_donate;
        return this;
    }

    public ActionOpenDetailPackage<T> setPhoneNumber(String phoneNumberDonate) {
        this.phoneNumberDonate = phoneNumberDonate;
        return this;
    }

    /**
     * Call this before a start method, because each start method sends the log right after
     * launching and reads these two fields at that moment.
     */
    public void setValueLogClick(String codeSaveLog, String packageId) {
        this.codeSaveLog = codeSaveLog;
        this.packageId = packageId;
    }

    /**
     * The log request is queued after startActivity returns on the activity, not once the detail
     * screen has opened.
     */
    public void startActivity() {
        Intent intent = new Intent(getActivity(), DetailPackageNewActivity.class);
        Gson gson = new Gson();
        String data = gson.toJson(this.packageDetail);
        intent.putExtra(ngun.fwxn(9122), data);
        // This extra is added on every call, even when false, unlike the conditional extras below.
        intent.putExtra(ngun.fwxn(9123), isViettelPlus);
        if (!StringUtils.isNullOrEmpty(this.phoneNumberDonate))
            intent.putExtra(ngun.fwxn(9124), this.phoneNumberDonate);
        // The flag is only ever put as true. When the task is not a donation, the key is left out
        // rather than set to false.
        if (this.is_task_donate)
            intent.putExtra(ngun.fwxn(9125), true);
        if (!StringUtils.isNullOrEmpty(this.entryPointDirectional))
            intent.putExtra(ngun.fwxn(9126), this.entryPointDirectional);
        getActivity().startActivity(intent);
        callSaveLogClick();
    }

    public void setViettelPlus(Boolean viettelPlus) {
        isViettelPlus = viettelPlus;
    }

    /**
     * Adds the same extras as startActivity except the flag from setViettelPlus. The result comes
     * back to the launching activity with requestCode.
     */
    public void startActivityForResult(int requestCode) {
        Intent intent = new Intent(getActivity(), DetailPackageNewActivity.class);
        Gson gson = new Gson();
        String data = gson.toJson(this.packageDetail);
        intent.putExtra(ngun.fwxn(9127), data);
        if (!StringUtils.isNullOrEmpty(this.phoneNumberDonate))
            intent.putExtra(ngun.fwxn(9128), this.phoneNumberDonate);
        if (this.is_task_donate)
            intent.putExtra(ngun.fwxn(9129), true);
        if (!StringUtils.isNullOrEmpty(this.entryPointDirectional))
            intent.putExtra(ngun.fwxn(9130), this.entryPointDirectional);
        getActivity().startActivityForResult(intent, requestCode);
        callSaveLogClick();
    }
}
