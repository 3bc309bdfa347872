/*
 * Drives the older my-tab service screens under Robolectric, logged in as the first account unless
 * a test logs in as the second. Each test builds a screen, waits through Older.await for data from
 * the shared server, acts through Host, and checks either the started intent's extras or the
 * record the server now holds. Feedback and the school logo both use the picture flow,
 * Older.openAlbum followed by Host.pickPicture, after which the stored value ends with the picked
 * file name.
 */
package com.zaldelia.courseteacher.older;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.zaldelia.courseteacher.Host;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.requst.SureOrderShowBean;
import com.zaldelia.courseteacher.ui.activity.course.sureorder.SureOrderActivity;
import com.zaldelia.courseteacher.ui.activity.my.BabyInforActivity;
import com.zaldelia.courseteacher.ui.activity.my.BabyManageActivity;
import com.zaldelia.courseteacher.ui.activity.my.CategoryAssistantActivity;
import com.zaldelia.courseteacher.ui.activity.my.CooperativeAgencyActivity;
import com.zaldelia.courseteacher.ui.activity.my.FeedbackActivity;
import com.zaldelia.courseteacher.ui.activity.my.GarbageImageActivity;
import com.zaldelia.courseteacher.ui.activity.my.GarbageInfoActivity;
import com.zaldelia.courseteacher.ui.activity.my.GarbageRecomActivity;
import com.zaldelia.courseteacher.ui.activity.my.GarbageSearchActivity;
import com.zaldelia.courseteacher.ui.activity.my.GoToPayActivity;
import com.zaldelia.courseteacher.ui.activity.my.SchoolInformationActivity;
import com.zaldelia.courseteacher.ui.activity.my.ShareAppActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.StandInServer;

