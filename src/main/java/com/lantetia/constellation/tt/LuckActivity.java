/*
 * Shows the fortune for one zodiac sign over five periods picked by tabs. initView maps the star
 * extra 1 to 12 to a request key and a picture, wires the tabs and the back button, and schedules
 * the first fetch 400 ms later. A tab click marks its tab as selected and calls getResult only
 * when the period changes. getResult posts a form to the URL from SetActivity.getUrl and, on the
 * main thread, redraws the star rows and texts from the parsed YSModel. curType is the shared
 * state between clicks and replies: a reply whose type no longer matches it is dropped.
 */
package com.lantetia.constellation.tt;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.lantetia.constellation.R;
import com.lantetia.constellation.entity.YSModel;
import com.lantetia.constellation.util.GsonUtils;
import com.lantetia.constellation.util.ToastUtils;
import com.lantetia.constellation.view.LoadingDialog;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class LuckActivity extends BaseActivity implements View.OnClickListener {
    private ImageView iv_pic;
    /**
     * ll_tab1 to ll_tab5 are the tabs for curType 1 to 5. ll_zhstar, ll_aqstar, ll_cystar and
     * ll_gzstar are rows that hold one inflated star view per point, and ll_top holds those rows
     * plus the lucky items.
     */
    private LinearLayout ll_tab1, ll_tab2, ll_tab3, ll_tab4, ll_tab5, ll_top, ll_zhstar, ll_aqstar, ll_cystar, ll_gzstar;
    private TextView tv_txt4, tv_txt5, tv_txt6, tv_xystar, tv_ysstar, tv_grstar, tv_xystar_, tv_xynum;
    /**
     * Sign number from the star intent extra, expected to be 1 to 12; 1 when the extra is absent.
     */
    private int star = 1;
    /**
     * Sign key sent as the star form field. It stays empty if star is outside 1 to 12, because the
     * switch below has no default.
     */
    private String starStr = "";
    /**
     * Starts at 1, so the delayed first load fetches the first period and ll_tab1 is shown
     * selected to match.
     */
    private int curType = 1;//1:今日 2:明天 3:本周 4：本月 5：本年

    @Override
    protected int getLayoutId() {
        return R.layout.activity_luck;
    }

    /**
     * Called by BaseActivity.onCreate after setContentView, so every find here resolves against
     * activity_luck and context is already set.
     */
    @Override
    protected void initView() {
        super.initView();
        ImmersionBar.with(this).init();

        star = getIntent().getIntExtra("star", 1);

        // All lookups come first because the selection, listeners and switch below use these
        // fields.
        ll_tab1 = find(R.id.ll_tab1);
        ll_tab2 = find(R.id.ll_tab2);
        ll_tab3 = find(R.id.ll_tab3);
        ll_tab4 = find(R.id.ll_tab4);
        ll_tab5 = find(R.id.ll_tab5);
        ll_top = find(R.id.ll_top);

        iv_pic = find(R.id.iv_pic);

        tv_txt4 = find(R.id.tv_txt4);
        tv_txt5 = find(R.id.tv_txt5);
        tv_txt6 = find(R.id.tv_txt6);

        ll_zhstar = find(R.id.ll_zhstar);
        tv_xystar_ = find(R.id.tv_xystar_);
        tv_xystar = find(R.id.tv_xystar);

        ll_aqstar = find(R.id.ll_aqstar);
        tv_xynum = find(R.id.tv_xynum);
        ll_cystar = find(R.id.ll_cystar);

        ll_gzstar = find(R.id.ll_gzstar);
        tv_ysstar = find(R.id.tv_ysstar);
        tv_grstar = find(R.id.tv_grstar);

        // The starting selection must agree with curType 1, since onClick refetches only when the
        // tapped tab differs from curType.
        ll_tab1.setSelected(true);
        ll_tab2.setSelected(false);
        ll_tab3.setSelected(false);
        ll_tab4.setSelected(false);
        ll_tab5.setSelected(false);


        // The five tabs and the back button share one onClick, which branches on the view id.
        ll_tab1.setOnClickListener(this);
        ll_tab2.setOnClickListener(this);
        ll_tab3.setOnClickListener(this);
        ll_tab4.setOnClickListener(this);
        ll_tab5.setOnClickListener(this);


        find(R.id.iv_back).setOnClickListener(this);


        // Each case sets the request key and the picture together; for example, star 5 gives
        // starStr shizi and the icon_shiziz image. An out-of-range value leaves starStr empty and
        // the picture as laid out.
        switch (star) {
            case 1:
                starStr = "baiyang";
                iv_pic.setImageDrawable(ContextCompat.getDrawable(context,R.mipmap.icon_byz));
                break;

            case 2:
                starStr = "jinniu";
                iv_pic.setImageDrawable(ContextCompat.getDrawable(context,R.mipmap.icon_jzz));
                break;
            case 3:
                starStr = "shuangzi";
                iv_pic.setImageDrawable(ContextCompat.getDrawable(context,R.mipmap.icon_szz));
                break;
            case 4:
                starStr = "juxie";
                iv_pic.setImageDrawable(ContextCompat.getDrawable(context,R.mipmap.icon_jxz));
                break;
            case 5:
                starStr = "shizi";
                iv_pic.setImageDrawable(ContextCompat.getDrawable(context,R.mipmap.icon_shiziz));
                break;
            case 6:
                starStr = "chunv";
                iv_pic.setImageDrawable(ContextCompat.getDrawable(context,R.mipmap.icon_cnz));
                break;
            case 7:
                starStr = "tiancheng";
                iv_pic.setImageDrawable(ContextCompat.getDrawable(context,R.mipmap.icon_tcz));
                break;
            case 8:
                starStr = "tianxie";
                iv_pic.setImageDrawable(ContextCompat.getDrawable(context,R.mipmap.icon_txz));
                break;
            case 9:
                starStr = "sheshou";
                iv_pic.setImageDrawable(ContextCompat.getDrawable(context,R.mipmap.icon_ssz));
                break;
            case 10:
                starStr = "mojie";
                iv_pic.setImageDrawable(ContextCompat.getDrawable(context,R.mipmap.icon_mjz));
                break;
            case 11:
                starStr = "shuiping";
                iv_pic.setImageDrawable(ContextCompat.getDrawable(context,R.mipmap.icon_spz));
                break;
            case 12:
                starStr = "shuangyu";
                iv_pic.setImageDrawable(ContextCompat.getDrawable(context,R.mipmap.icon_syz));
                break;
        }

        // The first fetch is posted to this thread's queue and runs 400 ms after initView returns.
        // getResult then reads curType as it stands at that moment.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getResult(curType);
            }
        }, 400);
    }

    @Override
    public void onClick(View view) {
        // Each tab case repeats one pattern: select only its own tab, then set curType and refetch
        // if the period changed. Tapping the already selected tab sends no request.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_tab1:
                ll_tab1.setSelected(true);
                ll_tab2.setSelected(false);
                ll_tab3.setSelected(false);
                ll_tab4.setSelected(false);
                ll_tab5.setSelected(false);
                // Example: with curType 3, tapping ll_tab1 sets curType to 1 and calls
                // getResult(1). A second tap on ll_tab1 only reselects it.
                if (curType != 1) {
                    curType = 1;
                    getResult(curType);
                }
                break;
            case R.id.ll_tab2:
                ll_tab1.setSelected(false);
                ll_tab2.setSelected(true);
                ll_tab3.setSelected(false);
                ll_tab4.setSelected(false);
                ll_tab5.setSelected(false);
                if (curType != 2) {
                    curType = 2;
                    getResult(curType);
                }
                break;
            case R.id.ll_tab3:
                ll_tab1.setSelected(false);
                ll_tab2.setSelected(false);
                ll_tab3.setSelected(true);
                ll_tab4.setSelected(false);
                ll_tab5.setSelected(false);
                if (curType != 3) {
                    curType = 3;
                    getResult(curType);
                }
                break;
            case R.id.ll_tab4:
                ll_tab1.setSelected(false);
                ll_tab2.setSelected(false);
                ll_tab3.setSelected(false);
                ll_tab4.setSelected(true);
                ll_tab5.setSelected(false);
                if (curType != 4) {
                    curType = 4;
                    getResult(curType);
                }
                break;
            case R.id.ll_tab5:
                ll_tab1.setSelected(false);
                ll_tab2.setSelected(false);
                ll_tab3.setSelected(false);
                ll_tab4.setSelected(false);
                ll_tab5.setSelected(true);
                if (curType != 5) {
                    curType = 5;
                    getResult(curType);
                }
                break;
        }
    }

    /**
     * Shows the loading dialog and posts the form for one period. type 1 to 5 follows the same
     * order as curType. The response is drawn for the type captured here, and only while that
     * type is still curType when it arrives.
     */
    public void getResult(final int type) {
        // The dialog opens before the request is sent; onFailure and onResponse each dismiss it on
        // the main thread.
        LoadingDialog.getInstance(context).show();
        // A new OkHttpClient is built for every call.
        OkHttpClient client = new OkHttpClient();
        FormBody formBody = null;
        // At most one of needTomorrow, needWeek, needMonth and needYear is 1, picked by type; type
        // 1 sends all four as 0. A type outside 1 to 5 leaves formBody null.
        if (type == 1) {
            //添加请求参数
            formBody = new FormBody.Builder().add("star", starStr)
                    .add("needTomorrow", "0")//需要返回“明日运势”则为1
                    .add("needWeek", "0")//需要返回“本周运势”则为1
                    .add("needMonth", "0")//需要返回“本月运势”则为1
                    .add("needYear", "0")//需要返回“本年运势”则为1
                    .build();
        } else if (type == 2) {
            //添加请求参数
            formBody = new FormBody.Builder().add("star", starStr)
                    .add("needTomorrow", "1")//需要返回“明日运势”则为1
                    .add("needWeek", "0")//需要返回“本周运势”则为1
                    .add("needMonth", "0")//需要返回“本月运势”则为1
                    .add("needYear", "0")//需要返回“本年运势”则为1
                    .build();
        } else if (type == 3) {
            //添加请求参数
            formBody = new FormBody.Builder().add("star", starStr)
                    .add("needTomorrow", "0")//需要返回“明日运势”则为1
                    .add("needWeek", "1")//需要返回“本周运势”则为1
                    .add("needMonth", "0")//需要返回“本月运势”则为1
                    .add("needYear", "0")//需要返回“本年运势”则为1
                    .build();
        } else if (type == 4) {
            //添加请求参数
            formBody = new FormBody.Builder().add("star", starStr)
                    .add("needTomorrow", "0")//需要返回“明日运势”则为1
                    .add("needWeek", "0")//需要返回“本周运势”则为1
                    .add("needMonth", "1")//需要返回“本月运势”则为1
                    .add("needYear", "0")//需要返回“本年运势”则为1
                    .build();
        } else if (type == 5) {
            //添加请求参数
            formBody = new FormBody.Builder().add("star", starStr)
                    .add("needTomorrow", "0")//需要返回“明日运势”则为1
                    .add("needWeek", "0")//需要返回“本周运势”则为1
                    .add("needMonth", "0")//需要返回“本月运势”则为1
                    .add("needYear", "1")//需要返回“本年运势”则为1
                    .build();
        }
        //创建一个请求
        Request request = new Request.Builder()
                .post(formBody)
                .url(SetActivity.getUrl(context, "872-1"))
                .build();
        // enqueue returns at once, and the callbacks run off the main thread. That is why every
        // view change and dialog call below goes through runOnUiThread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.show(context, "服务器异常");
                        LoadingDialog.getInstance(context).dismiss();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The loading dialog closes on every reply, whether or not it is drawn below.
                runOnUiThread(() -> LoadingDialog.getInstance(context).dismiss());
                // A non-2xx reply is not parsed. Its body is closed in the else branch, and the
                // screen keeps its old content.
                if (response.isSuccessful()) {
                    // The body is read and parsed on the callback thread, so only the finished
                    // model is passed to the main thread. A missing model is handled by the null
                    // check further down.
                    final YSModel ysModel = GsonUtils.fromJson(response.body().string(), YSModel.class);
                    // The type check and all view updates run on the main thread, the same thread
                    // where onClick writes curType, so the comparison sees the tab that is current
                    // when the reply is drawn.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A reply for a tab that is no longer selected is dropped.
                            if (type != curType) {
                                return;
                            }
                            // The top block is made visible before the checks below. Moving away
                            // from the year tab, which hides it, brings it back even when the new
                            // response is empty.
                            ll_top.setVisibility(View.VISIBLE);
                            // A null model, or one with no showapi_res_body, leaves every view as
                            // it was, apart from ll_top being shown above.
                            if (ysModel == null || ysModel.getShowapi_res_body() == null) {
                                return;
                            }
                            // Each period reads its own section (day, tomorrow, week, month or
                            // year) and returns early if that section is null. A reply that lacks
                            // the section changes nothing but ll_top.
                            if (type == 1) {
                                if (ysModel.getShowapi_res_body().getDay() == null){
                                    return ;
                                }
                                int summary_star = ysModel.getShowapi_res_body().getDay().getSummary_star();
                                // Each row is cleared before refilling, so switching periods does
                                // not add to the previous count. For example, summary_star 4 gives
                                // four star views, and 0 or a negative value leaves the row empty.
                                ll_zhstar.removeAllViews();
                                for (int i = 0; i < summary_star; i++) {
                                    ll_zhstar.addView(getStar());
                                }
                                tv_xystar.setText(ysModel.getShowapi_res_body().getDay().getLucky_direction());
                                int love_star = ysModel.getShowapi_res_body().getDay().getLove_star();
                                ll_aqstar.removeAllViews();
                                for (int i = 0; i < love_star; i++) {
                                    ll_aqstar.addView(getStar());
                                }

                                // cy_star comes from the money count and fills ll_cystar; job_star
                                // below comes from the work count and fills ll_gzstar.
                                int cy_star = ysModel.getShowapi_res_body().getDay().getMoney_star();
                                ll_cystar.removeAllViews();
                                for (int i = 0; i < cy_star; i++) {
                                    ll_cystar.addView(getStar());
                                }
                                tv_xynum.setText(ysModel.getShowapi_res_body().getDay().getLucky_num());


                                int job_star = ysModel.getShowapi_res_body().getDay().getWork_star();
                                ll_gzstar.removeAllViews();
                                for (int i = 0; i < job_star; i++) {
                                    ll_gzstar.addView(getStar());
                                }


                                tv_ysstar.setText(ysModel.getShowapi_res_body().getDay().getLucky_color());
                                tv_grstar.setText(ysModel.getShowapi_res_body().getDay().getGrxz());
                                // tv_txt4, tv_txt5 and tv_txt6 take the general, love and money
                                // texts. Every period reuses these same three views.
                                tv_txt4.setText(ysModel.getShowapi_res_body().getDay().getGeneral_txt());
                                tv_txt5.setText(ysModel.getShowapi_res_body().getDay().getLove_txt());
                                tv_txt6.setText(ysModel.getShowapi_res_body().getDay().getMoney_txt());
                            } else if (type == 2) {
                                if (ysModel.getShowapi_res_body().getTomorrow() == null){
                                    return ;
                                }
                                int summary_star = ysModel.getShowapi_res_body().getTomorrow().getSummary_star();
                                ll_zhstar.removeAllViews();
                                for (int i = 0; i < summary_star; i++) {
                                    ll_zhstar.addView(getStar());
                                }
                                tv_xystar.setText(ysModel.getShowapi_res_body().getTomorrow().getLucky_direction());
                                int love_star = ysModel.getShowapi_res_body().getTomorrow().getLove_star();
                                ll_aqstar.removeAllViews();
                                for (int i = 0; i < love_star; i++) {
                                    ll_aqstar.addView(getStar());
                                }

                                int cy_star = ysModel.getShowapi_res_body().getTomorrow().getMoney_star();
                                ll_cystar.removeAllViews();
                                for (int i = 0; i < cy_star; i++) {
                                    ll_cystar.addView(getStar());
                                }
                                tv_xynum.setText(ysModel.getShowapi_res_body().getTomorrow().getLucky_num());


                                int job_star = ysModel.getShowapi_res_body().getTomorrow().getWork_star();
                                ll_gzstar.removeAllViews();
                                for (int i = 0; i < job_star; i++) {
                                    ll_gzstar.addView(getStar());
                                }


                                tv_ysstar.setText(ysModel.getShowapi_res_body().getTomorrow().getLucky_color());
                                tv_grstar.setText(ysModel.getShowapi_res_body().getTomorrow().getGrxz());
                                tv_txt4.setText(ysModel.getShowapi_res_body().getTomorrow().getGeneral_txt());
                                tv_txt5.setText(ysModel.getShowapi_res_body().getTomorrow().getLove_txt());
                                tv_txt6.setText(ysModel.getShowapi_res_body().getTomorrow().getMoney_txt());
                            } else if (type == 3) {
                                if (ysModel.getShowapi_res_body().getWeek() == null){
                                    return ;
                                }
                                int summary_star = ysModel.getShowapi_res_body().getWeek().getSummary_star();
                                ll_zhstar.removeAllViews();
                                for (int i = 0; i < summary_star; i++) {
                                    ll_zhstar.addView(getStar());
                                }
                                // The fixed text replaces whatever lucky direction the last period
                                // showed, so a week view never keeps a day value.
                                tv_xystar.setText("未知");
                                int love_star = ysModel.getShowapi_res_body().getWeek().getLove_star();
                                ll_aqstar.removeAllViews();
                                for (int i = 0; i < love_star; i++) {
                                    ll_aqstar.addView(getStar());
                                }

                                int cy_star = ysModel.getShowapi_res_body().getWeek().getMoney_star();
                                ll_cystar.removeAllViews();
                                for (int i = 0; i < cy_star; i++) {
                                    ll_cystar.addView(getStar());
                                }
                                tv_xynum.setText(ysModel.getShowapi_res_body().getWeek().getLucky_num());


                                int job_star = ysModel.getShowapi_res_body().getWeek().getWork_star();
                                ll_gzstar.removeAllViews();
                                for (int i = 0; i < job_star; i++) {
                                    ll_gzstar.addView(getStar());
                                }


                                tv_ysstar.setText(ysModel.getShowapi_res_body().getWeek().getLucky_color());
                                tv_grstar.setText(ysModel.getShowapi_res_body().getWeek().getGrxz());
                                tv_txt4.setText(ysModel.getShowapi_res_body().getWeek().getGeneral_txt());
                                tv_txt5.setText(ysModel.getShowapi_res_body().getWeek().getLove_txt());
                                tv_txt6.setText(ysModel.getShowapi_res_body().getWeek().getMoney_txt());
                            } else if (type == 4) {
                                if (ysModel.getShowapi_res_body().getMonth() == null){
                                    return ;
                                }
                                int summary_star = ysModel.getShowapi_res_body().getMonth().getSummary_star();
                                ll_zhstar.removeAllViews();
                                for (int i = 0; i < summary_star; i++) {
                                    ll_zhstar.addView(getStar());
                                }
                                tv_xystar.setText("未知");
                                int love_star = ysModel.getShowapi_res_body().getMonth().getLove_star();
                                ll_aqstar.removeAllViews();
                                for (int i = 0; i < love_star; i++) {
                                    ll_aqstar.addView(getStar());
                                }

                                int cy_star = ysModel.getShowapi_res_body().getMonth().getMoney_star();
                                ll_cystar.removeAllViews();
                                for (int i = 0; i < cy_star; i++) {
                                    ll_cystar.addView(getStar());
                                }
                                tv_xynum.setText(ysModel.getShowapi_res_body().getMonth().getLucky_num());


                                int job_star = ysModel.getShowapi_res_body().getMonth().getWork_star();
                                ll_gzstar.removeAllViews();
                                for (int i = 0; i < job_star; i++) {
                                    ll_gzstar.addView(getStar());
                                }


                                // Lucky colour is not read for month; fixed text replaces the
                                // previous value.
                                tv_ysstar.setText("无");
                                tv_grstar.setText(ysModel.getShowapi_res_body().getMonth().getGrxz());
                                tv_txt4.setText(ysModel.getShowapi_res_body().getMonth().getGeneral_txt());
                                tv_txt5.setText(ysModel.getShowapi_res_body().getMonth().getLove_txt());
                                tv_txt6.setText(ysModel.getShowapi_res_body().getMonth().getMoney_txt());
                            } else if (type == 5) {
                                if (ysModel.getShowapi_res_body().getYear() == null){
                                    return ;
                                }
                                // Hiding ll_top hides the star rows and lucky items, which still
                                // hold the last non-year period's values. The next non-year reply
                                // shows them again.
                                ll_top.setVisibility(View.GONE);


                                tv_txt4.setText(ysModel.getShowapi_res_body().getYear().getGeneral_txt());
                                tv_txt5.setText(ysModel.getShowapi_res_body().getYear().getLove_txt());
                                tv_txt6.setText(ysModel.getShowapi_res_body().getYear().getMoney_txt());
                            }

                        }
                    });
                } else {
                    // Closes the body of a reply that is not read. A successful body is closed
                    // when string() reads it.
                    response.close();
                }
            }
        });
    }

    /**
     * Returns a fresh item_star view on each call, because one view can sit in only one row.
     * Inflating with a null parent drops the layout's root parameters until addView attaches the
     * view.
     */
    private View getStar() {
        return getLayoutInflater().inflate(R.layout.item_star, null);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // The page name must match the onPageStart name in onResume, so that the start and end
        // refer to the same page.
        MobclickAgent.onPageEnd("星座运势页面");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause using the same page name string.
        MobclickAgent.onPageStart("星座运势页面");
        MobclickAgent.onResume(this);
    }
}
