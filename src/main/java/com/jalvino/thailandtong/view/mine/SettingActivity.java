/*
 * Builds the settings screen: onCreate inflates the layout, and initView binds the rows, shows the
 * installed version name and the current cache size, and routes clicks on its rows through one
 * onClick switch. Clearing the cache deletes the cache directory's contents and then measures it
 * again, so the label shows what is left. The update row hands off to VersionManager, the rating
 * row opens the store listing for this package, and the about row starts AboutNorritecActivity.
 */
package com.jalvino.thailandtong.view.mine;

import com.calberel.smy_user.ui.activity.mine.AboutNorritecActivity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.manager.VersionManager;
import com.jalvino.thailandtong.utils.DataManager;
import com.jalvino.thailandtong.utils.ToastUtil;

public class SettingActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Set to this activity in initView and used for the package lookup, VersionManager and the
     * explicit intents.
     */
    private Context mContext;

    private TextView mTitle;
    private ImageView mBackIv;

    private TextView mCacheTv;
    private LinearLayout mClearLl;

    private LinearLayout mCheckUpDataLl;

    private LinearLayout mGradeLl;
    private LinearLayout mStoryLl;
    private LinearLayout mAboutNorritec;

    private TextView mVersionTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        // Runs after setContentView because findViewById searches the inflated layout, so any
        // earlier lookup would return null.
        initView();
    }

    private void initView() {
        mContext = this;

        mTitle = findViewById(R.id.tv_title);
        mBackIv = findViewById(R.id.iv_exit);
        mBackIv.setOnClickListener(this);

        mTitle.setText(R.string.setting);

        mCacheTv = findViewById(R.id.tv_cache);
        mClearLl = findViewById(R.id.ll_clear_data);

        mCheckUpDataLl = findViewById(R.id.ll_check_updata);

        mGradeLl = findViewById(R.id.ll_grade);
        mStoryLl = findViewById(R.id.ll_cover_story);
        mAboutNorritec = findViewById(R.id.ll_about_norritec);

        mVersionTv = findViewById(R.id.tv_version);

        // getPackageInfo with flags 0 reads this app's own package, so a versionName of 2.4.1 is
        // shown as V2.4.1. If NameNotFoundException is thrown, the label keeps its layout text.
        try {
            String pkName = mContext.getPackageName();
            String versonName = mContext.getPackageManager().getPackageInfo(pkName,0).versionName;
            mVersionTv.setText("V" + versonName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        mClearLl.setOnClickListener(this);
        mCheckUpDataLl.setOnClickListener(this);

        mGradeLl.setOnClickListener(this);
        mStoryLl.setOnClickListener(this);
        mAboutNorritec.setOnClickListener(this);

        // A failure to measure the cache is only printed, and the label keeps whatever text the
        // layout gave it.
        try {
            mCacheTv.setText(DataManager.getCacheSize(getApplicationContext().getCacheDir()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_exit:
                finish();
                break;
            case R.id.ll_clear_data:
                // Deletion runs on the application cache directory first, and the size is read
                // again afterwards. The success toast follows the new size only when that read
                // does not throw.
                DataManager.deleteFolderFile(getApplicationContext().getCacheDir().toString(), false);
                try {
                    String cacheSize = DataManager.getCacheSize(getApplicationContext().getCacheDir());
                    mCacheTv.setText(cacheSize);
                    ToastUtil.showShortToast(this, R.string.clear_cache_success);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.ll_check_updata:
                // A fresh VersionManager is made on each tap, and setNoUpdateTips(true) is applied
                // before checkUpdateFirst so that this check runs with it.
                VersionManager versionManager = new VersionManager(mContext);
                versionManager.setNoUpdateTips(true);
                versionManager.checkUpdateFirst();
                break;

            case R.id.ll_grade:
                goToMarket(mContext);
                break;

            case R.id.ll_about_norritec:
                startActivity(mContext, AboutNorritecActivity.class);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * This overload is told apart from Activity.startActivity(Intent) by its parameters. It builds
     * an explicit Intent for the given class and starts it from this activity.
     */
    private void startActivity(Context context, Class clazz) {
        Intent intent = new Intent(context, clazz);
        startActivity(intent);
    }

    // Opens this app's page in the installed app market
    private void goToMarket(Context context) {
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // If no installed app handles the market scheme, startActivity throws
        // ActivityNotFoundException. Catching it shows a toast instead of letting the activity
        // crash.
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "Couldn't launch the market !", Toast.LENGTH_SHORT).show();
        }
    }
}
