/*
 * Exercises the personal center screen reached from the main screen: the user's name and version
 * line, the menu rows that start other screens, clearing the cache, the update check, logging out
 * and cancelling the account. The fromHome helper starts MainActivity, taps its personal row and
 * starts the center from the captured intent, keeping the main screen in a field so the log-out
 * test can see it finish too. The version test inserts a version row into the server store and
 * removes it in finally, so other tests see the store as before.
 */
package com.dorvizo.patient.personal;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dorvizo.patient.R;
import com.dorvizo.patient.ServerTest;
import com.dorvizo.patient.greendao.GreenDaoManager;
import com.dorvizo.patient.ui.changepasswordActivity.ChangePasswordActivity;
import com.dorvizo.patient.ui.login.LoginActivity;
import com.dorvizo.patient.ui.main.MainActivity;
import com.dorvizo.patient.ui.personalActivity.PersonalActivity;
import com.dorvizo.patient.ui.personalcenterActivity.PersonalCenterActivity;
import com.meyki.utillib.appupdatelibrary.SimpleUpdateFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Personal center: the user, its menu, the cache, the version check, log out and cancelling the account. */
public class PersonalCenterTest extends ServerTest {

    /**
     * Set only by fromHome; only tests that go through fromHome read it.
     */
    private MainActivity home;

    private PersonalCenterActivity fromHome() {
        home = start(MainActivity.class);
        home.findViewById(R.id.ll_geren).performClick();
        // Starting the center from the intent MainActivity sent, rather than a fresh one, follows
        // the path a user takes.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(PersonalCenterActivity.class.getName(), intent.getComponent().getClassName());
        return start(PersonalCenterActivity.class, intent);
    }

    @Test
    public void showsUserOpensMenuClearsCacheAndOffersNewerVersion() throws Exception {
        loggedIn("13900060101");
        PersonalCenterActivity center = fromHome();
        assertEquals("13900060101", ((TextView) center.findViewById(R.id.tv_name)).getText().toString());
        // The app shows version 1.0.0, the value the update-check tests compare against.
        assertEquals("当前版本1.0.0", ((TextView) center.findViewById(R.id.tv_content)).getText().toString());
        center.findViewById(R.id.rl_user).performClick();
        assertEquals(PersonalActivity.class.getName(), nextStarted(center));
        center.findViewById(R.id.rl_changepasss).performClick();
        assertEquals(ChangePasswordActivity.class.getName(), nextStarted(center));
        center.findViewById(R.id.rl_clear).performClick();
        // Only the prefix is checked, because the cleared size in brackets varies from run to run.
        assertTrue(lastToast().startsWith("成功清理清除缓存("));

        center.findViewById(R.id.rl_case).performClick();
        // The update check is asynchronous; when a newer version is offered, its dialog fragment
        // is added under the tag "tag".
        await(() -> center.getSupportFragmentManager().findFragmentByTag("tag") != null);
        Fragment update = center.getSupportFragmentManager().findFragmentByTag("tag");
        assertTrue(update instanceof SimpleUpdateFragment);
        assertTrue(((SimpleUpdateFragment) update).getDialog().isShowing());
    }

    @Test
    public void versionCheckComparesPartByPart() throws Exception {
        loggedIn("13900060102");
        JSONObject offered = new JSONObject();
        // The offered version equals the app's own, so the check reports that it is up to date and
        // adds no fragment.
        offered.put("version", "1.0.0");
        offered.put("href", "");
        server.store.insert("version", offered);
        try {
            PersonalCenterActivity center = start(PersonalCenterActivity.class);
            center.findViewById(R.id.rl_case).performClick();
            await(() -> "您已是最新版本！".equals(lastToast()));
            assertNull(center.getSupportFragmentManager().findFragmentByTag("tag"));
            // Against 1.0.0 the parts compare as 1 equals 1, then 1 is greater than 0, so 1.1
            // counts as newer even with only two parts.
            offered.put("version", "1.1");                     // newer, with fewer parts
            center.findViewById(R.id.rl_case).performClick();
            await(() -> center.getSupportFragmentManager().findFragmentByTag("tag") != null);
        } finally {
            // Removing the row in finally keeps the extra version from affecting other tests even
            // when an assertion fails.
            server.store.table("version").remove(offered);
        }
    }

    @Test
    public void logOutDeletesStoredUserAndLeavesLoginAlone() throws Exception {
        loggedIn("13900060103");
        PersonalCenterActivity center = fromHome();
        center.findViewById(R.id.tv_down).performClick();
        // Log out is checked straight after the click: the stored user must already be gone.
        assertEquals(0, GreenDaoManager.getInstance().getmDaoSession().getUserInfoDao().count());
        assertEquals(LoginActivity.class.getName(), nextStarted(center));
        assertTrue(center.isFinishing());
        // home is the MainActivity that fromHome started; log out must finish it as well as the
        // center.
        assertTrue(home.isFinishing());
    }

    @Test
    public void cancelAccountRemovesUserAndLogsOut() throws Exception {
        loggedIn("13900060104");
        PersonalCenterActivity center = fromHome();
        click(center, R.id.rl_zhuxiao);
        // The dialog's sure button confirms that the account is to be cancelled.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.sure));
        await(() -> "注销成功".equals(lastToast()));
        assertEquals(0, GreenDaoManager.getInstance().getmDaoSession().getUserInfoDao().count());
        assertEquals(LoginActivity.class.getName(), nextStarted(center));
        assertTrue(center.isFinishing());

        // Logging in again with the old number and password must fail, which shows the account was
        // removed on the server and not just logged out locally.
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_user_name, "13900060104");
        type(login, R.id.et_password, "123456");
        click(login, R.id.tv_login);
        await(() -> "账号或密码错误".equals(lastToast()));
        // A null next-started activity means the failed login opened no screen.
        assertNull(nextStarted(login));
    }
}
