/*
 * Drives the launch, welcome, login, register, password-reset, agreement and home screens under
 * Robolectric against the server set up by ServerTest, and checks both what the screens do and
 * what the server's store holds. Each test builds an activity and lets queued work run through
 * pass or await. It then reads where the screen went through nextStarted or the shadow's queue of
 * started activities. Saved state links the tests: the ffist and isFirst preferences, the greenDAO
 * UserInfo table and StartApp's user decide where FirstActivity routes. loggedIn seeds a user on
 * both the server and the device before tests that need a session.
 */
package com.dorvizo.patient.account;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dorvizo.patient.R;
import com.dorvizo.patient.ServerTest;
import com.dorvizo.patient.StartApp;
import com.dorvizo.patient.greendao.GreenDaoManager;
import com.dorvizo.patient.greendao.UserInfoDao;
import com.dorvizo.patient.network.domain.UserInfo;
import com.dorvizo.patient.ui.diagnosticresultsActivity.DiagnosticResultsActivity;
import com.dorvizo.patient.ui.firstActivity.FirstActivity;
import com.dorvizo.patient.ui.forgetPsdActivity.ForgetPsdActivity;
import com.dorvizo.patient.ui.login.LoginActivity;
import com.dorvizo.patient.ui.main.MainActivity;
import com.dorvizo.patient.ui.serviceagreementActivity.ServiceAgreementActivity;
import com.dorvizo.patient.ui.welcomeActivity.WelcomeActivity;
import com.dorvizo.patient.util.SPUtils;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account jobs: launch, welcome, log in, register, reset the password, the agreement page, the home list. */
public class AccountTest extends ServerTest {

