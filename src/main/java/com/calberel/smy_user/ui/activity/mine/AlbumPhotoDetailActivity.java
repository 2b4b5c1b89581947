/*
 * Shows a full-screen, swipeable viewer over a list of photos passed in the launching intent, with
 * a page counter and toasts when the user drags past the first or last photo. initView reads every
 * extra, builds the ViewPager in code and hands it PhotoPagerAdapter, which creates one
 * PhotoFragment per PicBean from the shared pics list. When opened from the album list, it also
 * offers two actions: downloading the original image into the camera folder, and deleting the
 * photo through UserViewModel. A confirmed delete closes the screen and posts a refresh event.
 * onDestroy drops the adapter, the pager and the list.
 */
package com.calberel.smy_user.ui.activity.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.liulishuo.okdownload.DownloadContext;
import com.liulishuo.okdownload.DownloadContextListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.calberel.smy_basemodule.base.BaseActivityEx;
import com.calberel.smy_basemodule.widght.CommonSimpleDialog;
import com.calberel.smy_user.R;
import com.calberel.smy_user.databinding.ActivityAlbumPhotoDetailBinding;
import com.calberel.smy_user.dto.RefreshAlbumEvent;
import com.calberel.smy_user.dto.UserPhotoDeleteParams;
import com.calberel.smy_user.viewmodel.UserFactory;
import com.calberel.smy_user.viewmodel.UserViewModel;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.showBigPhoto.PhotoFragment;
import com.bratetra.basecomponet.showBigPhoto.PicBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AlbumPhotoDetailActivity extends BaseActivityEx<ActivityAlbumPhotoDetailBinding, UserViewModel> {

    /**
     * Returns the image options built in initView, or null before initView has run.
     */
    public DisplayImageOptions getOptions() {
        return options;
    }

    private DisplayImageOptions options;

    private PhotoPagerAdapter mPhotoAdapter;
    private ViewPager mViewPager;
    private TextView currentPicTv;

    private List<PicBean> pics;
    /**
     * Index of the page to open, from the "position" extra. It is used only if it is below
     * pics.size(); otherwise the pager stays on page 0.
     */
    private int position;
    /**
     * isShow and text are set during a drag that pulls past the first or last page. Both are
     * consumed on ACTION_UP, where text is shown as a long toast and isShow is cleared.
     */
    private boolean isShow = false;
    private String text = "";
    private boolean isWhiteBg;
    private boolean warning;
    private boolean fromAlbum;  // Activity是否来自相册列表
    private String download_url;    // 下载原图url
    private String comment_video_url;
    private int photo_id;   // 照片ID
    private Activity activity;
    /**
     * X of the first ACTION_MOVE of a gesture. isFirst makes it be captured once per gesture and
     * is reset to true on ACTION_UP.
     */
    float startX = 0;
    private boolean isFirst = true;
    /**
     * Reflects the end cause of the most recent download task. A later failed or cancelled run
     * sets it back to false.
     */
    private boolean isDownloaded = false;

    /**
     * Takes a 1-based page number: page index 2 of 5 photos shows "3/5". pics and currentPicTv
     * must already be set.
     */
    private void setCurrentPicTv(int position) {
        currentPicTv.setText(position + "/" + pics.size());
    }

    @Override
    protected void initView() {
        super.initView();
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .navigationBarColor(android.R.color.black)
                .init();
        activity = this;
        // Disk caching is on and memory caching is off, so full-size photos are not kept in the
        // memory cache. A failed load and an empty URI both show the loading-failed image, and
        // ImageScaleType.NONE keeps the decoded size unscaled.
        options = new DisplayImageOptions
                .Builder()
                .cacheInMemory(false)
                .cacheOnDisk(true)
                .showImageOnFail(R.mipmap.square_loading_failed)
                .showImageForEmptyUri(R.mipmap.square_loading_failed)
                .imageScaleType(ImageScaleType.NONE)
                .build();

        // The pager is created in code and given a fixed id, which FragmentStatePagerAdapter needs
        // to attach and restore its page fragments. It is added to content_ll further down.
        mViewPager = new ViewPager(this);
        mViewPager.setId(R.id.vp_photoFragment);

        Intent intent = getIntent();
        comment_video_url = intent.getStringExtra("comment_video_url");
        // Required, since pics is copied below with new ArrayList<>(pics). If "photos" is missing
        // and "photos_res" gives no fallback, that copy throws a NullPointerException.
        pics = (List<PicBean>) intent.getSerializableExtra("photos");
        isWhiteBg = intent.getBooleanExtra("isWhiteBg", false);
        warning = intent.getBooleanExtra("warning", false);
        fromAlbum = intent.getBooleanExtra("fromAlbum", false);
        // Defaults to 0 when absent. It is the only id the delete button sends.
        photo_id = intent.getIntExtra("photo_id", 0);
        download_url = intent.getStringExtra("download_url");
        String trip_title = intent.getStringExtra("name");
        String time = intent.getStringExtra("time");
        if (!TextUtils.isEmpty(time))
            binding.time.setText(time);

        if (TextUtils.isEmpty(trip_title)) {
            binding.tvTrip.setVisibility(View.GONE);
            binding.tvTripTag.setVisibility(View.GONE);
        } else {
            binding.tvTrip.setVisibility(View.VISIBLE);
            binding.tvTripTag.setVisibility(View.VISIBLE);
            binding.tvTrip.setText(trip_title);
        }

        // A non-empty "photos_res" list replaces "photos"; an empty or absent one leaves "photos"
        // in place.
        List<PicBean> pic = (List<PicBean>) intent.getSerializableExtra("photos_res");
        if (pic != null && pic.size() > 0) {
            pics = pic;
        }
        // The screen's own copy: onDestroy clears pics, and a recreated screen reads the same list
        // from the retained intent.
        pics = new ArrayList<>(pics);

        position = intent.getIntExtra("position", 0);

        // White-background mode recolours the title bar, the counter text and the back icon.
        // isWhiteBg is also passed to every PhotoFragment.
        if (isWhiteBg) {
            findViewById(R.id.titleRl).setBackgroundColor(Color.WHITE);
            ((TextView) findViewById(R.id.current_pic_tv)).setTextColor(Color.BLACK);
            ((ImageView) findViewById(R.id.back_iv)).setImageResource(R.mipmap.icon_back);
        }
        // Download and delete exist only when the screen is opened from the album list; otherwise
        // the bottom bar is hidden.
        if (fromAlbum) {
            findViewById(R.id.bottomLl).setVisibility(View.VISIBLE);
            findViewById(R.id.downloadLl).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // isDownloaded is set only when the download has completed, so taps while a
                    // download is still running, or after it failed, start another one.
                    if (isDownloaded) {
                        ToastUtils.showShort("已下载到相册");
                    } else {
                        // Asks for external-storage write permission first. The download starts
                        // only if it is granted; a refusal does nothing further.
                        PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).callback(new PermissionUtils.SingleCallback() {
                            @Override
                            public void callback(boolean isAllGranted, @NonNull List<String> granted, @NonNull List<String> deniedForever, @NonNull List<String> denied) {
                                if (isAllGranted) {
                                    ToastUtils.showShort("下载中");
                                    DownloadContext.QueueSet set = new DownloadContext.QueueSet();
                                    // Files go into DCIM/Camera. setPassIfAlreadyCompleted(false)
                                    // makes the library fetch again even when a completed copy
                                    // exists, and progress callbacks come at most once per 150 ms.
                                    set.setParentPath(PathUtils.getExternalDcimPath() + "/Camera/");
                                    set.setPassIfAlreadyCompleted(false);
                                    set.setMinIntervalMillisCallbackProcess(150);
                                    DownloadContext.Builder task_context = set.commit();
                                    // The queue holds only download_url. queueEnd runs once that
                                    // task has ended; only a completed task gets the media scan that
                                    // makes the file appear in the gallery.
                                    task_context.bind(download_url);
                                    task_context.setListener(new DownloadContextListener() {
                                        @Override
                                        public void queueEnd(@NonNull DownloadContext context) {
                                            if (!isDownloaded) {
                                                ToastUtils.showShort("下载失败");
                                                return;
                                            }
                                            LogUtils.i("task_context 所有下载完成:queueEnd");
                                            FileUtils.notifySystemToScan(PathUtils.getExternalDcimPath() + "/Camera");
                                            ToastUtils.showShort("已下载到相册");
                                        }

                                        @Override
                                        public void taskEnd(@NonNull DownloadContext context, @NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, int remainCount) {
                                            // Runs for the single task before queueEnd, which
                                            // reads this flag to choose between the failure toast
                                            // and the gallery scan.
                                            isDownloaded = cause == EndCause.COMPLETED;
                                        }
                                    });
                                    // Starts the queue with no per-task listener, leaving all
                                    // reporting to the context listener; false selects non-serial
                                    // mode.
                                    task_context.build().start(null, false);
                                }
                            }
                        }).request();
                    }
                }
            });

            findViewById(R.id.deleteLl).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A one-item list holding photo_id, so the confirmation text always asks about
                    // 1 item.
                    List<Integer> deleteFiles = new ArrayList<>();
                    deleteFiles.add(photo_id);
                    // 删除
                    CommonSimpleDialog commonSimpleDialog = new CommonSimpleDialog(AlbumPhotoDetailActivity.this);
                    commonSimpleDialog.setMsgText(null, "是否确认删除这" + deleteFiles.size() + "项内容", "取消", "删除");
                    commonSimpleDialog.setOnItemClickListener(new CommonSimpleDialog.OnItemClickListener() {
                        @Override
                        public void onYes() {
                            // Only sends the request. The result arrives through the
                            // user_photo_delete LiveData observed below.
                            mViewModel.user_photo_delete(new UserPhotoDeleteParams(deleteFiles));
                        }

                        @Override
                        public void onNo() {

                        }
                    });
                    XPopup.Builder builder = new XPopup.Builder(AlbumPhotoDetailActivity.this);
                    BasePopupView basePopupView = builder.asCustom(commonSimpleDialog);
                    basePopupView.show();
                }
            });

            // Observed with this activity as lifecycle owner. Only code 1 counts as success: the
            // screen finishes and RefreshAlbumEvent goes to EventBus subscribers. Any other code
            // is ignored without feedback.
            mViewModel.user_photo_delete.observe(this, that -> {
                if (that.code == 1) {
                    ToastUtils.showShort("删除成功");
                    finish();
                    EventBus.getDefault().post(new RefreshAlbumEvent());
                }
            });
        } else {
            findViewById(R.id.bottomLl).setVisibility(View.GONE);
        }

        // A warning screen hides the bottom bar even when fromAlbum showed it, so download and
        // delete are not reachable.
        if (warning) {
            findViewById(R.id.warningFl).setVisibility(View.GONE);
            findViewById(R.id.bottomLl).setVisibility(View.GONE);
        }

        LinearLayout content_ll = findViewById(R.id.content_ll);

        findViewById(R.id.back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        currentPicTv = findViewById(R.id.current_pic_tv);
        // Starts at "1/N" whatever position is. A nonzero position passed to setCurrentItem below
        // fires onPageSelected, which corrects the counter.
        setCurrentPicTv(1);
        content_ll.addView(mViewPager);

        mPhotoAdapter = new PhotoPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mPhotoAdapter);

        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                setCurrentPicTv(i + 1);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // 设置viewpager显示的页面位置
        if (position < pics.size()) {
            // An out-of-range position is ignored and the first photo stays selected.
            mViewPager.setCurrentItem(position);
        }

        // Watches the gesture only to queue edge toasts. Returning false leaves the swipe itself
        // to the ViewPager.
        mViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (isFirst) {
                            // 获取手指按下的X坐标
                            startX = motionEvent.getX();
                            isFirst = false;
                        }

                        // 获取手指移动的X坐标
                        float moveX = motionEvent.getX();

                        // 处理触摸滑动事件
                        if (mViewPager.getCurrentItem() == 0) {
                            // Dragging right on the first page, e.g. startX 100 and moveX 160
                            // gives +60, queues the is_first message. The break skips the
                            // last-page check, which matters when there is only one photo and page
                            // 0 is also the last page.
                            if (moveX - startX > 0) {
                                isShow = true;
                                text = activity.getResources().getString(R.string.is_first);
                                break;
                            }
                        }

                        if (mViewPager.getCurrentItem() == pics.size() - 1) {
                            if (moveX - startX < 0) {
                                isShow = true;
                                text = activity.getResources().getString(R.string.is_end);
                            }
                        }

                        break;
                    case MotionEvent.ACTION_UP:
                        // The toast is shown once per gesture, when the finger lifts, not on each
                        // move event.
                        if (isShow) {
                            ToastUtil.showLongToast(activity, text);
                            isShow = false;
                        }
                        isFirst = true;
                        break;
                    default:
                        break;
                }
                return false;
            }
        });

        System.gc();
    }

    @Override
    protected int initVariableId() {
        return 0;
    }

    @Override
    protected ActivityAlbumPhotoDetailBinding getBinding() {
        return ActivityAlbumPhotoDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected UserViewModel getViewModel() {
        // UserViewModel comes from UserFactory and is scoped to this activity. Its
        // user_photo_delete call and LiveData drive the delete flow.
        return new ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel.class);
    }

    /**
     * Builds each page from the activity's current pics, comment_video_url and isWhiteBg when the
     * page is requested. FragmentStatePagerAdapter keeps only nearby fragments and saves the state
     * of the rest.
     */
    private class PhotoPagerAdapter extends FragmentStatePagerAdapter {

        public PhotoPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return PhotoFragment.newInstance(pics.get(position), comment_video_url, isWhiteBg);
        }

        @Override
        public int getCount() {
            // Returns 0 once pics is null, as it is after onDestroy.
            if (pics == null) {
                return 0;
            } else {
                return pics.size();
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }
    }

    /**
     * Launches the viewer with only "photos" and "position", so fromAlbum, warning and isWhiteBg
     * keep their false defaults and the download/delete bar stays hidden. The cast throws
     * ClassCastException if the list's runtime class is not Serializable.
     */
    public static void open(Activity activity, List<PicBean> photos,int startPosition){
        Intent intent = new Intent(activity, AlbumPhotoDetailActivity.class);
        intent.putExtra("photos", (Serializable) photos);
        intent.putExtra("position", startPosition);
        activity.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        System.gc();
        mPhotoAdapter = null;
        mViewPager = null;
        // Clears the copy made in initView, so the caller's list is left untouched.
        pics.clear();
        pics = null;
        super.onDestroy();
    }
}
