/*
 * Runs one of four background loads chosen by kind. Kind 0 gets the "firebase" namespace from a
 * remote config component. Kind 1 reads the stored config container file. Kind 2 loads all
 * contacts through a context, and any other kind asks a luggage view model for a price difference.
 * The target must be the type that its kind expects, or call throws ClassCastException.
 */
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;
import com.alnenor.flight.ui.main.extraServiceNewDesign.luggage.TrpFlightBuyLuggageViewModel;
import com.sellania.myviettel.util.ContactUtils;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

public final class SwitchCallable implements Callable {
    public final int kind;
    public final Object target;

    public SwitchCallable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object call() throws Exception {
        int i = this.kind;
        if (i == 0) {
            return ((RemoteConfigComponent) this.target).get("firebase");
        }
        if (i != 1) {
            return i != 2 ? ((TrpFlightBuyLuggageViewModel) this.target).calculatePriceDifference() : ContactUtils.loadAllContacts((Context) this.target);
        }
        // Reads the stored container; a missing or malformed file yields null
        ConfigStorageClient configStorageClient = (ConfigStorageClient) this.target;
        // Holds the storage client's monitor, the same one ActivateContinuation holds while
        // deleting this file, so a read never overlaps that delete.
        synchronized (configStorageClient) {
            FileInputStream fileInputStream = null;
            try {
                fileInputStream = configStorageClient.context.openFileInput(configStorageClient.fileName);
                // The buffer is sized from available() and filled by a single read call.
                int available = fileInputStream.available();
                byte[] bytes = new byte[available];
                fileInputStream.read(bytes, 0, available);
                String json = new String(bytes, "UTF-8");
                // The UTF-8 text is parsed as a JSON object and converted into a ConfigContainer.
                return ConfigContainer.copyOf(new JSONObject(json));
            } catch (FileNotFoundException | JSONException e) {
                return null;
            } finally {
                // The stream is closed on every path, including the null returns; an IOException
                // other than FileNotFoundException, from the read or the close, propagates to the
                // caller.
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
            }
        }
    }
}
