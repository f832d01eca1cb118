package app.events;

import com.android.volley.VolleyError;
import com.milatro.MilatroClient;
import com.milatro.messaging.Message;
import com.milatro.messaging.User;

import org.json.JSONObject;

/**
 * Operation fixes both the receiver type and the argument type. A mismatched pair passed to the
 * constructor fails with ClassCastException only when run, not when built.
 */
public final /* synthetic */ class MilatroClientTask implements Runnable {
    public final /* synthetic */ int operation;
    public final /* synthetic */ Object client;
    public final /* synthetic */ Object argument;

    public /* synthetic */ MilatroClientTask(int i, Object client, Object argument) {
        this.operation = i;
        this.client = client;
        this.argument = argument;
    }

    private void reportError() {
        ((MilatroClient) this.client).a((VolleyError) this.argument);
    }

    @Override
    public final void run() {
        switch (this.operation) {
            case 0:
                reportError();
                return;
            case 1:
                ((MilatroClient) this.client).a((String) this.argument);
                return;
            case 2:
                ((MilatroClient) this.client).a((JSONObject) this.argument);
                return;
            case 3:
                ((MilatroClient) this.client).a((Message) this.argument);
                return;
            case 4:
                ((MilatroClient.a.a) this.client).a((User) this.argument);
                return;
            // Every code above 4 lands here and expects a User argument.
            default:
                ((com.milatro.a_2) this.client).a((User) this.argument);
                return;
        }
    }

}
