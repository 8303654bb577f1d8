/*
 * Edits the user's profile on PersonalActivity and checks what is saved on the server, in StartApp
 * and in greenDAO. Name and age go through UpdateActivity started for a result, sex through a
 * bottom dialog list, and the avatar through the image picker, which reads a PNG written into the
 * public pictures folder first. openForResult and handBack start the child screen from the
 * captured intent and feed its result back to PersonalActivity. The uploaded path lands in
 * PersonalActivity's private urls field, read by reflection, and saving must store the server base
 * URL plus that path as head_img.
 */
package com.dorvizo.patient.personal;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dorvizo.patient.R;
import com.dorvizo.patient.ServerTest;
import com.dorvizo.patient.StartApp;
import com.dorvizo.patient.greendao.GreenDaoManager;
import com.dorvizo.patient.network.domain.UserInfo;
import com.dorvizo.patient.ui.personalActivity.PersonalActivity;
import com.dorvizo.patient.ui.personalActivity.UpdateActivity;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Base64;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Personal info: name and age through UpdateActivity, sex through the bottom dialog, the avatar, saving. */
public class PersonalInfoTest extends ServerTest {
    /** A 1x1 PNG. */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==";
    /**
     * The test sets this before calling the helpers, and they all act on it.
     */
    private PersonalActivity personal;

    /** Clicks the row, runs the screen it opened for a result and hands that result back. */
    private <A extends Activity> A openForResult(int rowId, Class<A> type) {
        personal.findViewById(rowId).performClick();
        // Only the intent of the for-result start is used; the class check catches a row opening
        // the wrong screen.
        Intent intent = shadowOf(personal).getNextStartedActivityForResult().intent;
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup takes the child through create, start and resume, so its views exist before the
        // helpers touch them.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private void handBack(Activity opened) {
        // The original intent is passed so Robolectric can match the result to PersonalActivity's
        // request; the idle then runs any work posted by onActivityResult.
        shadowOf(personal).receiveResult(opened.getIntent(), shadowOf(opened).getResultCode(), shadowOf(opened).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void edit(int rowId, String value) {
        UpdateActivity update = openForResult(rowId, UpdateActivity.class);
        ((EditText) update.findViewById(R.id.et_content)).setText(value);
        // Save sets the result that handBack then delivers.
        update.findViewById(R.id.tv_save).performClick();
        handBack(update);
    }

    private String text(int id) {
        return ((TextView) personal.findViewById(id)).getText().toString();
    }

    @Test
    public void editsAndSavesUserWithUploadedAvatar() throws Exception {
        UserInfo user = loggedIn("13900060201");
        // The picker's first grid cell is expected to be this file, so it must be written before
        // the picker opens.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "face.png"))) {
            out.write(Base64.getDecoder().decode(PNG));
        }
        personal = start(PersonalActivity.class);
        assertEquals("13900060201", text(R.id.tv_name));
        // The phone number is shown with its middle four digits masked, so 13900060201 appears as
        // 139****0201.
        assertEquals("139****0201", text(R.id.tv_phone));

        edit(R.id.rl_username, "李四");
        // This row edits the age: the value 52 is later stored as age and shown in tv_post.
        edit(R.id.rl_usersex, "52");
        personal.findViewById(R.id.rl_userxing).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView sexes = ShadowDialog.getLatestDialog().findViewById(R.id.re_list);
        // Position 1 in the sex list shows 女 on screen and is stored as sex 2.
        sexes.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("女", text(R.id.tv_sex));

        ImageGridActivity picker = openForResult(R.id.rl_image, ImageGridActivity.class);
        // The grid is the second child of the picker's root layout and is found by position
        // because no id is used.
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        GridView cells = (GridView) root.getChildAt(1);
        cells.performItemClick(cells.getAdapter().getView(0, null, cells), 0, 0);
        handBack(picker);
        Field urls = PersonalActivity.class.getDeclaredField("urls");
        urls.setAccessible(true);
        // The upload is asynchronous, so this waits until it has set urls before saving.
        await(() -> !"".equals(urls.get(personal)));

        // Saving is asynchronous; the in-memory username changing is the sign it finished.
        personal.findViewById(R.id.tv_title_text_right).performClick();
        await(() -> "李四".equals(StartApp.getUserInfo().getUsername()));
        JSONObject kept = server.store.find("users", "id", user.getUserid());
        assertEquals("李四", kept.getString("username"));
        assertEquals("2", kept.getString("sex"));
        assertEquals("52", kept.getString("age"));
        // head_img is stored as the server base URL followed by the relative path held in urls.
        assertEquals(server.baseUrl() + urls.get(personal), kept.getString("head_img"));
        UserInfo stored = GreenDaoManager.getInstance().getmDaoSession().getUserInfoDao().loadAll().get(0);
        assertEquals("李四", stored.getUsername());
        assertEquals(kept.getString("head_img"), stored.getHead_img());
        assertEquals("52", text(R.id.tv_post));
    }
}
