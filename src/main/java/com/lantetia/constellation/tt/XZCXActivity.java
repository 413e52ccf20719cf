package com.lantetia.constellation.tt;

import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;

import com.gyf.immersionbar.ImmersionBar;
import com.lantetia.constellation.R;

/**
 * Star-sign lookup: a birth date gives the sign, numbered as the entry page's tiles, whose
 * horoscope LuckActivity then shows.
 */
public class XZCXActivity extends BaseActivity implements View.OnClickListener {
    /**
     * For each month, the day on which the sign that starts in it begins (1月20日 水瓶座 ...).
     */
    private static final int[] START_DAY = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
    private DatePicker dp_date;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xzcx;
    }

    @Override
    protected void initView() {
        super.initView();
        ImmersionBar.with(this).init();
        dp_date = find(R.id.dp_date);
        find(R.id.iv_back).setOnClickListener(this);
        find(R.id.tv_confirm).setOnClickListener(this);
    }

    /**
     * month is 1..12. The sign that starts in March is 1 (白羊座), so the one that starts in month m
     * is (m + 9) % 12 + 1, and the days before its start belong to the sign before it.
     */
    private static int getStar(int month, int day) {
        return day >= START_DAY[month - 1] ? (month + 9) % 12 + 1 : (month + 8) % 12 + 1;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm:
                int star = getStar(dp_date.getMonth() + 1, dp_date.getDayOfMonth());
                startActivity(new Intent().putExtra("star", star).setClass(context, LuckActivity.class));
                break;
        }
    }
}
