/*
 * Walks the education screens against the test server: the diagnosis result with its education
 * items, the post-operative and health-knowledge class grids, article lists with paging, web
 * article pages and the learning record. The helpers find a screen's RecyclerView, count its items
 * and fetch a view inside a row after scrolling it into place. open clicks a view, checks which
 * activity it started and starts that activity with the same intent, so tests can chain from
 * screen to screen. answering and pagesAfterRefusal from ServerTest change one server method's
 * answer for a single step. The rows in server.store decide what each screen lists.
 */
package com.dorvizo.patient.education;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dorvizo.patient.R;
import com.dorvizo.patient.ServerTest;
import com.dorvizo.patient.network.domain.EducationBean;
import com.dorvizo.patient.network.domain.HealthKnowledgeListBean;
import com.dorvizo.patient.network.domain.UserInfo;
import com.dorvizo.patient.ui.PostoperativeActivity.PostWebViewActivity;
import com.dorvizo.patient.ui.PostoperativeActivity.PostoperativeActivity;
import com.dorvizo.patient.ui.PostoperativeActivity.PostoperativeDetailActivity;
import com.dorvizo.patient.ui.diagnosticresultsActivity.DiagnosticResultsActivity;
import com.dorvizo.patient.ui.diagnosticresultsActivity.OperWebViewActivity;
import com.dorvizo.patient.ui.diagnosticresultsActivity.VideoWebViewActivity;
import com.dorvizo.patient.ui.healthknowdetailActivity.HealthKnowlDetailActivity;
import com.dorvizo.patient.ui.healthknowdetailActivity.HealthWebViewActivity;
import com.dorvizo.patient.ui.healthknowledgeActivity.HealthKnowledgeActivity;
import com.dorvizo.patient.ui.learningrecordActivity.LearningRecordActivity;
import com.dorvizo.patient.ui.webviewActivity.WebViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Diagnosis result, pre/post-operative education, health knowledge, learning record and web pages. */
public class EducationTest extends ServerTest {

    /**
     * The return type drives the generic findViewById, so an id that is not a RecyclerView fails
     * here with a ClassCastException.
     */
    private static RecyclerView list(Activity a, int id) {
        return a.findViewById(id);
    }

    private static int count(Activity a, int id) {
        return list(a, id).getAdapter().getItemCount();
    }

    /**
     * Scrolls to the row and idles the looper first, because findViewHolderForAdapterPosition
     * returns null for a row that is not laid out, and the next call would then throw.
     */
    private static View row(Activity a, int list, int position, int id) {
        list(a, list).scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list(a, list).findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /**
     * Works only for views whose background is a plain ColorDrawable; the class grids' selection
     * is read this way.
     */
    private static int background(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Clicks the view and starts the screen it opened. */
    private static <A extends Activity> A open(Activity from, View click, Class<A> type) {
        // Unlike ServerTest.click, this does not idle the looper. The started intent is read right
        // after the click, and the new screen receives that same intent with its extras.
        click.performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return start(type, next);
    }

    private static Intent diagnosis(String id, String orderId) {
        // Builds the extras the diagnosis screen reads, id and orderid, the same pair the home
        // list's row click passes.
        return new Intent().putExtra("id", id).putExtra("orderid", orderId);
    }

    @Test
    public void diagnosisShowsOrderAndItsEducation() throws Exception {
        loggedIn("13800000000");
        // Order OD20260001 must show one item in each of rc_home and rc_home1, and its hospital,
        // operation-type and advice texts.
        DiagnosticResultsActivity a = start(DiagnosticResultsActivity.class, diagnosis("1", "OD20260001"));
        await(() -> count(a, R.id.rc_home) == 1 && count(a, R.id.rc_home1) == 1);
        assertEquals("医院名称：北京第一示范医院", text(a, R.id.tv_hosname));
        assertEquals("手术类型：普通外科手术", text(a, R.id.tv_doctype));
        assertEquals("术后注意休息，按时复诊。", text(a, R.id.tv_yizhu));
        assertEquals("术前教育1", text(row(a, R.id.rc_home, 0, R.id.tv_docname)));
        // The first education row opens OperWebViewActivity with the item passed as a Serializable
        // whose URL contains 膝关节置换术前教育. Its web view must never allow mixed content.
        OperWebViewActivity page = open(a, row(a, R.id.rc_home, 0, R.id.rl_centent), OperWebViewActivity.class);
        assertEquals("术前教育", text(page, R.id.tv_title_text));
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, ((WebView) page.findViewById(R.id.x5_webview)).getSettings().getMixedContentMode());
        assertTrue(((EducationBean) page.getIntent().getSerializableExtra("item")).getUrl().contains("膝关节置换术前教育"));
        // tv_down on the article page must start a page whose item URL ends in the video page for
        // id 1.
        page.findViewById(R.id.tv_down).performClick();
        assertTrue(shadowOf(page).getNextStartedActivity().getStringExtra("item").endsWith("Public/webHtml/video/video.html?id=1"));
        // The post-operative entry passes type "2" and the order number as id.
        a.findViewById(R.id.rl_postoperative).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PostoperativeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("type"));
        assertEquals("OD20260001", next.getStringExtra("id"));
    }

