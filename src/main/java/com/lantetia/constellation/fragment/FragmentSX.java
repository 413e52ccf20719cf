/*
 * Lets the user pick a Chinese zodiac animal for each of two sides, then opens ResultActivity with
 * both picks. initView wires two text views to two separate SXDialog instances. Each dialog's
 * callback stores the chosen number, 1 to 12, as its text view's tag and shows the matching animal
 * name as text. The tag is the only record of the choice: onClick reads it back to preselect the
 * dialog and, on confirm, checks both tags and sends them as "star1" and "star2" with "type" 2.
 * initView must run before any click or loadUrl has a view to work on.
 */
package com.lantetia.constellation.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.lantetia.constellation.R;
import com.lantetia.constellation.tt.ResultActivity;
import com.lantetia.constellation.util.ToastUtils;
import com.lantetia.constellation.view.SXDialog;

public class FragmentSX extends BaseFragment implements View.OnClickListener {
    /**
     * Assigned in initView. loadUrl checks it for null, so a call made before the view is built
     * does nothing instead of failing.
     */
    WebView webView;

    /**
     * Ignores null or empty URLs, and also calls made while webView is still unset.
     */
    public void loadUrl(String url) {
        if (!TextUtils.isEmpty(url) && webView != null) webView.loadUrl(url);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sx;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Sets up the immersive status bar for this fragment before the views are looked up.
        ImmersionBar.with(this).init();
        webView = find(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        tv_txt1 = find(R.id.tv_txt1);
        tv_txt2 = find(R.id.tv_txt2);
        tv_confirm = find(R.id.tv_confirm);
        tv_txt1.setOnClickListener(this);
        tv_txt2.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
        // Two dialogs, one per side, so each keeps its own selection state and its callback writes
        // only to its own text view.
        sxDialog = new SXDialog(context);
        sxDialog2 = new SXDialog(context);
        sxDialog.setClick(new SXDialog.Click() {
            @Override
            public void tag(int tag) {
                // The tag is set before the switch, so a number outside 1 to 12 is still recorded
                // even though the text keeps its old value. The confirm check in onClick only
                // tests that the tag is non-null.
                tv_txt1.setTag(tag);
                switch (tag) {
                    case 1:
                        tv_txt1.setText("子鼠");
                        break;
                    case 2:
                        tv_txt1.setText("丑牛");
                        break;
                    case 3:
                        tv_txt1.setText("寅虎");
                        break;
                    case 4:
                        tv_txt1.setText("卯兔");
                        break;
                    case 5:
                        tv_txt1.setText("辰龙");
                        break;
                    case 6:
                        tv_txt1.setText("巳蛇");
                        break;
                    case 7:
                        tv_txt1.setText("午马");
                        break;
                    case 8:
                        tv_txt1.setText("未羊");
                        break;
                    case 9:
                        tv_txt1.setText("申猴");
                        break;
                    case 10:
                        tv_txt1.setText("酉鸡");
                        break;
                    case 11:
                        tv_txt1.setText("戌狗");
                        break;
                    case 12:
                        tv_txt1.setText("亥猪");
                        break;
                }
            }
        });
        sxDialog2.setClick(new SXDialog.Click() {
            @Override
            public void tag(int tag) {
                // Same number-to-animal mapping as the first dialog, but it writes into tv_txt2,
                // the second side.
                tv_txt2.setTag(tag);
                switch (tag) {
                    case 1:
                        tv_txt2.setText("子鼠");
                        break;
                    case 2:
                        tv_txt2.setText("丑牛");
                        break;
                    case 3:
                        tv_txt2.setText("寅虎");
                        break;
                    case 4:
                        tv_txt2.setText("卯兔");
                        break;
                    case 5:
                        tv_txt2.setText("辰龙");
                        break;
                    case 6:
                        tv_txt2.setText("巳蛇");
                        break;
                    case 7:
                        tv_txt2.setText("午马");
                        break;
                    case 8:
                        tv_txt2.setText("未羊");
                        break;
                    case 9:
                        tv_txt2.setText("申猴");
                        break;
                    case 10:
                        tv_txt2.setText("酉鸡");
                        break;
                    case 11:
                        tv_txt2.setText("戌狗");
                        break;
                    case 12:
                        tv_txt2.setText("亥猪");
                        break;
                }
            }
        });
    }

    private SXDialog sxDialog, sxDialog2;

    @Override
    public void onResume() {
        super.onResume();
    }

    private TextView tv_txt1, tv_txt2, tv_confirm;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_txt1:
                // getTag returns the Integer that setTag boxed in the callback, and the cast
                // unboxes it. 0 is passed when nothing has been picked yet, for example on the
                // first tap.
                sxDialog.setTag(tv_txt1.getTag() != null ? (int) tv_txt1.getTag() : 0);
                sxDialog.show();
                break;
            case R.id.tv_txt2:
                sxDialog2.setTag(tv_txt2.getTag() != null ? (int) tv_txt2.getTag() : 0);
                sxDialog2.show();
                break;
            case R.id.tv_confirm:
                // The two sides are checked in order, first then second, so a tap shows only one
                // toast even when both are missing.
                if (tv_txt1.getTag() == null) {
                    ToastUtils.show(context, "请选择生肖（男）");
                } else if (tv_txt2.getTag() == null) {
                    ToastUtils.show(context, "请选择生肖（女）");
                } else {
                    // Both tags are non-null here. For example, picks 1 and 5 send star1=1,
                    // star2=5 and type=2 to ResultActivity.
                    startActivity(new Intent()
                            .putExtra("star1", (int) tv_txt1.getTag())
                            .putExtra("star2", (int) tv_txt2.getTag())
                            .putExtra("type", 2)
                            .setClass(context, ResultActivity.class));
                }
                break;
        }
    }
}
