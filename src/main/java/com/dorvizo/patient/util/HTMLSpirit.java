package com.dorvizo.patient.util;

/**
 * Turns HTML content into plain text for list rows and share text.
 */
public class HTMLSpirit {

    /**
     * Drops script and style blocks and every tag, turns &nbsp; into a space and trims; null gives "".
     */
    public static String delHTMLTag(String htmlStr) {
        if (htmlStr == null) {
            return "";
        }
        return htmlStr.replaceAll("(?is)<script[^>]*?>.*?</script>", "")
                .replaceAll("(?is)<style[^>]*?>.*?</style>", "")
                .replaceAll("(?s)<[^>]+>", "")
                .replace("&nbsp;", " ")
                .trim();
    }
}
