/*
 * Runs one photo session: the photos list and the pending file are the state shared by shoot,
 * onActivityResult, commit and onSaveInstanceState. shoot points the camera at a new pending file,
 * and onActivityResult moves that file into photos if the camera wrote to it. The adapter and
 * count label read photos directly, so each change to the list is followed by a notify call and
 * showCount. onCreate restores saved state before building the views, and it starts the first
 * capture only on a fresh launch.
 */
package com.calberel.smy_basemodule.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.calberel.smy_basemodule.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Takes photos for the caller (the live guide uploads them to the album, the explain-picture
 * screen adds them to its pictures): each "拍照" opens the device camera into a file of the app's
 * cache; the photos taken show in a row; the commit button (its text is the "commitContent" extra,
 * default "确定") returns their paths as the "photos" string list with RESULT_OK. Leaving without
 * a photo returns RESULT_CANCELED. With no camera on the device it says so and takes nothing.
 */
public class TakeCameraPhotoActivity extends AppCompatActivity {

    /**
     * Request code for the camera; onActivityResult ignores any result that does not carry it.
     */
    private static final int REQUEST_CAPTURE = 1;

    /**
     * Absolute paths of the accepted photos in the order they were taken. The list backs the row,
     * the count label and the returned result, and survives recreation through the saved state.
     */
    private final ArrayList<String> photos = new ArrayList<>();
    /**
     * File handed to the camera for the capture in progress, or null when none is running. It is
     * saved with the instance state because the activity can be recreated while the camera app is
     * in front.
     */
    private File pending;
    private TextView tvCount;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_camera_photo);
        // Restored before the adapter is built, so a recreated screen shows the earlier photos and
        // can still accept the capture that was in flight.
        if (savedInstanceState != null) {
            ArrayList<String> saved = savedInstanceState.getStringArrayList("photos");
            if (saved != null) {
                photos.addAll(saved);
            }
            String p = savedInstanceState.getString("pending");
            pending = p == null ? null : new File(p);
        }
        String commit = getIntent().getStringExtra("commitContent");
        TextView tvCommit = findViewById(R.id.tv_take_photo_commit);
        // A missing or empty extra keeps the layout's own button text.
        if (!TextUtils.isEmpty(commit)) {
            tvCommit.setText(commit);
        }
        tvCount = findViewById(R.id.tv_take_photo_count);
        RecyclerView rv = findViewById(R.id.rv_take_photo);
        rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView iv = new ImageView(parent.getContext());
                // Each thumbnail is an 80 dp square, for example 160 px at density 2.0.
                int size = (int) (80 * parent.getResources().getDisplayMetrics().density);
                RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(size, size);
                // These margins are raw pixels, not dp.
                lp.setMargins(4, 4, 4, 4);
                iv.setLayoutParams(lp);
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return new RecyclerView.ViewHolder(iv) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                GlideWrapper.loadImage(photos.get(position), (ImageView) holder.itemView);
            }

            @Override
            public int getItemCount() {
                return photos.size();
            }
        };
        rv.setAdapter(adapter);
        findViewById(R.id.tv_take_photo_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_take_photo_shoot).setOnClickListener(v -> shoot());
        tvCommit.setOnClickListener(v -> commit());
        showCount();
        // Only a fresh launch opens the camera by itself. A recreated activity, such as one
        // rebuilt after returning from the camera, would otherwise start a second capture.
        if (savedInstanceState == null) {
            shoot();
        }
    }

    private void showCount() {
        tvCount.setText(photos.isEmpty() ? "还没有拍照" : "已拍 " + photos.size() + " 张");
    }

    private void shoot() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // No installed activity handles the capture intent.
        if (intent.resolveActivity(getPackageManager()) == null) {
            Toast.makeText(this, "相机不可用", Toast.LENGTH_SHORT).show();
            return;
        }
        File dir = new File(getCacheDir(), "camera");
        // The folder exists or was just made; if it cannot be made, the capture is not started.
        if (!dir.exists() && !dir.mkdirs()) {
            Toast.makeText(this, "相机不可用", Toast.LENGTH_SHORT).show();
            return;
        }
        // The timestamp gives each capture a new file name inside cache/camera.
        pending = new File(dir, "photo_" + System.currentTimeMillis() + ".jpg");
        // getUriForFile throws if no FileProvider with this authority covers the cache camera
        // folder.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", pending);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // The camera app may only write to the content URI because of these grants.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CAPTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAPTURE) {
            return;
        }
        // A capture counts only when the camera reported OK and the file has bytes, so an empty
        // file left by a camera app is skipped.
        if (resultCode == RESULT_OK && pending != null && pending.length() > 0) {
            photos.add(pending.getAbsolutePath());
            adapter.notifyItemInserted(photos.size() - 1);
            showCount();
        }
        // Cleared whatever the outcome, so a later result cannot add the same file again.
        pending = null;
    }

    private void commit() {
        // Committing with no photos returns the same result as leaving with back.
        if (photos.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            Intent data = new Intent();
            // The caller receives a copy of the list, not the field itself.
            data.putStringArrayListExtra("photos", new ArrayList<>(photos));
            setResult(RESULT_OK, data);
        }
        finish();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putStringArrayList("photos", photos);
        // With nothing pending the key is left out, and onCreate then restores pending as null.
        if (pending != null) {
            outState.putString("pending", pending.getAbsolutePath());
        }
    }
}
