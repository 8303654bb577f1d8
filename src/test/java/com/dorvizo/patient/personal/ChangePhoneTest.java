/*
 * Changes the logged-in user's phone number using the code the test server records as sent by SMS.
 * The submit helper types the new number, asks for a code, reads it from server.sms and sends
 * either that code or a different one. The tests then compare the number kept in the server store,
 * in StartApp's user and in the greenDAO table.
 */
package com.dorvizo.patient.personal;

import android.widget.EditText;

import com.dorvizo.patient.R;
import com.dorvizo.patient.ServerTest;
import com.dorvizo.patient.StartApp;
import com.dorvizo.patient.greendao.GreenDaoManager;
import com.dorvizo.patient.network.domain.UserInfo;
import com.dorvizo.patient.ui.changephone.ChangePhoneActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Change phone: with the SMS code sent to the new number the phone changes; a wrong code is refused. */
public class ChangePhoneTest extends ServerTest {

    /** Asks for the SMS code of the phone, then sends it, or the wrong one. */
    private ChangePhoneActivity submit(String phone, boolean rightCode) throws Exception {
        ChangePhoneActivity screen = start(ChangePhoneActivity.class);
        ((EditText) screen.findViewById(R.id.et_user_name)).setText(phone);
        screen.findViewById(R.id.tv_verify_code).performClick();
        // The code request is asynchronous; polling lastCode until it is set ensures the code
        // exists before it is read.
        await(() -> server.sms.lastCode(phone) != null);
        String code = server.sms.lastCode(phone);
        ((EditText) screen.findViewById(R.id.et_verify_code)).setText(rightCode ? code : code.equals("000000") ? "111111" : "000000");
        screen.findViewById(R.id.tv_reset_password).performClick();
        // The helper returns without waiting, so each test waits for its own outcome.
        return screen;
    }

    private static String telephone(UserInfo user) {
        // Reads from the server's store, not from the app, so it shows what the server kept.
        return server.store.find("users", "id", user.getUserid()).getString("telephone");
    }

    @Test
    public void changesPhone() throws Exception {
        UserInfo user = loggedIn("13900060401");
        ChangePhoneActivity screen = submit("13900060402", true);
        await(screen::isFinishing);
        assertEquals("更改手机号成功", lastToast());
        assertEquals("13900060402", telephone(user));
        // All three copies must agree: the server row, the in-memory user and the first UserInfo
        // stored by greenDAO.
        assertEquals("13900060402", StartApp.getUserInfo().getTelephone());
        assertEquals("13900060402", GreenDaoManager.getInstance().getmDaoSession().getUserInfoDao().loadAll().get(0).getTelephone());
    }

    @Test
    public void failedCodeRequestIsShown() throws Exception {
        loggedIn("13900060405");
        ChangePhoneActivity screen = start(ChangePhoneActivity.class);
        ((EditText) screen.findViewById(R.id.et_user_name)).setText("13900060406");
        // The refused helper is given the tap that sends the code request, tagged with the call
        // name verification.
        refused("verification", () -> screen.findViewById(R.id.tv_verify_code).performClick());
    }

    @Test
    public void refusesWrongCode() throws Exception {
        UserInfo user = loggedIn("13900060403");
        ChangePhoneActivity screen = submit("13900060404", false);
        await(() -> "验证码错误".equals(lastToast()));
        // A wrong code must keep the screen open and leave the stored number unchanged.
        assertFalse(screen.isFinishing());
        assertEquals("13900060403", telephone(user));
    }
}
