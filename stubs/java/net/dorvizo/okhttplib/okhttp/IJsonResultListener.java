// Stand-in for the maker's network library (net.dorvizo.okhttplib), which no registry serves.
package net.dorvizo.okhttplib.okhttp;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

/** Receives a request's answer on the main thread. */
public interface IJsonResultListener {
    void onResultSuccess(JavaCommonResponse response);

    void onResultFailure(JavaCommonResponse response);
}
