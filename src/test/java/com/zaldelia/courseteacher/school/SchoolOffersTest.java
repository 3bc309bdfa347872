/*
 * Robolectric tests of a school's offers, run as the admin of school 701, whom setUp logs in
 * before each test. They open the offers list or the add screen through Host, follow started
 * screens with School.follow, and check the promote records on the seeded StandInServer after each
 * save or delete. Adding pictures goes through Host.pickPicture, the album dialog and the crop
 * screen.
 */
package com.zaldelia.courseteacher.school;

import static com.zaldelia.courseteacher.Host.click;
import static com.zaldelia.courseteacher.Host.row;
import static com.zaldelia.courseteacher.Host.rows;
import static com.zaldelia.courseteacher.Host.text;
import static com.zaldelia.courseteacher.school.School.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zaldelia.courseteacher.Host;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.ui.activity.school.AddLatestOffersActivity;
import com.zaldelia.courseteacher.ui.activity.school.LatestOffersListActivity;
import com.zaldelia.courseteacher.ui.activity.school.LatestOffersPeopleActivity;
import com.zaldelia.courseteacher.ui.activity.school.SchoolLatestOffersActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.StandInServer;

/** The school's offers: the list, adding one, its detail, deleting it, and the parents interested. */
@RunWith(RobolectricTestRunner.class)
public class SchoolOffersTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = Host.server();
        School.login(School.ADMIN);
    }

    @Test
    public void anOfferOpensFromTheListShowsItsParentsAndIsDeleted() throws Exception {
        // One more interested-parent record is added before the list loads.
        server.put("interested", JSONObject.parseObject("{\"relatedId\": 701, \"parentName\": \"赵妈妈\"}"));
        LatestOffersListActivity offers = Host.open(LatestOffersListActivity.class);
        RecyclerView list = offers.findViewById(R.id.rlv_latestoffers_body);
        rows(list, 2);
        // Rows are found by name rather than position; the interested column shows 1 and 3.
        assertEquals("1", text(row(list, School.rowOf(list, R.id.tv_class_name, "暑期兴趣班")), R.id.tv_like_num));
        assertEquals("3", text(row(list, School.rowOf(list, R.id.tv_class_name, "秋季插班")), R.id.tv_like_num));
        click(row(list, School.rowOf(list, R.id.tv_class_name, "秋季插班")));
        SchoolLatestOffersActivity offer = follow(SchoolLatestOffersActivity.class);
        assertTrue(Host.waitFor(() -> text(offer, R.id.tv_latest_offers_name).equals("秋季插班")));

        click(offer, R.id.ll_like_people_go);
        LatestOffersPeopleActivity people = follow(LatestOffersPeopleActivity.class);
        // The people list shows the three parents interested in the open offer.
        rows(people.findViewById(R.id.rlv_latestoffers_people_body), 3);

        // Deleting closes the detail and removes the open offer, record 702, from the server.
        click(offer, R.id.tv_delete_huodong);
        assertTrue(Host.waitFor(offer::isFinishing));
        assertNull(server.find("promote", "id", 702));
    }

    @Test
    public void anAdminAddsAnOfferWithACoverAndAContentPicture() throws Exception {
        LatestOffersListActivity offers = Host.open(LatestOffersListActivity.class);
        click(offers, R.id.tv_add_new);
        AddLatestOffersActivity add = follow(AddLatestOffersActivity.class);
        // The cover is picked and then cropped, so its stored URL names the cropped file.
        click(add, R.id.iv_fengmian_pic);
        Host.pickPicture(add, "cover.jpg");
        School.crop(add);
        // The content picture is chosen through the album dialog and not cropped, so its URL keeps
        // the picked file's name ending.
        click(add, R.id.iv_text_pic);
        School.chooseAlbum();
        Host.pickPicture(add, "content.jpg");
        ((TextView) add.findViewById(R.id.et_huodong_name)).setText("六一亲子游园");
        ((TextView) add.findViewById(R.id.et_huodong_text)).setText("六月一日全天开放。");
        Host.settle();
        click(add, R.id.tv_add_new);

        assertTrue(Host.waitFor(add::isFinishing));
        JSONObject offer = server.find("promote", "name", "六一亲子游园");
        // The new offer belongs to the admin's school.
        assertEquals("701", offer.getString("mechanismId"));
        assertTrue(offer.getString("coverUrl"), offer.getString("coverUrl").matches(".*/files/\\d+_cropImage.*\\.jpg"));
        assertTrue(offer.getString("contentUrl"), offer.getString("contentUrl").endsWith("_content.jpg"));
        assertEquals(add.getString(R.string.new_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anOfferNeedsANameAnIntroAndACover() {
        int before = server.records("promote").size();
        AddLatestOffersActivity add = Host.open(AddLatestOffersActivity.class);
        // Checks run in order, name, then intro, then cover, and each missing one is refused with
        // its own toast.
        click(add, R.id.tv_add_new);
        assertEquals(add.getString(R.string.please_putin_offers_name), ShadowToast.getTextOfLatestToast());
        ((TextView) add.findViewById(R.id.et_huodong_name)).setText("六一亲子游园");
        click(add, R.id.tv_add_new);
        assertEquals(add.getString(R.string.please_putin_jianjie), ShadowToast.getTextOfLatestToast());
        ((TextView) add.findViewById(R.id.et_huodong_text)).setText("六月一日全天开放。");
        click(add, R.id.tv_add_new);
        assertEquals(add.getString(R.string.please_upload_pic), ShadowToast.getTextOfLatestToast());
        Host.settle();
        // None of the refused taps stored an offer.
        assertEquals(before, server.records("promote").size());
    }
}
