package vn.weldalia.sdk.analytic.network.http;

/**
 * Runs one request and never throws: a failure comes back as HttpResponse.EMPTY.
 */
public interface HttpClient {
    HttpResponse execute(HttpRequest request);
}
