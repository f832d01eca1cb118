package unnamed;

import com.milatro.exception.MilatroError;
import com.milatro.listener.StatusListener;

/**
 * Reports a failure found on the client side to the request's status listener.
 */
public final class ErrorNotifier {

    public static void notifyError(int code, String message, StatusListener listener) {
        if (listener != null) {
            listener.onError(new MilatroError(code, message));
        }
    }
}
