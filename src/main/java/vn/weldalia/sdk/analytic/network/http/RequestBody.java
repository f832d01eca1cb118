package vn.weldalia.sdk.analytic.network.http;

/**
 * The bytes a POST sends.
 */
public abstract class RequestBody {
    public abstract byte[] getContent();
}
