/*
 * Checks the school profile, album, picture detail, teacher list and add-teacher screens against
 * the server's school, album and teacher records. Most tests log in as the admin, change something
 * through the UI and then assert the stored record. Two tests log in as 13800000713 and check that
 * the editing controls stay hidden or do nothing. Pictures go in through Host.pickPicture, after
 * School.chooseAlbum or a popup choice, and banner pictures also pass through School.crop. popup()
 * idles briefly before reading the popup, so the popup opened by the last tap is the one returned.
 */
package com.zaldelia.courseteacher.school;

import static com.zaldelia.courseteacher.Host.click;
import static com.zaldelia.courseteacher.Host.row;
import static com.zaldelia.courseteacher.Host.rows;
import static com.zaldelia.courseteacher.Host.text;
import static com.zaldelia.courseteacher.school.School.follow;
import static com.zaldelia.courseteacher.school.School.rowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zaldelia.courseteacher.Host;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.ui.activity.school.AddSchoolTeacherActivity;
import com.zaldelia.courseteacher.ui.activity.school.EditTextActivity;
import com.zaldelia.courseteacher.ui.activity.school.SchoolPicDetailActivity;
import com.zaldelia.courseteacher.ui.activity.school.SchoolPictureActivity;
import com.zaldelia.courseteacher.ui.activity.school.SchoolProfileActivity;
import com.zaldelia.courseteacher.ui.activity.school.SchoolTeaDetailActivity;
import com.zaldelia.courseteacher.ui.activity.school.SchoolTeacherActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.StandInServer;

/** The school's profile, album and featured teachers. */
@RunWith(RobolectricTestRunner.class)
public class SchoolProfileTest {

    private StandInServer server;

    @Before
    public void setUp() {
        // setUp does not log in: each test logs in as the user it needs, and the last test edits
        // the school record before logging in.
        server = Host.server();
    }

    @Test
    public void theProfileShowsTheSchoolAndTheAdminChangesItsLogoAndAddress() throws Exception {
        School.login(School.ADMIN);
        SchoolProfileActivity profile = Host.open(SchoolProfileActivity.class);
        // The address appears only after the profile reply, so waiting for it puts the checks on
        // name, banner and teacher list after loading.
        assertTrue(Host.waitFor(() -> text(profile, R.id.tv_school_dress_text).equals("花园路 1 号")));
        assertEquals("小树苗幼儿园", text(profile, R.id.tv_user_name));
        assertEquals(View.VISIBLE, profile.findViewById(R.id.historyCourseBannerViewPager).getVisibility());
        // Two featured teachers, the same two the teacher list test starts with.
        rows(profile.findViewById(R.id.rl_school_teacher_list), 2);

        click(profile, R.id.civ_user_head);
        School.chooseAlbum();
        Host.pickPicture(profile, "logo.jpg");
        // Only the suffix is checked: the stored logo must end in "_logo.jpg", the picked file's
        // name after an underscore.
        assertTrue(Host.waitFor(() -> server.find("school", "id", 701).getString("logo").endsWith("_logo.jpg")));

        click(profile, R.id.tv_school_dress_more);
        EditTextActivity edit = follow(EditTextActivity.class);
        // The editor opens with the current address already filled in.
        assertEquals("花园路 1 号", text(edit, R.id.etDynamicContent));
        ((TextView) edit.findViewById(R.id.etDynamicContent)).setText("花园路 3 号");
        click(edit, R.id.tv_save);
        // Saving closes the editor, and the server is read only after that, once the update has
        // been stored.
        assertTrue(Host.waitFor(edit::isFinishing));
        assertEquals("花园路 3 号", server.find("school", "id", 701).getString("address"));
    }