    /**
     * Advances the main looper's clock by the given seconds and runs every delayed message that
     * falls due. This lets the tests get past the launch screen's delayed routing without waiting
     * in real time.
     */
    private static void pass(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void firstRunShowsAgreementWithLinksAndConfirmGoesOn() {
        // With fresh preferences, the agreement dialog is already showing right after setup,
        // before any delay has passed.
        FirstActivity first = start(FirstActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView center = dialog.findViewById(R.id.tv_center);
        // The dialog text carries clickable spans, and the loop needs at least two of them. The
        // first span must open ServiceAgreementActivity with flag 1 and the second with flag 2.
        ClickableSpan[] links = ((Spanned) center.getText()).getSpans(0, center.length(), ClickableSpan.class);
        for (int flag = 1; flag <= 2; flag++) {
            // Calling onClick directly skips touch handling. Each started intent is taken off the
            // queue before the next click, so each check sees its own intent.
            links[flag - 1].onClick(center);
            Intent intent = shadowOf(first).getNextStartedActivity();
            assertEquals(ServiceAgreementActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(flag, intent.getIntExtra("flag", 0));
        }
        // Confirming must close the dialog and store false under ffist. After one second of looper
        // time, the app must be sent to WelcomeActivity.
        click(dialog.findViewById(R.id.tv_qr));
        pass(1);
        assertFalse(dialog.isShowing());
        // SPUtils.get returns the default true when nothing is stored, so reading false proves
        // that the confirm wrote the key.
        assertFalse(SPUtils.get(first, "ffist", true));
        assertEquals(WelcomeActivity.class.getName(), nextStarted(first));
    }

    @Test
    public void launchRoutesBySavedState() {
        Context app = StartApp.getInstance();
        // Each step adds one piece of saved state and checks the route: ffist false alone leads to
        // Welcome, then isFirst "1" leads to Login, then a stored logged-in user leads to Main.
        SPUtils.put(app, "ffist", false);
        assertEquals(WelcomeActivity.class.getName(), routed());
        app.getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit().putString("isFirst", "1").commit();
        assertEquals(LoginActivity.class.getName(), routed());
        UserInfo user = loggedIn("13800000000");
        assertEquals(MainActivity.class.getName(), routed());
        // setIsTaskRoot is set before setup so that onCreate sees it. A FirstActivity that is not
        // the task root must finish and start nothing, even after three seconds.
        ActivityController<FirstActivity> second = Robolectric.buildActivity(FirstActivity.class);
        shadowOf(second.get()).setIsTaskRoot(false);
        second.setup();
        pass(3);
        assertTrue(second.get().isFinishing());
        assertNull(nextStarted(second.get()));
        // Storing status "0" on the device user sends the launch back to Login even though a
        // session is stored.
        user.setStatus("0");
        GreenDaoManager.getInstance().getmDaoSession().getUserInfoDao().update(user);
        assertEquals(LoginActivity.class.getName(), routed());
    }

    @Test
    public void backDuringLaunchDelayOpensNothing() {
        // Pressing back one second into the delay and then destroying the screen must drop the
        // pending route: three seconds later nothing has been started.
        SPUtils.put(StartApp.getInstance(), "ffist", false);
        ActivityController<FirstActivity> first = Robolectric.buildActivity(FirstActivity.class).setup();
        pass(1);
        first.get().onBackPressed();
        first.pause().stop().destroy();
        pass(3);
        assertNull(nextStarted(first.get()));
    }

    /** Waits until the stored user carries the new session that the login of the user got. */
    private static void awaitLoginStored(JSONObject user, String before) throws Exception {
        UserInfoDao dao = GreenDaoManager.getInstance().getmDaoSession().getUserInfoDao();
        // The server row must hold a sessionid different from before, and the device row with key
        // 1 must hold that same sessionid. Only then is StartApp's userid compared with the server
        // row's id.
        await(() -> !before.equals(user.getString("sessionid")) && dao.load(1L) != null
                && user.getString("sessionid").equals(dao.load(1L).getSessionid()));
        assertEquals(user.getString("id"), StartApp.getUserInfo().getUserid());
    }

    @Test
    public void launchLoginStoresTheAnsweredUser() throws Exception {
        // loggedIn leaves a stored user with an old sessionid, which the presenter's login must
        // replace with the one the server issues.
        UserInfo stale = loggedIn("13800000000");
        FirstActivity first = start(FirstActivity.class);
        first.presenterImpl.login("13800000000", "123456");
        awaitLoginStored(server.store.find("users", "telephone", "13800000000"), stale.getSessionid());
    }

    @Test
    public void launchLoginWithPlatformSendsTheUserName() throws Exception {
        JSONObject user = server.store.find("users", "telephone", "13800000000");
        // String.valueOf turns a missing sessionid into "null", so awaitLoginStored can call
        // before.equals without a NullPointerException for a user who never logged in.
        String before = String.valueOf(user.getString("sessionid"));
        FirstActivity first = start(FirstActivity.class);
        // A login with platform WEIXIN and an open id must end in the same stored session as a
        // password login.
        first.presenterImpl.getUserLogin("13800000000", "123456", "WEIXIN", "openid1");
        awaitLoginStored(user, before);
    }

    @Test
    public void failedLaunchLoginOpensLogin() throws Exception {
        loggedIn("13800000000");
        FirstActivity first = start(FirstActivity.class);
        // After the toast for the wrong password and three more seconds, the device table must be
        // empty and Login must open instead of Main.
        first.presenterImpl.login("13800000000", "000000");
        await(() -> lastToast() != null);
        pass(3);
        assertEquals(0, GreenDaoManager.getInstance().getmDaoSession().getUserInfoDao().count());
        assertEquals(LoginActivity.class.getName(), nextStarted(first));
    }

    /**
     * Starts FirstActivity with the current saved state and returns the class it routes to. No
     * dialog may show, nothing may open within the first two seconds, and the target is read after
     * the third second.
     */
    private String routed() {
        FirstActivity first = start(FirstActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
        pass(2);
        assertNull(nextStarted(first));
        pass(1);
        return nextStarted(first);
    }

    @Test
    public void welcomeStoresIsFirstAndLeadsToLogin() {
        WelcomeActivity welcome = start(WelcomeActivity.class);
        // The tap must both open Login and write isFirst "1"; the check's default "0" would show
        // up if the write were missing.
        click(welcome.findViewById(R.id.tv_experience));
        assertEquals(LoginActivity.class.getName(), nextStarted(welcome));
        assertEquals("1", welcome.getSharedPreferences("userInfo", Context.MODE_PRIVATE).getString("isFirst", "0"));
    }

    @Test
    public void loginKeepsUserAndOpensMain() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_user_name, "13800000000");
        type(login, R.id.et_password, "123456");
        click(login.findViewById(R.id.tv_login));
        // Login finishes once the answer arrives. The row under key 1 must then carry userid "1"
        // and the sessionid the server saved for user 1, and StartApp must hold the same session.
        await(login::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted(login));
        UserInfo stored = GreenDaoManager.getInstance().getmDaoSession().getUserInfoDao().load(1L);
        assertEquals("1", stored.getUserid());
        assertEquals(server.store.find("users", "id", "1").getString("sessionid"), stored.getSessionid());
        assertEquals(stored.getSessionid(), StartApp.getUserInfo().getSessionid());
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStays() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_user_name, "13800000000");
        type(login, R.id.et_password, "000000");
        click(login.findViewById(R.id.tv_login));
        // The toast text comes from the server's answer. The screen must stay open, start nothing
        // and store no user.
        await(() -> "账号或密码错误".equals(lastToast()));
        assertFalse(login.isFinishing());
        assertNull(nextStarted(login));
        assertEquals(0, GreenDaoManager.getInstance().getmDaoSession().getUserInfoDao().count());
    }

    @Test
    public void loginOpensRegisterAndReset() {
        LoginActivity login = start(LoginActivity.class);
        // The typed phone number goes to the form under userName. Register passes a type other
        // than "wpass", while forgot-password passes "wpass".
        type(login, R.id.et_user_name, "13811112222");
        click(login.findViewById(R.id.tv_register));
        Intent register = shadowOf(login).getNextStartedActivity();
        assertEquals(ForgetPsdActivity.class.getName(), register.getComponent().getClassName());
        assertFalse("wpass".equals(register.getStringExtra("type")));
        assertEquals("13811112222", register.getStringExtra("userName"));
        click(login.findViewById(R.id.tv_forget_password));
        assertEquals("wpass", shadowOf(login).getNextStartedActivity().getStringExtra("type"));
    }

    /** Opens the form for the phone, asks for an SMS code and fills in the code and the password. */
    private ForgetPsdActivity fill(String type, String phone, boolean rightCode, String password) throws Exception {
        ForgetPsdActivity form = start(ForgetPsdActivity.class,
                new Intent(StartApp.getInstance(), ForgetPsdActivity.class).putExtra("type", type).putExtra("userName", phone));
        click(form.findViewById(R.id.tv_verify_code));
        // Waits for the server's SMS record for the phone. When rightCode is false, it types a
        // code that differs from the one sent: 111111 if the sent code is 000000, otherwise
        // 000000.
        await(() -> server.sms.lastCode(phone) != null);
        String sent = server.sms.lastCode(phone);
        type(form, R.id.et_verify_code, rightCode ? sent : sent.equals("000000") ? "111111" : "000000");
        type(form, R.id.et_password_one, password);
        type(form, R.id.et_password_two, password);
        click(form.findViewById(R.id.tv_reset_password));
        return form;
    }

    @Test
    public void registerWithSmsCodeAddsUser() throws Exception {
        ForgetPsdActivity form = fill("register", "13922223333", true, "abc123");
        // Type "register" titles the form 注册. After the form closes, the server must hold the new
        // user with the typed password.
        assertEquals("注册", ((TextView) form.findViewById(R.id.tv_title_text)).getText().toString());
        await(form::isFinishing);
        JSONObject user = server.store.find("users", "telephone", "13922223333");
        assertEquals("abc123", user.getString("password"));
    }

    @Test
    public void resetWithSmsCodeSetsNewPassword() throws Exception {
        // Reset needs an existing user, so loggedIn creates one first; type wpass titles the form
        // 忘记密码.
        loggedIn("13933334444");
        ForgetPsdActivity form = fill("wpass", "13933334444", true, "newpass1");
        assertEquals("忘记密码", ((TextView) form.findViewById(R.id.tv_title_text)).getText().toString());
        await(form::isFinishing);
        assertEquals("newpass1", server.store.find("users", "telephone", "13933334444").getString("password"));
    }

    @Test
    public void wrongSmsCodeIsRefused() throws Exception {
        // With a wrong code, the server's 验证码错误 must be shown, the form must stay open and no user
        // may be created.
        ForgetPsdActivity form = fill("register", "13944445555", false, "abc123");
        await(() -> "验证码错误".equals(lastToast()));
        assertFalse(form.isFinishing());
        assertNull(server.store.find("users", "telephone", "13944445555"));
    }

    @Test
    public void agreementPagesAreServedAndClose() throws Exception {
        // Flag 1 maps to the xieyi page and flag 2 to the fuwu page, both under Public/webHtml on
        // the test server.
        String[] pages = {"xieyi/index.html", "fuwu/index.html"};
        for (int flag = 1; flag <= 2; flag++) {
            ActivityController<ServiceAgreementActivity> page = Robolectric.buildActivity(ServiceAgreementActivity.class,
                    new Intent(StartApp.getInstance(), ServiceAgreementActivity.class).putExtra("flag", flag)).setup();
            WebView web = page.get().findViewById(R.id.wv_serviceagreement);
            // The X5 view's getView is cast to the platform WebView, whose shadow records the last
            // URL loaded.
            String url = shadowOf((android.webkit.WebView) web.getView()).getLastLoadedUrl();
            assertEquals(server.baseUrl() + "Public/webHtml/" + pages[flag - 1], url);
            // Fetches the same URL over HTTP and checks that the served page contains 用户服务协议.
            try (InputStream in = new URL(url).openStream()) {
                assertTrue(new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next().contains("用户服务协议"));
            }
            page.pause().stop().destroy();
        }
    }

    /**
     * The activity is made visible so that the list is laid out and its rows can be scrolled and
     * clicked.
     */
    private MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().visible().get();
    }

