/*
 * Holds at most one address, set by any Set overload; Host and Port read it back.
 */
package uk.seltedor.baseball;

import java.net.InetSocketAddress;

/**
 * This class was created as a wrapper around Java's InetSocketAddress
 */
class BBSocketAddress {

    InetSocketAddress sa;

    /**
     * InetSocketAddress tries to resolve the host and throws IllegalArgumentException for a port
     * outside 0 to 65535.
     */
    void Set(String host, int port) {
        sa = new InetSocketAddress(host,port);
    }
    void Set(BBSocketAddress sa) {
        this.sa = sa.sa;
    }
    void Set(InetSocketAddress sa) {
        this.sa = sa;
    }
    /**
     * Before any Set call, Host gives an empty string and Port gives 0.
     */
    String Host() {
        if (sa != null) {
            return sa.getHostName();
        }
        return "";
    }
    int Port() {
        if (sa != null) {
            return sa.getPort();
        }
        return 0;
    }
};
