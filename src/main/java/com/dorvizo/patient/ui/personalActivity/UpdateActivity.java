/*
 * Shows the incoming value in one text field with the cursor at its end. Save returns the trimmed
 * text and closes; back closes without a result, so the caller must check for code 100 before
 * reading "user".
 */
package com.dorvizo.patient.ui.personalActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorvizo.patient.R;
import com.dorvizo.patient.mvp.BasePresenterImpl;
import com.dorvizo.patient.mvp.BaseView;
import com.dorvizo.patient.mvp.MVPBaseActivity;

/**
 * Edits one value of the profile (name or age). It starts with the "name" extra and returns the
 * edited text under "user" with result code 100; back returns nothing.
 */
public class UpdateActivity extends MVPBaseActivity<BaseView, BasePresenterImpl<BaseView>> implements View.OnClickListener {
    private EditText etContent;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_update;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title_text)).setText("修改信息");
        etContent = findViewById(R.id.et_content);
        // A missing extra leaves the field empty; otherwise setSelection puts the cursor after the
        // last character, so "abc" gives position 3.
        String value = getIntent().getStringExtra("name");
        if (value != null) {
            etContent.setText(value);
            etContent.setSelection(value.length());
        }
        findViewById(R.id.iv_title_back).setOnClickListener(this);
        findViewById(R.id.tv_save).setOnClickListener(this);
    }

    @Override
    protected void onSetEntry() {
    }

    @Override
    public void onClick(View v) {
        // Both buttons end in finishActivity; only save sets a result first, so back leaves the
        // default RESULT_CANCELED.
        if (v.getId() == R.id.tv_save) {
            setResult(100, new Intent().putExtra("user", etContent.getText().toString().trim()));
        }
        finishActivity();
    }
}
