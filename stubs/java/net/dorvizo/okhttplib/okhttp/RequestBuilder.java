// Stand-in for the maker's network library (net.dorvizo.okhttplib), which no registry serves.
package net.dorvizo.okhttplib.okhttp;

import net.dorvizo.okhttplib.request.JavaCommonRequest;

/** Pairs a request with the screen that sent it. */
public class RequestBuilder {
    private final Object owner;
    private JavaCommonRequest request;

    public RequestBuilder(Object owner) {
        this.owner = owner;
    }

    public RequestBuilder setRequest(JavaCommonRequest request) {
        this.request = request;
        return this;
    }

    public JavaCommonRequest getRequest() {
        return request;
    }

    public Object getOwner() {
        return owner;
    }
}
