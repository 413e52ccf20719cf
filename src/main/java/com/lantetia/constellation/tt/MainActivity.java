/*
 * Builds the app's start screen: a ViewPager of five fragment pages with their tab titles, set up
 * when BaseActivity calls initView.
 */
package com.lantetia.constellation.tt;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.lantetia.constellation.R;
import com.lantetia.constellation.adapter.MyFragmentAdapter;
import com.lantetia.constellation.fragment.FragmentSX;
import com.lantetia.constellation.fragment.FragmentXM;
import com.lantetia.constellation.fragment.FragmentXX;
import com.lantetia.constellation.fragment.FragmentXZ;
import com.lantetia.constellation.fragment.FragmentYS;

import java.util.Arrays;
import java.util.List;

/**
 * The start: the horoscope entry page and the four pairing pages, one per tab.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        super.initView();
        ImmersionBar.with(this).init();
        // The two lists are matched by index, and the tests expect page i to carry titles.get(i),
        // so a new page needs its title added at the same position.
        List<Fragment> fragments = Arrays.asList(new FragmentYS(), new FragmentXZ(), new FragmentSX(),
                new FragmentXM(), new FragmentXX());
        List<String> titles = Arrays.asList("运势", "星座配对", "生肖配对", "姓名配对", "血型配对");
        ViewPager viewPager = find(R.id.viewpager);
        viewPager.setAdapter(new MyFragmentAdapter(getSupportFragmentManager(), fragments, titles));
    }
}
