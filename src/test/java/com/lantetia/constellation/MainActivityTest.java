/*
 * Checks the start screen's five-page pager, the thread on which HttpUtil.getHtml delivers its
 * result, and FragmentYS.loadUrl, all under Robolectric. The screen tests build MainActivity
 * through setup(), so real views and fragments exist. The getHtml test runs its own JDK HTTP
 * server on the loopback address with a system-chosen port.
 */
package com.lantetia.constellation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lantetia.constellation.fragment.FragmentXZ;
import com.lantetia.constellation.fragment.FragmentYS;
import com.lantetia.constellation.tt.HttpUtil;
import com.lantetia.constellation.tt.MainActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void showsFivePagesAndSwipesToStarSignPage() {
        MainActivity activity = start();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        PagerAdapter adapter = pager.getAdapter();
        String[] titles = {"运势", "星座配对", "生肖配对", "姓名配对", "血型配对"};
        assertEquals(titles.length, adapter.getCount());
        for (int i = 0; i < titles.length; i++) assertEquals(titles[i], adapter.getPageTitle(i));
        // The first tile on the horoscope page reads 白羊座, the sign numbered 1 elsewhere in the
        // app.
        assertEquals("白羊座", ((TextView) activity.findViewById(R.id.iv_tag1)).getText().toString());

        pager.setCurrentItem(1);
        // instantiateItem hands back the fragment the adapter holds for position 1, so its view
        // can be inspected.
        Fragment page = (Fragment) adapter.instantiateItem(pager, 1);
        assertTrue(page instanceof FragmentXZ);
        // isShown is true only when the view and all of its ancestors are visible, so this checks
        // that setCurrentItem really displayed the page.
        assertTrue(page.getView().isShown());
        assertEquals("确定", ((TextView) page.getView().findViewById(R.id.tv_confirm)).getText().toString());
    }

    @Test
    public void getHtmlCallsBackOnMainLooperWithBody() throws Exception {
        // The loopback address and port 0 keep the server local and let the system choose the
        // port; a backlog of 0 means the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/page", exchange -> {
            // The body is sent as UTF-8 bytes and its length is counted in bytes: "你好 page" is 2 ×
            // 3 + 5 = 11 bytes, not 7 characters, which also checks that getHtml decodes UTF-8.
            byte[] body = "你好 page".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            AtomicReference<String> result = new AtomicReference<>();
            // The thread that runs the callback is recorded and must be the main looper's thread,
            // where views can be touched.
            AtomicReference<Thread> thread = new AtomicReference<>();
            HttpUtil.getHtml("http://127.0.0.1:" + server.getAddress().getPort() + "/page", html -> {
                thread.set(Thread.currentThread());
                result.set(html);
            });
            // The result is set only inside the callback, so the test idles until it appears.
            TestUtils.idleUntil(() -> result.get() != null);
            assertEquals("你好 page", result.get());
            assertEquals(android.os.Looper.getMainLooper().getThread(), thread.get());
        } finally {
            // finally stops the server even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void loadUrlLoadsIntoShownPagesWebView() {
        MainActivity activity = start();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        FragmentYS page = (FragmentYS) pager.getAdapter().instantiateItem(pager, 0);
        // Robolectric's WebView shadow records the last loaded URL without going to the network.
        page.loadUrl("https://example.com/ys");
        WebView webView = page.getView().findViewById(R.id.webview);
        assertEquals("https://example.com/ys", shadowOf(webView).getLastLoadedUrl());
    }
}
