/*
 * Lets the user pick a blood type for each of two sides, then opens ResultActivity with both
 * picks. Two XXDialog instances report a number from 1 to 4 through their callbacks. Each callback
 * stores that number as its text view's tag and shows the matching label: A, B, AB or O. onClick
 * reads the tags back to preselect a dialog when its text view is tapped. On confirm, once both
 * tags are set, it sends "star1", "star2" and "type" 4.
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
import com.lantetia.constellation.view.XXDialog;

public class FragmentXX extends BaseFragment implements View.OnClickListener {
    WebView webView;

    /**
     * Skips empty URLs and calls made before initView assigns webView.
     */
    public void loadUrl(String url) {
        if (!TextUtils.isEmpty(url) && webView != null) webView.loadUrl(url);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_xx;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ImmersionBar.with(this).init();
        webView = find(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        tv_txt1 = find(R.id.tv_txt1);
        tv_txt2 = find(R.id.tv_txt2);
        tv_confirm = find(R.id.tv_confirm);
        tv_txt1.setOnClickListener(this);
        tv_txt2.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
        // Separate dialogs keep the two sides' choices apart, and each callback is bound to one
        // text view.
        xxDialog = new XXDialog(context);
        xxDialog2 = new XXDialog(context);
        xxDialog.setClick(new XXDialog.Click() {
            @Override
            public void tag(int tag) {
                // Stored before the switch, so any number counts as a selection for the confirm
                // check, even one with no label case.
                tv_txt1.setTag(tag);
                switch (tag) {
                    case 1:
                        tv_txt1.setText("A型");
                        break;
                    case 2:
                        tv_txt1.setText("B型");
                        break;
                    case 3:
                        tv_txt1.setText("AB型");
                        break;
                    case 4:
                        tv_txt1.setText("O型");
                        break;
                }
            }
        });
        xxDialog2.setClick(new XXDialog.Click() {
            @Override
            public void tag(int tag) {
                tv_txt2.setTag(tag);
                switch (tag) {
                    case 1:
                        tv_txt2.setText("A型");
                        break;
                    case 2:
                        tv_txt2.setText("B型");
                        break;
                    case 3:
                        tv_txt2.setText("AB型");
                        break;
                    case 4:
                        tv_txt2.setText("O型");
                        break;
                }
            }
        });
    }

    private XXDialog xxDialog, xxDialog2;

    @Override
    public void onResume() {
        super.onResume();
    }

    private TextView tv_txt1, tv_txt2, tv_confirm;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_txt1:
                // The tag holds an Integer boxed by setTag and unboxed by the cast. The dialog
                // receives 0 when no type has been chosen yet.
                xxDialog.setTag(tv_txt1.getTag() != null ? (int) tv_txt1.getTag() : 0);
                xxDialog.show();
                break;
            case R.id.tv_txt2:
                xxDialog2.setTag(tv_txt2.getTag() != null ? (int) tv_txt2.getTag() : 0);
                xxDialog2.show();
                break;
            case R.id.tv_confirm:
                if (tv_txt1.getTag() == null) {
                    ToastUtils.show(context, "请选择血型（男）");
                } else if (tv_txt2.getTag() == null) {
                    ToastUtils.show(context, "请选择血型（女）");
                } else {
                    // For example, A for the first side and O for the second send star1=1, star2=4
                    // with type=4. These are the same "star" keys the zodiac screens use, told
                    // apart only by type.
                    startActivity(new Intent()
                            .putExtra("star1", (int) tv_txt1.getTag())
                            .putExtra("star2", (int) tv_txt2.getTag())
                            .putExtra("type", 4)
                            .setClass(context, ResultActivity.class));
                }
                break;
        }
    }
}
