/*
 * Exercises the adverse reaction screens: filing a report with a picture, listing and opening
 * reports, and the three class levels whose choices depend on the level above. It also covers the
 * order in which empty fields are refused, paging of the report list, and confirming a scheme.
 * Rows are written straight into server.store to set up a case and read back from it to check a
 * submit. Bottom dialogs are worked through rows(), names() and pick(), which wait for the
 * dialog's list to show children and match rows by their tv_name text.
 */
package com.dorvizo.patient.reaction;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dorvizo.patient.R;
import com.dorvizo.patient.ServerTest;
import com.dorvizo.patient.ui.badtranslationActivity.BadtranListActivity;
import com.dorvizo.patient.ui.badtranslationActivity.BadtranslationActivity;
import com.dorvizo.patient.ui.personalcenterActivity.PersonalCenterActivity;
import com.dorvizo.patient.ui.schemeconfirmationActivity.SchemeConfirmationActivity;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ReactionTest extends ServerTest {

    @Test
    public void reportsAReactionWithAPicture() throws Exception {
        loggedIn("13800000000");
        BadtranslationActivity screen = (BadtranslationActivity) open(fromMenu(R.id.rl_blfy));
        click(screen, R.id.tv_hosname);
        pick("北京第一示范医院");
        click(screen, R.id.tv_operaction);
        pick("膝关节置换术");
        click(screen, R.id.tv_noliang);
        pick("局部反应");
        click(screen, R.id.tv_noliang2);
        pick("切口异常");
        click(screen, R.id.tv_noliang3);
        pick("渗液");
        ((EditText) screen.findViewById(R.id.et_peifu)).setText("切口渗液两天");

        // A three-byte wound.jpg is written into the public pictures folder before the picture
        // step, so a file exists there when the picker runs.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "wound.jpg"))) {
            out.write(new byte[]{1, 2, 3});
        }
        ((RecyclerView) screen.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_camera).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        // The started intent is run through ImageGridActivity, and its result code and intent are
        // handed back to the report screen, as the system would on return.
        Activity grid = Robolectric.buildActivity(ImageGridActivity.class, camera.intent).setup().get();
        shadowOf(screen).receiveResult(camera.intent, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());

        click(screen, R.id.tv_down);
        await(screen::isFinishing);
        assertEquals("提交成功", lastToast());
        JSONObject report = server.store.find("untoward_reports", "remark", "切口渗液两天");
        // The saved row must carry the seeded user's id "1", hospital "1" and operation OD20260001
        // for the choices above, classify "212" for the three-level reaction, and an img path of
        // digits and .jpg under Uploads/.
        assertEquals("1", report.getString("createuser"));
        assertEquals("1", report.getString("hospitalid"));
        assertEquals("OD20260001", report.getString("operationid"));
        assertEquals("212", report.getString("classify"));
        assertTrue(report.getString("img").matches("Uploads/\\d+\\.jpg"));
    }

    @Test
    public void listsReportsAndOpensOneWithItsPictures() throws Exception {
        String uid = loggedIn("13900000081").userid;
        // One report with two picture paths joined by a comma; the detail screen's picture list is
        // expected to show 2 items for it.
        report(uid, "111", "Uploads/a.jpg,Uploads/b.jpg");
        Activity list = open(startedBy(start(BadtranslationActivity.class), R.id.tv_title_text_right));
        RecyclerView rows = list.findViewById(R.id.rc_home);
        await(() -> rows.getChildCount() == 1);
        assertEquals("不良反应：低热", text(rows.getChildAt(0), R.id.tv_starttime));
        rows.getChildAt(0).findViewById(R.id.rl_centent).performClick();

        Activity detail = open(shadowOf(list).getNextStartedActivity());
        assertEquals("北京第一示范医院", text(detail.getWindow().getDecorView(), R.id.tv_hosname));
        assertEquals("全身反应", text(detail.getWindow().getDecorView(), R.id.tv_noliang));
        assertEquals("发热", text(detail.getWindow().getDecorView(), R.id.tv_noliang2));
        assertEquals("备注", text(detail.getWindow().getDecorView(), R.id.et_peifu));
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void confirmsASchemeAndTheListDropsIt() throws Exception {
        loggedIn("13800000000");
        // The controller is kept so the same activity can later be paused and resumed.
        ActivityController<SchemeConfirmationActivity> controller =
                Robolectric.buildActivity(SchemeConfirmationActivity.class, fromMenu(R.id.rl_sxqr)).setup();
        RecyclerView rows = controller.get().findViewById(R.id.rv_home_page);
        await(() -> rows.getChildCount() == 2);
        assertEquals("医院名称：北京第一示范医院", text(rows.getChildAt(0), R.id.tv_name));
        rows.getChildAt(0).findViewById(R.id.rl_centent).performClick();

        Activity detail = open(shadowOf(controller.get()).getNextStartedActivity());
        assertEquals("产品类型：国产", text(detail.getWindow().getDecorView(), R.id.tv_haocai));
        click(detail, R.id.tv_down);
        await(detail::isFinishing);
        assertEquals("确认成功", lastToast());
        // Confirming the first row sets status "1" on scheme row 1 in the store.
        assertEquals("1", server.store.find("schemes", "id", "1").getString("status"));
        // After the kept activity is paused and resumed, the list is expected to reload: the
        // confirmed scheme is gone and 北京第二示范医院 moves to the top.
        controller.pause().resume();
        await(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("医院名称：北京第二示范医院", text(rows.getChildAt(0), R.id.tv_name));
    }

    @Test
    public void eachClassLevelListsTheChildrenOfTheOneChosenAbove() throws Exception {
        loggedIn("13800000000");
        BadtranslationActivity screen = start(BadtranslationActivity.class);
        // With no first level chosen, tapping the second level must open no dialog, so the latest
        // dialog has to be the same object as before.
        Dialog before = ShadowDialog.getLatestDialog();
        click(screen, R.id.tv_noliang2);
        assertSame(before, ShadowDialog.getLatestDialog());
        click(screen, R.id.tv_noliang);
        assertEquals(Arrays.asList("全身反应", "局部反应"), names());
        pick("全身反应");
        click(screen, R.id.tv_noliang2);
        assertEquals(Arrays.asList("发热", "过敏"), names());
        pick("过敏");
        click(screen, R.id.tv_noliang3);
        assertEquals(Arrays.asList("皮疹"), names());
    }

    @Test
    public void emptyChoicesAreRefusedInFormOrder() throws Exception {
        loggedIn("13800000000");
        // Every submit below must be refused, so the report count taken here must not change.
        int reports = server.store.table("untoward_reports").size();
        BadtranslationActivity screen = start(BadtranslationActivity.class);
        click(screen, R.id.tv_down);
        assertEquals("请选择医院", lastToast());
        click(screen, R.id.tv_operaction);
        assertEquals("请先选择医院", lastToast());
        click(screen, R.id.tv_hosname);
        pick("北京第二示范医院");
        click(screen, R.id.tv_down);
        assertEquals("请选择手术名称", lastToast());
        click(screen, R.id.tv_operaction);
        pick("阑尾切除术");
        click(screen, R.id.tv_down);
        assertEquals("请选择不良反应类型", lastToast());
        click(screen, R.id.tv_hosname);
        pick("北京第一示范医院");                               // another hospital drops the operation
        click(screen, R.id.tv_down);
        assertEquals("请选择手术名称", lastToast());
        assertEquals(reports, server.store.table("untoward_reports").size());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void pagesTenReportsAtATimeAndKeepsThemAtTheEnd() throws Exception {
        String uid = loggedIn("13900000082").userid;
        for (int i = 0; i < 12; i++) {
            // Twelve reports for the one account: one full page of ten plus two more.
            report(uid, "121", "");
        }
        BadtranListActivity list = start(BadtranListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rc_home);
        await(() -> rows.getAdapter().getItemCount() == 10);
        pagesAfterRefusal(rows, "untowardeffectlist", 12);
        // Scrolls to the bottom once all twelve are loaded; 25 rounds of a 20 ms sleep and a
        // looper idle give about half a second for any further load to arrive, and the count must
        // still be 12 with the empty view hidden.
        rows.scrollBy(0, 100000);
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(12, rows.getAdapter().getItemCount());
        assertEquals(View.GONE, list.findViewById(R.id.inc_empty).getVisibility());
    }

    /** Taps the personal center's menu row; answers what it starts. */
    private static Intent fromMenu(int row) throws Exception {
        return startedBy(start(PersonalCenterActivity.class), row);
    }

    /**
     * Taps the view and returns the intent it started; getNextStartedActivity removes it from
     * Robolectric's queue, so a second call sees the next start.
     */
    private static Intent startedBy(Activity screen, int view) throws Exception {
        click(screen, view);
        return shadowOf(screen).getNextStartedActivity();
    }

    /**
     * Starts the activity the intent names, passing the intent itself so its extras arrive; a
     * class that is not an Activity makes asSubclass throw ClassCastException.
     */
    private static Activity open(Intent intent) throws Exception {
        return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /**
     * Inserts a report row straight into the store, always for hospital 1, operation OD20260001
     * and remark 备注; only the class code, the comma-separated picture paths and the owner vary.
     */
    private static void report(String uid, String classify, String img) {
        JSONObject row = new JSONObject();
        row.put("hospitalid", "1");
        row.put("operationid", "OD20260001");
        row.put("classify", classify);
        row.put("remark", "备注");
        row.put("img", img);
        row.put("createuser", uid);
        server.store.insert("untoward_reports", row);
    }

    /** The rows of the bottom dialog once its answer has come. */
    private static List<TextView> rows() throws Exception {
        List<TextView> out = new ArrayList<>();
        await(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The latest dialog may be null or one dismissed by an earlier pick, so only a showing
            // dialog counts.
            RecyclerView list = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.re_list);
            if (list == null || list.getChildCount() == 0) return false;
            // Only laid-out children are collected, not every adapter item, so a row the list has
            // not drawn is not returned.
            for (int i = 0; i < list.getChildCount(); i++) out.add(list.getChildAt(i).findViewById(R.id.tv_name));
            return true;
        });
        return out;
    }

    private static List<String> names() throws Exception {
        List<String> out = new ArrayList<>();
        for (TextView row : rows()) out.add(row.getText().toString());
        return out;
    }

    private static void pick(String name) throws Exception {
        for (TextView row : rows()) {
            if (row.getText().toString().equals(name)) {
                ((View) row.getParent()).performClick();
                await(() -> true);
                return;
            }
        }
        // Fails the test with the missing name when no row matches.
        throw new AssertionError("no row " + name);
    }
}
