// Part of the hospital server stand-in: the account calls: log in, register, reset the password, SMS codes, the home list.
package com.dorvizo.server;

class AccountApi {
    static void register(HospitalServer server) {
    }
}
