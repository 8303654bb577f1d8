/*
 * Covers praise and complaint submission: the personal center menu, the hospital staff form split
 * into praise and complaint tabs, and the same-bed form. Each test checks the praise rows the test
 * server stores for the user. The staff form's pages are fragments in a ViewPager, reached through
 * the page helper, and the tests wait for their department and doctor choices to load before use.
 * The staff praise test writes an 8x8 PNG into the public pictures folder so the picker has an
 * image to return. The empty-text test submits both forms with no content and checks that neither
 * screen finishes and nothing is stored.
 */
package com.dorvizo.patient.praise;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.LayerDrawable;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorvizo.patient.R;
import com.dorvizo.patient.ServerTest;
import com.dorvizo.patient.network.domain.UserInfo;
import com.dorvizo.patient.ui.hospitalcpActivity.HospitalCpActivity;
import com.dorvizo.patient.ui.personalcenterActivity.PersonalCenterActivity;
import com.dorvizo.patient.ui.postoperativeevaluationActivity.PostoperacivegiftActivity;
import com.dorvizo.patient.ui.praiseActivity.PraiseActivity;
import com.dorvizo.patient.ui.samebedActivity.SamebedActivity;
import com.dorvizo.patient.widget.TabLayoutFragmentPageAdapter;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Praise and complaint: the menu, the hospital staff form (two tabs) and the same-bed form. */
public class PraiseTest extends ServerTest {

    @Test
    public void personalCenterMenuOpensBothForms() throws Exception {
        loggedIn("13900000101");
        PersonalCenterActivity center = start(PersonalCenterActivity.class);
        center.findViewById(R.id.rl_help).performClick();
        assertEquals(PraiseActivity.class.getName(), nextStarted(center));
        PraiseActivity menu = start(PraiseActivity.class);
        // The menu screen's title confirms the right screen was started.
        assertEquals("表扬与投诉", ((TextView) menu.findViewById(R.id.tv_title_text)).getText().toString());
        click(menu.findViewById(R.id.ll_yi));
        assertEquals(HospitalCpActivity.class.getName(), nextStarted(menu));
        click(menu.findViewById(R.id.ll_bing));
        assertEquals(SamebedActivity.class.getName(), nextStarted(menu));
    }

    @Test
    public void staffPraiseWithDoctorAndPictureIsKept() throws Exception {
        UserInfo user = loggedIn("13900000102");
        // The image picker needs at least one image in this folder to return a picture.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "praise.png"))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        HospitalCpActivity screen = start(HospitalCpActivity.class);
        View praise = page(screen, 0);
        TextView doctor = praise.findViewById(R.id.nice_spinner3);
        // The doctor spinner is filled asynchronously; its first entry is expected to be 李医生, with
        // the department set to 骨科.
        await(() -> "李医生".equals(doctor.getText().toString()));
        assertEquals("骨科", ((TextView) praise.findViewById(R.id.nice_spinner2)).getText().toString());
        doctor.performClick();
        // Position 1 in the doctor popup is 王医生, whose id 2 is later checked as doctor_id.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().performItemClick(1);
        assertEquals("王医生", doctor.getText().toString());

        // The thank-you row starts the gift screen and passes its title as the name extra.
        click(praise.findViewById(R.id.ll_ganxie));
        Intent gift = shadowOf(screen).getNextStartedActivity();
        assertEquals(PostoperacivegiftActivity.class.getName(), gift.getComponent().getClassName());
        assertEquals("感谢信", gift.getStringExtra("name"));

        ((EditText) praise.findViewById(R.id.et_content)).setText("李护士照顾得很周到");
        // tv_nums matches the length of the typed text, which is nine characters.
        assertEquals("9", ((TextView) praise.findViewById(R.id.tv_nums)).getText().toString());
        RecyclerView pictures = praise.findViewById(R.id.recyclerView);
        // Under Robolectric the RecyclerView has no children until it is measured and laid out, so
        // without this there would be no cell to tap.
        pictures.measure(0, 0);
        pictures.layout(0, 0, 600, 300);
        // The first cell opens a popup whose camera row starts ImageGridActivity; that screen's
        // result is then handed straight back.
        pictures.getChildAt(0).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_camera).performClick();
        Intent camera = shadowOf(screen).getNextStartedActivity();
        ImageGridActivity picker = Robolectric.buildActivity(ImageGridActivity.class, camera).setup().get();
        shadowOf(screen).receiveResult(camera, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The adapter then holds exactly the one picked image.
        assertEquals(1, pictures.getAdapter().getItemCount());

        click(praise.findViewById(R.id.tv_down));
        await(screen::isFinishing);
        JSONObject kept = server.store.where("praise", "uid", user.getUserid()).getJSONObject(0);
        // type 1 marks the praise tab and flag 1 the staff form; department 1 and doctor 2 are the
        // choices made above.
        assertEquals("1", kept.getString("type"));
        assertEquals("1", kept.getString("flag"));
        assertEquals("1", kept.getString("department_id"));
        assertEquals("2", kept.getString("doctor_id"));
        assertEquals("李护士照顾得很周到", kept.getString("cont"));
        // The picture is uploaded before the form is saved, and its stored path starts with
        // Uploads/.
        assertTrue(kept.getString("img").startsWith("Uploads/"));
        assertEquals("提交成功", lastToast());
    }

