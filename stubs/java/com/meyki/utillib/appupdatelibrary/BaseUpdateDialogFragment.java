// Stand-in for the maker's app update library (com.meyki.utillib.appupdatelibrary), which no registry serves.
package com.meyki.utillib.appupdatelibrary;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import java.io.Serializable;
import java.lang.reflect.Method;

/**
 * The update dialog's base. Its arguments hold the version info (a Serializable bean with
 * title, content, url and mustup) under INTENT_KEY; the properties are read through its getters.
 */
public abstract class BaseUpdateDialogFragment extends DialogFragment {
    public static final String INTENT_KEY = "update_version_info";
    protected Serializable versionInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        versionInfo = getArguments() == null ? null : getArguments().getSerializable(INTENT_KEY);
        setCancelable(!Boolean.TRUE.equals(property("mustup")));
    }

    /** The version info's property (getName() or isName()), or null when it has none. */
    protected Object property(String name) {
        if (versionInfo == null) return null;
        String suffix = Character.toUpperCase(name.charAt(0)) + name.substring(1);
        for (String prefix : new String[]{"get", "is"}) {
            try {
                Method getter = versionInfo.getClass().getMethod(prefix + suffix);
                return getter.invoke(versionInfo);
            } catch (ReflectiveOperationException ignored) {
                // Try the next getter form.
            }
        }
        return null;
    }

    protected String text(String name) {
        Object value = property(name);
        return value == null ? "" : value.toString();
    }
}
