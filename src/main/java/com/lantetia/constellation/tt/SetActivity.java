/*
 * Keeps the service's base address, app id and sign in the private "set" preferences, shows them
 * for editing, and builds request URLs from them for other screens. getUrl is static, so callers
 * need only a Context. When nothing has been saved, each key falls back to its default. Saving is
 * refused when the address does not parse as an HTTP URL.
 */
package com.lantetia.constellation.tt;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import com.gyf.immersionbar.ImmersionBar;
import com.lantetia.constellation.R;
import com.lantetia.constellation.util.ToastUtils;

import okhttp3.HttpUrl;

/**
 * Settings: the horoscope service's address, app id and sign, which the request URLs are built
 * from.
 */
public class SetActivity extends BaseActivity implements View.OnClickListener {
    private static final String URL = "url", APP_ID = "appid", SIGN = "sign";
    private static final String DEFAULT_URL = "https://route.showapi.com", DEFAULT_APP_ID = "YOUR_APP_ID",
            DEFAULT_SIGN = "YOUR_SIGN";
    private EditText et_url, et_appid, et_sign;

    /**
     * The URL of one of the service's calls, such as "872-1", with the saved app id and sign.
     */
    public static String getUrl(Context context, String api) {
        SharedPreferences sp = getPreferences(context);
        // Example: with nothing saved and api "872-1", the result is DEFAULT_URL +
        // "/872-1?showapi_appid=YOUR_APP_ID&showapi_sign=YOUR_SIGN".
        return sp.getString(URL, DEFAULT_URL) + "/" + api
                + "?showapi_appid=" + sp.getString(APP_ID, DEFAULT_APP_ID)
                + "&showapi_sign=" + sp.getString(SIGN, DEFAULT_SIGN);
    }

    /**
     * Every read and write goes through this one file name, so getUrl and the settings page always
     * see the same values.
     */
    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("set", Context.MODE_PRIVATE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set;
    }

    @Override
    protected void initView() {
        super.initView();
        ImmersionBar.with(this).init();
        et_url = find(R.id.et_url);
        et_appid = find(R.id.et_appid);
        et_sign = find(R.id.et_sign);
        SharedPreferences sp = getPreferences(context);
        et_url.setText(sp.getString(URL, DEFAULT_URL));
        et_appid.setText(sp.getString(APP_ID, DEFAULT_APP_ID));
        et_sign.setText(sp.getString(SIGN, DEFAULT_SIGN));
        find(R.id.iv_back).setOnClickListener(this);
        find(R.id.tv_save).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                String url = et_url.getText().toString().trim();
                // HttpUrl.parse returns null for anything that is not an http or https URL, so
                // text such as "not an address" writes nothing. The app id and sign get no check.
                if (HttpUrl.parse(url) == null) {
                    ToastUtils.show(context, "地址无效");
                    break;
                }
                // apply updates the in-memory preferences at once and writes to disk later, so a
                // getUrl call right after saving already sees the new values.
                getPreferences(context).edit()
                        .putString(URL, url)
                        .putString(APP_ID, et_appid.getText().toString().trim())
                        .putString(SIGN, et_sign.getText().toString().trim())
                        .apply();
                ToastUtils.show(context, "已保存");
                break;
        }
    }
}
