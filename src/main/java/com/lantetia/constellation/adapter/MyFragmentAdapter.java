/*
 * Feeds a fragment pager from a caller-supplied fragment list, one page per entry in list order,
 * with page titles taken from an optional second list at the same index.
 */
package com.lantetia.constellation.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class MyFragmentAdapter extends FragmentPagerAdapter {


    private List<Fragment> listData;
    private List<String> listTitle;

    public MyFragmentAdapter(FragmentManager fm, List<Fragment> listData) {
        super(fm);
        this.listData = listData;
    }

    public MyFragmentAdapter(FragmentManager fm, List<Fragment> listData, List<String> list){
        super(fm);
        this.listData = listData;
        this.listTitle = list;
    }

    @Override
    public Fragment getItem(int position) {
        return listData.get(position);
    }

    @Override
    public int getCount() {
        return listData.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With no title list every page gets an empty title; with one, each page position must
        // exist in it or the lookup throws.
        if(listTitle != null)
            return listTitle.get(position);
        return "";
    }

    // Treat every page as changed so notifyDataSetChanged() rebuilds them
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