    @Test
    public void tabsKeepHeaderInStepAndComplaintIsKept() throws Exception {
        UserInfo user = loggedIn("13900000103");
        HospitalCpActivity screen = start(HospitalCpActivity.class);
        ViewPager pager = screen.findViewById(R.id.myViewPager);
        View praiseTab = screen.findViewById(R.id.tv_returnno);
        View complaintTab = screen.findViewById(R.id.tv_returnyes);
        // The selected tab is the one with a LayerDrawable background, and the other tab loses it.
        assertTrue(praiseTab.getBackground() instanceof LayerDrawable);
        click(complaintTab);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(complaintTab.getBackground() instanceof LayerDrawable);
        assertTrue(!(praiseTab.getBackground() instanceof LayerDrawable));
        // Moving the pager directly must update the tabs the same way a tap does, and this is
        // checked in both directions.
        pager.setCurrentItem(0);
        assertTrue(praiseTab.getBackground() instanceof LayerDrawable);
        assertTrue(!(complaintTab.getBackground() instanceof LayerDrawable));
        pager.setCurrentItem(1);
        assertTrue(complaintTab.getBackground() instanceof LayerDrawable);

        View complaint = page(screen, 1);
        // The complaint page loads its own doctor list, so waiting for it makes the submit include
        // a doctor.
        await(() -> "李医生".equals(((TextView) complaint.findViewById(R.id.nice_spinner3)).getText().toString()));
        ((EditText) complaint.findViewById(R.id.et_content)).setText("候诊太久");
        click(complaint.findViewById(R.id.tv_down));
        await(screen::isFinishing);
        JSONObject kept = server.store.where("praise", "uid", user.getUserid()).getJSONObject(0);
        // type 2 marks the complaint tab.
        assertEquals("2", kept.getString("type"));
        assertEquals("候诊太久", kept.getString("cont"));
    }

    @Test
    public void sameBedPraiseIsKept() throws Exception {
        UserInfo user = loggedIn("13900000104");
        SamebedActivity screen = start(SamebedActivity.class);
        ((EditText) screen.findViewById(R.id.tv_patname)).setText("302");
        ((EditText) screen.findViewById(R.id.tv_chuangid)).setText("5");
        ((EditText) screen.findViewById(R.id.et_content)).setText("陪护很安静");
        click(screen.findViewById(R.id.tv_down));
        await(screen::isFinishing);
        JSONObject kept = server.store.where("praise", "uid", user.getUserid()).getJSONObject(0);
        // flag 2 marks the same-bed form, and the room and bed come from its two text fields.
        assertEquals("2", kept.getString("flag"));
        assertEquals("302", kept.getString("room_num"));
        assertEquals("5", kept.getString("bed_num"));
        assertEquals("陪护很安静", kept.getString("cont"));
    }

    @Test
    public void emptyTextIsRefused() throws Exception {
        UserInfo user = loggedIn("13900000105");
        HospitalCpActivity staff = start(HospitalCpActivity.class);
        // The staff form's refusal is awaited, while the same-bed refusal is expected straight
        // after the click.
        click(page(staff, 0).findViewById(R.id.tv_down));
        await(() -> "请输入表扬或投诉内容".equals(lastToast()));
        SamebedActivity sameBed = start(SamebedActivity.class);
        ((EditText) sameBed.findViewById(R.id.tv_patname)).setText("302");
        ((EditText) sameBed.findViewById(R.id.tv_chuangid)).setText("5");
        click(sameBed.findViewById(R.id.tv_down));
        assertEquals("请输入表扬或投诉内容", lastToast());
        // The pause and idle let any delayed submit run before checking that neither screen
        // finished and no praise row exists for this user.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!staff.isFinishing() && !sameBed.isFinishing());
        assertEquals(new JSONArray(), server.store.where("praise", "uid", user.getUserid()));
    }

    /**
     * Returns the view of a tab's fragment from the pager's adapter: index 0 is praise and index 1
     * is complaint.
     */
    private static View page(HospitalCpActivity screen, int index) {
        ViewPager pager = screen.findViewById(R.id.myViewPager);
        return ((TabLayoutFragmentPageAdapter) pager.getAdapter()).getItem(index).getView();
    }
}
