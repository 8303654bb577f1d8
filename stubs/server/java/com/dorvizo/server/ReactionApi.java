// Part of the hospital server stand-in: adverse reaction reports and scheme confirmation.
package com.dorvizo.server;

class ReactionApi {
    static void register(HospitalServer server) {
    }
}
