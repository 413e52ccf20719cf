/*
 * Shows a home screen of twelve numbered image views plus two other controls, where each tap
 * starts another activity. initView attaches this fragment as the click listener on fourteen
 * views. onClick maps each view by id: the twelve tag images open LuckActivity with "star" set to
 * 1 through 12, tv_set opens SetActivity, and iv_my opens XZCXActivity. Apart from the web view,
 * no state is kept between clicks.
 */
package com.lantetia.constellation.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.gyf.immersionbar.ImmersionBar;
import com.lantetia.constellation.R;
import com.lantetia.constellation.tt.LuckActivity;
import com.lantetia.constellation.tt.SetActivity;
import com.lantetia.constellation.tt.XZCXActivity;

public class FragmentYS extends BaseFragment implements View.OnClickListener {
    WebView webView;

    /**
     * Ignored when the URL is empty or when initView has not yet set webView.
     */
    public void loadUrl(String url) {
        if (!TextUtils.isEmpty(url) && webView != null) webView.loadUrl(url);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ys;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ImmersionBar.with(this).init();
        webView = find(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // These views are looked up only to attach the listener. None is kept in a field, since
        // onClick tells them apart by id.
        find(R.id.tv_set).setOnClickListener(this);
        find(R.id.iv_my).setOnClickListener(this);
        // Every view listed here needs a matching case in onClick, or taps on it do nothing.
        find(R.id.iv_tag1).setOnClickListener(this);
        find(R.id.iv_tag2).setOnClickListener(this);
        find(R.id.iv_tag3).setOnClickListener(this);
        find(R.id.iv_tag4).setOnClickListener(this);
        find(R.id.iv_tag5).setOnClickListener(this);
        find(R.id.iv_tag6).setOnClickListener(this);
        find(R.id.iv_tag7).setOnClickListener(this);
        find(R.id.iv_tag8).setOnClickListener(this);
        find(R.id.iv_tag9).setOnClickListener(this);
        find(R.id.iv_tag10).setOnClickListener(this);
        find(R.id.iv_tag11).setOnClickListener(this);
        find(R.id.iv_tag12).setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_tag1:
                // The number sent as "star" matches the image's suffix, so iv_tag7 opens
                // LuckActivity with star=7. Renumbering the images means changing these values
                // too.
                startActivity(new Intent().putExtra("star", 1).setClass(context, LuckActivity.class));
                break;
            case R.id.iv_tag2:
                startActivity(new Intent().putExtra("star", 2).setClass(context, LuckActivity.class));
                break;
            case R.id.iv_tag3:
                startActivity(new Intent().putExtra("star", 3).setClass(context, LuckActivity.class));
                break;
            case R.id.iv_tag4:
                startActivity(new Intent().putExtra("star", 4).setClass(context, LuckActivity.class));
                break;
            case R.id.iv_tag5:
                startActivity(new Intent().putExtra("star", 5).setClass(context, LuckActivity.class));
                break;
            case R.id.iv_tag6:
                startActivity(new Intent().putExtra("star", 6).setClass(context, LuckActivity.class));
                break;
            case R.id.iv_tag7:
                startActivity(new Intent().putExtra("star", 7).setClass(context, LuckActivity.class));
                break;
            case R.id.iv_tag8:
                startActivity(new Intent().putExtra("star", 8).setClass(context, LuckActivity.class));
                break;
            case R.id.iv_tag9:
                startActivity(new Intent().putExtra("star", 9).setClass(context, LuckActivity.class));
                break;
            case R.id.iv_tag10:
                startActivity(new Intent().putExtra("star", 10).setClass(context, LuckActivity.class));
                break;
            case R.id.iv_tag11:
                startActivity(new Intent().putExtra("star", 11).setClass(context, LuckActivity.class));
                break;
            case R.id.iv_tag12:
                startActivity(new Intent().putExtra("star", 12).setClass(context, LuckActivity.class));
                break;
            // These two controls start their activities with no extras.
            case R.id.tv_set:
                startActivity(new Intent().setClass(context, SetActivity.class));
                break;
            case R.id.iv_my:
                startActivity(new Intent().setClass(context, XZCXActivity.class));
                break;
        }
    }
}
