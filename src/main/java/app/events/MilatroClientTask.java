/*
 * Runs one of five client actions as a Runnable, with the target and argument held as plain Object
 * and cast only in run. Codes 0 and 2 pass a server-address error or JSON response to the client,
 * 1 connects with a token string, 3 saves a message's attachment, and the rest save a User. Each
 * code must be paired with the matching argument type, or run throws ClassCastException.
 */
package app.events;

import com.android.volley.VolleyError;
import com.milatro.MilatroClient;
import com.milatro.UserSyncListener;
import com.milatro.messaging.Message;
import com.milatro.messaging.User;

import org.json.JSONObject;

public final /* synthetic */ class MilatroClientTask implements Runnable {
    public final /* synthetic */ int operation;
    /**
     * For codes 0 to 3 this must be a MilatroClient; the default branch casts it to
     * UserSyncListener instead.
     */
    public final /* synthetic */ Object client;
    public final /* synthetic */ Object argument;

    public /* synthetic */ MilatroClientTask(int i, Object client, Object argument) {
        this.operation = i;
        this.client = client;
        this.argument = argument;
    }

    private void reportError() {
        ((MilatroClient) this.client).handleServerAddressesError((VolleyError) this.argument);
    }

    @Override
    public final void run() {
        switch (this.operation) {
            case 0:
                reportError();
                return;
            case 1:
                ((MilatroClient) this.client).connectWithToken((String) this.argument);
                return;
            case 2:
                ((MilatroClient) this.client).handleServerAddressesResponse((JSONObject) this.argument);
                return;
            case 3:
                ((MilatroClient) this.client).saveAttachmentToDb((Message) this.argument);
                return;
            // Every code above 3 lands here and expects a User argument.
            default:
                ((UserSyncListener) this.client).saveUser((User) this.argument);
                return;
        }
    }

}
