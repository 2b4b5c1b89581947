/*
 * open() packs the scenic id and name, the picked image's uri string, the source code from and the
 * museum flag into Intent extras, and onCreate restores them. recognize copies the image bytes
 * into the fixed cache file, then posts an ActivityEvent on the default EventBus, so whichever
 * subscriber handles "open" starts the recognition screen, and this screen closes.
 */
package com.bratetra.aimodule;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.bratetra.aimodule.databinding.ActivityTakePhotoBinding;
import com.bratetra.basecomponet.common.eventbean.ActivityEvent;
import com.bratetra.basecomponet.common.utils.data.XLog;

import org.greenrobot.eventbus.EventBus;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 相册选图后的确认页：显示选中的图片，“重选”回到拍照页，“识别”把图片存到 AiModuleContext.getBitMapPath()，
 * 再通过 ActivityEvent 打开识别页 RecognizeActivity3（原图 uri 用于显示，is_museum_online 随之传下）
 */
public class TakePhotoActivity extends Activity {

    private ActivityTakePhotoBinding binding;
    private String scenic_id, scenic_name, uri, is_museum_online;
    private int from;

    public static void open(Activity context, String scenic_id, String scenic_name, String uri, int from, String is_museum_online) {
        Intent intent = new Intent(context, TakePhotoActivity.class);
        intent.putExtra("scenic_id", scenic_id);
        intent.putExtra("scenic_name", scenic_name);
        intent.putExtra("uri", uri);
        intent.putExtra("from", from);
        intent.putExtra("is_museum_online", is_museum_online);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTakePhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        scenic_id = getIntent().getStringExtra("scenic_id");
        scenic_name = getIntent().getStringExtra("scenic_name");
        uri = getIntent().getStringExtra("uri");
        // from falls back to 1 when the extra is absent; open() always sets it.
        from = getIntent().getIntExtra("from", 1);
        is_museum_online = getIntent().getStringExtra("is_museum_online");

        // Uri.parse throws on a null string, so the uri extra must be present for this screen to
        // start.
        binding.cropImg.setImageURI(Uri.parse(uri));
        binding.ivBack.setOnClickListener(v -> finish());
        // Reselect only closes this screen, returning to whichever screen started it.
        binding.tvReselect.setOnClickListener(v -> finish());
        binding.tvRecognize.setOnClickListener(v -> recognize());
    }

    private void recognize() {
        String picture = AiModuleContext.getBitMapPath();
        // try-with-resources closes both streams even when copying fails. openInputStream may
        // return null, and the read on null then throws a NullPointerException, which the catch
        // below handles as a RuntimeException.
        try (InputStream in = getContentResolver().openInputStream(Uri.parse(uri));
             OutputStream out = new FileOutputStream(picture)) {
            byte[] buf = new byte[8192];
            // The copy runs in 8 KB chunks and writes only the n bytes actually read. For example,
            // a 20,000-byte image is written as 8192, 8192 and 3616 bytes.
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
            }
        } catch (IOException | RuntimeException e) {
            // On any read or write error nothing is posted and the screen stays open, so the user
            // can tap again; the cache file may be left partly written.
            XLog.e("TakePhotoActivity", "read picture failed: " + e);
            return;
        }
        // The params are positional: 1 scenic id, 2 scenic name, 3 saved file path, 4 original
        // uri, 5 from as text, 6 museum flag. The receiver must read them in this order.
        ActivityEvent event = new ActivityEvent("open", "RecognizeActivity3");
        event.setParam1(scenic_id);
        event.setParam2(scenic_name);
        event.setParam3(picture);
        event.setParam4(uri);
        event.setParam5(String.valueOf(from));
        event.setParam6(is_museum_online);
        EventBus.getDefault().post(event);
        // finish is reached only after a successful copy and post.
        finish();
    }
}
