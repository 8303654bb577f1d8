// Part of the hospital server stand-in: completing the profile, the QR code, hospitals and departments, admission records.
package com.dorvizo.server;

class ProfileApi {
    static void register(HospitalServer server) {
    }
}
