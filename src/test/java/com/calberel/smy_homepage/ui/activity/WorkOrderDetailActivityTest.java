/*
 * Checks that a work order whose itinerary PDF is already on disk opens it from disk. The test
 * registers the work order detail answer, writes a PDF under the name that ends the answer's
 * pdf_url, and opens the detail screen for that order. It taps the itinerary label and then reads
 * the address handed to the next screen. The bytes read back must equal the bytes written.
 */
package com.calberel.smy_homepage.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.utils.DownloadUtils;
import com.calberel.smy_homepage.R;
import com.calberel.smy_homepage.viewmodel.HomeFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * A guide's work order whose itinerary PDF is already stored: "查看行程单" opens the PDF page on an
 * address from which the stored file is read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class WorkOrderDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        NarrationScreenTestSupport.start();
        // Clears the static INSTANCE field so that no factory left over from an earlier test in
        // the same process carries into this one.
        ReflectionHelpers.setStaticField(HomeFactory.class, "INSTANCE", null);
        // ARouter keeps the application of the test that first started it; the tap's navigation has no context.
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"),
                "mContext", RuntimeEnvironment.getApplication());
    }

    @Test
    public void theStoredItineraryIsOpened() throws Exception {
        NarrationScreenTestSupport.serve("api/v1/travel_card/guider_detail.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"product_name\":\"故宫一日行\",\"is_read_text\":1,"
                        + "\"pdf_url\":\"http://files.invalid/pdf/trip_88.pdf\"}}");
        byte[] pdf = "%PDF-1.4\n%%EOF\n".getBytes(StandardCharsets.US_ASCII);
        // The file name matches the last path segment of the answer's pdf_url, trip_88.pdf, so the
        // screen can find it as already stored.
        File stored = new File(DownloadUtils.Companion.getLOCAL_PDF_PATH(), "trip_88.pdf");
        // A fresh test file system may not have the download directory yet, and Files.write throws
        // if the parent is missing.
        stored.getParentFile().mkdirs();
        // These bytes are what the final assertion compares against.
        Files.write(stored.toPath(), pdf);

        // The id extra, 88, is the work order this screen loads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkOrderDetailActivity.class).putExtra("id", 88);
        WorkOrderDetailActivity screen = Robolectric.buildActivity(WorkOrderDetailActivity.class, intent).setup().get();
        TextView tripPdf = screen.findViewById(R.id.tv_trip_pdf);
        // The label shows this text only after the detail answer has been applied, so tapping any
        // earlier would act on an unloaded screen.
        BaseLayerTestSupport.await(() -> "查看行程单".contentEquals(tripPdf.getText()));

        BaseLayerTestSupport.tap(tripPdf);
        BaseLayerTestSupport.await(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TripLookPdfActivity.class.getName(), next.getComponent().getClassName());
        // The files.invalid host cannot resolve. Matching bytes therefore show that the address
        // points at the stored file and not at the server's URL.
        try (InputStream in = new URL(next.getStringExtra("smy_data")).openStream()) {
            assertArrayEquals(pdf, in.readAllBytes());
        }
    }
}
