// Stand-in for AndroidPdfViewer's PDFView (com.github.barteksc.pdfviewer), written from its caller:
// fromStream(…).enableAnnotationRendering(…).load() shows the PDF's pages one under the other, each
// rendered to the view's width by the platform's PdfRenderer (which always draws annotations for
// display), in a vertical scroll. A null stream shows nothing.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PDFView extends FrameLayout {
    private final LinearLayout pages;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ScrollView scroll = new ScrollView(context);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(pages, new ScrollView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(scroll, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    private void show(InputStream stream) {
        pages.removeAllViews();
        if (stream == null) return;
        File file = new File(getContext().getCacheDir(), "pdfview-" + System.identityHashCode(this) + ".pdf");
        try (InputStream in = stream; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[16 * 1024];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
        } catch (IOException e) {
            Log.w("PDFView", "cannot read the PDF", e);
            return;
        }
        if (getWidth() == 0) post(() -> render(file)); else render(file);
    }

    /**
     * Each page is rendered once, at the view's width and on the calling thread, with no zoom or
     * paging, whereas AndroidPdfViewer decodes in the background and lets the user pinch to zoom.
     */
    private void render(File file) {
        int width = Math.max(1, getWidth());
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd)) {
            for (int i = 0; i < renderer.getPageCount(); i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    int height = Math.max(1, Math.round(width * page.getHeight() / (float) page.getWidth()));
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView view = new ImageView(getContext());
                    view.setImageBitmap(bitmap);
                    pages.addView(view, new LinearLayout.LayoutParams(width, height));
                }
            }
        } catch (IOException | RuntimeException e) {
            Log.w("PDFView", "cannot render the PDF", e);
        }
    }

    /** The settings of one load. */
    public class Configurator {
        private final InputStream stream;

        private Configurator(InputStream stream) {
            this.stream = stream;
        }

        /** Annotations are drawn: the platform renderer draws them for display. */
        public Configurator enableAnnotationRendering(boolean enable) {
            // The flag is ignored here, so passing false still draws annotations, unlike
            // AndroidPdfViewer, where annotation rendering is off unless this is called with true.
            return this;
        }

        public void load() {
            show(stream);
        }
    }
}
