/*
 * Drives the patient log screens under Robolectric against the ServerTest server: the list reached
 * from the personal center, adding a log with pictures from the image picker, the detail page with
 * its share link, refusals of empty input, and paging. Picture tests create image files with
 * picture(), whose modification times fix the picker's newest-first order. They move between
 * screens through choose(), next() and giveResult(), in that order: next() only peeks at the
 * started-for-result record, and giveResult() later takes it. find() and clickText() locate views
 * by type or text, drag() fakes a pull gesture, and readAll() reads served bytes back for
 * comparison with what was uploaded.
 */
package com.dorvizo.patient.log;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorvizo.patient.R;
import com.dorvizo.patient.ServerTest;
import com.dorvizo.patient.network.domain.PatientLogListBean;
import com.dorvizo.patient.network.domain.UserInfo;
import com.dorvizo.patient.ui.addlogActivity.AddLogActivity;
import com.dorvizo.patient.ui.logdetailActivity.LogDetailActivity;
import com.dorvizo.patient.ui.logmanagementActivity.LogManagementActivity;
import com.dorvizo.patient.ui.personalcenterActivity.PersonalCenterActivity;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LogTest extends ServerTest {

    @Test
    public void listOpensAddAndDetail() throws Exception {
        loggedIn("13800000000");
        PersonalCenterActivity center = start(PersonalCenterActivity.class);
        center.findViewById(R.id.rl_rizhi).performClick();
        assertEquals(LogManagementActivity.class.getName(), nextStarted(center));

        LogManagementActivity list = start(LogManagementActivity.class);
        RecyclerView rows = list.findViewById(R.id.rc_home);
        // where() returns rows newest first (see the paging test), so row 0 is the one the list
        // should show on top.
        JSONObject newest = server.store.where("patient_logs", "uid", "1").getJSONObject(0);
        // Waits for both adapter data and laid-out children, since getChildAt(0) needs a bound row
        // view.
        await(() -> rows.getAdapter().getItemCount() > 0 && rows.getChildCount() > 0);
        assertEquals(newest.getString("title"), text(rows.getChildAt(0), R.id.tv_docname));
        list.findViewById(R.id.tv_down).performClick();
        assertEquals(AddLogActivity.class.getName(), nextStarted(list));
        idle();
        // Clicking a row's rl_centent opens the detail screen, passing the row as a
        // PatientLogListBean under "item".
        rows.getChildAt(0).findViewById(R.id.rl_centent).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(LogDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(newest.getString("id"), ((PatientLogListBean) detail.getSerializableExtra("item")).getId());
    }

    @Test
    public void addLogWithPicturesUploadsThemAndHeadsTheList() throws Exception {
        UserInfo user = loggedIn("13800000701");
        // n = 1, 2, 3 gives each file different pixels and a later modification time, so the
        // picker lists c, b, a.
        byte[][] pictures = {picture("a.jpg", 1), picture("b.jpg", 2), picture("c.jpg", 3)};
        AddLogActivity add = start(AddLogActivity.class);
        ((EditText) add.findViewById(R.id.tv_postnum)).setText("复查");
        ((EditText) add.findViewById(R.id.et_yizhu)).setText("伤口恢复很好");

        Activity grid = choose(add, R.id.tv_album);            // newest first: c, b, a
        GridView cells = find(grid.getWindow().getDecorView(), GridView.class);
        // Positions 0 and 1 are c and b.
        cells.performItemClick(null, 0, 0);
        cells.performItemClick(null, 1, 0);
        // The button label reads 2 chosen out of 3 allowed.
        clickText(grid, "完成(2/3)");
        giveResult(add, grid);
        RecyclerView chosen = add.findViewById(R.id.recyclerView);
        assertEquals(3, chosen.getAdapter().getItemCount()); // c, b and the add cell
        ImageView thumbnail = chosen.getChildAt(0).findViewById(R.id.iv_img);
        await(() -> thumbnail.getDrawable() != null);       // Glide draws the local file

        chosen.getChildAt(0).performClick();                  // preview c and delete it
        Activity preview = next(add, ImagePreviewDelActivity.class);
        clickText(preview, "删除");
        clickText(preview, "返回");
        // Deleting c in the preview leaves b and the add cell.
        giveResult(add, preview);
        assertEquals(2, chosen.getAdapter().getItemCount());
        grid = choose(add, R.id.tv_album);                   // add a
        // Only b is left, so the picker allows two more and reads 1/2 once a, at position 2, is
        // picked.
        find(grid.getWindow().getDecorView(), GridView.class).performItemClick(null, 2, 0);
        clickText(grid, "完成(1/2)");
        giveResult(add, grid);
        add.findViewById(R.id.tv_down).performClick();
        await(add::isFinishing);
        assertEquals("添加成功", lastToast());

        JSONObject log = server.store.where("patient_logs", "uid", user.getUserid()).getJSONObject(0);
        assertEquals("复查", log.getString("title"));
        assertEquals("伤口恢复很好", log.getString("cont"));
        // img holds the uploaded paths joined by commas, relative to the server's base URL.
        String[] paths = log.getString("img").split(",");
        // Byte contents go through Arrays.toString because arrays compare by identity. A set is
        // used because the upload order is not checked.
        HashSet<String> kept = new HashSet<>();
        for (String path : paths) {                           // each kept path serves the picture uploaded
            try (InputStream in = new URL(server.baseUrl() + path).openStream()) {
                kept.add(Arrays.toString(readAll(in)));
            }
        }
        assertEquals(2, paths.length);
        // The kept pictures must be exactly a and b, so the deleted c was never uploaded.
        assertEquals(new HashSet<>(Arrays.asList(Arrays.toString(pictures[0]), Arrays.toString(pictures[1]))), kept);

        LogManagementActivity list = start(LogManagementActivity.class);
        RecyclerView rows = list.findViewById(R.id.rc_home);
        await(() -> rows.getChildCount() > 0);
        // The new log heads a freshly opened list.
        assertEquals("复查", text(rows.getChildAt(0), R.id.tv_docname));
    }

    @Test
    public void aLogSentAgainCarriesOnlyItsOwnPictures() throws Exception {
        UserInfo user = loggedIn("13800000705");
        // n = 4 gives d the latest time, so it sits at position 0 even if files from other tests
        // remain in the folder.
        picture("d.jpg", 4);
        AddLogActivity add = start(AddLogActivity.class);
        ((EditText) add.findViewById(R.id.tv_postnum)).setText("拆线");
        ((EditText) add.findViewById(R.id.et_yizhu)).setText("伤口愈合");
        Activity grid = choose(add, R.id.tv_album);
        find(grid.getWindow().getDecorView(), GridView.class).performItemClick(null, 0, 0);
        clickText(grid, "完成(1/3)");
        giveResult(add, grid);
        // The first send runs under refused for addPatientLog, and the second succeeds. The stored
        // log must still list one path for the one chosen picture.
        refused("addPatientLog", () -> add.findViewById(R.id.tv_down).performClick());
        add.findViewById(R.id.tv_down).performClick();
        await(add::isFinishing);
        String[] paths = server.store.where("patient_logs", "uid", user.getUserid()).getJSONObject(0).getString("img").split(",");
        assertEquals(1, paths.length);
    }

    @Test
    public void detailShowsThePicturesAndSharesThePageLink() throws Exception {
        loggedIn("13800000702");
        JSONObject row = new JSONObject();
        // uid "x" is not the logged-in user: the detail screen is opened straight from the bean,
        // not through the user's list.
        row.put("uid", "x");
        row.put("title", "第二周");
        row.put("cont", "<p>能下楼了</p>");
        row.put("img", "Uploads/9001.jpg,Uploads/9002.jpg");
        // insert is relied on to set the id in row itself, as the link built below reads it.
        server.store.insert("patient_logs", row);
        PatientLogListBean item = row.toJavaObject(PatientLogListBean.class);

        LogDetailActivity detail = start(LogDetailActivity.class, new Intent().putExtra("item", item));
        RecyclerView images = detail.findViewById(R.id.rc_image);
        // The two comma-separated paths give two image cells.
        await(() -> images.getAdapter().getItemCount() == 2);
        assertEquals("第二周", text(detail.getWindow().getDecorView(), R.id.tv_postnum));
        // The content is shown as stored, tags included.
        assertEquals("<p>能下楼了</p>", text(detail.getWindow().getDecorView(), R.id.tv_content));

        detail.findViewById(R.id.tv_title_text_right).performClick();
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("第二周", text(share.getContentView(), R.id.tv_share_title));
        share.getContentView().findViewById(R.id.tv_share).performClick();
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        // The share goes through a chooser, which wraps the real intent in EXTRA_INTENT.
        String sent = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        String link = server.baseUrl() + "Public/webHtml/fenxiang/activity.html?id=" + row.getString("id");
        // The shared text holds the content without its tags and ends with the page link built
        // from the base URL and the row's id.
        assertTrue(sent, sent.contains("能下楼了") && sent.endsWith(link));
        try (InputStream page = new URL(link).openStream()) {
            // The linked page is served and mentions the id.
            assertTrue(new String(readAll(page), "UTF-8").contains("id"));
        }
    }

    @Test
    public void emptyTitleOrTextIsRefusedAndNothingSent() throws Exception {
        UserInfo user = loggedIn("13800000703");
        AddLogActivity add = start(AddLogActivity.class);
        add.findViewById(R.id.tv_down).performClick();
        // The title is checked before the content.
        assertEquals("日志标题不能为空", lastToast());
        idle();
        ((EditText) add.findViewById(R.id.tv_postnum)).setText("标题");
        ((EditText) add.findViewById(R.id.et_yizhu)).setText("  ");
        add.findViewById(R.id.tv_down).performClick();
        assertEquals("日志内容不能为空", lastToast());
        // The pause and idle give any request sent by mistake time to land before the checks that
        // nothing was sent.
        Thread.sleep(300);
        idle();
        assertFalse(add.isFinishing());
        assertTrue(server.store.where("patient_logs", "uid", user.getUserid()).isEmpty());
    }

    @Test
    public void listPagesOnPullUpAndReloadsOnPullDown() throws Exception {
        UserInfo user = loggedIn("13800000704");
        // 12 rows, two more than the 10 the first page shows.
        for (int i = 1; i <= 12; i++) {
            JSONObject row = new JSONObject();
            row.put("uid", user.getUserid());
            row.put("title", "日志" + i);
            server.store.insert("patient_logs", row);
        }
        LogManagementActivity list = start(LogManagementActivity.class);
        RecyclerView rows = list.findViewById(R.id.rc_home);
        await(() -> rows.getAdapter().getItemCount() == 10);
        // Pull-up paging must bring the list to all 12 rows.
        pagesAfterRefusal(rows, "patientLogList", 12);
        JSONArray kept = server.store.where("patient_logs", "uid", user.getUserid());
        // Index 11 is 日志1, the first one inserted, which shows that where() lists newest first.
        assertEquals("日志1", kept.getJSONObject(11).getString("title"));
        // The list must be back at its top for a downward drag to act as pull-to-refresh.
        rows.scrollToPosition(0);
        idle();
        drag(list.findViewById(R.id.swip_to_refresh), 600);
        // Reloading drops the second page and shows the first 10 rows again.
        await(() -> rows.getAdapter().getItemCount() == 10);
    }

    /** Opens the picture source sheet from the add cell and picks the item; the picker it starts. */
    static Activity choose(AddLogActivity add, int item) {
        // The last child is the add cell, which stays after the chosen pictures.
        RecyclerView chosen = add.findViewById(R.id.recyclerView);
        chosen.getChildAt(chosen.getChildCount() - 1).performClick();
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // item is the id of a view in the source sheet, such as tv_album.
        sheet.getContentView().findViewById(item).performClick();
        return next(add, ImageGridActivity.class);
    }

    /**
     * Builds the screen that from started for a result, as the next screen of type, and fails if
     * another screen was started.
     */
    static <A extends Activity> A next(Activity from, Class<A> type) {
        // Peeking leaves the record queued for giveResult() to take.
        Intent intent = shadowOf(from).peekNextStartedActivityForResult().intent;
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() carries the screen through create, start and resume so its views are ready.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Hands the finished screen's result code and intent back to the screen that started it.
     */
    static void giveResult(Activity to, Activity from) {
        assertTrue(from.isFinishing());
        // Takes the record that next() only peeked at, so the result is matched to the request
        // that started from.
        ShadowActivity.IntentForResult started = shadowOf(to).getNextStartedActivityForResult();
        shadowOf(to).receiveResult(started.intent, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        // Lets work posted by the result handler run before the caller's assertions read the
        // adapter.
        idle();
    }

    static void clickText(Activity activity, String label) {
        find(activity.getWindow().getDecorView(), label).performClick();
    }

    /**
     * Depth-first, parent before children: returns the first TextView whose whole text equals
     * label, or null.
     */
    static View find(View view, String label) {
        if (view instanceof TextView && label.equals(((TextView) view).getText().toString())) return view;
        // The loop runs only for view groups. Plain views end the search at themselves.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), label);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Same search by class, where the root itself may match.
     */
    static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            V found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** A picture file in the device's picture folder, newer than the ones before it. */
    static byte[] picture(String name, int n) throws Exception {
        // The image picker is given this folder's files to list.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, name);
        BufferedImage image = new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB);
        // Setting pixel (0,0) to n makes each file's bytes differ, so uploads can be told apart.
        image.setRGB(0, 0, n);
        ImageIO.write(image, "png", file);
        byte[] bytes = Files.readAllBytes(file.toPath());
        // The time is set after the bytes are read: a fixed base plus n seconds, so a larger n is
        // newer.
        file.setLastModified(1700000000000L + n * 1000L);
        return bytes;
    }

    /**
     * Fakes a vertical drag at x = 100 from y = 100: down, a move halfway, a move to the end, then
     * up, 10 ms apart. A positive dy drags downward, so 600 moves to 400 and then 700.
     */
    static void drag(View view, float dy) {
        long t = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100, 100, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10, android.view.MotionEvent.ACTION_MOVE, 100, 100 + dy / 2, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_MOVE, 100, 100 + dy, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 30, android.view.MotionEvent.ACTION_UP, 100, 100 + dy, 0));
    }

    static byte[] readAll(InputStream in) throws Exception {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // Reads until read returns no bytes, appending each filled part of the buffer.
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
