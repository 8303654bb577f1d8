// Part of the hospital server stand-in: patient logs and recovery records.
package com.dorvizo.server;

class LogApi {
    static void register(HospitalServer server) {
    }
}
