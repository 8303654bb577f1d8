package com.dorvizo.patient;

import android.widget.TextView;

import com.dorvizo.patient.ui.firstActivity.FirstActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The host creates StartApp, then the launcher screen, laid out from its aapt-built resources. */
public class AppStartTest extends ServerTest {
    @Test
    public void launcherScreenShowsTheVersion() {
        FirstActivity activity = start(FirstActivity.class);
        assertEquals("V 1.0.0", ((TextView) activity.findViewById(R.id.tv_version_name)).getText().toString());
    }
}