    @Test
    public void aSchoolWithoutPicturesGetsAnOrdinaryPictureInItsAlbumNotAsItsLogo() throws Exception {
        School.login(School.ADMIN);
        // With the album emptied, the profile shows its add button in place of pictures.
        server.records("album").clear();
        SchoolProfileActivity profile = Host.open(SchoolProfileActivity.class);
        assertTrue(Host.waitFor(() -> profile.findViewById(R.id.iv_add_fengcai).getVisibility() == View.VISIBLE));

        assertTrue(Host.shows(profile.findViewById(R.id.iv_add_fengcai)));
        click(profile, R.id.iv_add_fengcai);
        // ll_putong_add is the ordinary-picture choice, stored with onpage "1"; ll_lunbo_add in
        // the album test stores "2".
        click(popup().findViewById(R.id.ll_putong_add));
        Host.pickPicture(profile, "garden.jpg");
        assertTrue(Host.waitFor(() -> server.records("album").size() == 1));
        assertEquals("1", server.records("album").get(0).getString("onpage"));
        assertTrue(server.records("album").get(0).getString("url").endsWith("_garden.jpg"));
        // The ordinary picture must not also become the logo, so the school record's logo stays
        // empty.
        assertEquals("", server.find("school", "id", 701).getString("logo"));
        // Once the album holds a picture, the banner comes back into view.
        assertTrue(Host.waitFor(() -> profile.findViewById(R.id.historyCourseBannerViewPager).getVisibility() == View.VISIBLE));
    }

    @Test
    public void theAlbumAddsPicturesAndOnePictureIsDescribedAndDeleted() throws Exception {
        School.login(School.ADMIN);
        SchoolPictureActivity album = Host.open(SchoolPictureActivity.class);
        RecyclerView grid = album.findViewById(R.id.rlv_school_picture_list);
        // For the admin, row 0 is the add cell and the other two rows are pictures; the ordinary
        // teacher sees only the two pictures.
        rows(grid, 3);

        click(row(grid, 0));
        click(popup().findViewById(R.id.ll_putong_add));
        Host.pickPicture(album, "reading.jpg");
        // Each added picture adds one row, and its record is the last one in the album list.
        rows(grid, 4);
        JSONObject ordinary = server.records("album").get(server.records("album").size() - 1);
        assertEquals("1", ordinary.getString("onpage"));

        click(row(grid, 0));
        click(popup().findViewById(R.id.ll_lunbo_add));
        Host.pickPicture(album, "gate.jpg");
        // The banner choice passes through a crop step before the upload, which the ordinary
        // choice does not need.
        School.crop(album);
        rows(grid, 5);
        assertEquals("2", server.records("album").get(server.records("album").size() - 1).getString("onpage"));

        // Row 4, the last row, opens the picture whose description is stored on album 701.
        click(row(grid, 4));
        SchoolPicDetailActivity picture = follow(SchoolPicDetailActivity.class);
        assertEquals("新建的操场", text(picture, R.id.et_miaoshu));
        ((TextView) picture.findViewById(R.id.et_miaoshu)).setText("新铺的草坪操场");
        click(picture, R.id.tv_save);
        assertTrue(Host.waitFor(picture::isFinishing));
        assertEquals("新铺的草坪操场", server.find("album", "id", 701).getString("description"));

        // Opened directly with its extras, an empty picUrl, the text and id 702, so the delete
        // acts on record 702.
        SchoolPicDetailActivity other = Host.open(SchoolPicDetailActivity.class, "picUrl", "", "picText", "图书角", "id", 702);
        assertTrue(Host.shows(other.findViewById(R.id.iv_delete)));
        click(other, R.id.iv_delete);
        assertTrue(Host.waitFor(other::isFinishing));
        assertNull(server.find("album", "id", 702));
    }

    @Test
    public void theTeachersListOpensACardAndRemovesAFeaturedTeacher() throws Exception {
        School.login(School.ADMIN);
        SchoolTeacherActivity teachers = Host.open(SchoolTeacherActivity.class);
        RecyclerView list = teachers.findViewById(R.id.rlv_school_teacher_list);
        rows(list, 2);
        // The row is picked by the name it shows, not by its position in the list.
        click(row(list, rowOf(list, R.id.tv_teacher_name, "陈老师")));
        SchoolTeaDetailActivity card = follow(SchoolTeaDetailActivity.class);
        assertEquals("陈老师", text(card, R.id.tv_name));
        assertEquals("从事幼教十年，擅长绘本教学。", text(card, R.id.tv_text));

        View remove = row(list, rowOf(list, R.id.tv_teacher_name, "周老师")).findViewById(R.id.iv_delete);
        assertTrue(Host.shows(remove));
        click(remove);
        // Removing a teacher keeps the record and sets onFirstPage to "1", where a featured
        // teacher has "2"; the list drops to one row.
        assertTrue(Host.waitFor(() -> "1".equals(server.find("teacher", "id", 712).getString("onFirstPage"))));
        rows(list, 1);
    }

