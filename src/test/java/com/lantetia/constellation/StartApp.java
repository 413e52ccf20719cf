package com.lantetia.constellation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lantetia.constellation.tt.MainActivity;
import com.lantetia.constellation.tt.SetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import showapi.ShowApiServer;

/**
 * The README's start: the app under Robolectric, its address set on the settings page to the
 * horoscope stand-in on 127.0.0.1, and what its first screen shows printed. Not part of the tests
 * (mvn -B test leaves it out by its name).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        String address = "http://127.0.0.1:" + ShowApiServer.start(0).getAddress().getPort();
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        ((EditText) set.findViewById(R.id.et_url)).setText(address);
        set.findViewById(R.id.tv_save).performClick();
        System.out.println("horoscope stand-in: " + address);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.viewpager);
        StringBuilder tabs = new StringBuilder();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            tabs.append(i == pager.getCurrentItem() ? "[" + pager.getAdapter().getPageTitle(i) + "]"
                    : pager.getAdapter().getPageTitle(i)).append("  ");
        }
        System.out.println("tabs: " + tabs);
        print(TestUtils.page(main, pager.getCurrentItem()));
    }

    private static void print(View view) {
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
