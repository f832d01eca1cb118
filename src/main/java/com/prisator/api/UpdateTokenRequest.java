/*
 * Token update body: a non-null payload plus hashing and requester strings, empty by default.
 */
package com.prisator.api;

public class UpdateTokenRequest {
    public UpdateTokenData data = new UpdateTokenData();
    public String hashing = "";
    public String requestedBy = "";
}
