/*
 * The twelve animals in earthly-branch order, so pick n matches ResultUtils's tag n.
 */
package com.lantetia.constellation.view;

import android.content.Context;

public class SXDialog extends PickDialog {

    public SXDialog(Context context) {
        super(context, "子鼠", "丑牛", "寅虎", "卯兔", "辰龙", "巳蛇",
                "午马", "未羊", "申猴", "酉鸡", "戌狗", "亥猪");
    }
}
