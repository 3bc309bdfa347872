package com.zaldelia.courseteacher.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zaldelia.courseteacher.Host;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.ui.activity.article.ArticleCenterActivity;
import com.zaldelia.courseteacher.ui.activity.article.ArticleDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.StandInServer;

/** The article centre's label tabs and an article with its comments and collect. */
@RunWith(RobolectricTestRunner.class)
public class ArticleTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = Host.server();
        Host.logInOnScreen("13800000001");
        // framesByClock is set up here; every poll below calls Steps.frame first and checks its
        // other conditions only when that returns true.
        Steps.framesByClock();
    }

    @Test
    public void theCentreListsByLabelAndAnArticleTakesACommentAndIsCollected() throws Exception {
        AppCompatActivity centre = Robolectric.buildActivity(ArticleCenterActivity.class).setup().get();
        ViewPager pages = centre.findViewById(R.id.vp_article_body);
        // The page with the empty labelId lists every article the server holds.
        assertTrue(Host.waitFor(() -> Steps.frame() && rows(centre, "") != null
                && rows(centre, "").getAdapter().getItemCount() == server.records("article").size()));
        pages.setCurrentItem(1);
        RecyclerView parenting = rows(centre, "11");
        // Page 1 has labelId 11 with exactly one article, and the page for label 13 has none; the
        // row must also exist as a child before it can be clicked.
        assertTrue(Host.waitFor(() -> Steps.frame() && parenting.getAdapter().getItemCount() == 1
                && parenting.getChildCount() == 1));
        assertEquals(0, rows(centre, "13").getAdapter().getItemCount());
        parenting.getChildAt(0).performClick();
        Intent open = Host.nextStarted();
        // The intent's extra key is acticleId, exactly as spelled here.
        assertEquals(941, open.getIntExtra("acticleId", 0));

        Activity article = Host.open(open);
        assertEquals(ArticleDetailsActivity.class, article.getClass());
        TextView title = article.findViewById(R.id.tv_article_title);
        RecyclerView comments = article.findViewById(R.id.rl_author_body);
        assertTrue(Host.waitFor(() -> Steps.frame() && "绘本共读的三个步骤".equals(title.getText().toString())
                && comments.getAdapter().getItemCount() == 1));
        // the article fills the screen above the comment bar at the bottom
        Host.layOut(article.getWindow().getDecorView());
        View body = article.findViewById(R.id.article_detail_refresh_layout);
        View bar = article.findViewById(R.id.activity_course_detail_bottom_comment_input_root_layout);
        assertEquals(((View) bar.getParent()).getHeight(), bar.getBottom());
        assertEquals(bar.getTop(), body.getBottom());
        assertTrue(body.getHeight() > bar.getHeight());
        // Typing and tapping send adds the comment: the list grows from 1 to 2, the server record
        // points at article 941, and the comment count ends in (2).
        Steps.type(article, R.id.activity_course_detail_comment_bottom_input_edit, "明天就试试", R.id.tv_send_true);
        assertTrue(Host.waitFor(() -> Steps.frame() && comments.getAdapter().getItemCount() == 2));
        assertEquals("941", server.find("articleComment", "content", "明天就试试").getString("articleId"));
        assertTrue(((TextView) article.findViewById(R.id.tv_all_comment_num)).getText().toString().endsWith("(2)"));

        // Each tap toggles the collect: the first creates a record for teacher 1 and shows the
        // true icon, and the second removes the record and shows the false icon.
        Steps.tap(article, R.id.ll_follow);
        assertTrue(Host.waitFor(() -> Steps.frame() && Steps.shows(article, R.id.iv_follow_icon, R.mipmap.video_follow_true)));
        assertEquals("1", server.find("articleCollect", "articleId", "941").getString("teacherId"));
        Steps.tap(article, R.id.ll_follow);
        assertTrue(Host.waitFor(() -> Steps.frame() && Steps.shows(article, R.id.iv_follow_icon, R.mipmap.video_follow_false)));
        assertNull(server.find("articleCollect", "articleId", "941"));
    }

    /** The list of the centre's page for the label, null before the page is made. */
    private static RecyclerView rows(AppCompatActivity centre, String labelId) {
        for (Fragment page : centre.getSupportFragmentManager().getFragments()) {
            // A page whose view is not created yet is skipped, so callers polling through waitFor
            // get null until the ViewPager has built that page.
            if (labelId.equals(page.getArguments().getString("labelId")) && page.getView() != null) {
                return page.getView().findViewById(R.id.rlv_article_list);
            }
        }
        return null;
    }
}
