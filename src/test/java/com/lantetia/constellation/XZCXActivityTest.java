/*
 * Robolectric tests of the sign lookup screen. The first reaches it from MainActivity's iv_my
 * view, sets a birth date, reads the sign number from the "star" extra of the LuckActivity it
 * opens, and checks that iv_back finishes the page. The second runs each sign's first day, and the
 * day before it, through one page.
 */
package com.lantetia.constellation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.DatePicker;

import com.lantetia.constellation.tt.LuckActivity;
import com.lantetia.constellation.tt.MainActivity;
import com.lantetia.constellation.tt.XZCXActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class XZCXActivityTest {

    /** Sets the birth date on the lookup page, taps 确定 and gives the sign LuckActivity opens with. */
    private static int lookUp(XZCXActivity page, int month, int day) {
        ((DatePicker) page.findViewById(R.id.dp_date)).updateDate(2000, month - 1, day);
        page.findViewById(R.id.tv_confirm).performClick();
        // A missing star extra reads as 0, which matches no sign from 1 to 12, so the asserts
        // catch a launch without it.
        return TestUtils.follow(page, LuckActivity.class).getIntent().getIntExtra("star", 0);
    }

    @Test
    public void birthDateOpensItsSignsHoroscope() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.iv_my).performClick();
        XZCXActivity page = TestUtils.follow(main, XZCXActivity.class);
        // 8/8 falls after 狮子座 starts on 7/23 and before 处女座 starts on 8/23, so the sign is 5.
        assertEquals(5, lookUp(page, 8, 8));
        page.findViewById(R.id.iv_back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void signBoundaries() {
        XZCXActivity page = Robolectric.buildActivity(XZCXActivity.class).setup().get();
        // {month, first day, sign} for each sign, 白羊座 (3/21) to 双鱼座 (2/19)
        int[][] starts = {{3, 21, 1}, {4, 20, 2}, {5, 21, 3}, {6, 22, 4}, {7, 23, 5}, {8, 23, 6},
                {9, 23, 7}, {10, 24, 8}, {11, 23, 9}, {12, 22, 10}, {1, 20, 11}, {2, 19, 12}};
        for (int[] start : starts) {
            assertEquals(start[2], lookUp(page, start[0], start[1]));
            // The day before each start belongs to the sign before it, and the count wraps from 1
            // back to 12, so 3/20 gives 双鱼座. Every first day is 19 or later, so start[1] - 1 never
            // reaches 0.
            assertEquals(start[2] == 1 ? 12 : start[2] - 1, lookUp(page, start[0], start[1] - 1));
        }
        // Sign 10 runs from 12/22 across the new year to 1/19, so days on both sides of the year's
        // end must give 10.
        assertEquals(10, lookUp(page, 12, 25));
        assertEquals(10, lookUp(page, 1, 1));
        assertEquals(10, lookUp(page, 12, 31));
    }
}
