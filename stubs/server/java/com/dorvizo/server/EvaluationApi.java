// Part of the hospital server stand-in: evaluations, gifts and payment.
package com.dorvizo.server;

class EvaluationApi {
    static void register(HospitalServer server) {
    }
}
