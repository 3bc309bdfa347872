package com.zaldelia.courseteacher.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zaldelia.courseteacher.Host;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.ui.activity.article.ArticleCenterActivity;
import com.zaldelia.courseteacher.ui.activity.main.MainActivity;
import com.zaldelia.courseteacher.ui.activity.school.BigImageListTypeActivity;
import com.zaldelia.courseteacher.ui.activity.school.SchoolBigImageActivity;
import com.zaldelia.courseteacher.ui.activity.school.SecondClassListActivity;
import com.zaldelia.courseteacher.ui.activity.video.SchoolVideoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.StandInServer;

/** The course tab of the main screen and the package lists it opens. */
@RunWith(RobolectricTestRunner.class)
public class CourseTabTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = Host.server();
        Host.logInOnScreen("13800000001");
    }

    @Test
    public void theTabShowsPackagesAndCategoriesAndPagesTheChosenArticles() throws Exception {
        // Ten more chosen articles guarantee more than one page; chosen counts them together with
        // any chosen fixture articles.
        for (int i = 0; i < 10; i++) {
            JSONObject article = new JSONObject();
            article.put("name", "精选文章 " + i);
            article.put("chosen", 1);
            server.put("article", article);
        }
        long chosen = server.records("article").stream().filter(a -> a.getIntValue("chosen") == 1).count();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.layoutCourse).performClick();
        assertTrue(Host.waitFor(() -> main.findViewById(R.id.rlv_article_video_wenzhang_body) != null));
        RecyclerView articles = main.findViewById(R.id.rlv_article_video_wenzhang_body);
        // The first page holds 10 articles.
        assertTrue(Host.waitFor(() -> articles.getAdapter().getItemCount() == 10));
        // The banner's first child is its ViewPager, and the poll waits for that pager's adapter.
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.mzbv_article_video_selected_class_banner)).getChildAt(0);
        assertTrue(Host.waitFor(() -> banner.getAdapter() != null));
        TextView newest = main.findViewById(R.id.tv_article_video_one_name);
        // The newest package is the last course package record on the server, and its name fills
        // the first newest slot.
        String newestName = server.records("coursePackage").get(server.records("coursePackage").size() - 1).getString("packageName");
        assertTrue(Host.waitFor(() -> newestName.equals(newest.getText().toString())));

        SmartRefreshLayout refresh = main.findViewById(R.id.fragment_article_video_refresh_layout);
        Host.idleFor(1000);
        // autoLoadMore and autoRefresh are asserted true so the test fails if the layout refuses
        // to start them; a one-second idle comes before each.
        assertTrue(refresh.autoLoadMore());
        // Loading more adds a second page, capped by the chosen total: with 10 seeded and 3 chosen
        // fixtures, 13 rows; with 25 chosen, 20.
        assertTrue(Host.waitFor(() -> articles.getAdapter().getItemCount() == Math.min(20, chosen)));
        Host.idleFor(1000);
        assertTrue(refresh.autoRefresh());
        // Refreshing drops back to the first page of 10.
        assertTrue(Host.waitFor(() -> articles.getAdapter().getItemCount() == 10));

        // Category 1 has one package (1), category 2 several: the package itself, or the category's list.
        Intent zaoke = Steps.tapUntilStarted(main, R.id.ll_articlevideo_zaoke);
        assertEquals(SchoolVideoActivity.class.getName(), zaoke.getComponent().getClassName());
        assertEquals("1", zaoke.getStringExtra("packageId"));
        assertEquals(2, Steps.tapUntilStarted(main, R.id.ll_articlevideo_zhankai).getIntExtra("labelId", 0));
        assertEquals(ArticleCenterActivity.class.getName(),
                Steps.tapUntilStarted(main, R.id.ll_article_video_wenzhang_title).getComponent().getClassName());
    }

    @Test
    public void theFullListsAndTheCategoriesOpenAPackage() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.layoutCourse).performClick();
        Activity newest = Host.open(Steps.tapUntilStarted(main, R.id.ll_article_video_newest_class_title));
        assertEquals(SecondClassListActivity.class, newest.getClass());
        // The full newest list shows every course package on the server, and its first row opens a
        // package.
        assertEquals(server.records("coursePackage").size(), openFirstRow(newest, R.id.rlv_second_class_list));

        // The first banner image must be shown before it is tapped.
        assertTrue(Host.shows(main.findViewById(R.id.iv_articlevideo_first_banner)));
        Activity categories = Host.open(Steps.tapUntilStarted(main, R.id.iv_articlevideo_first_banner));
        assertEquals(SchoolBigImageActivity.class, categories.getClass());
        assertTrue(Host.shows(categories.findViewById(R.id.iv_big_image_two)));
        Activity category = Host.open(Steps.tapUntilStarted(categories, R.id.iv_big_image_two));
        assertEquals(BigImageListTypeActivity.class, category.getClass());
        // A category page lists only the packages whose labelId is 2.
        assertEquals(server.records("coursePackage").stream().filter(c -> c.getIntValue("labelId") == 2).count(),
                openFirstRow(category, R.id.rlv_big_image_list));
    }

    /** Waits for the list, taps its first row and checks that the package it shows opens; returns the row count. */
    private int openFirstRow(Activity list, int listId) {
        RecyclerView rows = list.findViewById(listId);
        // Both counts are awaited because the adapter may have items before any row view exists,
        // and getChildAt(0) needs a laid-out row.
        assertTrue(Host.waitFor(() -> rows.getAdapter().getItemCount() > 0 && rows.getChildCount() > 0));
        rows.getChildAt(0).performClick();
        Intent video = Host.nextStarted();
        assertNotNull(video);
        assertEquals(SchoolVideoActivity.class.getName(), video.getComponent().getClassName());
        // The packageId extra must match a course package record on the server.
        assertNotNull(server.find("coursePackage", "id", video.getStringExtra("packageId")));
        return rows.getAdapter().getItemCount();
    }
}
