/*
 * Drives the post-operative, return-visit, medical insurance and gift screens under Robolectric
 * against the ServerTest server, then reads that server's store to check what each action kept.
 * Each test logs in its own phone number, and order() seeds an order that has not yet been
 * evaluated. evaluation() finds a stored evaluation by kind, and payWithin() opens a gift screen's
 * payment sheet. An accepted submission shows as the screen finishing. A refusal shows as a toast
 * while the screen stays open.
 */
package com.dorvizo.patient.evaluation;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dorvizo.patient.R;
import com.dorvizo.patient.ServerTest;
import com.dorvizo.patient.network.domain.UserInfo;
import com.dorvizo.patient.ui.medicalinsuranceActivity.MedicalInsuranceActivity;
import com.dorvizo.patient.ui.postoperativeevaluationActivity.PostoperaciveEvaluateActivity;
import com.dorvizo.patient.ui.postoperativeevaluationActivity.PostoperacivegiftActivity;
import com.dorvizo.patient.ui.returnevaluationActivity.ReturnEvaluateActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Post-operative, return-visit and medical insurance evaluations, and gifts with payment. */
public class EvaluationTest extends ServerTest {

    /** A new user with one order of their own, as the admission records list it. */
    private static String order(UserInfo user) {
        // Starts from a clone of the stored order with id "1", so the new row carries all of its
        // fields and only the owner and order number are changed.
        JSONObject order = (JSONObject) server.store.find("orders", "id", "1").clone();
        order.put("uid", user.userid);
        order.put("order_id", "OD-U" + user.userid);
        // return_visit is set and both evaluation flags are "0", so the order can still take both
        // kinds of evaluation. The tests check that saving flips the matching flag to "1".
        order.put("return_visit", "1");
        order.put("return_visit_estimate", "0");
        order.put("is_comment", "0");
        // The id that insert gives the row is what the screens receive as their "id" extra.
        return server.store.insert("orders", order).getString("id");
    }

    /**
     * Returns the first of the user's evaluations whose kind matches, or null when none does. The
     * refusal test relies on that null to show nothing was stored.
     */
    private static JSONObject evaluation(UserInfo user, String kind) {
        for (Object row : server.store.where("evaluations", "uid", user.userid)) {
            if (kind.equals(((JSONObject) row).getString("kind"))) return (JSONObject) row;
        }
        return null;
    }

    /**
     * Clicking tv_down on a gift screen shows the payment sheet, which is taken to be the latest
     * popup the application has shown.
     */
    private static PopupWindow payWithin(Activity gift) {
        click(gift, R.id.tv_down);
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void postoperativeEvaluationIsKeptAndItsGiftsOpen() throws Exception {
        UserInfo user = loggedIn("13900090001");
        String id = order(user);
        final Activity screen = start(PostoperaciveEvaluateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PostoperaciveEvaluateActivity.class).putExtra("id", id));
        // ll_jinqi does not pay anything itself: it starts the gift screen with the gift's name as
        // the "name" extra.
        click(screen, R.id.ll_jinqi);
        Intent gift = shadowOf(screen).getNextStartedActivity();
        assertEquals(PostoperacivegiftActivity.class.getName(), gift.getComponent().getClassName());
        assertEquals("锦旗", gift.getStringExtra("name"));

        ((RatingBar) screen.findViewById(R.id.ratingbar_taidu)).setRating(3);
        ((RatingBar) screen.findViewById(R.id.ratingbar_taidu5)).setRating(2);
        // Picking ll_title2 turns its label tv_zanmae2 opaque white (0xFFFFFFFF).
        click(screen, R.id.ll_title2);
        assertEquals(0xFFFFFFFF, ((TextView) screen.findViewById(R.id.tv_zanmae2)).getCurrentTextColor());
        type(screen, R.id.et_content, "手术顺利");
        // tv_nums counts characters: the four-character text gives 4.
        assertEquals("4", ((TextView) screen.findViewById(R.id.tv_nums)).getText().toString());
        click(screen, R.id.tv_down);
        // Waiting for the screen to finish is how the test knows the server accepted the
        // evaluation.
        await(screen::isFinishing);
        assertEquals("评价成功", lastToast());

        JSONObject kept = evaluation(user, "order");
        assertEquals(id, kept.getString("order_id"));
        // The bars set above give operation 3 and checkout 2. The untouched nurse, anesthesia and
        // video_inspect bars are expected to send 5, and status is expected as 1 after the
        // ll_title2 choice.
        assertEquals("3/5/5/5/2/1/手术顺利", kept.getString("operation") + "/" + kept.getString("nurse") + "/"
                + kept.getString("anesthesia") + "/" + kept.getString("video_inspect") + "/"
                + kept.getString("checkout") + "/" + kept.getString("status") + "/" + kept.getString("cont"));
        // Saving also marks the order itself as commented.
        assertEquals("1", server.store.find("orders", "id", id).getString("is_comment"));
    }

    @Test
    public void giftPaidByAlipayIsAnsweredUnpaid() throws Exception {
        UserInfo user = loggedIn("13900090002");
        Activity gift = start(PostoperacivegiftActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PostoperacivegiftActivity.class).putExtra("name", "感谢信"));
        // The title bar shows the "name" extra.
        assertEquals("感谢信", ((TextView) gift.findViewById(R.id.tv_title_text)).getText().toString());
        PopupWindow pay = payWithin(gift);
        assertEquals("支付金额：¥0.01", ((TextView) pay.getContentView().findViewById(R.id.tv_price)).getText().toString());
        pay.getContentView().findViewById(R.id.tv_alipay).performClick();
        // The store is read only after the failure toast, so the payment request has been answered
        // first.
        await(() -> "支付失败".equals(lastToast()));

