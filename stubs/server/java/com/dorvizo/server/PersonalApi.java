// Part of the hospital server stand-in: the user's info, avatar, password and phone, the app version.
package com.dorvizo.server;

class PersonalApi {
    static void register(HospitalServer server) {
    }
}
