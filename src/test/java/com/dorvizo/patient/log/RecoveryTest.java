/*
 * Drives the recovery-record screens under Robolectric against the test server, then checks what
 * the server's store kept. One test fills the add form through its bottom-list pickers, date
 * dialog and text fields, then reads back the stored row. Another opens the list, compares its
 * first row with the store's first recoveries row for uid 1, and follows that row to the detail
 * screen. A third taps submit with each required choice still missing, in order, and the last
 * seeds twelve rows so the list starts with a first page of ten for the shared paging check. The
 * pick and type helpers idle the main looper after each step so the next click sees settled views.
 */
package com.dorvizo.patient.log;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.alibaba.fastjson.JSONObject;
import com.dorvizo.patient.R;
import com.dorvizo.patient.ServerTest;
import com.dorvizo.patient.network.domain.UserInfo;
import com.dorvizo.patient.ui.personalcenterActivity.PersonalCenterActivity;
import com.dorvizo.patient.ui.recoveryActivity.AddRecoveryActivity;
import com.dorvizo.patient.ui.recoveryActivity.RecoveryListActivity;
import com.dorvizo.patient.ui.recoveryActivity.RecoveryListDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class RecoveryTest extends ServerTest {

    @Test
    public void addRecoveryKeepsWhatWasChosenAndTyped() throws Exception {
        // The store is later queried by uid "1", so these checks assume this login number belongs
        // to that user.
        loggedIn("13800000000");
        PersonalCenterActivity center = start(PersonalCenterActivity.class);
        center.findViewById(R.id.rl_ercovery).performClick();
        // This only checks that the menu row starts the add screen; the add screen is then started
        // fresh rather than from that intent.
        assertEquals(AddRecoveryActivity.class.getName(), nextStarted(center));

        AddRecoveryActivity add = start(AddRecoveryActivity.class);
        // The hospital must be picked before the operation, because the operation field refuses a
        // tap until a hospital is chosen, as missingChoicesAreRefused shows.
        pick(add, R.id.tv_type, 1);                            // 回家康复
        pick(add, R.id.tv_hosname, 1);                         // the user's 2nd hospital
        pick(add, R.id.tv_operaction, 0);                      // its first operation
        add.findViewById(R.id.rl_starttime).performClick();
        // The start-time row opens a dialog with three NumberPickers; setting 2025, 3 and 1 and
        // tapping select should store start_time as 2025-03-01, zero-padded, as asserted below.
        Dialog dates = ShadowDialog.getLatestDialog();
        ((NumberPicker) dates.findViewById(R.id.np_year)).setValue(2025);
        ((NumberPicker) dates.findViewById(R.id.np_month)).setValue(3);
        ((NumberPicker) dates.findViewById(R.id.np_day)).setValue(1);
        dates.findViewById(R.id.tv_select).performClick();
        type(add, R.id.et_beizhu, "每天散步");
        type(add, R.id.et_peifu, "恢复良好");
        type(add, R.id.tv_jihua, "步行训练");
        type(add, R.id.tv_jiefuo, "能走两公里");
        type(add, R.id.tv_xinq, "开心");
        add.findViewById(R.id.ll_no).performClick();
        idle();
        add.findViewById(R.id.tv_down).performClick();
        // Submitting is asynchronous; the screen finishing is the sign the server call returned
        // before the toast and the store are checked.
        await(add::isFinishing);
        assertEquals("添加成功", lastToast());

        // getJSONObject(0) takes the first matching row, so the checks assume the new record comes
        // first for this user.
        JSONObject kept = server.store.where("recoveries", "uid", "1").getJSONObject(0);
        assertEquals("回家康复", kept.getString("type"));
        assertEquals("北京第二示范医院", kept.getString("hospital_name"));
        // The order id is never typed on screen, so its value has to come from the picked
        // operation row.
        assertEquals("OD20260003", kept.getString("order_id"));
        assertEquals("心脏支架植入术", kept.getString("operation_name"));
        assertEquals("2025-03-01", kept.getString("start_time"));
        // end_time is not set anywhere in the form; the test expects today's date, formatted the
        // same way as start_time.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()), kept.getString("end_time"));
        // Joining the six fields with | compares them in one assertion; the trailing n is the plan
        // flag set by the ll_no tap.
        assertEquals("每天散步|恢复良好|步行训练|能走两公里|开心|n", String.join("|", kept.getString("content"),
                kept.getString("comment"), kept.getString("plancontent"), kept.getString("planresult"),
                kept.getString("planxinqing"), kept.getString("planflag")));
    }

    @Test
    public void listShowsTheRecordsAndARowOpensItsDetail() throws Exception {
        loggedIn("13800000000");
        AddRecoveryActivity add = start(AddRecoveryActivity.class);
        // The add screen's right title button is the way into the list.
        add.findViewById(R.id.tv_title_text_right).performClick();
        assertEquals(RecoveryListActivity.class.getName(), nextStarted(add));

        // The expected row is read before the list loads; the list's first row is compared with
        // it, so the list must show rows in the store's order for this user.
        JSONObject newest = server.store.where("recoveries", "uid", "1").getJSONObject(0);
        RecoveryListActivity list = start(RecoveryListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rc_home);
        await(() -> rows.getChildCount() > 0);
        assertEquals("医院：" + newest.getString("hospital_name"), text(rows.getChildAt(0), R.id.tv_hosname));
        // Tapping a row starts the detail screen; the captured intent, with whatever extras the
        // row put in it, is reused so the detail shows that same record.
        rows.getChildAt(0).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(RecoveryListDetailActivity.class.getName(), intent.getComponent().getClassName());

        RecoveryListDetailActivity detail = start(RecoveryListDetailActivity.class, intent);
        assertEquals("手术名称：" + newest.getString("operation_name"), text(detail.getWindow().getDecorView(), R.id.tv_opername));
        assertEquals("康复计划：" + newest.getString("plancontent"), text(detail.getWindow().getDecorView(), R.id.tv_endtime2));
        assertEquals(newest.getString("content"), text(detail.getWindow().getDecorView(), R.id.tv_jiluname));
    }

    @Test
    public void missingChoicesAreRefused() throws Exception {
        loggedIn("13800000000");
        // Counts every recoveries row, so the final check proves that none of the submits below
        // inserted anything.
        int before = server.store.table("recoveries").size();
        AddRecoveryActivity add = start(AddRecoveryActivity.class);
        // The operation field is tapped before any hospital is chosen, which shows a toast instead
        // of opening its list.
        add.findViewById(R.id.tv_operaction).performClick();
        assertEquals("请先选择医院", lastToast());
        idle();
        // Each submit reports one missing value at a time in a fixed order: type, hospital,
        // operation, then the record text; each pick clears one refusal and exposes the next.
        add.findViewById(R.id.tv_down).performClick();
        assertEquals("请选择康复类型", lastToast());
        pick(add, R.id.tv_type, 0);
        add.findViewById(R.id.tv_down).performClick();
        assertEquals("请选择医院", lastToast());
        pick(add, R.id.tv_hosname, 0);
        add.findViewById(R.id.tv_down).performClick();
        assertEquals("请选择手术名称", lastToast());
        pick(add, R.id.tv_operaction, 0);
        add.findViewById(R.id.tv_down).performClick();
        assertEquals("请填写康复跟踪记录", lastToast());
        type(add, R.id.et_beizhu, "记录");
        add.findViewById(R.id.tv_down).performClick();
        // Even with the record text typed, this submit ends with this toast, and the final checks
        // show it added no row.
        assertEquals("康复记录", lastToast());
        pick(add, R.id.tv_hosname, 1);                         // another hospital drops the operation
        add.findViewById(R.id.tv_down).performClick();
        assertEquals("请选择手术名称", lastToast());
        // Changing the hospital empties the operation field, which is why the submit above asks
        // for the operation again.
        assertEquals("", text(add.getWindow().getDecorView(), R.id.tv_operaction));
        // The pause and idle give any delayed work from the submits time to run, so isFinishing
        // and the row count reflect it.
        Thread.sleep(300);
        idle();
        assertFalse(add.isFinishing());
        assertEquals(before, server.store.table("recoveries").size());
    }

    @Test
    public void aPageThatFailedIsAskedForAgain() throws Exception {
        // A separate number keeps this user's rows apart from the rows the other tests read.
        UserInfo user = loggedIn("13800000706");
        // Twelve rows give a first page of ten and a second page of two; 12 is the total that
        // pagesAfterRefusal is told to expect.
        for (int i = 1; i <= 12; i++) {
            JSONObject row = new JSONObject();
            row.put("uid", user.getUserid());
            row.put("hospital_name", "医院" + i);
            server.store.insert("recoveries", row);
        }
        RecoveryListActivity list = start(RecoveryListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rc_home);
        // The first page must hold exactly 10 before the paging check starts, or the helper would
        // count from the wrong point.
        await(() -> rows.getAdapter().getItemCount() == 10);
        pagesAfterRefusal(rows, "recoveryList", 12);
    }

    /** Taps the field, waits for its bottom list and taps the row. */
    private static void pick(AddRecoveryActivity add, int field, int row) throws Exception {
        // Remembers the current dialog so the wait below passes only on a newly shown one, not on
        // a list left over from an earlier pick.
        Dialog before = ShadowDialog.getLatestDialog();
        idle();
        add.findViewById(field).performClick();
        // The re_list check skips dialogs without a list, such as the date dialog.
        await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().findViewById(R.id.re_list) != null);
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.re_list);
        // Rows are bound asynchronously; waiting until there are more children than the index
        // keeps getChildAt from returning null, so row 1 needs at least two children.
        await(() -> list.getChildCount() > row);
        list.getChildAt(row).performClick();
        idle();
    }

    /**
     * Sets the text, then idles the main looper so any work posted by the change runs before the
     * next step.
     */
    private static void type(AddRecoveryActivity add, int id, String text) {
        ((EditText) add.findViewById(id)).setText(text);
        idle();
    }
}
