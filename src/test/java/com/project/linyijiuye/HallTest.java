/*
 * Drives the service-hall screens from the home screen against the stub server. The first test
 * opens the government and business address lists and checks their rows. It also checks that only
 * a row showing its link opens a child list and that tapping a child's phone dials it. The other
 * tests check that a sent suggestion is stored and thanked and the form closes. They also check
 * that empty fields or an unreachable server keep the form open with its text and store nothing.
 */
package com.project.linyijiuye;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.project.linyijiuye.activity.BusinessActivity;
import com.project.linyijiuye.activity.HomeActivity;
import com.project.linyijiuye.activity.SugestionActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 9 and 10: service addresses and the suggestion form. */
public class HallTest extends AppTestBase {

    /**
     * The hall's buttons are found afterwards in this same home activity, so the tap shows the
     * hall inside it rather than starting a new screen.
     */
    static HomeActivity openHall() {
        HomeActivity home = HomeTest.openHome();
        tap(home.findViewById(R.id.home_hall));
        return home;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void addressesListOpenTheTreeAndDial() {
        HomeActivity home = openHall();
        tap(home.findViewById(R.id.hall_govern));
        BusinessActivity govern = next(home, BusinessActivity.class);
        assertEquals("政务地址", WebPagesTest.title(govern));
        ListView rows = govern.findViewById(R.id.business_grid);
        // waitFor idles the main looper until the server's answer has arrived and both rows are
        // laid out.
        waitFor(() -> rows.getChildCount() == 2);
        assertEquals("临沂市人力资源和社会保障局", text(rows.getChildAt(0), R.id.item_business_name));

        // Tapped on the home screen again, so the next screen started from home is this second
        // list.
        tap(home.findViewById(R.id.hall_business));
        BusinessActivity business = next(home, BusinessActivity.class);
        assertEquals("创业孵化基地", WebPagesTest.title(business));
        ListView list = business.findViewById(R.id.business_grid);
        waitFor(() -> list.getChildCount() == 2);
        View tree = list.getChildAt(0);
        assertEquals("临沂市创业孵化基地", text(tree, R.id.item_business_name));
        assertEquals("兰山区沂蒙路100号", text(tree, R.id.item_business_address));
        assertEquals("0539-8200001", text(tree, R.id.item_business_phone));
        assertEquals(View.VISIBLE, tree.findViewById(R.id.item_business_link).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.item_business_link).getVisibility());

        // Arguments are the view, position 1 and id 2; this row hides its link, so nothing may
        // start.
        list.performItemClick(list.getChildAt(1), 1, 2);
        assertNull(shadowOf(business).getNextStartedActivity());
        // The first row shows its link, so it opens a child BusinessActivity titled with that
        // row's name.
        list.performItemClick(tree, 0, 1);
        BusinessActivity child = next(business, BusinessActivity.class);
        assertEquals("临沂市创业孵化基地", WebPagesTest.title(child));
        ListView children = child.findViewById(R.id.business_grid);
        waitFor(() -> children.getChildCount() == 2);
        assertEquals("孵化基地二园", text(children.getChildAt(1), R.id.item_business_name));

        tap(children.getChildAt(1).findViewById(R.id.item_business_phone));
        // The dial intent's data is "tel:" followed by the second child's phone number.
        assertEquals("tel:0539-8200012", WebPagesTest.grantCall(child).getDataString());
    }

    @Test
    public void suggestionIsStoredThankedAndClosed() throws Exception {
        HomeActivity home = openHall();
        tap(home.findViewById(R.id.hall_sugest));
        SugestionActivity form = next(home, SugestionActivity.class);
        ((EditText) form.findViewById(R.id.sugestion_text)).setText("希望增加夜间招聘会");
        ((EditText) form.findViewById(R.id.sugestion_phone)).setText("13800000000");
        tap(form.findViewById(R.id.title_right_tv));
        // The form closes only after the server has answered, so waiting on isFinishing also waits
        // for the request to finish.
        waitFor(form::isFinishing);
        assertEquals("感谢您的宝贵意见", toast());
        // The stored entry shows the two fields were sent under the keys context and phone.
        assertTrue(StubServer.suggestions().contains("{\"context\": \"希望增加夜间招聘会\", \"phone\": \"13800000000\"}"));
    }

    @Test
    public void emptyFieldsAndAFailedAnswerKeepTheForm() throws Exception {
        // Launched directly with an empty intent, since the form needs nothing from the home
        // screen.
        SugestionActivity form = launch(SugestionActivity.class, new Intent());
        EditText text = form.findViewById(R.id.sugestion_text);
        EditText phone = form.findViewById(R.id.sugestion_phone);
        tap(form.findViewById(R.id.title_right_tv));
        assertEquals("请输入您的建议", toast());
        text.setText("建议");
        tap(form.findViewById(R.id.title_right_tv));
        assertEquals("请输入您的手机号", toast());
        // No dialog appeared, so both empty-field checks happen before any request is sent.
        assertNull(ShadowDialog.getLatestDialog());

        phone.setText("13800000000");
        // Counted before the failed attempt; the same count at the end proves nothing was stored.
        int stored = StubServer.suggestions().size();
        StubServer.stop();
        try {
            tap(form.findViewById(R.id.title_right_tv));
            waitFor(() -> "请保持网络畅通".equals(toast()));
        } finally {
            // Restarted in finally so the server is running again even when the wait fails.
            StubServer.start();
        }
        assertFalse(form.isFinishing());
        assertEquals("建议", text.getText().toString());
        assertEquals("13800000000", phone.getText().toString());
        assertEquals(stored, StubServer.suggestions().size());
    }
}
