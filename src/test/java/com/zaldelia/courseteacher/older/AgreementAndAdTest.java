/*
 * Covers AgreementActivity's server-backed pages and its ad mode, and the start page's ad flow
 * with AdvertisingActivity's countdown. page builds AgreementActivity with a type extra, and
 * loaded returns the HTML last passed to loadDataWithBaseURL, so the checks see the server's
 * document text. The ad tests parse startPage record 1205 into the app's ListBean through
 * fastjson; openAd overrides isClick to choose a tappable or non-tappable ad. The start page tests
 * fetch the presenter by reflection, call getStartPageList directly, and wait for the screen it
 * starts.
 */
package com.zaldelia.courseteacher.older;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.zaldelia.courseteacher.Host;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.AdvertisingListBean;
import com.zaldelia.courseteacher.ui.activity.common.AgreementActivity;
import com.zaldelia.courseteacher.ui.activity.common.CommonWebViewActivity;
import com.zaldelia.courseteacher.ui.activity.login.SecondLoginActivity;
import com.zaldelia.courseteacher.ui.activity.startpage.AdvertisingActivity;
import com.zaldelia.courseteacher.ui.activity.startpage.StartPageActivity;
import com.zaldelia.courseteacher.ui.presenter.StartPagePresenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Field;

import backend.StandInServer;

/** The server's about-us / agreement pages, and the start page's ad with its countdown. */
@RunWith(RobolectricTestRunner.class)
public class AgreementAndAdTest {

