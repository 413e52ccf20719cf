/*
 * Options are numbered as picked: 1 A, 2 B, 3 AB, 4 O.
 */
package com.lantetia.constellation.view;

import android.content.Context;

public class XXDialog extends PickDialog {

    public XXDialog(Context context) {
        super(context, "A型", "B型", "AB型", "O型");
    }
}
