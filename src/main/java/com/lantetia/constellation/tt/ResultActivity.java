/*
 * Shows a pairing result for two picks passed in the launching intent, where the intent's "type"
 * extra picks one of four ways to build it. For type 1, the two tags become text keys. After a
 * short delay they are posted as a form to a remote service, and the parsed reply fills five text
 * views. Types 2, 3 and 4 build the result locally: from the two tags, from the stroke counts of
 * two names, or from fixed text for each pair of tags. The fields star1 and star2 carry the keys
 * from initView to getResult, so getResult needs initView to have set them first.
 */
package com.lantetia.constellation.tt;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.lantetia.constellation.R;
import com.lantetia.constellation.entity.XZModel;
import com.lantetia.constellation.util.BihuaUtils;
import com.lantetia.constellation.util.GsonUtils;
import com.lantetia.constellation.util.ResultUtils;
import com.lantetia.constellation.util.ToastUtils;
import com.lantetia.constellation.view.LoadingDialog;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * A screen that reads its inputs once in initView and then either waits for one network reply
 * (type 1) or sets every text at once (types 2 to 4); the back icon is its only click target.
 */
public class ResultActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Kind of pairing to show, 1 to 4. It falls back to 1 when the intent has no "type" extra, so
     * a bare launch takes the network path.
     */
    private int type = 1;

    /**
     * Two containers that only type 1 leaves visible; types 2, 3 and 4 hide both.
     */
    private LinearLayout ll_pf;
    private LinearLayout ll_sx;

    /**
     * tv_txt1 and tv_txt2 show the two sides and tv_txt4 the main text in every type; tv_txt3 and
     * tv_txt5 are only filled from the type 1 network reply.
     */
    private TextView tv_txt1;
    private TextView tv_txt2;
    private TextView tv_txt3;
    private TextView tv_txt4;
    private TextView tv_txt5;


    /**
     * Raw picks from the intent, 1 to 12 for types 1 and 2 and 1 to 4 for type 4. They default to
     * 0, which matches no case below.
     */
    private int starTag1;
    private int starTag2;
    /**
     * Text forms of the picks. Type 1 sends them to the service and type 2 displays them. They
     * stay null when a tag falls outside 1 to 12.
     */
    private String star1;
    private String star2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_result;
    }

    @Override
    protected void initView() {
        super.initView();
        // Sets up the system bars for this activity before any content is filled in.
        ImmersionBar.with(this).init();

        find(R.id.iv_back).setOnClickListener(this);

        ll_pf = find(R.id.ll_pf);
        ll_sx = find(R.id.ll_sx);

        tv_txt1 = find(R.id.tv_txt1);
        tv_txt2 = find(R.id.tv_txt2);
        tv_txt3 = find(R.id.tv_txt3);
        tv_txt4 = find(R.id.tv_txt4);

        tv_txt5 = find(R.id.tv_txt5);

        // All three extras are read before branching, so each type reuses starTag1 and starTag2
        // under its own meaning.
        type = getIntent().getIntExtra("type", 1);
        starTag1 = getIntent().getIntExtra("star1", 0);
        starTag2 = getIntent().getIntExtra("star2", 0);

        // Type 1 only turns the tags into keys here; the texts are filled later by getResult when
        // the reply arrives.
        if (type == 1) {
            // Tags 1 to 12 map in order to the twelve keys the form request sends; any other tag
            // leaves star1 null. For example, starTag1 = 3 gives "shuangzi".
            switch (starTag1) {
                case 1:
                    star1 = "baiyang";
                    break;
                case 2:
                    star1 = "jinniu";
                    break;
                case 3:
                    star1 = "shuangzi";
                    break;
                case 4:
                    star1 = "juxie";
                    break;
                case 5:
                    star1 = "shizi";
                    break;
                case 6:
                    star1 = "chunv";
                    break;
                case 7:
                    star1 = "tiancheng";
                    break;
                case 8:
                    star1 = "tianxie";
                    break;
                case 9:
                    star1 = "sheshou";
                    break;
                case 10:
                    star1 = "mojie";
                    break;
                case 11:
                    star1 = "shuiping";
                    break;
                case 12:
                    star1 = "shuangyu";
                    break;

            }

            // Same table as above for the second pick, kept separate so the two picks can differ
            // or be equal.
            switch (starTag2) {
                case 1:
                    star2 = "baiyang";
                    break;
                case 2:
                    star2 = "jinniu";
                    break;
                case 3:
                    star2 = "shuangzi";
                    break;
                case 4:
                    star2 = "juxie";
                    break;
                case 5:
                    star2 = "shizi";
                    break;
                case 6:
                    star2 = "chunv";
                    break;
                case 7:
                    star2 = "tiancheng";
                    break;
                case 8:
                    star2 = "tianxie";
                    break;
                case 9:
                    star2 = "sheshou";
                    break;
                case 10:
                    star2 = "mojie";
                    break;
                case 11:
                    star2 = "shuiping";
                    break;
                case 12:
                    star2 = "shuangyu";
                    break;

            }

            // A no-argument Handler binds to the looper of the thread running initView, here the
            // UI thread, so getResult runs on it 300 ms later, after both keys are set.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getResult();
                }
            }, 300);

        } else if (type == 2) {

            // Type 2 uses a second twelve-entry table of display labels. As in type 1, a tag
            // outside 1 to 12 leaves the field null.
            switch (starTag1) {
                case 1:
                    star1 = "子鼠";
                    break;
                case 2:
                    star1 = "丑牛";
                    break;
                case 3:
                    star1 = "寅虎";
                    break;
                case 4:
                    star1 = "卯兔";
                    break;
                case 5:
                    star1 = "辰龙";
                    break;
                case 6:
                    star1 = "巳蛇";
                    break;
                case 7:
                    star1 = "午马";
                    break;
                case 8:
                    star1 = "未羊";
                    break;
                case 9:
                    star1 = "申猴";
                    break;
                case 10:
                    star1 = "酉鸡";
                    break;
                case 11:
                    star1 = "戌狗";
                    break;
                case 12:
                    star1 = "亥猪";
                    break;

            }

            switch (starTag2) {
                case 1:
                    star2 = "子鼠";
                    break;
                case 2:
                    star2 = "丑牛";
                    break;
                case 3:
                    star2 = "寅虎";
                    break;
                case 4:
                    star2 = "卯兔";
                    break;
                case 5:
                    star2 = "辰龙";
                    break;
                case 6:
                    star2 = "巳蛇";
                    break;
                case 7:
                    star2 = "午马";
                    break;
                case 8:
                    star2 = "未羊";
                    break;
                case 9:
                    star2 = "申猴";
                    break;
                case 10:
                    star2 = "酉鸡";
                    break;
                case 11:
                    star2 = "戌狗";
                    break;
                case 12:
                    star2 = "亥猪";
                    break;

            }


            // Type 2 shows the two labels directly and needs no request.
            tv_txt1.setText(star1);
            tv_txt2.setText(star2);
            ll_pf.setVisibility(View.GONE);
            ll_sx.setVisibility(View.GONE);
            // The main text comes from ResultUtils keyed on the raw tags, not on the labels above.
            tv_txt4.setText(ResultUtils.getSXContent(starTag1, starTag2));


        } else if (type == 3) {

            // Type 3 ignores the tags and reads two names from the intent instead; either may be
            // null if the extra is absent.
            String name1 = getIntent().getStringExtra("name1");
            String name2 = getIntent().getStringExtra("name2");

            tv_txt1.setText(name1);
            tv_txt2.setText(name2);
            ll_pf.setVisibility(View.GONE);
            ll_sx.setVisibility(View.GONE);

            try {
                // Stroke counting sits inside the try, so any exception it throws skips the text
                // below and leaves tv_txt4 as the layout set it.
                int i = BihuaUtils.GetStrokeCount(name1);
                int j = BihuaUtils.GetStrokeCount(name2);

                // k is the gap between the two stroke totals and is never negative. For example,
                // 14 and 9 strokes give k = 5, which picks case 5.
                int k = getBH(i, j);

                // Gaps 0 through 22 each have their own text; a gap of 23 or more falls to the
                // default message.
                switch (k) {
                    case 0:
                        tv_txt4.setText("天生一对，佳偶天成\n\n你们是如此的匹配，如此和谐，往往是你刚想说可惜他已经开始叹惜。你们性格相合，有共同的爱好，品味一致。就是这么默契，令人们羡慕得不得了。没办法，谁叫你们连姓名的笔画也一样呢。");
                        break;
                    case 1:
                        tv_txt4.setText("有缘无分，两两相忘\n\n你们的感情一般是从学生时代开始的，那青涩的恋爱留给你们酸酸甜甜的味道让你们用一生去怀念彼此，但是你们的爱情却注定了没有结果，你们会试着遗忘对方，开始自己新的生活，但心中那最温柔的角落一直被初恋占据。");
                        break;
                    case 2:
                        tv_txt4.setText("一见钟情，两情相悦\n\n你们在看到对方的第一眼就深深地被吸引，并立刻爱上对方，接着就是干柴烈火般的热。海誓山盟的爱情宣言是你们奉行的金科玉律。她崇拜他，同样她也令他着迷，他们就像磁石与铁一样相互吸引。");
                        break;
                    case 3:
                        tv_txt4.setText("一本好书，只看一半\n\n你们都是很有内秀的人，也都能看穿人的内心。你们的感情甜美却不持久，当对方不能吸引你时，你会决然地放手。他(她)就像一本小说，你打开了，却没能读完。");
                        break;
                    case 4:
                        tv_txt4.setText("执子之手，与子携老\n\n你们是众人眼中的神仙眷侣，站在一起怎么看怎么般配，很有传说中的夫妻相。你们之间或许没有惊天地泣鬼神的爱情神话，或许没有刻骨铭心的激情，但是你的之间的温情和默契却能让你们的心越走越近，一起慢慢变老。");
                        break;
                    case 5:
                        tv_txt4.setText("风雨之后，亮丽彩虹\n\n你们都是性情中人，你们都受过感情的伤，你们都一样脆弱而敏感同。同样的经历，同样的伤痛，让你更容易靠近。你们的感情在相互疗伤中一点一点加深，你们的心痊愈了，你们的爱情也圆满了。");
                        break;
                    case 6:
                        tv_txt4.setText("欢喜冤家，分分合合\n\n你们前世是冤家，今生做情侣，所以就难免有一些不和谐的音符出现来折磨你们的爱情。你们的感情大起大落，分分合合，不过你们最终会修成正果，恩爱到老的。");
                        break;
                    case 7:
                        tv_txt4.setText("知心朋友，心灵相通\n\n你们可以无话不谈，你们可以心有灵犀，但是你们却很难成为情侣。因为你们太熟悉彼此，太了解对方了，所以很难擦出火花。其实你们不用遗憾，人生得一知己足矣，就这样一直做朋友也很不错。");
                        break;
                    case 8:
                        tv_txt4.setText("日久生情，顺理成章\n\n你们很可能是在一起工作的同事，你们发展的是办公室爱情。朝九晚五的生活使你们互相产生好感，上下班路上的闲谈增进你们相互了解。你们的手牵在一起是顺理成章的事， 在办公室里偷看一眼心上人也是你们最大的乐趣。");
                        break;
                    case 9:
                        tv_txt4.setText("你喜欢他(她)，他(她)爱别人\n\n在爱情的舞会上，你来晚了一步，你的心上人已经有了自己的 NO.1 ，两人亲密无间，你已无缝插针。因此注定了你这段感情要深埋在心里，注定你是暗恋了小倒霉蛋。所以赶快清理一下心绪，去属于自己的爱情里做主角吧。");
                        break;
                    case 10:
                        tv_txt4.setText("青梅竹马，两小无猜\n\n你们的父母就很好的朋友，你们从穿开裆裤时就在一起。一起进幼儿园，一起上小学，一起过家家，一起闯祸后对家长撒谎。你们是长辈默认的娃娃亲，你们是邻居眼中的金童玉女，走到一起是天经地义的事。");
                        break;
                    case 11:
                        tv_txt4.setText("牛郎织女，聚少离多\n\n你们的爱情基础非常深厚，牢不可破，然而却因为求学或工作的原因，使得你们分隔两地，聚少离多。也许是因为相聚短暂而益显珍贵，而短信来往，电话传情给你们平添一份情调。");
                        break;
                    case 12:
                        tv_txt4.setText("浓情蜜意，情手难牵\n\n你们真的很合适，总能从对方的一个眼神洞悉心上人心中的一切。但是你们却走不到一起，并不是你们的原因，而是其他的因素，所以你们这段无疾而终的恋情令所有知情者扼腕。");
                        break;
                    case 13:
                        tv_txt4.setText("同床异梦，貌合神离\n\n在外人的眼中你们或许是一对模范夫妻，只有你自己心里明白根本不是那么一回事。你们根本就不了解对方，也不想去了解，各自有各自的圈子，交集很少。长痛不如短痛，还是选择放手吧。");
                        break;
                    case 14:
                        tv_txt4.setText("相约黄昏，共赏夕阳\n\n你们或许因为年少轻狂，或许月老作弄，你们错过了年轻时激扬的热情。当你们的缘分到来的时候，你们已经经历了大半辈子的沧桑。好不容易结合的你们会更加珍惜、享受这迟来的爱。");
                        break;
                    case 15:
                        tv_txt4.setText("水深火热，水火相容\n\n谁说水火不相容的，你们就相处得不错。你们一个似水，平和，内殓。一个如火，热情，洒脱。两个性情迥异的人一样可以找到共同点，一样可以谱写爱曲。");
                        break;
                    case 16:
                        tv_txt4.setText("缘分天定，破镜重圆\n\n你们真是一对打不散的鸳鸯，情投意合，相互吸引。但是或话由于你们都太花心，都想有更多的选择，所以你们的罗曼史都很丰富。但是经历过后都会回头看到彼此，做出最正确的选择。");
                        break;
                    case 17:
                        tv_txt4.setText("悠悠岁月，爱情长跑\n\n你们爱情的战线拉得很长，或许三五年，或许十几年。但是结果是令人满意的，爱与被爱的人最后都会死心塌地。");
                        break;
                    case 18:
                        tv_txt4.setText("单恋一枝花\n\n你的爱情也是从暗恋开始的，不过你会让他(她)上你。或许很曲折，会受伤，但你一直执着。朋友劝你天涯处处有芳草，你却单恋一枝花。");
                        break;
                    case 19:
                        tv_txt4.setText("一眼万年，相思连连\n\n你们可能是被现实分开的情侣，你们可能是在有归宿后相见。你们相爱，却不能在一起，只能遥远地思念。");
                        break;
                    case 20:
                        tv_txt4.setText("顺其自然，水到渠成\n\n如果问你们是谁先追的谁，是谁主动，你们回答不出来，因为你们的爱情在不知不觉中就来了，你们只不过是顺其自然地携起手。");
                        break;
                    case 21:
                        tv_txt4.setText("爱是永恒，平淡是真\n\n你们可能是经人介绍的，你们可能没有经过热恋就结婚。但是你们感情却很真实，与其你们的爱情平淡，不如说你们是大爱无声");
                        break;
                    case 22:
                        tv_txt4.setText("丑小鸭，白天鹅\n\n你们的差距很大，你们的结合完全打破了门当户对的传说。但是不管别人怎么看，你们就是这么恩爱。白天鹅怎么会爱上丑小鸭，只有他们自己清楚。");
                        break;
                    // Reached for any gap above 22, for example names of 30 and 5 strokes, where k
                    // = 25.
                    default:
                        tv_txt4.setText("天机不可泄露~");
                        break;
                }

            } catch (Exception e) {
                // A failure is only printed to the log; the screen still shows both names but no
                // pairing text.
                e.printStackTrace();
            }


        } else if (type == 4) {

            // Type 4 treats tags 1 to 4 as the four labels. A tag outside that range leaves
            // tv_txt1 or tv_txt2 as the layout set it.
            switch (starTag1) {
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

            switch (starTag2) {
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

            // Only tv_txt1, tv_txt2 and tv_txt4 carry content in this type, so the other
            // containers are hidden.
            ll_pf.setVisibility(View.GONE);
            ll_sx.setVisibility(View.GONE);


            // Each of the sixteen ordered pairs of tags 1 to 4 has its own branch. Some mirrored
            // pairs share a text, such as (1,2) and (2,1), while others differ, such as (3,4) and
            // (4,3). A pair with either tag outside 1 to 4 sets no text.
            if (starTag1 == 1 && starTag2 == 1) {
                tv_txt4.setText("在某种意义上，可以说A型同A型是最能相互了解的，相同的血型，使他们在感触上以及对事物的反应方法上，最易产生共鸣和同感。尤其是他们中善于控制自己的表现，主张和欲望的比较多。所以在与人相处中，他们十分注重默默观察。这种特性使A型同伴能相互深刻、仔细地了解对方。因此A型组合在共同的行动中能相互帮助密切配合。由于对方又都崇尚团体荣誉，所以在协同行动上是最佳的。他们的关系与其说是同志之爱，倒不如说是同感之爱和同道之爱。");

            } else if (starTag1 == 1 && starTag2 == 2) {
                tv_txt4.setText("A型人和B型人虽然在思想方法、对周围事物的反应、以及行为方式等方面有很大差异，但他们很容易结成好朋友。这一点也说明不同于自己的人和事物对人们具有吸引力。A型人和B型人特别谈得拢；互不相同的思维和表达方式在交谈时成了很好的刺激因素。A型同B型若单从协作的作用上来看，他们可以有多种形式的结合。可以在广泛的领域里互相合作，相得益彰，成为强有力的组合。");

            } else if (starTag1 == 1 && starTag2 == 3) {
                tv_txt4.setText("这一组合常见于相亲相爱的夫妇和情侣；其次是朋友以及相处得好的同伴关系。这组关系总的感觉是，他们似乎较难形成配合默契的工作关系。简明地说，这是一组AB型的取决于情感的性格关系。A型人给人的印象虽有刚柔之异，但其总的形象是：持重而讲信用。这种内在气质形成文雅端庄的仪态，对AB型人颇有吸引力。另外，A型人敢于承担责任，而对脆弱的AB型人来说，正是可以依赖并值得敬畏的人。");

            } else if (starTag1 == 1 && starTag2 == 4) {
                tv_txt4.setText("直性子的O型人不拘小节，粗枝大叶，而A型人办事细致缜密，正可补其不足。反过来，生气勃勃的O型又以其执着专注的行动带领顾虑重重行动过慎的A型共同前进。无论是一起工作还是共同生活，在相互补偏救弊这一点上，O型同A型可以说是最佳匹配了。");

            } else if (starTag1 == 2 && starTag2 == 1) {
                tv_txt4.setText("A型人和B型人虽然在思想方法、对周围事物的反应、以及行为方式等方面有很大差异，但他们很容易结成好朋友。这一点也说明不同于自己的人和事物对人们具有吸引力。A型人和B型人特别谈得拢；互不相同的思维和表达方式在交谈时成了很好的刺激因素。A型同B型若单从协作的作用上来看，他们可以有多种形式的结合。可以在广泛的领域里互相合作，相得益彰，成为强有力的组合。");

            } else if (starTag1 == 2 && starTag2 == 2) {
                tv_txt4.setText("B型人最大的特点是行为和表现都自行其是。所以B型人之间最缺乏相互吸引和合作的因素，即使将他们凑在一起也各顾各。话虽如此，他们也未必是动辄针锋相对的。初相识的，或认识不久的“B—B”都会感到对方不投机，某种程度上就是没什么好感。这一点也许比“O—O”更甚。由于“B—B”双方都是“自行其是”者，又都是拧性子，所以有时会因相互妨碍对方的行动步骤而冲突起来。但另一方面，他们头脑灵活，思想活泼，所以经过长时间的较深接触，在思想上最易发生共鸣。经过一段时间后，他们在精神上或知识方面的合作，是可以成为最佳搭配的。");

            } else if (starTag1 == 2 && starTag2 == 3) {
                tv_txt4.setText("B型人和AB型人，都属于缺乏协作精神和凝聚力的类型。有关B型的已在前面叙述过。AB型人在工作范围内或一般应酬方面能很好地配合对方，有时显示出非凡的团结人的本领。但是，在个人生活方面，他们还是按照自己的兴趣和步调行事的。AB型人若和B型人组合，能成为很好的合作关系，无论在工作方面，还是友情方面都是融洽的，并能充分发挥辅助作用。在日常交往中，AB型人常说，与A型人接触觉得很不自在，同B型人相处心情十分舒畅。");

            } else if (starTag1 == 2 && starTag2 == 4) {
                tv_txt4.setText("虽然以O型为辅助者，然其内容不象A型—O型那样接受慰籍式的。在这一关系中O型始终积极地策励对方，给对方指明前进的方向，就象放马似的。O型对B型无羁的行动和奔放的思想一手策鞭，一手勒缰，使其有效地进行。由于B型之马就这样驮着O型飞驰向前，其行动的引导性也是超群的。不过将这两种血型关系比作放马不免有点失利。");

            } else if (starTag1 == 3 && starTag2 == 1) {
                tv_txt4.setText("这一组合常见于相亲相爱的夫妇和情侣；其次是朋友以及相处得好的同伴关系。这组关系总的感觉是，他们似乎较难形成配合默契的工作关系。简明地说，这是一组AB型的取决于情感的性格关系。A型人给人的印象虽有刚柔之异，但其总的形象是：持重而讲信用。这种内在气质形成文雅端庄的仪态，对AB型人颇有吸引力。另外，A型人敢于承担责任，而对脆弱的AB型人来说，正是可以依赖并值得敬畏的人。");

            } else if (starTag1 == 3 && starTag2 == 2) {
                tv_txt4.setText("B型人和AB型人，都属于缺乏协作精神和凝聚力的类型。有关B型的已在前面叙述过。AB型人在工作范围内或一般应酬方面能很好地配合对方，有时显示出非凡的团结人的本领。但是，在个人生活方面，他们还是按照自己的兴趣和步调行事的。AB型人若和B型人组合，能成为很好的合作关系，无论在工作方面，还是友情方面都是融洽的，并能充分发挥辅助作用。");

            } else if (starTag1 == 3 && starTag2 == 3) {
                tv_txt4.setText("除外表容貌、社会能力、技术等因素外，在待人方式、性格及个性等方面，双方都抱有不屑一顾的态度。特别在男女关系，不少AB型男女明确表示不愿与AB型人交往。日常生活方面的相互配合也很难说是好的。相同血型的人，最好能把气质以外的因素拉开差距，如出身，职业、负责的业务、地位及年龄差别等。AB型同伴在工作上能建立起极好的上下级关系。他们之间信息畅通、配合默契。甚至在长时间不对话的情况下，也能确信对方在考虑同一个问题。堪称富有理智和信任的关系。在企业或其它一些部门里常可以看到这样的上下级关系。");

            } else if (starTag1 == 3 && starTag2 == 4) {
                tv_txt4.setText("O型人特别敬慕AB型人，有时甚至有“美化升华”对方的现象。在直性子的O型人眼里，AB型是完美无缺的：思路敏捷，长于对应，善于多面理解，是聪明才智的体现；正义感强，处事公平，不贪欲，乐做福利服务工作，这都是品格高尚的表现，在AB型人的两面性中他们只看到温和沉静方面，就认为是一个有修养的人。其实O型人看到的只是AB型人的一个方面，由于这些特点正是O型人所欠缺的，所以他们对AB型人往往带有个人的崇敬与爱慕心情。");

            } else if (starTag1 == 4 && starTag2 == 1) {
                tv_txt4.setText("直性子的O型人不拘小节，粗枝大叶，而A型人办事细致缜密，正可补其不足。反过来，生气勃勃的O型又以其执着专注的行动带领顾虑重重行动过慎的A型共同前进。无论是一起工作还是共同生活，在相互补偏救弊这一点上，O型同A型可以说是最佳匹配了。");

            } else if (starTag1 == 4 && starTag2 == 2) {
                tv_txt4.setText("虽然以O型为辅助者，然其内容不象A型—O型那样接受慰籍式的。在这一关系中O型始终积极地策励对方，给对方指明前进的方向，就象放马似的。O型对B型无羁的行动和奔放的思想一手策鞭，一手勒缰，使其有效地进行。由于B型之马就这样驮着O型飞驰向前，其行动的引导性也是超群的。不过将这两种血型关系比作放马不免有点失利。");

            } else if (starTag1 == 4 && starTag2 == 3) {
                tv_txt4.setText("AB型男子希望对方是一个强有力的靠山，若是女性则希望物色到一个恩爱的如意郎君，。于是，富有人情味的，对朋友最坦诚最可信赖的O型人深得他们青睐，被认为是最好相处的人。O型人特别敬慕AB型人，有时甚至有“美化升华”对方的现象。在直性子的O型人眼里，AB型是完美无缺的：思路敏捷，长于对应，善于多面理解，是聪明才智的体现；正义感强，处事公平，不贪欲，乐做福利服务工作，这都是品格高尚的表现，在AB型人的两面性中他们只看到温和沉静方面，就认为是一个有修养的人。");

            } else if (starTag1 == 4 && starTag2 == 4) {
                tv_txt4.setText("生活方式一致，思想上有共鸣，共同的目标和命运，或者面临共同的敌人，会使他们建立起深厚的同志式的友情。这种友情，若萌发于孩提时代，或者建立于诸如战场等极端状态下，那将是永不中断的。在O型家庭中，家庭成员是“最大的命运共同体”，O型家庭之间是最能和睦相处的。");

            }

        }


    }

    // Absolute difference of the two stroke counts
    private int getBH(int i, int j) {
        // Example: i = 8 and j = 13 take the second arm and return 5; equal counts return 0.
        return i >= j ? i - j : j - i;
    }

    @Override
    public void onClick(View v) {
        // The back icon is the only view given this listener, so other ids do nothing.
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }


    public void getResult() {

        // The dialog shows before the call starts and is dismissed from both callbacks, so every
        // outcome of the request closes it.
        LoadingDialog.getInstance(context).show();

        // A fresh client is built on each call, and this screen calls getResult only once, from
        // initView.
        OkHttpClient client = new OkHttpClient();
        // Both keys go as form fields, with the two gender fields fixed to "1" and "0", so only
        // the star values change from one call to the next.
        RequestBody body = new FormBody.Builder()
                .add("star1", star1)
                .add("gender1", "1")
                .add("star2", star2)
                .add("gender2", "0")
                .build();

        // The endpoint address comes from SetActivity.getUrl for the given key; the request is a
        // POST of the form above.
        Request request = new Request.Builder()
                .post(body)
                .url(SetActivity.getUrl(context, "872-2"))
                .build();

        // enqueue runs the call off the UI thread and invokes the callback on a background thread,
        // which is why every view change below goes through runOnUiThread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On failure nothing on screen changes apart from the toast; the texts keep
                // whatever initView left in them.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.show(context, "服务器异常");
                        // Dismissing here as well as on any reply means the loading dialog is
                        // closed after a network failure too.
                        LoadingDialog.getInstance(context).dismiss();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The loading dialog closes on every reply, whether or not it is drawn below.
                runOnUiThread(() -> LoadingDialog.getInstance(context).dismiss());
                // Only 2xx replies are read and parsed; any other status skips parsing and leaves
                // the views as they were.
                if (response.isSuccessful()) {
                    // Reading the body with string() consumes and closes it, so this branch needs
                    // no separate close.
                    final String res = response.body().string();
                    Log.e("onResponse: ", res + "...");

                    // Parsing runs on the background thread, and only the result moves to the UI
                    // thread. A body that is not valid JSON for XZModel shows up as a null model,
                    // which the check below handles.
                    final XZModel xzModel = GsonUtils.fromJson(res, XZModel.class);
                    // The final locals let the anonymous Runnable capture the parsed model.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // An error reply, or text that isn't the service's, draws nothing.
                            if (xzModel == null || xzModel.getShowapi_res_body() == null) {
                                return;
                            }
                            // These five setText calls replace any text the layout set for tv_txt1
                            // to tv_txt5 with the reply's fields, including the two that other
                            // types never touch.
                            tv_txt1.setText(xzModel.getShowapi_res_body().getGrxz1());
                            tv_txt2.setText(xzModel.getShowapi_res_body().getGrxz2());
                            tv_txt3.setText(xzModel.getShowapi_res_body().getMatch());
                            tv_txt4.setText(xzModel.getShowapi_res_body().getSuggest());
                            tv_txt5.setText(xzModel.getShowapi_res_body().getAttention());
                        }
                    });
                } else {
                    // A reply with an error status is closed here to release its connection, since
                    // its body is never read.
                    response.close();
                }
            }
        });

    }


    @Override
    protected void onPause() {
        super.onPause();
        // Ends the page under the same name that onResume starts, so the library pairs the two
        // calls for this screen.
        MobclickAgent.onPageEnd("配对结果");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the page on every resume, so returning to the screen opens a new start-end pair
        // matching the next onPause.
        MobclickAgent.onPageStart("配对结果");
        MobclickAgent.onResume(this);

    }
}