/** The older my tab's service screens: feedback with photos, renewal, share, partners, school, babies, sorting. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    /**
     * Set in setUp; tests read records from it, and one test edits a record in place before the
     * screen loads.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = Host.server();
        Host.logIn("13800000001");
    }

    @Test
    public void feedbackCarriesTheUploadedPhoto() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        RecyclerView photos = feedback.findViewById(R.id.photoRecyclerView);
        // The first photo cell starts the picture flow; after one pick the grid has 2 cells.
        Host.click(Host.row(photos, 0).findViewById(R.id.ivPhoto));
        Older.openAlbum(feedback);
        Host.pickPicture(feedback, "toy.jpg");
        assertTrue(Older.await(() -> Older.count(feedback, R.id.photoRecyclerView) == 2));
        Host.type(feedback, R.id.etAdvice, "教室的灯坏了。");
        Host.click(feedback, R.id.btnPublish);
        assertTrue(Older.await(() -> server.find("feedback", "content", "教室的灯坏了。") != null));
        // The uploaded image name keeps the picked file name after a prefix, so only its ending is
        // checked.
        assertTrue(server.find("feedback", "content", "教室的灯坏了。").getString("images").endsWith("_toy.jpg"));
        assertTrue(Older.await(() -> {
            Host.idleFor(200);   // the success dialog's time
            return feedback.isFinishing();
        }));
    }

    @Test
    public void aRenewalPackageIsChosenAndGoesToTheOrder() {
        Host.logIn("13800000002");
        // Renewal mode is chosen by the action_is_renew extra; the screen then shows two package
        // tabs.
        GoToPayActivity pay = Robolectric.buildActivity(GoToPayActivity.class,
                new Intent().putExtra("action_is_renew", true)).setup().get();
        XTabLayout tabs = pay.findViewById(R.id.tabLayout);
        assertTrue(Older.await(() -> tabs.getTabCount() == 2));
        // Selecting the second tab shows that package's name; buying sends a SureOrderShowBean
        // whose business id is "2" and whose amount equals the shown tvMoney text.
        tabs.getTabAt(1).select();
        assertEquals("家园沟通课", Host.text(pay, R.id.tvName));
        Host.click(pay, R.id.btnBuy);
        SureOrderShowBean order = (SureOrderShowBean) Older.waitStarted(SureOrderActivity.class)
                .getSerializableExtra("action_sure_order_show");
        assertEquals("2", order.getBusinessId());
        assertEquals(Host.text(pay, R.id.tvMoney), order.getPayMoney());
    }

    @Test
    public void aPackageWithAShortNameGetsItsTab() {
        Host.logIn("13800000002");
        // Renames the second package of renewPackage 1230 to a two-character name before the
        // screen loads; its tab still reads the name followed by "...".
        server.find("renewPackage", "id", 1230).getJSONArray("packageList").getJSONObject(1).put("name", "月卡");
        GoToPayActivity pay = Robolectric.buildActivity(GoToPayActivity.class,
                new Intent().putExtra("action_is_renew", true)).setup().get();
        XTabLayout tabs = pay.findViewById(R.id.tabLayout);
        assertTrue(Older.await(() -> tabs.getTabCount() == 2));
        assertEquals("月卡...", tabs.getTabAt(1).getText().toString());
    }

    @Test
    public void theAppIsSharedThroughTheShareStandIn() {
        ShareAppActivity share = Robolectric.buildActivity(ShareAppActivity.class).setup().get();
        // The share screen counts as ready once its web view becomes visible.
        assertTrue(Older.await(() -> share.findViewById(R.id.webView).getVisibility() == View.VISIBLE));
        Host.click(share, R.id.tvShareApp);
        // The share dialog is a fragment, so its arrival shows as a non-empty fragment list;
        // choosing the QQ zone target ends in the failure toast.
        assertTrue(Older.await(() -> !share.getSupportFragmentManager().getFragments().isEmpty()));
        Host.click(Older.dialogView(share, R.id.shareQQZONE));
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void partnersAreListed() {
        Host.logIn("13800000002");
        CooperativeAgencyActivity agencies = Robolectric.buildActivity(CooperativeAgencyActivity.class).setup().get();
        // Two partner agencies are listed for the second account.
        assertTrue(Older.await(() -> Older.count(agencies, R.id.recyclerView) == 2));
    }

    @Test
    public void thePrincipalChangesTheSchoolLogo() {
        Host.logIn("13800000002");
        SchoolInformationActivity school = Robolectric.buildActivity(SchoolInformationActivity.class).setup().get();
        assertTrue(Older.await(() -> "阳光幼儿园".equals(Host.text(school, R.id.tvSchoolName))));
        assertEquals("李静", Host.text(school, R.id.tvSchoolLeader));
        Host.click(school, R.id.ivSchoolLogo);
        Older.openAlbum(school);
        Host.pickPicture(school, "logo.png");
        // Picking the logo uploads it and stores the file name's ending on school 1's photo field.
        assertTrue(Older.await(() -> server.find("school", "id", 1).getString("photo").endsWith("_logo.png")));
    }

    @Test
    public void aBabysFirstContactIsSet() {
        BabyManageActivity babies = Robolectric.buildActivity(BabyManageActivity.class).setup().get();
        // The scrolling list is the first child of the indexable layout; going by the existing
        // notes, item counts include one letter header per group, so row 1 is the first baby under
        // A, id 1237.
        RecyclerView list = (RecyclerView) ((android.view.ViewGroup) babies.findViewById(R.id.indexableLayout)).getChildAt(0);
        XTabLayout classes = babies.findViewById(R.id.tabLayout);
        assertTrue(Older.await(() -> list.getAdapter().getItemCount() == 2));   // 中二班: C 晨晨
        assertEquals("中二班", classes.getTabAt(0).getText().toString());
        classes.getTabAt(1).select();
        assertTrue(Older.await(() -> list.getAdapter().getItemCount() == 4));   // 小二班: A 安安, B 贝贝
        Host.click(Host.row(list, 1));
        Intent started = Older.waitStarted(BabyInforActivity.class);
        assertEquals(1237, started.getIntExtra("babyId", 0));
        BabyInforActivity baby = Robolectric.buildActivity(BabyInforActivity.class, started).setup().get();
        ListView parents = baby.findViewById(R.id.mlv_parent_listview);
        assertTrue(Older.await(() -> parents.getAdapter().getCount() == 3));
        // Builds the second parent's row straight from the adapter; clicking its first-parent area
        // sets parentType 1 on babyParent record 1241.
        View dad = parents.getAdapter().getView(1, null, parents);
        assertEquals("安安爸爸", ((TextView) dad.findViewById(R.id.tv_parent_name)).getText().toString());
        Host.click(dad.findViewById(R.id.cl_first_parent));
        assertTrue(Older.await(() -> server.find("babyParent", "id", 1241).getIntValue("parentType") == 1));
    }

    @Test
    public void theSortingRulesAndImagesOpenFromTheAssistant() {
        CategoryAssistantActivity assistant = Robolectric.buildActivity(CategoryAssistantActivity.class).setup().get();
        // The recycling category opens a list of 2 items, with the first item's text shown.
        Host.click(assistant, R.id.ll_category_kehuishou);
        GarbageRecomActivity recycle = Robolectric.buildActivity(GarbageRecomActivity.class,
                Older.waitStarted(GarbageRecomActivity.class)).setup().get();
        assertTrue(Older.await(() -> ((ListView) recycle.findViewById(R.id.mlv_category_body)).getAdapter().getCount() == 2));
        assertEquals("塑料瓶", Host.text(recycle, R.id.tv_category_two_text));
        // The assistant screen is still available, so another category can be opened; that one
        // starts the image screen with type 3.
        Host.click(assistant, R.id.ll_category_zhishi);
        Intent image = Older.waitStarted(GarbageImageActivity.class);
        assertEquals(3, image.getIntExtra("type", 0));
    }

    @Test
    public void aSearchIsKeptInTheHistoryAndItsResultOpens() {
        CategoryAssistantActivity assistant = Robolectric.buildActivity(CategoryAssistantActivity.class).setup().get();
        Host.click(assistant, R.id.cl_category_search);
        GarbageSearchActivity search = Robolectric.buildActivity(GarbageSearchActivity.class,
                Older.waitStarted(GarbageSearchActivity.class)).setup().get();
        // The history starts with 2 entries; searching "皮" gives one result, which opens with
        // categoryType 2.
        assertTrue(Older.await(() -> Older.count(search, R.id.activity_search_history_recycer_view) == 2));
        Host.type(search, R.id.activity_search_edit, "皮");
        Host.click(search, R.id.activity_search_btn);
        assertTrue(Older.await(() -> Older.count(search, R.id.activity_search_recycer_view) == 1));
        Host.click(Host.row(search.findViewById(R.id.activity_search_recycer_view), 0));
        Intent info = Older.waitStarted(GarbageInfoActivity.class);
        assertEquals(2, info.getIntExtra("categoryType", 0));
        GarbageInfoActivity detail = Robolectric.buildActivity(GarbageInfoActivity.class, info).setup().get();
        assertEquals("香蕉皮", Host.text(detail, R.id.tv_name));
        assertTrue(Older.await(() -> ((ListView) detail.findViewById(R.id.mlv_category_body)).getAdapter().getCount() == 1));
        // Clearing the input shows the history again, now 3 entries including the new search.
        Host.type(search, R.id.activity_search_edit, "");
        assertTrue(Older.await(() -> Older.count(search, R.id.activity_search_history_recycer_view) == 3));
        // Delete all removes the logs of user "1" only; the log of user "2" stays on the server.
        Host.click(search, R.id.activity_search_delete_all_btn);
        assertTrue(Older.await(() -> server.find("garbageLog", "userId", "1") == null));
        assertEquals("别人的搜索", server.find("garbageLog", "userId", "2").getString("searchName"));
    }
}
