/*
 * Opens the policy tab from the home screen and checks that each of its parts loads from the stub
 * and starts the right screen: the notice text, the banner, the notice view and the personal and
 * company grids. The banner's ViewPager is found as the first child of the viewpager container.
 * Each tap is followed by started, which returns the intent that the tap launched.
 */
package com.project.linyijiuye;

import static org.junit.Assert.*;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.project.linyijiuye.activity.GraduatesActivity;
import com.project.linyijiuye.activity.HomeActivity;
import com.project.linyijiuye.activity.WebInfoActivity;

import org.junit.Test;

/** Job 4: the policy tab. */
public class PolicyTest extends AppTestBase {

    @Test
    public void bannerNoticeToggleAndGridOpenTheirScreens() {
        HomeActivity home = HomeTest.openHome();
        tap(home.findViewById(R.id.home_policy));
        TextView notice = home.findViewById(R.id.fpolicy_policy);
        // The notice text arrives asynchronously, so the test waits until it is non-empty.
        waitFor(() -> notice.getText().length() > 0);
        assertEquals("关于开展2026年就业援助月活动的通知", notice.getText());

        ViewPager pager = (ViewPager) ((ViewGroup) home.findViewById(R.id.viewpager)).getChildAt(0);
        // The banner has three pages.
        assertEquals(3, pager.getAdapter().getCount());
        // Pages are added as children only once laid out, so child 0 must exist before it can be
        // tapped.
        waitFor(() -> pager.getChildCount() > 0);
        tap(pager.getChildAt(0));
        assertEquals(50, info(started(home, WebInfoActivity.class)).getUid());

        tap(home.findViewById(R.id.fpolicy_notice));
        assertEquals(60, info(started(home, WebInfoActivity.class)).getUid());

        GridView geren = home.findViewById(R.id.policy_grid_geren);
        GridView qiye = home.findViewById(R.id.policy_grid_qiye);
        // The personal grid is the default: its toggle is selected and the company grid is gone.
        assertTrue(home.findViewById(R.id.policy_percenal).isSelected());
        assertEquals(View.VISIBLE, geren.getVisibility());
        assertEquals(View.GONE, qiye.getVisibility());
        // Tapping the company toggle flips both the selection and which grid is visible.
        tap(home.findViewById(R.id.policy_company));
        assertTrue(home.findViewById(R.id.policy_company).isSelected());
        assertFalse(home.findViewById(R.id.policy_percenal).isSelected());
        assertEquals(View.GONE, geren.getVisibility());
        assertEquals(View.VISIBLE, qiye.getVisibility());

        // The company grid fills asynchronously with two items.
        waitFor(() -> qiye.getChildCount() == 2);
        assertEquals("社会保险补贴", ((TextView) qiye.getChildAt(1).findViewById(R.id.item_fpolicy_text)).getText());
        // Clicks position 1 with id 1. The item's title and uid then become the list screen's
        // extras.
        qiye.performItemClick(qiye.getChildAt(1), 1, 1);
        Intent intent = started(home, GraduatesActivity.class);
        assertEquals("社会保险补贴", intent.getStringExtra("title"));
        // The uid is passed as a string, matching what openType in ListScreensTest sends.
        assertEquals("4", intent.getStringExtra("uid"));
    }
}