    @Test
    public void anAdminFeaturesATeacherWithAPhotoAndAnIntro() throws Exception {
        School.login(School.ADMIN);
        AddSchoolTeacherActivity add = Host.open(AddSchoolTeacherActivity.class);
        click(add, R.id.tv_save);
        // Saving before a teacher is chosen shows only this prompt.
        assertEquals(add.getString(R.string.add_teacher_select_teacher), ShadowToast.getTextOfLatestToast());

        click(add, R.id.tv_kejian_class);
        RecyclerView choices = popup().findViewById(R.id.rlv_cansee_body);
        rows(choices, 2);   // the teachers not yet featured: 吴老师 and 孙园长
        click(row(choices, rowOf(choices, R.id.tv_class_name, "吴老师")));
        // The popup's own save confirms the choice and writes the name into the field on the main
        // form.
        click(popup().findViewById(R.id.tv_save));
        assertEquals("吴老师", text(add, R.id.tv_kejian_class));
        click(add, R.id.iv_add_head);
        School.chooseAlbum();
        Host.pickPicture(add, "wu.jpg");
        ((TextView) add.findViewById(R.id.etDynamicContent)).setText("音乐老师，教孩子们唱歌。");
        // Lets the work from the photo pick finish before save is tapped.
        Host.settle();
        click(add, R.id.tv_save);

        assertTrue(Host.waitFor(add::isFinishing));
        // Teacher 713 is the one chosen above; featuring sets onFirstPage to "2" and stores the
        // intro and the uploaded photo.
        JSONObject wu = server.find("teacher", "id", 713);
        assertEquals("2", wu.getString("onFirstPage"));
        assertEquals("音乐老师，教孩子们唱歌。", wu.getString("message"));
        assertTrue(wu.getString("simplePicture").endsWith("_wu.jpg"));
    }

    @Test
    public void anOrdinaryTeacherSeesTheSchoolButCannotChangeIt() {
        // A teacher without admin rights sees the same school, with the editing controls hidden or
        // inactive.
        School.login("13800000713");
        SchoolProfileActivity profile = Host.open(SchoolProfileActivity.class);
        assertTrue(Host.waitFor(() -> text(profile, R.id.tv_school_dress_text).equals("花园路 1 号")));
        assertEquals(View.GONE, profile.findViewById(R.id.tv_school_dress_more).getVisibility());
        click(profile, R.id.civ_user_head);
        // Tapping the logo opens no picture-source dialog for this user.
        assertNull(org.robolectric.shadows.ShadowDialog.getLatestDialog());

        SchoolTeacherActivity teachers = Host.open(SchoolTeacherActivity.class);
        assertEquals(View.GONE, teachers.findViewById(R.id.tv_add).getVisibility());
        SchoolPictureActivity album = Host.open(SchoolPictureActivity.class);
        // Two rows: the pictures only, with no add cell.
        rows(album.findViewById(R.id.rlv_school_picture_list), 2);
        SchoolPicDetailActivity picture = Host.open(SchoolPicDetailActivity.class, "picUrl", "", "picText", "图书角", "id", 702);
        assertEquals(View.GONE, picture.findViewById(R.id.iv_delete).getVisibility());
        assertEquals("图书角", text(picture, R.id.tv_text));
    }

    @Test
    public void aSchoolWithoutADescriptionStillShowsItsAddressAndPhone() {
        // The description is removed before log-in, so the screen must still fill the address and
        // phone without it.
        server.find("school", "id", 701).remove("simpleDescription");
        School.login("13800000713");
        SchoolProfileActivity profile = Host.open(SchoolProfileActivity.class);
        assertTrue(Host.waitFor(() -> text(profile, R.id.tv_school_dress_text).equals("花园路 1 号")));
        assertEquals("13800000701", text(profile, R.id.tv_school_phone_text));
    }

    private static View popup() {
        // Idles 100 ms so the popup opened by the last tap is showing before Host.popup() reads
        // it.
        Host.idleFor(100);
        return Host.popup();
    }
}
