// Stand-in for MultiImageSelector's screen (me.nereo.multi_image_selector.MultiImageSelectorActivity),
// written from its caller: a grid of pictures to pick from, those of the extra "path" (the project's
// fork passes the photos it scanned, with "name" and "date_added") or else the device's images. In
// "select_count_mode" 1 up to "max_select_count" are ticked and "完成" returns them; in mode 0 a tap
// returns one. The paths come back as the string list "select_result" with RESULT_OK.
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MultiImageSelectorActivity extends Activity {
    private final List<String> images = new ArrayList<>();
    private final ArrayList<String> selected = new ArrayList<>();
    private int max;
    private boolean multi;
    private TextView done;
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This stub reads neither the "show_camera" nor the "default_list" extra, so the grid has
        // no camera cell and starts with nothing ticked. MultiImageSelector, by contrast, can put
        // a camera tile first and pre-tick the paths passed in default_list.
        max = getIntent().getIntExtra("max_select_count", 9);
        multi = getIntent().getIntExtra("select_count_mode", 1) == 1;
        String[] given = getIntent().getStringArrayExtra("path");
        if (given != null) images.addAll(Arrays.asList(given));
        else images.addAll(deviceImages());

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView back = label("返回");
        back.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        bar.addView(back);
        bar.addView(new View(this), new LinearLayout.LayoutParams(0, 1, 1));
        done = label("");
        done.setOnClickListener(v -> finishWith(selected));
        if (multi) bar.addView(done);
        root.addView(bar);

        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        adapter = new Adapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> pick(images.get(position)));
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        updateDone();
    }

    private TextView label(String text) {
        TextView t = new TextView(this);
        t.setText(text);
        t.setTextSize(16);
        int p = (int) (12 * getResources().getDisplayMetrics().density);
        t.setPadding(p, p, p, p);
        return t;
    }

    private List<String> deviceImages() {
        List<String> out = new ArrayList<>();
        try (Cursor c = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) out.add(c.getString(0));
        } catch (RuntimeException e) {
            // no media store access: an empty grid
        }
        return out;
    }

    private void pick(String path) {
        if (!multi) {
            ArrayList<String> one = new ArrayList<>();
            one.add(path);
            finishWith(one);
            return;
        }
        if (selected.contains(path)) selected.remove(path);
        else if (selected.size() >= max) Toast.makeText(this, "最多选择" + max + "张图片", Toast.LENGTH_SHORT).show();
        else selected.add(path);
        adapter.notifyDataSetChanged();
        updateDone();
    }

    private void updateDone() {
        done.setText("完成(" + selected.size() + "/" + max + ")");
        done.setEnabled(!selected.isEmpty());
    }

    private void finishWith(ArrayList<String> paths) {
        setResult(RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
        finish();
    }

    private class Adapter extends BaseAdapter {
        @Override public int getCount() { return images.size(); }
        @Override public Object getItem(int position) { return images.get(position); }
        @Override public long getItemId(int position) { return position; }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FrameLayout cell = (FrameLayout) convertView;
            int side = parent.getWidth() / 3;
            if (cell == null) {
                cell = new FrameLayout(MultiImageSelectorActivity.this);
                ImageView image = new ImageView(MultiImageSelectorActivity.this);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                TextView mark = new TextView(MultiImageSelectorActivity.this);
                mark.setTextColor(Color.WHITE);
                mark.setBackgroundColor(0xFF1BC76F);
                mark.setText("✓");
                mark.setGravity(Gravity.CENTER);
                cell.addView(mark, new FrameLayout.LayoutParams(side / 4, side / 4, Gravity.TOP | Gravity.END));
            }
            cell.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, side));
            String path = images.get(position);
            Glide.with(MultiImageSelectorActivity.this).load(new File(path)).into((ImageView) cell.getChildAt(0));
            cell.getChildAt(1).setVisibility(selected.contains(path) ? View.VISIBLE : View.GONE);
            return cell;
        }
    }
}