    /**
     * Source of the document, startPage and ad records these tests read or clear.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = Host.server();
    }

    @Test
    public void aboutUsAndTheUserAgreementShowTheServersHtml() {
        // Types 2 and 4 select the about-us page and the user agreement; their HTML arrives
        // asynchronously, hence Older.await.
        WebView about = page(2);
        assertTrue(Older.await(() -> loaded(about).contains("我们是一家幼教服务机构")));
        WebView agreement = page(4);
        assertTrue(Older.await(() -> loaded(agreement).contains("用户协议")));
    }

    @Test
    public void anAdPageLoadsItsLink() {
        // Round-trips the record through JSON text so the bean holds what the app itself would
        // parse from the server.
        AdvertisingListBean.DataBean.ListBean bean = com.alibaba.fastjson.JSON.parseObject(
                server.find("startPage", "id", 1205).toJSONString(), AdvertisingListBean.DataBean.ListBean.class);
        // Activity type 99 together with an advertising bean makes the screen load the bean's url
        // rather than server HTML.
        Intent intent = new Intent().putExtra("action_activity_type", 99).putExtra("action_advertising", bean);
        AgreementActivity ad = Robolectric.buildActivity(AgreementActivity.class, intent).setup().get();
        assertEquals(bean.getUrl(), shadowOf((WebView) ad.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void aMissingDocumentShowsTheServersMessage() {
        // With the document table empty the request fails, and the server's message is shown as a
        // toast.
        server.records("document").clear();
        page(2);
        assertTrue(Older.await(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void theStartPageOpensTheAdItsListNames() throws Exception {
        StartPageActivity start = Robolectric.buildActivity(StartPageActivity.class).setup().get();
        // Starts the ad-list request directly through the presenter the screen holds.
        presenter(start).getStartPageList();
        // The intent carries the chosen ad as a serialized bean; with the seeded list its name is
        // the first ad's.
        Intent ad = Older.waitStarted(AdvertisingActivity.class);
        AdvertisingListBean.DataBean.ListBean bean =
                (AdvertisingListBean.DataBean.ListBean) ad.getSerializableExtra("action_advertising");
        assertEquals("春季招生", bean.getName());
        // The start page finishes after handing on to the ad.
        assertTrue(start.isFinishing());
    }

    @Test
    public void withNoAdTheStartPageGoesToLogIn() throws Exception {
        // An empty startPage table leaves no ad, so the start page goes straight to log-in.
        server.records("startPage").clear();
        StartPageActivity start = Robolectric.buildActivity(StartPageActivity.class).setup().get();
        presenter(start).getStartPageList();
        Older.waitStarted(SecondLoginActivity.class);
    }

    @Test
    public void theAdCountsDownOpensItsLinkAndResumes() {
        AdvertisingActivity ad = openAd(1);
        // After 2100 ms of app time the countdown label reads 3s.
        Host.idleFor(2100);
        assertEquals("3s 跳过", ((TextView) ad.findViewById(R.id.tvCountDown)).getText().toString());
        // A tap on the photo of a tappable ad opens its link in CommonWebViewActivity, passed as
        // action_link.
        Host.click(ad, R.id.ivPhoto);
        Intent link = Host.nextStarted();
        assertEquals(CommonWebViewActivity.class.getName(), link.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18080/files/spring.html", link.getStringExtra("action_link"));
        // While the link page is open, 6000 ms pass without the countdown starting anything, so
        // the countdown is held.
        Host.idleFor(6000);
        assertNull(Host.nextStarted());
        // The link page's result resumes the countdown; 4500 ms later it has run out and
        // SecondLoginActivity is started.
        shadowOf(ad).receiveResult(link, Activity.RESULT_CANCELED, null);
        Host.idleFor(4500);
        assertEquals(SecondLoginActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
    }

    @Test
    public void anAdWithoutLinkIgnoresTapsAndCanBeSkipped() {
        // With isClick 0, photo taps start nothing, while tapping the countdown skips straight to
        // log-in and finishes the ad.
        AdvertisingActivity ad = openAd(0);
        Host.click(ad, R.id.ivPhoto);
        assertNull(Host.nextStarted());
        Host.click(ad, R.id.tvCountDown);
        assertEquals(SecondLoginActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
        assertTrue(ad.isFinishing());
    }

    @Test
    public void leavingTheAdBeforeItsCountdownEndsOpensNothingLater() {
        AdvertisingListBean.DataBean.ListBean bean = com.alibaba.fastjson.JSON.parseObject(
                server.find("startPage", "id", 1205).toJSONString(), AdvertisingListBean.DataBean.ListBean.class);
        ActivityController<AdvertisingActivity> ad = Robolectric.buildActivity(AdvertisingActivity.class,
                new Intent().putExtra("action_advertising", bean)).setup();
        Host.idleFor(2100);
        // The screen is destroyed partway through its countdown; the 6000 ms after that must not
        // start any screen.
        ad.pause().stop().destroy();
        Host.idleFor(6000);
        assertNull(Host.nextStarted());
    }

    /**
     * Builds AgreementActivity in page mode for the given type and returns its web view.
     */
    private static WebView page(int type) {
        Intent intent = new Intent().putExtra("action_activity_type", type);
        AgreementActivity activity = Robolectric.buildActivity(AgreementActivity.class, intent).setup().get();
        return activity.findViewById(R.id.webView);
    }

    private static String loaded(WebView webView) {
        // Before any HTML is loaded the shadow returns null, mapped to an empty string so waiting
        // checks just stay false.
        ShadowWebView.LoadDataWithBaseURL last = shadowOf(webView).getLastLoadDataWithBaseURL();
        return last == null ? "" : last.data;
    }

    private static StartPagePresenter presenter(StartPageActivity start) throws ReflectiveOperationException {
        // mPresenter is declared on StartPageActivity's direct superclass, so the field is looked
        // up there; a different hierarchy makes this throw NoSuchFieldException.
        Field field = start.getClass().getSuperclass().getDeclaredField("mPresenter");
        field.setAccessible(true);
        return (StartPagePresenter) field.get(start);
    }

    private AdvertisingActivity openAd(int isClick) {
        AdvertisingListBean.DataBean.ListBean bean = com.alibaba.fastjson.JSON.parseObject(
                server.find("startPage", "id", 1205).toJSONString(), AdvertisingListBean.DataBean.ListBean.class);
        // isClick 1 makes the photo open the ad's link, and 0 makes photo taps do nothing, as the
        // two countdown tests show.
        bean.setIsClick(isClick);
        Intent intent = new Intent().putExtra("action_advertising", bean);
        return Robolectric.buildActivity(AdvertisingActivity.class, intent).setup().get();
    }
}
