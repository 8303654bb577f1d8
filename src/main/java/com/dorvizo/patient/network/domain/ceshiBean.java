package com.dorvizo.patient.network.domain;

import java.io.Serializable;

/**
 * A test entry held in ceshilistBean's lists; nothing reads its members.
 */
public class ceshiBean implements Serializable {
}
