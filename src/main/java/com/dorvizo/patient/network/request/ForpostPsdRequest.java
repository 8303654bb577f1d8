package com.dorvizo.patient.network.request;

/**
 * Sets a new password for the phone, checked by the SMS code sent to it. The form is the one
 * RegisterRequest sends.
 */
public class ForpostPsdRequest extends RegisterRequest {

    public ForpostPsdRequest() {
        setMethodName("forgetPassword");
    }
}
