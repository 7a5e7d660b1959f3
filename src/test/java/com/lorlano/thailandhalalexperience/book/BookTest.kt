/*
 * Starts the book screen under Robolectric and checks that its PDFView holds, as first child, a
 * TextView whose text begins with the bundled file name book.pdf.
 */
package com.lorlano.thailandhalalexperience.book

import android.widget.TextView
import com.lorlano.thailandhalalexperience.R
import com.lorlano.thailandhalalexperience.features.book.BookActivity
import com.pdfview.PDFView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BookTest {

    @Test
    fun offlineBookShowsTheBundledPdf() {
        val activity = Robolectric.buildActivity(BookActivity::class.java).setup().get()
        val pdf = activity.findViewById<PDFView>(R.id.pdfView)
        // The cast fails the test if the first child is not a TextView.
        assertTrue((pdf.getChildAt(0) as TextView).text.startsWith("book.pdf"))
    }
}
