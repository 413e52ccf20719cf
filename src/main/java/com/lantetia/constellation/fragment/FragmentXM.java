/*
 * Collects two names, one per side, from text fields, then opens ResultActivity with them as
 * "name1" and "name2" plus "type" 3. initView looks up the views and attaches a listener only to
 * the confirm button, and onClick checks both fields before launching.
 */
package com.lantetia.constellation.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.lantetia.constellation.R;
import com.lantetia.constellation.tt.ResultActivity;
import com.lantetia.constellation.util.ToastUtils;

public class FragmentXM extends BaseFragment implements View.OnClickListener {
    WebView webView;

    /**
     * Does nothing for an empty URL or before initView has set webView.
     */
    public void loadUrl(String url) {
        if (!TextUtils.isEmpty(url) && webView != null) webView.loadUrl(url);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_xm;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ImmersionBar.with(this).init();
        webView = find(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        et_txt1 = find(R.id.et_txt1);
        et_txt2 = find(R.id.et_txt2);
        tv_confirm = find(R.id.tv_confirm);
        tv_confirm.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private EditText et_txt1, et_txt2;
    private TextView tv_confirm;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                // The emptiness check uses the trimmed text, so whitespace-only input is rejected.
                // The extras below carry the untrimmed text, so input like " ab " passes and is
                // sent with its spaces intact.
                if (TextUtils.isEmpty(et_txt1.getText().toString().trim())) {
                    ToastUtils.show(context, "请输入姓名（男）");
                } else if (TextUtils.isEmpty(et_txt2.getText().toString().trim())) {
                    ToastUtils.show(context, "请输入姓名（女）");
                } else {
                    startActivity(new Intent()
                            .putExtra("name1", et_txt1.getText().toString())
                            .putExtra("name2", et_txt2.getText().toString())
                            .putExtra("type", 3)
                            .setClass(context, ResultActivity.class));
                }
                break;
        }
    }
}
