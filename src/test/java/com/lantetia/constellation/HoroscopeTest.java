/*
 * Drives the horoscope and star-sign pairing screens end to end under Robolectric. Each test
 * starts a local HTTP server through ShowApiServer.start and points the app at it by saving its
 * address on the settings page. Expected values come from asking that same server directly with
 * OkHttp, so the checks compare the screens with what the service returns rather than with fixed
 * text. The failure test covers a closed port, a 404 path and error replies, and checks each time
 * that the loading dialog is closed.
 */
package com.lantetia.constellation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lantetia.constellation.entity.XZModel;
import com.lantetia.constellation.entity.YSModel;
import com.lantetia.constellation.tt.LuckActivity;
import com.lantetia.constellation.tt.MainActivity;
import com.lantetia.constellation.tt.ResultActivity;
import com.lantetia.constellation.tt.SetActivity;
import com.lantetia.constellation.util.GsonUtils;
import com.lantetia.constellation.view.LoadingDialog;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import showapi.ShowApiServer;

/** The horoscope service's jobs, against the stand-in on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class HoroscopeTest {
    private HttpServer server;
    private String address;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port, which is read back into address.
        server = ShowApiServer.start(0);
        address = "http://127.0.0.1:" + server.getAddress().getPort();
        // setup() takes the activity through create, start and resume, so its views exist for the
        // clicks below.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // stop(0) shuts the server down without waiting for open exchanges; setUp gives each test
        // a fresh server.
        server.stop(0);
    }

    /** Opens 设置 from the entry page. */
    private SetActivity openSettings() {
        // The click only records the intent to start SetActivity; follow returns that started
        // activity so its fields can be edited.
        main.findViewById(R.id.tv_set).performClick();
        return TestUtils.follow(main, SetActivity.class);
    }

    /**
     * The address always goes through the real settings screen, so what SetActivity saves is what
     * getUrl later builds requests from.
     */
    private void saveAddress(String url) {
        SetActivity set = openSettings();
        ((EditText) set.findViewById(R.id.et_url)).setText(url);
        set.findViewById(R.id.tv_save).performClick();
    }

    /** What the service itself replies to the form. */
    private String reply(String api, String... form) throws Exception {
        FormBody.Builder body = new FormBody.Builder();
        // form holds name/value pairs laid out flat, so ("star", "shizi") becomes one field; an
        // odd count would fail on form[i + 1].
        for (int i = 0; i < form.length; i += 2) body.add(form[i], form[i + 1]);
        // Posts straight to address + "/" + api, with no app id or sign, to get the reply the
        // screen is expected to show.
        Request request = new Request.Builder().url(address + "/" + api).post(body.build()).build();
        return new OkHttpClient().newCall(request).execute().body().string();
    }

    private YSModel.ShowapiResBodyBean horoscope(String... flags) throws Exception {
        // The four flags fill needTomorrow, needWeek, needMonth and needYear in that order; for
        // example ("0", "1", "0", "0") asks for the week block that getWeek reads.
        return GsonUtils.fromJson(reply("872-1", "star", "shizi", "needTomorrow", flags[0],
                "needWeek", flags[1], "needMonth", flags[2], "needYear", flags[3]), YSModel.class).getShowapi_res_body();
    }

    /**
     * Star ratings are drawn as child views of a LinearLayout, so the child count is the rating.
     */
    private static int stars(LuckActivity luck, int id) {
        return ((LinearLayout) luck.findViewById(id)).getChildCount();
    }

    @Test
    public void settingsPageKeepsSavedAddress() {
        // An unparsable address only raises the "地址无效" toast; the valid save that follows is the
        // one reopened below.
        saveAddress("not an address");
        assertEquals("地址无效", ShadowToast.getTextOfLatestToast());
        saveAddress(address);
        assertEquals("已保存", ShadowToast.getTextOfLatestToast());
        SetActivity set = openSettings();
        assertEquals(address, TestUtils.text(set, R.id.et_url));
        // The app id field was never edited, so it still shows the default that getUrl falls back
        // to.
        assertEquals("YOUR_APP_ID", TestUtils.text(set, R.id.et_appid));
    }

    @Test
    public void horoscopePageShowsEachPeriod() throws Exception {
        saveAddress(address);
        // The fifth tile is 狮子座, the sign the comparison request asks for as "shizi".
        main.findViewById(R.id.iv_tag5).performClick();
        LuckActivity luck = TestUtils.follow(main, LuckActivity.class);
        // Advancing the main looper 400 ms lets the screen's queued work run, after which the
        // latest dialog must be this activity's shared LoadingDialog.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertSame(LoadingDialog.getInstance(luck), ShadowDialog.getLatestDialog());
        // The reply arrives asynchronously, so the test waits for the general text to be filled in
        // before checking that the dialog has closed.
        TestUtils.idleUntil(() -> !TestUtils.text(luck, R.id.tv_txt4).isEmpty());
        assertFalse(LoadingDialog.getInstance(luck).isShowing());

        // With all four flags "0", the reply carries only the day block, which the page shows
        // first.
        YSModel.ShowapiResBodyBean.DayBean day = horoscope("0", "0", "0", "0").getDay();
        assertTrue(TestUtils.text(luck, R.id.tv_txt4).startsWith("狮子座今日"));
        assertEquals(day.getSummary_star(), stars(luck, R.id.ll_zhstar));
        assertEquals(day.getLove_star(), stars(luck, R.id.ll_aqstar));
        assertEquals(day.getMoney_star(), stars(luck, R.id.ll_cystar));
        assertEquals(day.getWork_star(), stars(luck, R.id.ll_gzstar));
        assertEquals(day.getLucky_direction(), TestUtils.text(luck, R.id.tv_xystar));
        assertEquals(day.getLucky_num(), TestUtils.text(luck, R.id.tv_xynum));
        assertEquals(day.getLucky_color(), TestUtils.text(luck, R.id.tv_ysstar));
        assertEquals(day.getGrxz(), TestUtils.text(luck, R.id.tv_grstar));
        assertEquals(day.getLove_txt(), TestUtils.text(luck, R.id.tv_txt5));
        assertEquals(day.getMoney_txt(), TestUtils.text(luck, R.id.tv_txt6));

        // Only one tab is selected at a time: choosing tab 2 must clear tab 1.
        luck.findViewById(R.id.ll_tab2).performClick();
        assertTrue(luck.findViewById(R.id.ll_tab2).isSelected());
        assertFalse(luck.findViewById(R.id.ll_tab1).isSelected());
        String tomorrow = horoscope("1", "0", "0", "0").getTomorrow().getGeneral_txt();
        TestUtils.idleUntil(() -> TestUtils.text(luck, R.id.tv_txt4).equals(tomorrow));

        luck.findViewById(R.id.ll_tab3).performClick();
        YSModel.ShowapiResBodyBean.WeekBean week = horoscope("0", "1", "0", "0").getWeek();
        TestUtils.idleUntil(() -> TestUtils.text(luck, R.id.tv_txt4).equals(week.getGeneral_txt()));
        assertEquals("未知", TestUtils.text(luck, R.id.tv_xystar));
        assertEquals(week.getSummary_star(), stars(luck, R.id.ll_zhstar));
        assertEquals(week.getLucky_color(), TestUtils.text(luck, R.id.tv_ysstar));

        luck.findViewById(R.id.ll_tab4).performClick();
        String month = horoscope("0", "0", "1", "0").getMonth().getGeneral_txt();
        TestUtils.idleUntil(() -> TestUtils.text(luck, R.id.tv_txt4).equals(month));
        assertEquals("无", TestUtils.text(luck, R.id.tv_ysstar));

        luck.findViewById(R.id.ll_tab5).performClick();
        YSModel.ShowapiResBodyBean.YearBean year = horoscope("0", "0", "0", "1").getYear();
        TestUtils.idleUntil(() -> TestUtils.text(luck, R.id.tv_txt4).equals(year.getGeneral_txt()));
        assertEquals(View.GONE, luck.findViewById(R.id.ll_top).getVisibility());
        assertEquals(year.getLove_txt(), TestUtils.text(luck, R.id.tv_txt5));
        assertEquals(year.getMoney_txt(), TestUtils.text(luck, R.id.tv_txt6));
        // The dialog is closed again after the four tab changes, so each tab's request closes it
        // as well.
        assertFalse(LoadingDialog.getInstance(luck).isShowing());

        luck.findViewById(R.id.iv_back).performClick();
        // The back arrow calls finish(), after which isFinishing is true.
        assertTrue(luck.isFinishing());
    }

    /**
     * Opens the first sign's horoscope and checks that the loading dialog came up; the failure
     * cases use it because they have no content text to wait on.
     */
    private LuckActivity openFirstSign() {
        main.findViewById(R.id.iv_tag1).performClick();
        LuckActivity luck = TestUtils.follow(main, LuckActivity.class);
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertSame(LoadingDialog.getInstance(luck), ShadowDialog.getLatestDialog());
        return luck;
    }

    @Test
    public void failedRequestsCloseTheDialog() throws Exception {
        int port;
        // Opening and closing a ServerSocket on port 0 yields a port that nothing listens on, so
        // the request fails to connect and the screen shows "服务器异常".
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        saveAddress("http://127.0.0.1:" + port);
        LuckActivity luck = openFirstSign();
        TestUtils.idleUntil(() -> "服务器异常".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(LoadingDialog.getInstance(luck).isShowing());

        // A wrong path on a live server: a 404 reply, drawn nowhere
        saveAddress(address + "/wrong");
        LuckActivity notFound = openFirstSign();
        TestUtils.idleUntil(() -> !LoadingDialog.getInstance(notFound).isShowing());
        assertEquals("", TestUtils.text(notFound, R.id.tv_txt4));

        // An address one level too deep reaches the service's other call: a 200 error reply with
        // no body block
        saveAddress(address + "/872-2");
        LuckActivity noBody = openFirstSign();
        TestUtils.idleUntil(() -> !LoadingDialog.getInstance(noBody).isShowing());
        assertEquals("", TestUtils.text(noBody, R.id.tv_txt4));

        // The star-sign pairing, to a 404 and then to an error reply
        saveAddress(address + "/wrong");
        // Page 1 is the star-sign pairing page, and picks 1 and 7 are 白羊座 and 天秤座.
        ResultActivity notFoundPair = TestUtils.pickPair(main, TestUtils.page(main, 1), 1, 7);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        TestUtils.idleUntil(() -> !LoadingDialog.getInstance(notFoundPair).isShowing());
        // Same idea as the "/872-2" address above, now for the pairing request.
        saveAddress(address + "/872-1");
        ResultActivity errorPair = TestUtils.pickPair(main, TestUtils.page(main, 1), 1, 7);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        // The test waits until the app logs under the tag "onResponse: ", showing that the reply
        // reached the callback. It then sleeps and idles the main looper so that anything posted
        // back to the main thread runs before the asserts.
        TestUtils.idleUntil(() -> !ShadowLog.getLogsForTag("onResponse: ").isEmpty());
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertFalse(LoadingDialog.getInstance(errorPair).isShowing());
        assertEquals("", TestUtils.text(errorPair, R.id.tv_txt3));
    }

    @Test
    public void starSignPairingShowsRemoteResult() throws Exception {
        saveAddress(address);
        ResultActivity result = TestUtils.pickPair(main, TestUtils.page(main, 1), 1, 7);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        // The match text is the last field to wait for; once it is filled in, the dialog should
        // already be closed.
        TestUtils.idleUntil(() -> !TestUtils.text(result, R.id.tv_txt3).isEmpty());

        // This is the form that picks 1 and 7 are expected to turn into, sent directly so the
        // screen can be compared with the service's own reply.
        XZModel.ShowapiResBodyBean expected = GsonUtils.fromJson(reply("872-2", "star1", "baiyang",
                "gender1", "1", "star2", "tiancheng", "gender2", "0"), XZModel.class).getShowapi_res_body();
        assertEquals("白羊座", TestUtils.text(result, R.id.tv_txt1));
        assertEquals("天秤座", TestUtils.text(result, R.id.tv_txt2));
        assertEquals(expected.getMatch(), TestUtils.text(result, R.id.tv_txt3));
        assertEquals(expected.getSuggest(), TestUtils.text(result, R.id.tv_txt4));
        assertEquals(expected.getAttention(), TestUtils.text(result, R.id.tv_txt5));
        assertFalse(LoadingDialog.getInstance(result).isShowing());
    }
}
