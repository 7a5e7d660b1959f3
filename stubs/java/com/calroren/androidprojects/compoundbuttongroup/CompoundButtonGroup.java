// Stand-in for the CompoundButtonGroup library's view (not served here): a vertical list of radio buttons from the "entries" string array, one checked at a time.
package com.calroren.androidprojects.compoundbuttongroup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import java.util.ArrayList;
import java.util.List;

/**
 * The entries come from the app:entries attribute, read by name: the checked-in R of this
 * package holds ids from another build, so its styleable is not used.
 */
public class CompoundButtonGroup extends LinearLayout {

    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";

    private final List<RadioButton> buttons = new ArrayList<>();
    private OnButtonSelectedListener listener;

    public CompoundButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int entries = attrs == null ? 0 : attrs.getAttributeResourceValue(RES_AUTO, "entries", 0);
        if (entries != 0) {
            for (String entry : getResources().getStringArray(entries)) {
                addButton(entry);
            }
        }
    }

    private void addButton(String text) {
        final RadioButton button = new RadioButton(getContext());
        button.setText(text);
        final int position = buttons.size();
        buttons.add(button);
        addView(button, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton view, boolean isChecked) {
                if (isChecked) {
                    // Unchecking the others reports them first, then this one is reported.
                    for (RadioButton other : buttons) {
                        if (other != button) other.setChecked(false);
                    }
                }
                if (listener != null) {
                    listener.onButtonSelected(position, button.getText().toString(), isChecked);
                }
            }
        });
    }

    public void setCheckedPosition(int position) {
        buttons.get(position).setChecked(true);
    }

    public void setOnButtonSelectedListener(OnButtonSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnButtonSelectedListener {
        void onButtonSelected(int position, String text, boolean isChecked);
    }
}
