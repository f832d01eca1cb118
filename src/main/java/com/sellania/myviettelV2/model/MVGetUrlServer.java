/*
 * Holds a url, server and code triple. The fields are public, and the getters return an empty
 * string in place of null.
 */
package com.sellania.myviettelV2.model;

public class MVGetUrlServer {
    public String code;
    public String server;
    public String url;

    /**
     * The parameter order is url, server, code, which is the reverse of the order the fields are
     * declared in.
     */
    public MVGetUrlServer(String url, String server, String code) {
        this.url = url;
        this.server = server;
        this.code = code;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public String getServer() {
        return server == null ? "" : server;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
