/*
 * Adapts Retrofit's asynchronous callbacks to two outcomes, onSuccess and onError, and drops them
 * once the owning Activity or Fragment is gone. The constructor stores the target and resolves a
 * Context from it, and each callback checks the target again first. Transport failures and
 * unusable responses become code "-1", or "-2" when offline. Server replies pass their own code,
 * message and data through.
 */
package com.obritec.sdk.network;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obritec.sdk.R;
import com.obritec.sdk.model.server.res.Rep;
import com.obritec.sdk.util.AppConstants2;
import com.obritec.sdk.util.Utils2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ResponseCallback<T> implements Callback<Rep<T>> {
    /**
     * Resolved from target by isTargetInvalid and used for string resources and network checks; it
     * stays null for a null target or a target of another type.
     */
    private Context context;
    private Object target;

    /**
     * Refreshes context and also reports whether results should be dropped: when an Activity is
     * finishing, or a Fragment is not added, is detached or is being removed. Dialogs and other
     * objects only supply a context and never count as invalid.
     */
    private boolean isTargetInvalid() {
        if (target == null)
            return false;

        if (target instanceof Activity) {
            Activity ctxt = (Activity) target;
            context = ctxt;
            return ctxt.isFinishing();
        } else if (target instanceof Fragment) {
            Fragment ctxt = (Fragment) target;
            context = ctxt.getActivity();
            return !(ctxt.isAdded() && !ctxt.isDetached() && !ctxt.isRemoving());
        } else if (target instanceof androidx.fragment.app.Fragment) {
            androidx.fragment.app.Fragment ctxt = (androidx.fragment.app.Fragment) target;
            context = ctxt.getContext();
            return !(ctxt.isAdded() && !ctxt.isDetached() && !ctxt.isRemoving());
        } else if (target instanceof Dialog) {
            context = ((Dialog) target).getContext();
        }

        return false;
    }

    public ResponseCallback(Object ctxt) {
        target = ctxt;

        // resolves the context from the target
        isTargetInvalid();
    }

    @Override
    public void onFailure(@NonNull Call<Rep<T>> call, @Nullable final Throwable t) {
        // Cancelled calls and gone targets produce no callback at all.
        if (call.isCanceled() || isTargetInvalid())
            return;

        String msg;

        if (AppConstants2.enabled) {
            final String m = (t == null) ? "Unknown error" : t.getMessage();

            try {
                final String stackTrace = Utils2.stackTraceToString(t);
                final String[] split = stackTrace.split("\n");
                final int toTake;

                if (split.length > 3)
                    toTake = 3;
                else
                    toTake = split.length;

                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < toTake; ++i) {
                    final String s = split[i];
                    sb.append(s);

                    if (i != toTake - 1)
                        sb.append('\n');
                }

                if (split.length > 3)
                    sb.append("\u2026");

                msg = sb.toString();
            } catch (Exception ignored) {
                msg = m;
            }
        } else if (!Utils2.isNetworkAvailable(context)) {
            onError("-2", context.getString(R.string.bp_no_internet_connection), null);
            return;
        } else
            msg = context.getString(R.string.bp_loading_failed_try_again_later);

        onError("-1", msg, null);
    }

    public abstract void onSuccess(T data, String desc);

    public abstract void onError(String code, @Nullable String description, @Nullable T data);

    /**
     * An HTTP failure or a missing body or header is reported like a transport failure. A status
     * other than 200 passes the server's code. Status 200 succeeds only with a null or "00" code,
     * so status 200 with code "12" still reaches onError, with the data.
     */
    @Override
    public void onResponse(@NonNull Call<Rep<T>> call, @NonNull final Response<Rep<T>> response) {
        if (isTargetInvalid())
            return;

        final Rep<T> body = response.body();
        if (!response.isSuccessful() || body == null || body.response == null) {
            String msg;

            if (AppConstants2.enabled)
                msg = response.message();
            else if (!Utils2.isNetworkAvailable(context)) {
                onError("-2", context.getString(R.string.bp_no_internet_connection), null);
                return;
            } else
                msg = context.getString(R.string.bp_loading_failed_try_again_later);

            onError("-1", msg, null);
        } else if (body.response.status != 200) {
            onError(body.response.code, body.response.message, body.data);
        } else {
            if (body.response.code == null || "00".equals(body.response.code))
                onSuccess(body.data, body.response.message);
            else
                onError(body.response.code, body.response.message, body.data);
        }
    }
}
