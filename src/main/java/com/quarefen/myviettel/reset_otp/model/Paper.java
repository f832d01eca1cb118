package com.quarefen.myviettel.reset_otp.model;

/**
 * A kind of identity paper the user can choose: the code sent to the server and the name shown.
 */
public class Paper {
    private String id;
    private String name;

    public Paper(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
