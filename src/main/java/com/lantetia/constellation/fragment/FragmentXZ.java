/*
 * Lets the user pick a Western star sign for each of two sides, then opens ResultActivity with
 * both picks. Each side's text view opens its own XZDialog. The dialog's callback stores the
 * chosen number, 1 to 12, as the view's tag and shows the sign's name, numbered in calendar order
 * from Aries to Pisces. onClick relies only on those tags: to preselect a dialog, and on confirm
 * to check that both sides are chosen before sending "star1", "star2" and "type" 1.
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
import com.lantetia.constellation.view.XZDialog;

public class FragmentXZ extends BaseFragment implements View.OnClickListener {
    WebView webView;

    /**
     * Loads only a non-empty URL, and only after initView has set webView.
     */
    public void loadUrl(String url) {
        if (!TextUtils.isEmpty(url) && webView != null) webView.loadUrl(url);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_xz;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ImmersionBar.with(this).init();
        webView = find(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // The confirm view is not kept in a field. Its listener is attached directly, and onClick
        // matches it by id.
        find(R.id.tv_confirm).setOnClickListener(this);
        tv_txt1 = find(R.id.tv_txt1);
        tv_txt2 = find(R.id.tv_txt2);
        tv_txt1.setOnClickListener(this);
        tv_txt2.setOnClickListener(this);
        // Two dialogs rather than one shared instance, so reopening either side shows that side's
        // own earlier choice.
        xzDialog = new XZDialog(context);
        xzDialog2 = new XZDialog(context);
        xzDialog.setClick(new XZDialog.Click() {
            @Override
            public void tag(int tag) {
                // Recorded before the switch, so a number with no case below still sets the tag
                // while the text keeps its previous value.
                tv_txt1.setTag(tag);
                switch (tag) {
                    case 1:
                        tv_txt1.setText("白羊座");
                        break;
                    case 2:
                        tv_txt1.setText("金牛座");
                        break;
                    case 3:
                        tv_txt1.setText("双子座");
                        break;
                    case 4:
                        tv_txt1.setText("巨蟹座");
                        break;
                    case 5:
                        tv_txt1.setText("狮子座");
                        break;
                    case 6:
                        tv_txt1.setText("处女座");
                        break;
                    case 7:
                        tv_txt1.setText("天秤座");
                        break;
                    case 8:
                        tv_txt1.setText("天蝎座");
                        break;
                    case 9:
                        tv_txt1.setText("射手座");
                        break;
                    case 10:
                        tv_txt1.setText("魔羯座");
                        break;
                    case 11:
                        tv_txt1.setText("水瓶座");
                        break;
                    case 12:
                        tv_txt1.setText("双鱼座");
                        break;
                }
            }
        });
        xzDialog2.setClick(new XZDialog.Click() {
            @Override
            public void tag(int tag) {
                // Mirrors the first callback but writes to tv_txt2. Keep the two label tables in
                // step when editing either one.
                tv_txt2.setTag(tag);
                switch (tag) {
                    case 1:
                        tv_txt2.setText("白羊座");
                        break;
                    case 2:
                        tv_txt2.setText("金牛座");
                        break;
                    case 3:
                        tv_txt2.setText("双子座");
                        break;
                    case 4:
                        tv_txt2.setText("巨蟹座");
                        break;
                    case 5:
                        tv_txt2.setText("狮子座");
                        break;
                    case 6:
                        tv_txt2.setText("处女座");
                        break;
                    case 7:
                        tv_txt2.setText("天秤座");
                        break;
                    case 8:
                        tv_txt2.setText("天蝎座");
                        break;
                    case 9:
                        tv_txt2.setText("射手座");
                        break;
                    case 10:
                        tv_txt2.setText("魔羯座");
                        break;
                    case 11:
                        tv_txt2.setText("水瓶座");
                        break;
                    case 12:
                        tv_txt2.setText("双鱼座");
                        break;
                }
            }
        });
    }

    private XZDialog xzDialog, xzDialog2;

    @Override
    public void onResume() {
        super.onResume();
    }

    private TextView tv_txt1, tv_txt2;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_txt1:
                // Passes the stored number back so the dialog can preselect it, or 0 before the
                // first choice. The cast unboxes the Integer set in the callback.
                xzDialog.setTag(tv_txt1.getTag() != null ? (int) tv_txt1.getTag() : 0);
                xzDialog.show();
                break;
            case R.id.tv_txt2:
                xzDialog2.setTag(tv_txt2.getTag() != null ? (int) tv_txt2.getTag() : 0);
                xzDialog2.show();
                break;
            case R.id.tv_confirm:
                // The first side is checked before the second, so only the first missing choice is
                // reported.
                if (tv_txt1.getTag() == null) {
                    ToastUtils.show(context, "请选择星座（男）");
                } else if (tv_txt2.getTag() == null) {
                    ToastUtils.show(context, "请选择星座（女）");
                } else {
                    // For example, Aries and Leo send star1=1, star2=5 with type=1.
                    startActivity(new Intent()
                            .putExtra("star1", (int) tv_txt1.getTag())
                            .putExtra("star2", (int) tv_txt2.getTag())
                            .putExtra("type", 1)
                            .setClass(context, ResultActivity.class));
                }
                break;
        }
    }
}
