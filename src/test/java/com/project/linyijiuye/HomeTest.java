/*
 * Drives the app through helpers inherited from AppTestBase to check the start screen, the three
 * bottom tabs, the back-to-quit behaviour and the home news list served by StubServer. openHome is
 * the shared entry point: it launches MainActivity, taps one of its views and returns the
 * HomeActivity that this starts. The other test classes reuse openHome. assertShown checks that
 * the fragment manager holds exactly three fragments and that only the expected one is visible.
 * The reload test stops the stub server around the launch so the first request fails, then
 * restarts it before tapping reload.
 */
package com.project.linyijiuye;

import static org.junit.Assert.*;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.project.linyijiuye.activity.HomeActivity;
import com.project.linyijiuye.activity.MainActivity;
import com.project.linyijiuye.activity.SearchActivity;
import com.project.linyijiuye.activity.WebInfoActivity;
import com.project.linyijiuye.fragment.HallFragment;
import com.project.linyijiuye.fragment.HomeFragment;
import com.project.linyijiuye.fragment.PolicyFragment;

import org.junit.Test;

import java.security.Permission;
import java.util.List;

/** Jobs 1 to 3: the start, the tabs and the home news. */
public class HomeTest extends AppTestBase {

    /**
     * Other test classes call this too, so its steps decide how every home-screen test begins. The
     * result is the HomeActivity that MainActivity starts after the tap.
     */
    static HomeActivity openHome() {
        MainActivity main = launch(MainActivity.class, new Intent());
        tap(main.findViewById(R.id.asdasdasdasdasdasdas));
        return next(main, HomeActivity.class);
    }

    static void assertShown(HomeActivity home, Class<?> shown) {
        List<Fragment> fragments = home.getSupportFragmentManager().getFragments();
        // Exactly three fragments must be present. A tab switch that added a new fragment instead
        // of showing an existing one would fail here.
        assertEquals(3, fragments.size());
        for (Fragment fragment : fragments) {
            // Each fragment must be visible exactly when its class is the expected one. For
            // example, shown=HallFragment requires the home and policy fragments to be hidden.
            assertEquals(fragment.getClass() == shown, !fragment.isHidden());
        }
    }

    @Test
    public void launchOpensHomeWithItsTabSelected() {
        HomeActivity home = openHome();
        assertShown(home, HomeFragment.class);
        assertTrue(home.findViewById(R.id.home_home).isSelected());
        assertFalse(home.findViewById(R.id.home_policy).isSelected());
        assertEquals(View.VISIBLE, home.findViewById(R.id.title_middle_image).getVisibility());
    }

    @Test
    public void tabsSearchAndBackTwiceToQuit() {
        HomeActivity home = openHome();
        // tabs and shown are parallel arrays, so tapping tabs[i] must show shown[i]. Home comes
        // last, so the loop ends back on the start tab.
        int[] tabs = {R.id.home_policy, R.id.home_hall, R.id.home_home};
        Class<?>[] shown = {PolicyFragment.class, HallFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            tap(home.findViewById(tabs[i]));
            waitFor(() -> true);
            assertShown(home, shown[i]);
            for (int tab : tabs) {
                // Only the tab just tapped may be selected; every other tab must be unselected.
                assertEquals(tab == tabs[i], home.findViewById(tab).isSelected());
            }
        }
        tap(home.findViewById(R.id.title_right_imag));
        started(home, SearchActivity.class);

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        home.dispatchKeyEvent(back);
        // The first back press only shows this toast and leaves the activity running.
        assertEquals("再按一次退出程序", toast());
        assertFalse(home.isFinishing());
        // The second back press calls System.exit. This manager throws from checkExit, which turns
        // the exit into an exception the test can catch. The empty checkPermission lets every
        // other check pass, so installing the manager does not break the run.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            home.dispatchKeyEvent(back);
            // This line is reached only if the second press did not try to exit.
            fail("the second back within 2 s quits");
        } catch (SecurityException e) {
            // The exit status travels in the message, so this checks that exit was called with 0.
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Restores the earlier manager even when an assertion fails, so later tests run under
            // it.
            System.setSecurityManager(before);
        }
        assertTrue(home.isFinishing());
    }

    @Test
    public void newsListHeaderRefreshLoadMoreAndOpen() {
        HomeActivity home = openHome();
        RecyclerView list = list(home);
        // The first page holds 10 rows; the header fields below show the first article of that
        // page.
        waitFor(() -> rows(list) == 10);
        assertEquals("兰山区第1场春风行动招聘会", ((TextView) home.findViewById(R.id.header_home_title)).getText());
        assertEquals("2026-11-27", ((TextView) home.findViewById(R.id.header_home_time)).getText());
        assertEquals("107", ((TextView) home.findViewById(R.id.header_home_count)).getText());
        assertEquals("兰山区第1场春风行动招聘会", titles(list).get(0));

        scrollToEnd(list);
        // Scrolling to the end asks for the next page, which adds three rows (10 to 13).
        waitFor(() -> rows(list) == 13);
        list.scrollToPosition(12);
        waitFor(() -> titles(list).contains("高校毕业生就业政策解读"));
        // A pull refresh reloads page one, so the list drops back to 10 rows.
        pull(list);
        waitFor(() -> rows(list) == 10);
        tap(row(list, 2));
        // Positions are zero-based, so position 2 opens the article with uid 3. The header image
        // opens uid 1, the same article as the first row.
        assertEquals(3, info(started(home, WebInfoActivity.class)).getUid());
        tap(home.findViewById(R.id.header_home_image));
        assertEquals(1, info(started(home, WebInfoActivity.class)).getUid());
        tap(home.findViewById(R.id.header_search));
        started(home, SearchActivity.class);
    }

    @Test
    public void failedAnswerShowsReloadWhoseTapAsksAgain() throws Exception {
        // Stopping the server makes the first request fail. The finally block restarts it even if
        // an assertion throws, so later steps and tests have a server.
        StubServer.stop();
        HomeActivity home;
        try {
            home = openHome();
            View reload = home.findViewById(R.id.fhome_reload);
            waitFor(() -> reload.getVisibility() == View.VISIBLE);
            // While the reload view shows, the list itself is gone.
            assertEquals(View.GONE, home.findViewById(R.id.pullLoadMoreRecyclerView).getVisibility());
        } finally {
            StubServer.start();
        }
        // The server is back up, so this tap repeats the request and fills the list.
        tap(home.findViewById(R.id.fhome_reload));
        waitFor(() -> rows(list(home)) == 10);
        assertEquals(View.GONE, home.findViewById(R.id.fhome_reload).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.pullLoadMoreRecyclerView).getVisibility());
    }
}
