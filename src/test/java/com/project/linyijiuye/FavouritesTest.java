/*
 * Checks JYApp's favourites store. An article whose uid is already stored is not added again.
 * Entries are still found after JYApp.bean is set back to null. Removing a uid that was never
 * added changes nothing, and saving null leaves no favourites.
 */
package com.project.linyijiuye;

import static org.junit.Assert.*;

import com.project.linyijiuye.bean.ArticleInfoBean;

import org.junit.Test;

/** The favourites that the article's star keeps (job 8). */
public class FavouritesTest extends AppTestBase {

    static ArticleInfoBean article(int uid, String title) {
        ArticleInfoBean article = new ArticleInfoBean();
        article.setUid(uid);
        article.setTitle(title);
        return article;
    }

    @Test
    public void addRemoveDuplicateAndSurviveARestart() {
        assertTrue(JYApp.getOffLine().getResult().getArticleInfo().isEmpty());
        JYApp.addArticleInfoBean(article(1, "one"));
        JYApp.addArticleInfoBean(article(2, "two"));
        // Same uid as the first add; the size of 2 shows it was skipped, and the later title "one"
        // shows the first entry was kept.
        JYApp.addArticleInfoBean(article(1, "one again"));
        assertEquals(2, JYApp.getOffLine().getResult().getArticleInfo().size());

        JYApp.bean = null;
        assertEquals("one", JYApp.getOffLine().getResult().getArticleInfo().get(0).getTitle());
        assertTrue(JYApp.isOffline(2));
        JYApp.removeArticleInfoBean(1);
        // Uid 5 was never added, so the single remaining entry must survive this call.
        JYApp.removeArticleInfoBean(5);
        JYApp.bean = null;
        assertFalse(JYApp.isOffline(1));
        assertEquals(1, JYApp.getOffLine().getResult().getArticleInfo().size());

        JYApp.saveOffline(null);
        JYApp.bean = null;
        assertFalse(JYApp.isOffline(2));
    }
}
