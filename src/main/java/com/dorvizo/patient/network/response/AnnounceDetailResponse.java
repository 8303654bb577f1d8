package com.dorvizo.patient.network.response;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * The answer to a submit (apply, comment, recovery record, adverse reaction, notice confirmation):
 * callers read only whether it succeeded, so it carries no fields of its own.
 */
public class AnnounceDetailResponse extends JavaCommonResponse {
}
