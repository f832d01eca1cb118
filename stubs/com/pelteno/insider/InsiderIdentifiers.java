// Stands in for the Insider marketing SDK (com.pelteno.insider): the identifiers a user logs in with
package com.pelteno.insider;

public final class InsiderIdentifiers {
    private String userId;

    /**
     * The unique user id.
     */
    public InsiderIdentifiers addUserID(String id) {
        this.userId = id;
        return this;
    }
}
