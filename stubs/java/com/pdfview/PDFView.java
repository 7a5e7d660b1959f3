// Stand-in for the PDFView library's PDFView (not served here): opens a PDF asset and shows its name as text; no PDF renderer.
package com.pdfview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

public class PDFView extends FrameLayout {

    private final TextView text;
    private String assetName;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Opens the asset; a missing asset throws the IOException from the asset manager. */
    public void fromAsset(String name) throws IOException {
        try (InputStream in = getContext().getAssets().open(name)) {
            assetName = name;
        }
    }

    public void show() {
        text.setText(assetName == null ? "" : assetName);
    }
}
