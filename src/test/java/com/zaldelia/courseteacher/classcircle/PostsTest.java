package com.zaldelia.courseteacher.classcircle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zaldelia.courseteacher.Host;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.ui.activity.classcircle.PublishDynamicActivity;
import com.zaldelia.courseteacher.ui.activity.my.MyDongtaiActivity;
import com.zaldelia.courseteacher.ui.activity.school.SchoolNewsActivity;
import com.zaldelia.courseteacher.utils.PictureUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.StandInServer;

/** Posts: publishing one, and my posts, messages and hidden posts. */
@RunWith(RobolectricTestRunner.class)
public class PostsTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = Host.server();
        // The shared PictureUtils instance is destroyed before each test so an earlier pick cannot
        // carry over.
        PictureUtils.getInstance().onDestroy();
        Host.logIn("13800000801");
    }

    @Test
    public void aPostWithAPictureForOneClassShowsInMyPostsAndTheSchoolPosts() throws Exception {
        PublishDynamicActivity form = Host.open(PublishDynamicActivity.class);
        ((TextView) form.findViewById(R.id.etDynamicContent)).setText("今天画了春天。");
        RecyclerView photos = Circle.list(form, R.id.photoRecyclerView);
        Circle.pick(form, Host.row(photos, 0).findViewById(R.id.ivPhoto), "spring.png");
        Host.rows(photos, 2);
        // The class picker popup lists two classes; row 1 is group 801, the one the saved post is
        // limited to.
        Host.click(form, R.id.tv_kejian_class);
        RecyclerView classes = Host.popup().findViewById(R.id.rlv_cansee_body);
        Host.rows(classes, 2);
        Host.click(Host.row(classes, 1));
        Host.click(form, R.id.mToolbarRightText);

        assertTrue(Host.waitFor(form::isFinishing));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        JSONObject post = server.find("post", "wordDescription", "今天画了春天。");
        // A picture makes dataType 1, a chosen class makes visibleType 2 with that class's id 801
        // as visibleGroups, and the author name comes from the logged-in account.
        assertEquals("1", post.getString("dataType"));
        assertTrue(post.getString("dataUrl").endsWith("spring.png"));
        assertEquals("2", post.getString("visibleType"));
        assertEquals("801", post.getString("visibleGroups"));
        assertEquals("赵老师", post.getString("userName"));
        MyDongtaiActivity mine = Host.open(MyDongtaiActivity.class);
        RecyclerView myPosts = Circle.list(mine, R.id.school_news_body);
        Host.rows(myPosts, 3);
        // The new post comes first among this teacher's three posts.
        assertEquals("今天画了春天。", Host.text(Host.row(myPosts, 0), R.id.tv_dongtai_text));
        SchoolNewsActivity school = Host.open(SchoolNewsActivity.class);
        Host.rows(Circle.list(school, R.id.school_news_body), 4);   // not the one this teacher hid
    }

    @Test
    public void choosingAllAfterSomeClassesMakesThePostVisibleToAll() {
        PublishDynamicActivity form = Host.open(PublishDynamicActivity.class);
        ((TextView) form.findViewById(R.id.etDynamicContent)).setText("全园都能看到。");
        Host.click(form, R.id.tv_kejian_class);
        RecyclerView classes = Host.popup().findViewById(R.id.rlv_cansee_body);
        Host.rows(classes, 2);
        Host.click(Host.row(classes, 0));
        // Choosing all after a class clears that class's tick, which the poll waits for on row 0.
        Host.click(Host.popup().findViewById(R.id.iv_canse_all_icon));
        Host.waitFor(() -> false == ((com.zaldelia.courseteacher.bean.GetMyClassListBean.DataBean.ListBean)
                ((com.chad.library.adapter.base.BaseQuickAdapter) classes.getAdapter()).getData().get(0)).isSelect());
        Host.click(form, R.id.mToolbarRightText);

        assertTrue(Host.waitFor(form::isFinishing));
        JSONObject post = server.find("post", "wordDescription", "全园都能看到。");
        // With all chosen, visibleType is 1 and visibleGroups is empty; with no picked file the
        // dataType is 3.
        assertEquals("1", post.getString("visibleType"));
        assertEquals("", post.getString("visibleGroups"));
        assertEquals("3", post.getString("dataType"));
    }

    @Test
    public void tickingSelectClassOnThePublishScreenKeepsItOpen() {
        PublishDynamicActivity form = Host.open(PublishDynamicActivity.class);
        // Ticking the box only checks it; the form must stay open.
        Host.click(form, R.id.selectClassCheckBox);
        assertTrue(((CompoundButton) form.findViewById(R.id.selectClassCheckBox)).isChecked());
        assertFalse(form.isFinishing());
    }

    @Test
    public void myPostsAreLikedAndDeletedAndAHiddenPostIsLikedAndShownAgain() {
        MyDongtaiActivity screen = Host.open(MyDongtaiActivity.class);
        RecyclerView mine = Circle.list(screen, R.id.school_news_body);
        RecyclerView hidden = Circle.list(screen, R.id.school_pingbi_body);
        Host.rows(mine, 2);
        // Own posts, messages and hidden posts start with two, one and one rows.
        Host.rows(Circle.list(screen, R.id.school_xiaoxi_body), 1);
        Host.rows(hidden, 1);

        Host.click(Host.row(mine, 1).findViewById(R.id.ll_dongtai_like));
        // The like count already reads 2 on screen before the server is polled; the server then
        // marks post 801 liked with a count of 2.
        assertEquals("2", Host.text(Host.row(mine, 1), R.id.tv_dongtai_like_num));
        assertTrue(Host.waitFor(() -> server.find("post", "id", 801).getBooleanValue("isLikePost")));
        assertEquals(2, server.find("post", "id", 801).getIntValue("postLikeCount"));
        // Row 0 is post 802; deleting it removes the record and leaves one row, post 801.
        Host.click(Host.row(mine, 0).findViewById(R.id.ll_dongtai_delete));
        assertTrue(Host.waitFor(() -> server.find("post", "id", 802) == null));
        Host.rows(mine, 1);
        // A one-second idle lets pending work run before the tab switch.
        Host.idleFor(1000);

        Host.click(screen, R.id.rl_my_pingbi);
        // Liking hidden post 803 sets its count to 1 and leaves the own list's count at 2, so the
        // two lists keep separate counts.
        Host.click(Host.row(hidden, 0).findViewById(R.id.ll_dongtai_like));
        assertEquals("1", Host.text(Host.row(hidden, 0), R.id.tv_dongtai_like_num));
        assertEquals("2", Host.text(Host.row(mine, 0), R.id.tv_dongtai_like_num));
        assertTrue(Host.waitFor(() -> server.find("post", "id", 803).getBooleanValue("isLikePost")));
        // Unhiding removes the shieldBy key from post 803 and empties the hidden list, while the
        // screen stays open.
        Host.click(Host.row(hidden, 0).findViewById(R.id.tv_pingbi));
        assertTrue(Host.waitFor(() -> !server.find("post", "id", 803).containsKey("shieldBy")));
        Host.rows(hidden, 0);
        assertFalse(screen.isFinishing());
    }
}
