package com.dorvizo.patient;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dorvizo.patient.config.AssistpoorConfig;
import com.dorvizo.patient.greendao.GreenDaoManager;
import com.dorvizo.patient.network.domain.UserInfo;
import com.dorvizo.server.ApiException;
import com.dorvizo.server.HospitalServer;

import net.dorvizo.okhttplib.config.OkHttpLib;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import butterknife.internal.DebouncingOnClickListener;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Runs the app under Robolectric against the hospital server stand-in on a free loopback port. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    protected static HospitalServer server;

    @Before
    public void pointAppAtServer() throws Exception {
        if (server == null) {
            server = HospitalServer.start(0);
        }
        AssistpoorConfig.BASE_URL = server.baseUrl();
        AssistpoorConfig.SERVICE_AGREEMENT_URL = server.baseUrl() + "Public/webHtml/fuwu/index.html";
        OkHttpLib.init(server.baseUrl());
        // Butter Knife turns clicks back on from the main looper; a test that ended first left them off.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Runs the main looper until the condition holds, for 10 seconds at most. */
    protected static void await(Callable<Boolean> condition) throws Exception {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
        }
        fail("timed out");
    }

    protected static <A extends Activity> A start(Class<A> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static <A extends Activity> A start(Class<A> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** The class name of the next activity the screen started, or null. */
    protected static String nextStarted(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view and runs what the click posted. */
    protected static void click(View view) {
        view.performClick();
        idle();
    }

    /** Clicks the screen's view, after running what was posted before. */
    protected static void click(Activity screen, int id) {
        idle();
        click(screen.findViewById(id));
    }

    protected static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected interface Step {
        void run() throws Exception;
    }

    /** Does the step while the server answers the method with the api, then answers it as before. */
    protected static void answering(String method, HospitalServer.Api api, Step step) throws Exception {
        HospitalServer.Api before = server.register(method, api);
        try {
            step.run();
        } finally {
            server.register(method, before);
        }
    }

    /** Does the step while the server refuses the method, and waits for the refusal's message. */
    protected static void refused(String method, Step step) throws Exception {
        answering(method, call -> {
            throw new ApiException("服务器繁忙");
        }, () -> {
            step.run();
            await(() -> "服务器繁忙".equals(lastToast()));
        });
    }

    /** Pulls the list up while the server refuses the method, then again: it must then hold count rows. */
    protected static void pagesAfterRefusal(RecyclerView rows, String method, int count) throws Exception {
        refused(method, () -> rows.scrollBy(0, 100000));
        rows.scrollBy(0, -100);
        rows.scrollBy(0, 100000);
        await(() -> rows.getAdapter().getItemCount() == count);
    }

    /** A user known to the server and logged in on the device, as the login screen leaves it. */
    protected static UserInfo loggedIn(String phone) {
        JSONObject user = server.store.find("users", "telephone", phone);
        if (user == null) {
            user = new JSONObject();
            user.put("telephone", phone);
            user.put("password", "123456");
            user.put("username", phone);
            user.put("status", "1");
            user.put("hospital_id", "1");
            user.put("department_id", "1");
            server.store.insert("users", user);
        }
        user.put("sessionid", server.store.newId());
        UserInfo info = user.toJavaObject(UserInfo.class);
        info.setUserid(user.getString("id"));
        info.setId(null);
        GreenDaoManager.getInstance().getmDaoSession().getUserInfoDao().deleteAll();
        GreenDaoManager.getInstance().getmDaoSession().getUserInfoDao().insert(info);
        StartApp.setUser(info);
        return info;
    }
}
