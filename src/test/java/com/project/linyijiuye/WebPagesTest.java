/*
 * Covers WebInfoActivity, which shows one article in a WebView with a collect star and a bottom
 * bar. It also covers the plain pages AboutUsActivity and WebTextActivity. articleOfType opens a
 * type list, taps its first row and returns the intent that row started, so each article test runs
 * on stub data. Collect state is checked across lifecycles: after a star tap, JYApp.isOffline
 * changes only once the screen is destroyed. grantCall answers the permission request made by the
 * call button, using request code 111, and returns the ACTION_CALL intent that follows.
 */
package com.project.linyijiuye;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.project.linyijiuye.activity.AboutUsActivity;
import com.project.linyijiuye.activity.GraduatesActivity;
import com.project.linyijiuye.activity.HomeActivity;
import com.project.linyijiuye.activity.WebInfoActivity;
import com.project.linyijiuye.activity.WebTextActivity;
import com.project.linyijiuye.bean.ArticleInfoBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Jobs 7 and 11: the article, its bottom bar and the web pages. */
public class WebPagesTest extends AppTestBase {

    /** The intent that the type list's first row starts. */
    static Intent articleOfType(String uid) {
        // The title extra is empty because only the rows matter here.
        GraduatesActivity list = ListScreensTest.openType("", uid);
        // Rows load asynchronously; tapping before any row exists would fail.
        waitFor(() -> rows(list(list)) > 0);
        tap(row(list(list), 0));
        return started(list, WebInfoActivity.class);
    }

    static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.title_middle_tv)).getText().toString();
    }

    /** Grants CALL_PHONE as the system does when asked, and gives the dial intent. */
    static Intent grantCall(Activity activity) {
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        // The call button must request CALL_PHONE and nothing else.
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE}, asked);
        // Answers with request code 111 and grants every permission asked for.
        activity.onRequestPermissionsResult(111, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        return call;
    }

    @Test
    public void articleLoadsCollectsAndOpensItsBottomBar() {
        Intent intent = articleOfType("1");
        ArticleInfoBean info = info(intent);
        ActivityController<WebInfoActivity> controller = Robolectric.buildActivity(WebInfoActivity.class, intent).setup();
        WebInfoActivity screen = controller.get();
        // The WebView loads the article's link, which lies under BASE_URL.
        assertEquals(info.getLink(), shadowOf((WebView) screen.findViewById(R.id.webView)).getLastLoadedUrl());
        assertTrue(info.getLink().startsWith(JYGlobalParams.BASE_URL));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.webinfo_bottom).getVisibility());

        View star = screen.findViewById(R.id.title_right_imag);
        tap(star);
        assertEquals("收藏成功", toast());
        assertTrue(star.isSelected());
        assertFalse(JYApp.isOffline(info.getUid()));
        // Destroying the screen is what records the collect in JYApp; before that, isOffline is
        // still false.
        controller.pause().stop().destroy();
        assertTrue(JYApp.isOffline(info.getUid()));

        controller = Robolectric.buildActivity(WebInfoActivity.class, intent).setup();
        screen = controller.get();
        star = screen.findViewById(R.id.title_right_imag);
        // A new screen for the same article starts with the star already selected.
        assertTrue(star.isSelected());
        tap(star);
        assertEquals("已取消收藏", toast());
        controller.pause().stop().destroy();
        // After un-collecting and destroying, the article is no longer recorded.
        assertFalse(JYApp.isOffline(info.getUid()));

        screen = launch(WebInfoActivity.class, intent);
        int[] bar = {R.id.webinfo_llgoods, R.id.webinfo_llflow, R.id.webinfo_llproblem};
        String[] titles = {"材料清单", "办理流程", "常见问题"};
        // The three bar items are parallel to these titles and HTML fields, and each passes its
        // HTML in the url extra.
        String[] html = {info.getClqd(), info.getBllc(), info.getCjwt()};
        for (int i = 0; i < bar.length; i++) {
            tap(screen.findViewById(bar[i]));
            Intent text = started(screen, WebTextActivity.class);
            assertEquals(titles[i], text.getStringExtra("title"));
            assertEquals(html[i], text.getStringExtra("url"));
        }
        tap(screen.findViewById(R.id.webinfo_llcall));
        // One denied permission among several granted must stop the call.
        screen.onRequestPermissionsResult(111, new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.READ_CONTACTS},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        Intent last = shadowOf(screen).getNextStartedActivity();
        assertFalse("one denial of several keeps the call from being placed", last != null && Intent.ACTION_CALL.equals(last.getAction()));
        // With every permission granted, the dial intent carries the article's number.
        assertEquals("tel:0539-8101234", grantCall(screen).getDataString());
    }

    @Test
    public void bottomBarToastsWhatIsMissingAndNewsHasNone() {
        // Type 4's first article has none of the bar fields, so every item only toasts.
        WebInfoActivity screen = launch(WebInfoActivity.class, articleOfType("4"));
        int[] bar = {R.id.webinfo_llgoods, R.id.webinfo_llflow, R.id.webinfo_llproblem, R.id.webinfo_llcall};
        String[] toasts = {"找不到材料清单", "找不到办理流程", "找不到常见问题", "找不到电话号码"};
        for (int i = 0; i < bar.length; i++) {
            tap(screen.findViewById(bar[i]));
            assertEquals(toasts[i], toast());
        }
        // Nothing was started and no permission was requested by the four taps.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertNull(shadowOf(screen).getLastRequestedPermission());

        HomeActivity home = HomeTest.openHome();
        waitFor(() -> rows(list(home)) > 0);
        tap(home.findViewById(R.id.header_home_image));
        screen = next(home, WebInfoActivity.class);
        // A news article opened from the home header has no bottom bar.
        assertEquals(View.GONE, screen.findViewById(R.id.webinfo_bottom).getVisibility());
    }

    @Test
    public void hallPagesAndHtmlText() {
        HomeActivity home = HomeTest.openHome();
        tap(home.findViewById(R.id.home_hall));
        int[] tiles = {R.id.hall_support, R.id.hall_aboutus};
        String[] titles = {"创业支持", "关于我们"};
        String[] pages = {"news/2", "news/1"};
        for (int i = 0; i < tiles.length; i++) {
            tap(home.findViewById(tiles[i]));
            AboutUsActivity page = next(home, AboutUsActivity.class);
            assertEquals(titles[i], title(page));
            String url = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
            // The expected URL is BASE_URL, a slash, then the path; for the support tile that is
            // BASE_URL + "/news/2".
            assertEquals(JYGlobalParams.BASE_URL + "/" + pages[i], url);
        }

        Intent intent = new Intent().putExtra("title", "材料清单").putExtra("url", "<ol><li>身份证</li></ol>");
        WebTextActivity text = launch(WebTextActivity.class, intent);
        assertEquals("材料清单", title(text));
        WebView webView = text.findViewById(R.id.info_webView);
        // The HTML from the url extra is loaded as data, with BASE_URL as its base URL.
        assertEquals(JYGlobalParams.BASE_URL, shadowOf(webView).getLastLoadDataWithBaseURL().baseUrl);
        assertEquals("<ol><li>身份证</li></ol>", shadowOf(webView).getLastLoadDataWithBaseURL().data);
    }
}
