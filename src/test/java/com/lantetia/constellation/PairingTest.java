/*
 * Exercises the four pairing pages and the helpers behind them. Page tests build a fresh
 * MainActivity, pick or type the two inputs, and follow the ResultActivity that confirming starts.
 * Other tests build ResultActivity straight from an Intent with a type and two inputs, or call
 * ResultUtils and BihuaUtils directly. The type extra is 1 for the star-sign page, 3 for names and
 * 4 for blood types.
 */
package com.lantetia.constellation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lantetia.constellation.tt.MainActivity;
import com.lantetia.constellation.tt.ResultActivity;
import com.lantetia.constellation.util.BihuaUtils;
import com.lantetia.constellation.util.ResultUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PairingTest {
    private MainActivity activity;

    /**
     * Each call starts a new MainActivity and keeps it in activity, so page must run before
     * pickPair, which follows intents from that same activity.
     */
    private View page(int n) {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return TestUtils.page(activity, n);
    }

    private ResultActivity pickPair(View page, int a, int b) {
        return TestUtils.pickPair(activity, page, a, b);
    }

    @Test
    public void starSignPairSendsBothSigns() {
        View page = page(1);
        // Confirming with nothing chosen shows the prompt for the first sign.
        page.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请选择星座（男）", ShadowToast.getTextOfLatestToast());
        Intent intent = pickPair(page, 1, 7).getIntent();
        assertEquals("白羊座", ((TextView) page.findViewById(R.id.tv_txt1)).getText().toString());
        assertEquals("天秤座", ((TextView) page.findViewById(R.id.tv_txt2)).getText().toString());
        // Picks travel 1-based, exactly as the dialog reports them.
        assertEquals(1, intent.getIntExtra("type", 0));
        assertEquals(1, intent.getIntExtra("star1", 0));
        assertEquals(7, intent.getIntExtra("star2", 0));
    }

    @Test
    public void zodiacPairShowsAnimalsAndRelation() {
        ResultActivity result = pickPair(page(2), 1, 2);
        assertEquals("子鼠", TestUtils.text(result, R.id.tv_txt1));
        assertEquals("丑牛", TestUtils.text(result, R.id.tv_txt2));
        // 子鼠 is tag 1 and 丑牛 is tag 2, so a = 0 and b = 1; (0 + 1) % 12 == 1, which gives 六合.
        assertTrue(TestUtils.text(result, R.id.tv_txt4).startsWith("子鼠与丑牛：六合"));
        assertEquals(View.GONE, result.findViewById(R.id.ll_pf).getVisibility());
    }

    @Test
    public void namePairShowsTextForStrokeGap() {
        View page = page(3);
        ((EditText) page.findViewById(R.id.et_txt1)).setText("张三");
        page.findViewById(R.id.tv_confirm).performClick();
        // With only the first name filled in, the second name is asked for.
        assertEquals("请输入姓名（女）", ShadowToast.getTextOfLatestToast());

        ((EditText) page.findViewById(R.id.et_txt2)).setText("李四");
        page.findViewById(R.id.tv_confirm).performClick();
        ResultActivity result = TestUtils.follow(activity, ResultActivity.class);
        assertEquals("张三", TestUtils.text(result, R.id.tv_txt1));
        // By strokeCounts, 张三 has 10 strokes and 李四 has 12, so this text belongs to that pair of
        // counts.
        assertTrue(TestUtils.text(result, R.id.tv_txt4).startsWith("一见钟情，两情相悦"));
    }

    @Test
    public void bloodTypePairShowsItsText() {
        ResultActivity result = pickPair(page(4), 1, 4);
        assertEquals("A型", TestUtils.text(result, R.id.tv_txt1));
        assertEquals("O型", TestUtils.text(result, R.id.tv_txt2));
        // Picks 1 and 4 are A型 and O型.
        assertTrue(TestUtils.text(result, R.id.tv_txt4).endsWith("O型同A型可以说是最佳匹配了。"));

        // Builds ResultActivity directly from an Intent, with type 4 and picks B (2) and O (4).
        Intent bo = new Intent().putExtra("type", 4).putExtra("star1", 2).putExtra("star2", 4);
        result = Robolectric.buildActivity(ResultActivity.class, bo).setup().get();
        assertTrue(TestUtils.text(result, R.id.tv_txt4).contains("O型对B型"));
    }

    @Test
    public void pickerShowsTheChoiceItIsGiven() {
        View page = page(4);
        page.findViewById(R.id.tv_txt1).performClick();
        // pick(3) chooses AB型; reopening the picker shows it checked at list position 2, because
        // PickDialog checks tag − 1.
        TestUtils.pick(3);
        page.findViewById(R.id.tv_txt1).performClick();
        assertEquals(2, TestUtils.picker().getCheckedItemPosition());
        assertEquals("AB型", ((TextView) page.findViewById(R.id.tv_txt1)).getText().toString());
    }

    @Test
    public void branchRelations() {
        assertTrue(ResultUtils.getSXContent(3, 3).startsWith("寅虎与寅虎：同一生肖"));
        // a = 2 and b = 11, so (2 + 11) % 12 == 1 gives 六合; swapping the arguments, as the next
        // line does, gives the same sum.
        assertTrue(ResultUtils.getSXContent(3, 12).startsWith("寅虎与亥猪：六合"));
        assertTrue(ResultUtils.getSXContent(12, 3).startsWith("亥猪与寅虎：六合"));
        // a = 8 and b = 0; the sum 8 is not 1, and 8 % 4 == 0 % 4, which gives 三合.
        assertTrue(ResultUtils.getSXContent(9, 1).startsWith("申猴与子鼠：三合"));
        // a = 0 and b = 6; the sum is 6, and 0 % 4 differs from 6 % 4 = 2, but |0 − 6| == 6, which
        // gives 六冲.
        assertTrue(ResultUtils.getSXContent(1, 7).startsWith("子鼠与午马：六冲"));
        // a = 8 and b = 11; 19 % 12 is 7, the remainders mod 4 are 0 and 3, and the difference is
        // 3, so only the 六害 test matches.
        assertTrue(ResultUtils.getSXContent(9, 12).startsWith("申猴与亥猪：六害"));
        // a = 0 and b = 2; the sum 2, the remainders mod 4 of 0 and 2, and the difference 2 all
        // miss, which leaves the fallback text.
        assertTrue(ResultUtils.getSXContent(1, 3).startsWith("子鼠与寅虎：无冲无合"));
    }

    @Test
    public void strokeCounts() {
        assertEquals(10, BihuaUtils.GetStrokeCount("张三"));
        assertEquals(12, BihuaUtils.GetStrokeCount("李四"));
        // 'a' is not in the stroke table, so GetStrokeCount throws instead of skipping it.
        assertThrows(IllegalArgumentException.class, () -> BihuaUtils.GetStrokeCount("张a"));
    }

    @Test
    public void unknownCharacterLeavesTextUnset() {
        // "Bob" has letters that the stroke table lacks, so counting the names cannot succeed; the
        // activity is expected to come up with the text left empty.
        Intent intent = new Intent().putExtra("type", 3).putExtra("name1", "张三").putExtra("name2", "Bob");
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
        assertEquals("", TestUtils.text(result, R.id.tv_txt4));
    }
}
