/*
 * Fills in the profile screen for new accounts and checks what reaches the users table: a full
 * save, a save refused for an empty name, and hospital and department filled from a scanned QR
 * code. The scanner view reads its camera frame from the PNG file named by the qrcode.frame
 * property, so tests encode a picture with ZXing and write it into the temporary folder. They set
 * the property before the scanner starts, and drive spinners through their drop-downs and bottom
 * dialogs through their lists, idling the main looper after each tap.
 */
package com.dorvizo.patient.profile;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.dorvizo.patient.R;
import com.dorvizo.patient.ServerTest;
import com.dorvizo.patient.network.domain.UserInfo;
import com.dorvizo.patient.ui.SaoyisaoActivity;
import com.dorvizo.patient.ui.perfectActivity.PerfectActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.angmarch.views.NiceSpinner;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Completing the profile, with its lists, the QR scan and its checks, against the server stand-in. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest extends ServerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Clears the frame path after every test so a later scanner never reads a file the temporary
     * folder has already deleted.
     */
    @After
    public void noFrame() {
        System.clearProperty("qrcode.frame");
    }

    @Test
    public void theProfileIsKeptInTheUsersRow() throws Exception {
        UserInfo user = loggedIn("13900000401");
        PerfectActivity screen = opened();
        // Row 18 of the province list is the one the saved row later shows as 广东省; choosing it
        // reloads hospitals and departments, so the test waits for the department spinner to
        // change.
        pick(screen.findViewById(R.id.nice_spinner1), 18);
        await(() -> "眼科".equals(text(screen, R.id.nice_spinner3)));
        assertEquals("广州示范医院", text(screen, R.id.nice_spinner2));
        click(screen, R.id.cb_cek2);
        type(screen, R.id.et_popnum, "儿子");
        type(screen, R.id.et_uname, "李四");
        click(screen, R.id.tv_six);
        // Row 1 of the dialog opened from tv_six is saved as sex "2", and age spinner position 60
        // below as age "60", as the final check shows.
        pickDialogRow(1);
        pick(screen.findViewById(R.id.nice_hen), 60);
        type(screen, R.id.et_shencode, "440101196601011234");
        type(screen, R.id.tv_hosid, "ZY0401");
        type(screen, R.id.tv_yisheng, "302");
        type(screen, R.id.tv_changid, "8");
        type(screen, R.id.tv_phone, "13700000000");
        click(screen, R.id.et_address);
        pickDialogRow(2);
        click(screen, R.id.cb_cekyue);
        click(screen, R.id.tv_down);
        await(screen::isFinishing);
        assertEquals("保存成功", lastToast());
        JSONObject row = server.store.find("users", "id", user.getUserid());
        // Fourteen columns are joined with '|' so one assertion compares them all, in this order:
        // name, is_self, relation, province, hospital_id, department_id, sex, age, identity_card,
        // id_num, ward_num, bed_num, address, relative_tel.
        assertEquals("李四|0|儿子|广东省|3|4|2|60|440101196601011234|ZY0401|302|8|上海市|13700000000",
                String.join("|", row.getString("name"), row.getString("is_self"), row.getString("relation"),
                        row.getString("province"), row.getString("hospital_id"), row.getString("department_id"),
                        row.getString("sex"), row.getString("age"), row.getString("identity_card"), row.getString("id_num"),
                        row.getString("ward_num"), row.getString("bed_num"), row.getString("address"), row.getString("relative_tel")));
    }

    @Test
    public void aScannedCodeFillsHospitalAndDepartment() throws Exception {
        loggedIn("13900000402");
        PerfectActivity screen = opened();
        click(screen, R.id.iv_title_setting);
        Intent scan = shadowOf(screen).getNextStartedActivityForResult().intent;
        System.setProperty("qrcode.frame", png(new QRCodeWriter().encode("3,3", BarcodeFormat.QR_CODE, 300, 300)).getPath());
        // The scanner gets the very intent the screen started for a result, so the answer handed
        // back below matches that request; the property already points at a 300 by 300 code with
        // the text "3,3".
        SaoyisaoActivity scanner = Robolectric.buildActivity(SaoyisaoActivity.class, scan).setup().get();
        await(scanner::isFinishing);
        shadowOf(screen).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        await(() -> "眼科".equals(text(screen, R.id.nice_spinner3)));
        assertEquals("广东省 广州示范医院", text(screen, R.id.nice_spinner1) + " " + text(screen, R.id.nice_spinner2));
    }

    @Test
    public void anEmptyNameIsRefusedAndNothingIsSent() throws Exception {
        UserInfo user = loggedIn("13900000403");
        PerfectActivity screen = opened();
        click(screen, R.id.cb_cekyue);
        click(screen, R.id.tv_down);
        assertEquals("请输入姓名", lastToast());
        assertFalse(screen.isFinishing());
        // The row's name is still null, so no save reached the table.
        assertNull(server.store.find("users", "id", user.getUserid()).getString("name"));
    }

    @Test
    public void aPictureWithoutACodeKeepsTheScannerOpen() throws Exception {
        // BitMatrix(300) has every bit clear, so png writes an all-white 300 by 300 picture with
        // no code in it.
        System.setProperty("qrcode.frame", png(new BitMatrix(300)).getPath());
        SaoyisaoActivity scanner = start(SaoyisaoActivity.class);
        // Three seconds of looper time span six of the scanner view's 500 ms retry intervals, so
        // any scanning in that time reads only the blank frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(scanner.isFinishing());
        assertNull(shadowOf(scanner).getResultIntent());
    }

    /** The screen once the first province's hospitals and departments have arrived. */
    private static PerfectActivity opened() throws Exception {
        PerfectActivity screen = start(PerfectActivity.class);
        await(() -> "骨科".equals(text(screen, R.id.nice_spinner3)));
        return screen;
    }

    /** Opens the spinner's drop-down and taps a row. */
    private static void pick(NiceSpinner spinner, int position) {
        spinner.performClick();
        // Robolectric keeps the most recent ListPopupWindow, here the drop-down just opened; the
        // row is clicked by position, with the position as its id and no view.
        ShadowListPopupWindow.getLatestListPopupWindow().getListView().performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a row of the bottom dialog that is showing. */
    private static void pickDialogRow(int position) {
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.re_list);
        // The list is measured and laid out at 720 by 1280 by hand so its view holders exist;
        // RecyclerView adds its rows in layout, and until then the lookup below returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Paints a square picture, one pixel per module: set bits black (0x000000), clear bits white
     * (0xFFFFFF). Height is taken from the width, so the matrix must be square, as both callers'
     * 300 by 300 matrices are.
     */
    private File png(BitMatrix code) throws Exception {
        int side = code.getWidth();
        BufferedImage image = new BufferedImage(side, side, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < side; x++) {
            for (int y = 0; y < side; y++) {
                image.setRGB(x, y, code.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        File file = folder.newFile();
        ImageIO.write(image, "png", file);
        return file;
    }
}
