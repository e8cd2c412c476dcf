/*
 * Uses SugestionActivity as a host for the title-bar methods of its base class. After each show,
 * hide and swap call, it checks which of the four back and right views are visible. assertShown
 * takes the ids that should be visible and requires each of the others to be INVISIBLE, not GONE.
 * The last part checks the hooks: the right text runs the screen's own check, the back image
 * finishes the screen, and on the home screen the right image starts search.
 */
package com.project.linyijiuye;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.project.linyijiuye.activity.HomeActivity;
import com.project.linyijiuye.activity.SearchActivity;
import com.project.linyijiuye.activity.SugestionActivity;

import org.junit.Test;

/** Job 12: the title bar of JYActivity. */
public class TitleBarTest extends AppTestBase {

    static void assertShown(SugestionActivity screen, int... ids) {
        // Each of these four must be either VISIBLE or INVISIBLE, never GONE.
        int[] all = {R.id.title_back_tv, R.id.title_back_imag, R.id.title_right_tv, R.id.title_right_imag};
        for (int id : all) {
            boolean shown = false;
            for (int wanted : ids) {
                // id counts as shown if it appears anywhere among the ids passed in.
                shown |= wanted == id;
            }
            assertEquals(shown ? View.VISIBLE : View.INVISIBLE, screen.findViewById(id).getVisibility());
        }
    }

    @Test
    public void showsHidesAndReachesItsHooks() {
        SugestionActivity screen = launch(SugestionActivity.class, new Intent());
        assertEquals("投诉建议", WebPagesTest.title(screen));
        // By default this screen shows the back image and the right text.
        assertShown(screen, R.id.title_back_imag, R.id.title_right_tv);
        assertEquals("提交", ((TextView) screen.findViewById(R.id.title_right_tv)).getText());

        screen.showBackText("返回");
        screen.showRightImag(R.mipmap.icon_search);
        // Showing the back text hides the back image, and showing the right image hides the right
        // text.
        assertShown(screen, R.id.title_back_tv, R.id.title_right_imag);
        assertEquals("返回", ((TextView) screen.findViewById(R.id.title_back_tv)).getText());
        // The show…Id calls pick the visible view of each side by its id.
        screen.showRightId(R.id.title_right_tv);
        screen.showBackId(R.id.title_back_imag);
        assertShown(screen, R.id.title_back_imag, R.id.title_right_tv);
        screen.showRightId(R.id.title_right_imag);
        assertShown(screen, R.id.title_back_imag, R.id.title_right_imag);

        screen.hideBack();
        screen.hideRight();
        // hideBack and hideRight act on the whole side containers and leave them INVISIBLE.
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.title_back).getVisibility());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.title_right).getVisibility());
        screen.showBack();
        screen.showRight();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.title_back).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.title_right).getVisibility());
        screen.hideTitleContainer();
        // Unlike the sides, the title container is hidden as GONE.
        assertEquals(View.GONE, screen.findViewById(R.id.title_container).getVisibility());
        screen.showTitleContainer();
        screen.setTitleText("标题");
        assertEquals("标题", WebPagesTest.title(screen));

        // A null right text still leaves the view tappable. With no suggestion entered, the tap
        // gives this toast.
        screen.showRightText(null);
        tap(screen.findViewById(R.id.title_right_tv));
        assertEquals("请输入您的建议", toast());
        tap(screen.findViewById(R.id.title_back_imag));
        assertTrue(screen.isFinishing());

        HomeActivity home = HomeTest.openHome();
        tap(home.findViewById(R.id.title_right_imag));
        started(home, SearchActivity.class);
    }
}
