package com.lantetia.constellation.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * A list of options numbered from 1. Tapping option n hands n to the Click and closes the dialog.
 */
public class PickDialog extends Dialog {
    private final ListView listView;
    private Click click;

    public interface Click {
        void tag(int tag);
    }

    public PickDialog(Context context, String... options) {
        super(context);
        listView = new ListView(context);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, options));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (click != null) click.tag(position + 1);
            dismiss();
        });
        setContentView(listView);
    }

    public void setClick(Click click) {
        this.click = click;
    }

    /**
     * Shows option tag as chosen; 0 chooses none.
     */
    public void setTag(int tag) {
        listView.clearChoices();
        if (tag > 0) listView.setItemChecked(tag - 1, true);
    }
}
