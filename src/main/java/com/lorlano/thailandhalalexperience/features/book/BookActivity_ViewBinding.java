/*
 * Attaches the activity's PDF viewer and toolbar to mPdfView and mToolbar, and clears both on
 * unbind. The one-argument constructor searches the window's decor view. Both lookups are
 * optional, so a layout that lacks either id leaves that field null instead of failing.
 */
package com.lorlano.thailandhalalexperience.features.book;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pdfview.PDFView;
import com.lorlano.thailandhalalexperience.R;

public final class BookActivity_ViewBinding implements Unbinder {
  private BookActivity target;

  public BookActivity_ViewBinding(BookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BookActivity_ViewBinding(BookActivity target, View source) {
    this.target = target;

    target.mPdfView = Utils.findOptionalViewAsType(source, R.id.pdfView, "field 'mPdfView'", PDFView.class);
    target.mToolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    BookActivity target = this.target;
    // A second unbind call throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPdfView = null;
    target.mToolbar = null;
  }
}
