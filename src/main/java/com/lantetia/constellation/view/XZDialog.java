/*
 * Signs are numbered 1 白羊座 to 12 双鱼座, the same numbering that XZCXActivity's getStar returns.
 */
package com.lantetia.constellation.view;

import android.content.Context;

public class XZDialog extends PickDialog {

    public XZDialog(Context context) {
        super(context, "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座",
                "天秤座", "天蝎座", "射手座", "魔羯座", "水瓶座", "双鱼座");
    }
}
