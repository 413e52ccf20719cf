package com.lantetia.constellation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lantetia.constellation.tt.ResultActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Drives the main looper and the app's pickers as a user's taps would. */
public class TestUtils {

    /** Runs the main looper until done holds, for at most 10 s. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Swipes MainActivity to page n and gives that page's view. */
    public static View page(Activity main, int n) {
        ViewPager pager = main.findViewById(R.id.viewpager);
        pager.setCurrentItem(n);
        shadowOf(Looper.getMainLooper()).idle();
        return ((Fragment) pager.getAdapter().instantiateItem(pager, n)).getView();
    }

    /** The list of the picker that is showing. */
    public static ListView picker() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return (ListView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Taps option n (from 1) of the picker that is showing. */
    public static void pick(int n) {
        ListView list = picker();
        list.performItemClick(null, n - 1, n - 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** On a pairing page, picks option a for the first side and b for the second, then taps 确定. */
    public static ResultActivity pickPair(Activity main, View page, int a, int b) {
        page.findViewById(R.id.tv_txt1).performClick();
        pick(a);
        page.findViewById(R.id.tv_txt2).performClick();
        pick(b);
        page.findViewById(R.id.tv_confirm).performClick();
        return follow(main, ResultActivity.class);
    }

    /** The text of the screen's TextView id. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Starts the activity that the given one started last, as Android would. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue(type.getName().equals(intent.getComponent().getClassName()));
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
