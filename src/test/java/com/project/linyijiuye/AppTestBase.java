package com.project.linyijiuye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.project.linyijiuye.bean.ArticleInfoBean;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The app as it joins itself, against the server replacement in stubs/.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Before
    public void startServer() throws Exception {
        StubServer.start();
        // JYApp.bean is the in-memory copy of the favourites. Null makes the next read load the
        // stored copy, as after a restart.
        JYApp.bean = null;
    }

    /** Lets ButterKnife's debounced clicks through again, for the next test as well. */
    @After
    public void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A click as a person makes it, after the screen has settled. */
    public static void tap(View view) {
        // Idling first runs pending posts. performClick returns false when no listener takes the
        // click, which fails the test.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.performClick());
    }

    /** Idles the main looper, where x.http() answers, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        // 10 s limit, checked every 20 ms. The looper is idled before each check so that answers
        // posted to the main thread get to run.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not reached");
    }

    public static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        // setup() takes the activity through create, start and resume, so its initView and
        // initData have already run.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The screen that from started next, as it opens. */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        return launch(cls, started(from, cls));
    }

    /** The intent from started next, which opens cls. */
    public static Intent started(Activity from, Class<?> cls) {
        // Takes the intent off Robolectric's queue, so a second call sees the one after it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The article bundled as "info" in the intent. */
    public static ArticleInfoBean info(Intent intent) {
        return (ArticleInfoBean) intent.getSerializableExtra("info");
    }

    public static RecyclerView list(Activity activity) {
        // The rows live in the RecyclerView wrapped by PullLoadMoreRecyclerView.
        return ((PullLoadMoreRecyclerView) activity.findViewById(R.id.pullLoadMoreRecyclerView)).getRecyclerView();
    }

    public static int rows(RecyclerView list) {
        // 0 before any adapter is set.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The titles of the rows laid out now. */
    public static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // Only laid-out children are read, so rows off screen are missing.
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.item_home_title)).getText().toString());
        }
        return titles;
    }

    /** The row at position, scrolled into view. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // The holder only appears after layout, which runs on the looper.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Scrolls to the last row, as a person does to load more. */
    public static void scrollToEnd(RecyclerView list) {
        // A distance far past the list's height; the scroll stops at the last row.
        list.scrollBy(0, 100000);
    }

    /** Pulls the list down from its top and lets go, as a person does to refresh. */
    public static void pull(RecyclerView list) {
        list.scrollToPosition(0);
        // A pull only refreshes when the list is at its very top.
        waitFor(() -> !list.canScrollVertically(-1));
        // The swipe layout sits two levels above the RecyclerView.
        ViewGroup swipe = (ViewGroup) list.getParent().getParent();
        long t = SystemClock.uptimeMillis();
        // Down at y 20, then 20 px steps from 40 to 400, then up at 400: a 380 px drag downward.
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 20, 0));
        for (int y = 40; y <= 400; y += 20) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, y, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50, 400, 0));
        // The spinner's animation ends in a draw, which Robolectric doesn't make: end it here.
        for (int i = 0; i < swipe.getChildCount(); i++) {
            View child = swipe.getChildAt(i);
            if (child.getAnimation() != null) {
                try {
                    // onAnimationEnd is protected, hence the reflection.
                    Method end = View.class.getDeclaredMethod("onAnimationEnd");
                    end.setAccessible(true);
                    end.invoke(child);
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
            }
        }
    }

    public static String toast() {
        // Null when no toast has been shown.
        return ShadowToast.getTextOfLatestToast();
    }
}
