/*
 * A Callable whose call does nothing and returns null each time.
 */
package sdk;

import java.util.concurrent.Callable;

public final class NullCallable4 implements Callable {
    @Override // java.util.concurrent.Callable
    public final Object call() {
        return null;
    }
}
