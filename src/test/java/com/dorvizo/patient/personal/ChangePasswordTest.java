/*
 * Changes a logged-in user's password through the screen and reads the stored password back from
 * the test server's store. The change helper types an old password and the same new one twice,
 * waits for the expected toast and returns the stored value. One test checks the new value and
 * then logs in with it; the other checks that a wrong old password leaves 123456 in place.
 */
package com.dorvizo.patient.personal;

import android.widget.EditText;

import com.dorvizo.patient.R;
import com.dorvizo.patient.ServerTest;
import com.dorvizo.patient.network.domain.UserInfo;
import com.dorvizo.patient.ui.changepasswordActivity.ChangePasswordActivity;
import com.dorvizo.patient.ui.login.LoginActivity;
import com.dorvizo.patient.ui.main.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Change password: the old one must match; the new one logs in after. */
public class ChangePasswordTest extends ServerTest {

    /**
     * Waiting on the exact toast rather than on the screen finishing lets the same helper serve
     * both success and refusal.
     */
    private String change(UserInfo user, String old, String toast) throws Exception {
        ChangePasswordActivity screen = start(ChangePasswordActivity.class);
        ((EditText) screen.findViewById(R.id.et_user_name)).setText(old);
        ((EditText) screen.findViewById(R.id.et_user_pass1)).setText("654321");
        ((EditText) screen.findViewById(R.id.et_user_pass2)).setText("654321");
        screen.findViewById(R.id.tv_reset_password).performClick();
        await(() -> toast.equals(lastToast()));
        return server.store.find("users", "id", user.getUserid()).getString("password");
    }

    @Test
    public void changesPasswordAndTheNewOneLogsIn() throws Exception {
        // 123456 is the old password the tests assume a fresh login user has; the wrong-password
        // test expects it to stay stored.
        assertEquals("654321", change(loggedIn("13900060301"), "123456", "密码修改成功"));
        LoginActivity login = start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_user_name)).setText("13900060301");
        ((EditText) login.findViewById(R.id.et_password)).setText("654321");
        login.findViewById(R.id.tv_login).performClick();
        // Login finishes its screen on success, so waiting for that ensures MainActivity has been
        // started before it is checked.
        await(login::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted(login));
    }

    @Test
    public void refusesWrongOldPassword() throws Exception {
        assertEquals("123456", change(loggedIn("13900060302"), "111111", "原密码错误"));
    }
}
