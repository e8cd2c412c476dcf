package com.project.linyijiuye;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.project.linyijiuye.activity.HomeActivity;

import org.junit.Test;

/**
 * The host of the start command (README): Robolectric runs the app against stubs/server.py;
 * MainActivity's entry view is tapped, and what the home screen shows is printed.
 */
public class AppHost extends AppTestBase {

    static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void start() {
        HomeActivity home = HomeTest.openHome();
        RecyclerView list = list(home);
        // Rows arrive from the server later on. The wait ends at the first row and fails after 10
        // s.
        waitFor(() -> rows(list) > 0);
        System.out.println("[HomeActivity] server " + JYGlobalParams.BASE_URL);
        System.out.println("top: " + text(home.findViewById(R.id.header_home_title)) + " | "
                + text(home.findViewById(R.id.header_home_time)) + " | "
                + text(home.findViewById(R.id.header_home_count)));
        // row() scrolls to each row in turn, since only laid-out rows have a view holder.
        for (int i = 0; i < rows(list); i++) {
            System.out.println((i + 1) + ". " + text(row(list, i).findViewById(R.id.item_home_title)));
        }
    }
}