    @Test
    public void educationWithOnlyAVideoOpensTheVideo() throws Exception {
        // Order 2's single education row goes straight to VideoWebViewActivity with the video URL
        // for id 3.
        DiagnosticResultsActivity a = start(DiagnosticResultsActivity.class, diagnosis("2", "OD20260002"));
        await(() -> count(a, R.id.rc_home) == 1);
        row(a, R.id.rc_home, 0, R.id.rl_centent).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(VideoWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(server.baseUrl() + "Public/webHtml/video/video.html?id=3", next.getStringExtra("item"));
    }

    @Test
    public void postoperativeClassesArticlesAndQuiz() throws Exception {
        UserInfo user = loggedIn("13800000000");
        // Type "2" with order OD20260001 must give two classes and two subclasses under the title
        // 术后教育.
        PostoperativeActivity a = start(PostoperativeActivity.class, new Intent().putExtra("type", "2").putExtra("id", "OD20260001"));
        await(() -> count(a, R.id.ervLevel1) == 2 && count(a, R.id.ervLevel2) == 2);
        assertEquals("术后教育", text(a, R.id.tv_title_text));
        assertEquals("膝关节", text(row(a, R.id.ervLevel2, 0, R.id.tv_docname)));
        PostoperativeDetailActivity detail = open(a, row(a, R.id.ervLevel2, 0, R.id.tv_docname), PostoperativeDetailActivity.class);
        await(() -> count(detail, R.id.rv_home_page) == 2);
        assertEquals("膝关节置换术后康复", text(row(detail, R.id.rv_home_page, 0, R.id.tv_docname)));
        PostWebViewActivity article = open(detail, row(detail, R.id.rv_home_page, 0, R.id.rl_centent), PostWebViewActivity.class);
        assertEquals("术后教育", text(article, R.id.tv_title_text));
        // The quiz URL carries the logged-in user's userid and article id 3.
        WebViewActivity quiz = open(article, article.findViewById(R.id.tv_title_text_right), WebViewActivity.class);
        assertEquals(server.baseUrl() + "Public/webHtml/dati/dati.html?uid=" + user.userid + "&article_id=3",
                quiz.getIntent().getStringExtra("url"));
    }

    @Test
    public void tappingAClassShowsItsSubclassesAndAnOrderWithoutClassesShowsEmpty() throws Exception {
        PostoperativeActivity a = start(PostoperativeActivity.class, new Intent().putExtra("type", "1").putExtra("id", "OD20260001"));
        await(() -> count(a, R.id.ervLevel2) == 2);
        // The first class starts selected, with the act_dark_act background, while the second does
        // not. Tapping the second class moves the selection and reloads the subclasses, whose
        // first entry then reads 伤口护理.
        int selected = a.getResources().getColor(R.color.act_dark_act);
        assertEquals(selected, background(row(a, R.id.ervLevel1, 0, R.id.rl_centent)));
        assertTrue(selected != background(row(a, R.id.ervLevel1, 1, R.id.rl_centent)));
        row(a, R.id.ervLevel1, 1, R.id.tv_docname).performClick();
        await(() -> "伤口护理".equals(text(row(a, R.id.ervLevel2, 0, R.id.tv_docname))));
        assertTrue(selected != background(row(a, R.id.ervLevel1, 0, R.id.rl_centent)));
        assertEquals(selected, background(row(a, R.id.ervLevel1, 1, R.id.rl_centent)));

        // Order OD20260003 has no classes, so the empty view must show and ll_title2 must be
        // hidden.
        PostoperativeActivity empty = start(PostoperativeActivity.class, new Intent().putExtra("type", "1").putExtra("id", "OD20260003"));
        await(() -> empty.findViewById(R.id.inc_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.findViewById(R.id.ll_title2).getVisibility());
    }

    @Test
    public void aClassAnsweredWithNoListEmptiesTheGrid() throws Exception {
        loggedIn("13800000000");
        PostoperativeActivity post = start(PostoperativeActivity.class, new Intent().putExtra("type", "1").putExtra("id", "OD20260001"));
        await(() -> count(post, R.id.ervLevel2) == 2);
        // A null answer for second_class must empty the subclass grid rather than keep the old
        // entries. answering then restores the normal answer, and the health-knowledge grid is
        // checked the same way with healthKnowledgeClass.
        answering("second_class", call -> null, () -> {
            row(post, R.id.ervLevel1, 1, R.id.tv_docname).performClick();
            await(() -> count(post, R.id.ervLevel2) == 0);
        });
        HealthKnowledgeActivity health = start(HealthKnowledgeActivity.class);
        await(() -> count(health, R.id.ervLevel2) == 2);
        answering("healthKnowledgeClass", call -> null, () -> {
            row(health, R.id.ervLevel1, 1, R.id.tv_docname).performClick();
            await(() -> count(health, R.id.ervLevel2) == 0);
        });
    }

    @Test
    public void healthKnowledgeClassesArticlesAndPaging() throws Exception {
        loggedIn("13800000000");
        HealthKnowledgeActivity a = start(HealthKnowledgeActivity.class);
        // Three classes, the first with two subclasses. Opening the first subclass lists 10
        // articles, and a refused load-more followed by a retry brings the list to 12.
        await(() -> count(a, R.id.ervLevel1) == 3 && count(a, R.id.ervLevel2) == 2);
        assertEquals("高血压", text(row(a, R.id.ervLevel2, 0, R.id.tv_docname)));
        HealthKnowlDetailActivity detail = open(a, row(a, R.id.ervLevel2, 0, R.id.tv_docname), HealthKnowlDetailActivity.class);
        await(() -> count(detail, R.id.rc_home) == 10);
        pagesAfterRefusal(list(detail, R.id.rc_home), "healthKnowledgeList", 12);
        assertEquals("认识高血压", text(row(detail, R.id.rc_home, 0, R.id.tv_docname)));
        HealthWebViewActivity article = open(detail, row(detail, R.id.rc_home, 0, R.id.rl_centent), HealthWebViewActivity.class);
        assertEquals("健康知识", text(article, R.id.tv_title_text));
        assertEquals("学习", text(article, R.id.tv_down));
    }

    @Test
    public void anEmptyClassListsNothing() throws Exception {
        loggedIn("13800000000");
        // Class 22 has no articles: once the loading fragment is gone, the list must hold zero
        // rows.
        HealthKnowlDetailActivity detail = start(HealthKnowlDetailActivity.class, new Intent().putExtra("id", "22"));
        await(() -> detail.getSupportFragmentManager().findFragmentByTag("loading") == null);
        assertEquals(0, count(detail, R.id.rc_home));
    }

    @Test
    public void anArticleWithoutAPictureClearsItsRow() throws Exception {
        loggedIn("13800000000");
        // A 4x4 PNG written to the cache directory serves as the article's picture, referenced in
        // img by its file path.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "article.png");
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", picture);
        JSONObject article = new JSONObject();
        article.put("class_id", "99");
        article.put("title", "配图文章");
        article.put("content", "<p>正文</p>");
        article.put("img", picture.getPath());
        article.put("create_time", "1767225600");
        // Inserted under class_id 99, so the detail screen for class 99 lists it with its picture
        // loaded.
        server.store.insert("health_articles", article);
        HealthKnowlDetailActivity detail = start(HealthKnowlDetailActivity.class, new Intent().putExtra("id", "99"));
        await(() -> count(detail, R.id.rc_home) == 1 && ((ImageView) row(detail, R.id.rc_home, 0, R.id.iv_image)).getDrawable() != null);
        // After img is cleared and the list is refreshed, the row must show no picture instead of
        // keeping the earlier one.
        article.put("img", "");
        detail.onRefresh(detail.findViewById(R.id.swip_to_refresh));
        await(() -> detail.getSupportFragmentManager().findFragmentByTag("loading") == null);
        assertNull(((ImageView) row(detail, R.id.rc_home, 0, R.id.iv_image)).getDrawable());
    }

    @Test
    public void aStudiedArticleAppearsInTheLearningRecord() throws Exception {
        // A new phone number gives a user with no study records, so the learning record starts out
        // empty.
        UserInfo user = loggedIn("13900000501");
        LearningRecordActivity before = start(LearningRecordActivity.class);
        await(() -> before.findViewById(R.id.inc_empty).getVisibility() == View.VISIBLE);

        JSONObject row = server.store.find("health_articles", "id", "2");
        HealthKnowledgeListBean bean = row.toJavaObject(HealthKnowledgeListBean.class);
        // Article 2 is passed as not studied. Tapping tv_down must mark it studied, which the
        // label 已学习 confirms.
        bean.setStudy("false");
        HealthWebViewActivity article = start(HealthWebViewActivity.class, new Intent().putExtra("health", bean));
        article.findViewById(R.id.tv_down).performClick();
        await(() -> "已学习".equals(text(article, R.id.tv_down)));

        LearningRecordActivity after = start(LearningRecordActivity.class);
        await(() -> count(after, R.id.rc_home) == 1);
        assertEquals(row.getString("title"), text(row(after, R.id.rc_home, 0, R.id.tv_docname)));
        WebViewActivity page = open(after, row(after, R.id.rc_home, 0, R.id.rl_centent), WebViewActivity.class);
        assertEquals("详情", text(page, R.id.tv_title_text));
        // Exactly one study record for the user must exist on the server afterwards.
        assertEquals(1, server.store.where("study_records", "uid", user.userid).size());
    }

    @Test
    public void learningRecordPages() throws Exception {
        UserInfo user = loggedIn("13900000502");
        // Twelve records give a first page of 10 rows, and a refused load-more followed by a retry
        // gives 12.
        for (int i = 0; i < 12; i++) {
            JSONObject record = new JSONObject();
            record.put("uid", user.userid);
            record.put("title", "记录" + i);
            record.put("content", "<p>" + i + "</p>");
            record.put("study_time", "1767225600");
            server.store.insert("study_records", record);
        }
        LearningRecordActivity a = start(LearningRecordActivity.class);
        await(() -> count(a, R.id.rc_home) == 10);
        pagesAfterRefusal(list(a, R.id.rc_home), "studyRecord", 12);
        // The stored study_time is in epoch seconds and must appear in tv_detail as a formatted
        // date.
        assertEquals("2026-01-01", text(row(a, R.id.rc_home, 0, R.id.tv_detail)));
    }

    @Test
    public void webPageShowsTheGivenPageFromTheServer() throws Exception {
        String url = server.baseUrl() + "Public/webHtml/dati/dati.html?uid=1&article_id=3";
        // The title comes from the title extra and the page from url. The view must load exactly
        // that URL and refuse mixed content, and the server must serve a page containing 术后知识答题.
        WebViewActivity a = start(WebViewActivity.class, new Intent().putExtra("url", url).putExtra("title", "答题"));
        assertEquals("答题", text(a, R.id.tv_title_text));
        assertEquals(url, shadowOf((WebView) a.findViewById(R.id.x5_webview)).getLastLoadedUrl());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, ((WebView) a.findViewById(R.id.x5_webview)).getSettings().getMixedContentMode());
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("术后知识答题"));
        }
    }
}
