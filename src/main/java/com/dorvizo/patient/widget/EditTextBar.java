package com.dorvizo.patient.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Input field of the login, password and phone forms; the EditText style comes from the theme.
 */
public class EditTextBar extends EditText {

    public EditTextBar(Context context) {
        this(context, null);
    }

    public EditTextBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
