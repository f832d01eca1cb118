/*
 * Declares two host queries: the current user id and whether the host is enabled.
 */
package com.elvalio.module.authorize;

public interface IAuthorizeCallback {

    String getUserId();

    boolean isHostEnabled();
}
