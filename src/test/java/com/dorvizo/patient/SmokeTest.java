package com.dorvizo.patient;

import com.dorvizo.patient.ui.firstActivity.FirstActivity;
import com.dorvizo.patient.ui.main.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertNotNull;

public class SmokeTest extends ServerTest {
    @Test
    public void starts() throws Exception {
        assertNotNull(start(FirstActivity.class));
        loggedIn("13800000000");
        assertNotNull(start(MainActivity.class));
    }
}
