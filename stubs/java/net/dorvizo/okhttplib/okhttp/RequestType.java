// Stand-in for the maker's network library (net.dorvizo.okhttplib), which no registry serves.
package net.dorvizo.okhttplib.okhttp;

/** The HTTP method a request is sent with. */
public enum RequestType {
    GET, POST, PUT, DELETE
}
