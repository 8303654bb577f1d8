// Part of the hospital server stand-in: diagnosis results, education and health articles, study records.
package com.dorvizo.server;

class EducationApi {
    static void register(HospitalServer server) {
    }
}
