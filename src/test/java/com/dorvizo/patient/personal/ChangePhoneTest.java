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

    private ChangePhoneActivity submit(String phone, String code) {
        ChangePhoneActivity screen = start(ChangePhoneActivity.class);
        ((EditText) screen.findViewById(R.id.et_user_name)).setText(phone);
        ((EditText) screen.findViewById(R.id.et_verify_code)).setText(code);
        screen.findViewById(R.id.tv_reset_password).performClick();
        return screen;
    }

    private static String telephone(UserInfo user) {
        return server.store.find("users", "id", user.getUserid()).getString("telephone");
    }

    @Test
    public void changesPhone() throws Exception {
        UserInfo user = loggedIn("13900060401");
        ChangePhoneActivity screen = submit("13900060402", server.sms.send("13900060402"));
        await(screen::isFinishing);
        assertEquals("更改手机号成功", lastToast());
        assertEquals("13900060402", telephone(user));
        assertEquals("13900060402", StartApp.getUser_2().getTelephone());
        assertEquals("13900060402", GreenDaoManager.getInstance().getmDaoSession().getUserInfoDao().loadAll().get(0).getTelephone());
    }

    @Test
    public void refusesWrongCode() throws Exception {
        UserInfo user = loggedIn("13900060403");
        String code = server.sms.send("13900060404");
        ChangePhoneActivity screen = submit("13900060404", code.equals("000000") ? "111111" : "000000");
        await(() -> "验证码错误".equals(lastToast()));
        assertFalse(screen.isFinishing());
        assertEquals("13900060403", telephone(user));
    }
}
