package com.dorvizo.patient.network.response;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * The answer to a head picture change: callers read only whether it succeeded.
 */
public class UpdateUserPhotoReponse extends JavaCommonResponse {
}