        JSONObject reward = server.store.find("rewards", "buyer_id", user.userid);
        // A reward row exists although payment failed: it records amount 0.01, channel alipay and
        // paid "0".
        assertEquals("0.01/alipay/0", reward.getString("totalprice") + "/" + reward.getString("paytype") + "/" + reward.getString("paid"));
        // A failed payment leaves the gift screen open so the user can try again.
        assertFalse(gift.isFinishing());
    }

    @Test
    public void returnVisitEvaluationIsKept() throws Exception {
        UserInfo user = loggedIn("13900090003");
        String id = order(user);
        final Activity screen = start(ReturnEvaluateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReturnEvaluateActivity.class).putExtra("id", id));
        ((RatingBar) screen.findViewById(R.id.ratingbar_taidu2)).setRating(4);
        ((RatingBar) screen.findViewById(R.id.ratingbar_taidu3)).setRating(1);
        type(screen, R.id.et_content, "回访及时");
        click(screen, R.id.tv_down);
        await(screen::isFinishing);

        JSONObject kept = evaluation(user, "return_visit");
        // treatment was left untouched and is expected as 5. service is 4 from ratingbar_taidu2,
        // and recovery is 1 from ratingbar_taidu3.
        assertEquals(id + "/5/4/1/回访及时", kept.getString("order_id") + "/" + kept.getString("treatment") + "/"
                + kept.getString("service") + "/" + kept.getString("recovery") + "/" + kept.getString("cont"));
        // Saving flips the order's return_visit_estimate flag, which the refusal test later sets
        // by hand.
        assertEquals("1", server.store.find("orders", "id", id).getString("return_visit_estimate"));
    }

    @Test
    public void medicalInsuranceEvaluationIsKept() throws Exception {
        UserInfo user = loggedIn("13900090004");
        final Activity screen = start(MedicalInsuranceActivity.class);
        click(screen, R.id.nice_spinner1);
        // The spinner item at position 2 is picked. It is stored below as type "3", one more than
        // its position.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().performItemClick(2);
        assertEquals("城镇居民基本医疗保险", ((TextView) screen.findViewById(R.id.nice_spinner1)).getText().toString());
        type(screen, R.id.et_beizhu, "报销顺利");
        type(screen, R.id.et_peifu, "快");
        type(screen, R.id.et_manyi, "满意");
        click(screen, R.id.tv_down);
        await(screen::isFinishing);

        // Medical insurance evaluations take no order id and are found by kind alone.
        JSONObject kept = evaluation(user, "medicare");
        assertEquals("3/快/满意/报销顺利", kept.getString("type") + "/" + kept.getString("speed") + "/"
                + kept.getString("satisfaction") + "/" + kept.getString("cont"));
    }

    /** The screens refuse an empty rating or text before sending; the server refuses a second evaluation. */
    @Test
    public void emptyOrRepeatedEvaluationsAreRefused() throws Exception {
        UserInfo user = loggedIn("13900090005");
        Activity medical = start(MedicalInsuranceActivity.class);
        type(medical, R.id.et_beizhu, "报销顺利");
        type(medical, R.id.et_peifu, "快");
        click(medical, R.id.tv_down);
        // Only et_manyi is left empty, and the screen refuses before sending, with a toast naming
        // that field.
        assertEquals("请填写赔付满意度", lastToast());

        String id = order(user);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReturnEvaluateActivity.class).putExtra("id", id);
        Activity visit = start(ReturnEvaluateActivity.class, intent);
        click(visit, R.id.tv_down);
        // An empty et_content alone is enough for a refusal, with the ratings at their defaults.
        assertEquals("请输入反馈内容", lastToast());
        assertFalse(medical.isFinishing() || visit.isFinishing());
        // Neither refusal reached the store.
        assertNull(evaluation(user, "medicare"));

        // Marking the order as already evaluated in the store lets the next submit pass the
        // screen's checks and be refused by the server instead.
        server.store.find("orders", "id", id).put("return_visit_estimate", "1");
        type(visit, R.id.et_content, "再评一次");
        click(visit, R.id.tv_down);
        // This toast comes from the server's answer, so the test waits for it rather than reading
        // it at once.
        await(() -> "该订单已评价".equals(lastToast()));
        assertNull(evaluation(user, "return_visit"));
        assertFalse(visit.isFinishing());
    }

    @Test
    public void giftPaidByWechatIsAnsweredUnpaid() throws Exception {
        UserInfo user = loggedIn("13900090006");
        final FragmentActivity gift = start(PostoperacivegiftActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PostoperacivegiftActivity.class).putExtra("name", "电子贺卡"));
        payWithin(gift).getContentView().findViewById(R.id.tv_wechat).performClick();
        // Waits for both the weixin reward row and the removal of the "loading" fragment, so the
        // whole request round trip is over before the checks below.
        await(() -> {
            JSONObject reward = server.store.find("rewards", "buyer_id", user.userid);
            return reward != null && "weixin".equals(reward.getString("paytype"))
                    && gift.getSupportFragmentManager().findFragmentByTag("loading") == null;
        });
        assertEquals("0", server.store.find("rewards", "buyer_id", user.userid).getString("paid"));
        // The latest dialog has no tv_msg view, so it is not a message dialog.
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg));
        assertFalse(gift.isFinishing());
    }
}