    @Test
    public void homeListPagesAndOpensResult() throws Exception {
        loggedIn("13800000000");
        MainActivity main = home();
        RecyclerView list = main.findViewById(R.id.rv_home_page);
        // The first page holds 10 orders. Scrolling far down asks for the next page, which brings
        // the list to 12.
        await(() -> list.getAdapter().getItemCount() == 10);
        list.scrollBy(0, 100000);
        await(() -> list.getAdapter().getItemCount() == 12);
        View refresh = main.findViewById(R.id.swip_to_refresh);
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        long t = SystemClock.uptimeMillis();
        // A down, a move and an up at x 100, from y 10 to y 300, on the swipe layout act as a
        // pull-to-refresh. The refresh reloads the first page, so the list drops back to 10.
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_UP, 300}}) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 100, e[1], 0));
        }
        await(() -> list.getAdapter().getItemCount() == 10);
        // The first row must open DiagnosticResultsActivity with id "1" and order number
        // OD20260001.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DiagnosticResultsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("id"));
        assertEquals("OD20260001", intent.getStringExtra("orderid"));
    }

    @Test
    public void homeLoadMoreAfterFailureAsksForTheSamePage() throws Exception {
        loggedIn("13800000000");
        MainActivity main = home();
        RecyclerView list = main.findViewById(R.id.rv_home_page);
        await(() -> list.getAdapter().getItemCount() == 10);
        // A refused load-more followed by a retry must reach 12 rows, so the retry asks for the
        // same second page rather than skipping it.
        pagesAfterRefusal(list, "mainOrderList", 12);
    }

    @Test
    public void homeWithoutOrdersShowsEmptyView() throws Exception {
        // This phone number has no orders, so the list must be hidden and the empty view shown.
        loggedIn("13955556666");
        MainActivity main = home();
        await(() -> main.findViewById(R.id.inc_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.findViewById(R.id.rv_home_page).getVisibility());
    }
}
