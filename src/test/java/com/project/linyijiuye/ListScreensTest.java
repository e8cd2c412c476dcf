/*
 * Checks the screens that list articles: GraduatesActivity, opened either for one policy type or
 * for saved favourites, and SearchActivity, which filters by a keyword. openType builds the intent
 * from title and uid extras and is reused by WebPagesTest. Paging follows one pattern: 10 rows
 * load first, scrolling to the end adds the next page, and a pull goes back to 10.
 */
package com.project.linyijiuye;

import static org.junit.Assert.*;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.project.linyijiuye.activity.GraduatesActivity;
import com.project.linyijiuye.activity.HomeActivity;
import com.project.linyijiuye.activity.SearchActivity;
import com.project.linyijiuye.activity.WebInfoActivity;
import com.project.linyijiuye.adapter.GraduatesAdapter;
import com.project.linyijiuye.bean.ArticleInfoBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 5, 6 and 8: the type list, search and favourites. */
public class ListScreensTest extends AppTestBase {

    static GraduatesActivity openType(String title, String uid) {
        // Both extras are strings, uid included, and no collect flag is set, unlike the favourites
        // case below.
        Intent intent = new Intent().putExtra("title", title).putExtra("uid", uid);
        return launch(GraduatesActivity.class, intent);
    }

    static String title(RecyclerView list, int position) {
        // Reads the title from the adapter's data rather than from row views. The search list is
        // read the same way, so its adapter must also be a GraduatesAdapter.
        return ((GraduatesAdapter) list.getAdapter()).getInfo(position).getTitle();
    }

    @Test
    public void typeListPagesRefreshesAndOpens() {
        GraduatesActivity screen = openType("就业创业补贴", "1");
        assertEquals("就业创业补贴", ((TextView) screen.findViewById(R.id.title_middle_tv)).getText());
        RecyclerView list = list(screen);
        waitFor(() -> rows(list) == 10);
        scrollToEnd(list);
        // The second page adds only one row, which sits at position 10.
        waitFor(() -> rows(list) == 11);
        assertEquals("就业创业补贴申领指南（11）", title(list, 10));
        pull(list);
        waitFor(() -> rows(list) == 10);
        tap(row(list, 3));
        // The row's article is passed to WebInfoActivity, and its uid is read back from that
        // intent.
        assertEquals(34, info(started(screen, WebInfoActivity.class)).getUid());
        tap(screen.findViewById(R.id.title_right_imag));
        started(screen, SearchActivity.class);
        // The back image finishes the screen.
        tap(screen.findViewById(R.id.title_back_imag));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void failedAnswerOnAListGivesAToast() throws Exception {
        StubServer.stop();
        try {
            openType("就业创业补贴", "1");
            // A failed request on this screen gives only this toast.
            waitFor(() -> "请保持网络畅通".equals(toast()));
        } finally {
            StubServer.start();
        }
    }

    @Test
    public void searchListsMatchesAndLoadsMoreUnderTheKeyword() {
        SearchActivity screen = launch(SearchActivity.class, new Intent());
        RecyclerView list = list(screen);
        tap(screen.findViewById(R.id.search_text));
        // With an empty keyword, tapping search only shows this toast and no dialog.
        assertEquals("请输入搜索关键词", toast());
        assertNull(ShadowDialog.getLatestDialog());

        ((EditText) screen.findViewById(R.id.search_edit)).setText("招聘");
        tap(screen.findViewById(R.id.search_text));
        waitFor(() -> rows(list) == 10);
        scrollToEnd(list);
        // The second page under the same keyword brings the total to 12, and every row must
        // contain the keyword.
        waitFor(() -> rows(list) == 12);
        for (int i = 0; i < rows(list); i++) {
            assertTrue(title(list, i).contains("招聘"));
        }
        tap(row(list, 11));
        // The last row, position 11, opens uid 12.
        assertEquals(12, info(started(screen, WebInfoActivity.class)).getUid());
        tap(screen.findViewById(R.id.search_back));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void collectionListsTheSavedArticlesWithoutARequest() {
        for (int uid : new int[]{7, 33}) {
            ArticleInfoBean saved = new ArticleInfoBean();
            saved.setUid(uid);
            saved.setTitle("saved " + uid);
            JYApp.addArticleInfoBean(saved);
        }
        JYApp.bean = null;
        HomeActivity home = HomeTest.openHome();
        tap(home.findViewById(R.id.home_hall));
        tap(home.findViewById(R.id.hall_collect));
        Intent intent = started(home, GraduatesActivity.class);
        // The hall's collect tile starts the list screen with collect=true instead of title and
        // uid extras.
        assertTrue(intent.getBooleanExtra("collect", false));
        // Clearing earlier dialogs means the null check below sees only what this screen opens.
        ShadowDialog.reset();
        GraduatesActivity screen = launch(GraduatesActivity.class, intent);
        assertEquals("我的收藏", ((TextView) screen.findViewById(R.id.title_middle_tv)).getText());
        RecyclerView list = list(screen);
        // There are two rows, one per saved article, and no dialog appears, so the favourites list
        // is built from the saved articles.
        assertEquals(2, rows(list));
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(((android.view.View) list.getParent().getParent()).isEnabled());
        tap(row(list, 1));
        // Row order follows the order of saving, so position 1 holds the article with uid 33.
        assertEquals(33, info(started(screen, WebInfoActivity.class)).getUid());
    }
}
