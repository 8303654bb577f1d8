// Stand-in for the maker's network library (net.dorvizo.okhttplib), which no registry serves.
package net.dorvizo.okhttplib.config;

/** The server addresses; the application sets them at start. */
public class OkHttpLib {
    /** Base URL that method names are appended to. */
    public static String BASE_URL = "";
    /** Where uploaded pictures are sent. */
    public static String BASE_URL_IMG = "";
    /** Prefix of the picture paths that uploads answer with. */
    public static String BASE_URL_IMG2 = "";

    public static void init(String baseUrl) {
        BASE_URL = baseUrl;
        BASE_URL_IMG = baseUrl + "upload";
        BASE_URL_IMG2 = baseUrl;
    }
}
