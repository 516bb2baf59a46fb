// Stand-in for the PDF viewer's PDFView: its served build renders through native Android libraries that
// cannot load on this JVM. It opens and reads the named asset and renders nothing. Not the product.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class PDFView extends View {

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    public class Configurator {

        private final String assetName;

        Configurator(String assetName) {
            this.assetName = assetName;
        }

        /** Reads the asset; fails, naming it, when there is no such asset or it is no PDF. */
        public void load() {
            // Unlike the library's load, which draws the pages into this view, nothing here
            // reaches the view.
            byte[] document;
            try (InputStream in = getContext().getAssets().open(assetName)) {
                document = in.readAllBytes();
            } catch (IOException e) {
                throw new IllegalStateException("cannot open PDF asset " + assetName, e);
            }
            if (!new String(document, 0, Math.min(5, document.length), StandardCharsets.ISO_8859_1).equals("%PDF-")) {
                throw new IllegalStateException("asset " + assetName + " is not a PDF");
            }
        }
    }
}
