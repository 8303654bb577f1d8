/*
 * Covers the platform activity list and its detail screen against the test server's activities,
 * applications and comments tables. The list test loads a first page of ten, scrolls so the next
 * page brings the total to twelve, and opens the first row, checking that its id travels as a
 * Serializable extra. The detail helper builds that same extra from the store's row and waits
 * until the apply button's text and the full comment count have both arrived. The tests then
 * apply, apply twice from two screens, comment and share. Each test logs in its own number so
 * application rows are counted per user.
 */
package com.dorvizo.patient.praise;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorvizo.patient.R;
import com.dorvizo.patient.ServerTest;
import com.dorvizo.patient.network.domain.ActivityListBean;
import com.dorvizo.patient.network.domain.UserInfo;
import com.dorvizo.patient.ui.personalcenterActivity.PersonalCenterActivity;
import com.dorvizo.patient.ui.platformactivitiesActivity.PlatformactiviesDetailActivity;
import com.dorvizo.patient.ui.platformactivitiesActivity.PlatformactivitiesActivity;


import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Platform activities: the paged list, the detail, applying, commenting and sharing. */
public class PlatformActivityTest extends ServerTest {

    @Test
    public void listPagesAndOpensDetail() throws Exception {
        loggedIn("13900000201");
        PersonalCenterActivity center = start(PersonalCenterActivity.class);
        center.findViewById(R.id.rl_platform).performClick();
        // This only checks that the menu row starts the list; the list is then started fresh.
        assertEquals(PlatformactivitiesActivity.class.getName(), nextStarted(center));
        PlatformactivitiesActivity screen = start(PlatformactivitiesActivity.class);
        RecyclerView list = screen.findViewById(R.id.rv_home_page);
        // A first page holds ten items; scrolling far past the end asks for the next page, which
        // brings the total to twelve.
        await(() -> list.getAdapter().getItemCount() == 10);
        list.scrollBy(0, 100000);
        await(() -> list.getAdapter().getItemCount() == 12);
        // After returning to the top, the idle lets the list rebind so that child 0 is the first
        // item again.
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("膝关节置换术后康复讲座", ((TextView) list.getChildAt(0).findViewById(R.id.tv_docname)).getText().toString());
        assertEquals("2026-01-01", ((TextView) list.getChildAt(0).findViewById(R.id.tv_date)).getText().toString());
        // Only the start of the detail text is compared.
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.tv_detail)).getText().toString().startsWith("膝关节置换术后康复讲座，欢迎"));
        list.getChildAt(0).performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(PlatformactiviesDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The row hands its item to the detail screen as the Serializable extra "item", and the
        // first row is activity 1.
        assertEquals("1", ((ActivityListBean) detail.getSerializableExtra("item")).getId());
    }

    @Test
    public void loadMoreAfterFailureAsksForTheSamePage() throws Exception {
        loggedIn("13900000205");
        PlatformactivitiesActivity screen = start(PlatformactivitiesActivity.class);
        RecyclerView list = screen.findViewById(R.id.rv_home_page);
        await(() -> list.getAdapter().getItemCount() == 10);
        // The list must first hold exactly the first page; the shared helper then checks that
        // after a refused load-more the same page is asked for again, until all twelve are loaded.
        pagesAfterRefusal(list, "activityList", 12);
    }

    @Test
    public void detailAppliesAndShares() throws Exception {
        UserInfo user = loggedIn("13900000202");
        // Activity 3 starts unapplied for this user, so its button reads 报名 and only changes to
        // 已报名 after a successful apply.
        PlatformactiviesDetailActivity screen = detail("3");
        TextView apply = screen.findViewById(R.id.tv_down);
        assertEquals("截至时间：2026-03-20", ((TextView) screen.findViewById(R.id.tv_endtime)).getText().toString());
        assertEquals("报名", apply.getText().toString().trim());
        click(apply);
        await(() -> "已报名".equals(apply.getText().toString().trim()));
        assertEquals("报名成功", lastToast());
        // Exactly one application row for this user proves the apply reached the server once.
        assertEquals(1, server.store.where("applications", "uid", user.getUserid()).size());
        // A freshly opened detail for the same activity must read the applied state back from the
        // server.
        assertEquals("已报名", ((TextView) detail("3").findViewById(R.id.tv_down)).getText().toString().trim());

        // The right title button opens a share popup; its share row starts a chooser.
        click(screen.findViewById(R.id.tv_title_text_right));
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(share.isShowing());
        share.getContentView().findViewById(R.id.tv_share).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        // The chooser wraps the real share intent in EXTRA_INTENT; its text is the title, a
        // newline and the content, ending with the share link built from the server base URL and
        // the id.
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.startsWith("心脏支架术后饮食课堂\n心脏支架术后饮食课堂，欢迎"));
        assertTrue(text.endsWith(server.baseUrl() + "Public/webHtml/fenxiang/activity.html?id=3"));
    }

    @Test
    public void secondApplicationIsRefused() throws Exception {
        UserInfo user = loggedIn("13900000203");
        // Both screens load before either applies, so the second still shows 报名 and can learn of
        // the duplicate only from the server's reply.
        PlatformactiviesDetailActivity first = detail("4");
        PlatformactiviesDetailActivity second = detail("4");
        click(first.findViewById(R.id.tv_down));
        await(() -> "报名成功".equals(lastToast()));
        click(second.findViewById(R.id.tv_down));
        await(() -> "您已报名该活动，请勿重复报名".equals(lastToast()));
        // A refused apply leaves the button text as it was.
        assertEquals("报名", ((TextView) second.findViewById(R.id.tv_down)).getText().toString().trim());
        assertEquals(1, server.store.where("applications", "uid", user.getUserid()).size());
    }

    @Test
    public void newCommentIsListed() throws Exception {
        loggedIn("13900000204");
        PlatformactiviesDetailActivity screen = detail("1");
        RecyclerView comments = screen.findViewById(R.id.rv_home_page);
        // The count is taken after detail has waited for every stored comment, so before + 1 means
        // exactly the new one.
        int before = comments.getAdapter().getItemCount();
        // Tapping the comment field reveals the send bar; sending with it empty is refused with a
        // toast.
        click(screen.findViewById(R.id.et_jiaose));
        assertTrue(screen.findViewById(R.id.rl_send).isShown());
        click(screen.findViewById(R.id.send));
        assertEquals("请输入评论内容", lastToast());
        ((EditText) screen.findViewById(R.id.et_centent)).setText("我也想参加");
        click(screen.findViewById(R.id.send));
        await(() -> comments.getAdapter().getItemCount() == before + 1);
        shadowOf(Looper.getMainLooper()).idle();
        // The new comment is listed first, under the logged-in user's number as its name.
        assertEquals("13900000204", ((TextView) comments.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("我也想参加", ((TextView) comments.getChildAt(0).findViewById(R.id.tv_name2)).getText().toString());
        // After a send, the send bar is hidden again.
        assertFalse(screen.findViewById(R.id.rl_send).isShown());
    }

    /** The detail screen of a seeded activity, as the list opens it, once its detail and comments came. */
    private static PlatformactiviesDetailActivity detail(String id) throws Exception {
        // The item carries the id, title and content of the store's activities row for that id.
        ActivityListBean item = new ActivityListBean();
        item.setId(id);
        item.setTitle(server.store.find("activities", "id", id).getString("title"));
        item.setContent(server.store.find("activities", "id", id).getString("content"));
        PlatformactiviesDetailActivity screen = start(PlatformactiviesDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PlatformactiviesDetailActivity.class).putExtra("item", item));
        RecyclerView comments = screen.findViewById(R.id.rv_home_page);
        int count = server.store.where("comments", "activity_id", id).size();
        // The button text depends on the server's apply state; both it and the full comment count
        // must arrive before a test uses the screen, so later checks do not see half-loaded data.
        await(() -> ((TextView) screen.findViewById(R.id.tv_down)).getText().length() > 0 && comments.getAdapter().getItemCount() == count);
        return screen;
    }
}
