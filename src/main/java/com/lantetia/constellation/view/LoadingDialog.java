package com.lantetia.constellation.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * The spinner shown while a request runs. getInstance gives the same dialog for the same context,
 * so the screen that shows it can dismiss it from its callback.
 */
public class LoadingDialog extends Dialog {
    private static LoadingDialog instance;
    private final Context owner;

    private LoadingDialog(Context context) {
        super(context);
        owner = context;
        setContentView(new ProgressBar(context));
    }

    public static LoadingDialog getInstance(Context context) {
        if (instance == null || instance.owner != context) {
            instance = new LoadingDialog(context);
        }
        return instance;
    }
}
