// Part of the hospital server stand-in: praise and complaints, platform activities and comments.
package com.dorvizo.server;

class PraiseApi {
    static void register(HospitalServer server) {
    }
}
