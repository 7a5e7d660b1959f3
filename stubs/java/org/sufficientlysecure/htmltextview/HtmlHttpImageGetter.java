// Stand-in for the html-textview library's HtmlHttpImageGetter (not served here): loads each <img> from its URL on a background thread into a placeholder drawable.
package org.sufficientlysecure.htmltextview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.Log;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class HtmlHttpImageGetter implements Html.ImageGetter {

    private final TextView view;

    public HtmlHttpImageGetter(TextView view) {
        this.view = view;
    }

    /** Returns an empty placeholder at once; when the image arrives it fills it and lays the text out again. */
    @Override
    public Drawable getDrawable(final String source) {
        final Placeholder placeholder = new Placeholder();
        if (view == null) {
            return placeholder;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap;
                try (InputStream in = new URL(source).openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (IOException e) {
                    Log.w("HtmlHttpImageGetter", "Could not load " + source, e);
                    return;
                }
                if (bitmap == null) {
                    return;
                }
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        placeholder.fill(new BitmapDrawable(view.getResources(), bitmap), view.getWidth() - view.getPaddingLeft() - view.getPaddingRight());
                        view.setText(view.getText());
                        view.invalidate();
                    }
                });
            }
        }).start();
        return placeholder;
    }

    private static final class Placeholder extends Drawable {

        private Drawable image;

        /** Takes the image's size, scaled down to maxWidth when wider (and maxWidth is known). */
        void fill(Drawable image, int maxWidth) {
            int width = image.getIntrinsicWidth();
            int height = image.getIntrinsicHeight();
            if (maxWidth > 0 && width > maxWidth) {
                height = height * maxWidth / width;
                width = maxWidth;
            }
            image.setBounds(0, 0, width, height);
            setBounds(0, 0, width, height);
            this.image = image;
        }

        @Override
        public void draw(Canvas canvas) {
            if (image != null) {
                image.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
