/*
 * Runs a camera screen for plant recognition with a square preview, a shutter, a flash toggle and
 * a gallery picker. Both ways of getting an image hand off to another activity, with the scenic id
 * and name from the Intent and the source value from. A captured photo goes to RecognizeActivity2
 * with the bitmap path from AiModuleContext, and a gallery pick goes to TakePhotoActivity with the
 * picked URI. onCreate must find the views before initData binds them to the camera manager. Start
 * and stop are forwarded to the camera container, and the manager is unbound and the camera
 * released in onDestroy.
 */
package com.bratetra.narration.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calberel.smy_basemodule.utils.XPermission;
import com.bratetra.aimodule.AiModuleContext;
import com.bratetra.aimodule.CameraManager;
import com.bratetra.aimodule.TakePhotoActivity;
import com.bratetra.aimodule.album.AlbumHelper;
import com.bratetra.aimodule.widget.SquareCameraContainer;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.narration.R;

@Route(path = "/narration/path/PlantRecognizeActivity")
public class PlantRecognizeActivity extends Activity implements SquareCameraContainer.Listener {

    public static final String TAG = "CameraActivity";
    /**
     * Request code for the gallery pick, matched again in onActivityResult.
     */
    public static final int PHOTO_ZOOM = 0;
    private ImageView mBackIv;
    private TextView mTitle;
    private SquareCameraContainer mCameraContainer;

    private CameraManager mCameraManager;

    private int mFinishCount = 2;
    private Activity activity;
    private ImageView iv_seletePhoto;
    private ImageView iv_takephoto;
    private ImageView iv_flash;
    private boolean flashOpen = false;
    private AlbumHelper helper;
    private RelativeLayout rl_bottom_ai;
    private String scenic_id, scenic_name;
    /**
     * Source value set on the camera container and its view, and passed to both hand-off screens.
     */
    int from = 1;

    private ImageView iv_back;


    public static void open(Activity context, int key_id, String key_name) {
        Intent intent = new Intent(context, PlantRecognizeActivity.class);
        // The id is stored as a String because onCreate reads it with getStringExtra; an int extra
        // would read back as null.
        intent.putExtra("scenic_id", key_id + "");
        intent.putExtra("scenic_name", key_name);

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        scenic_id = getIntent().getStringExtra("scenic_id");
        scenic_name = getIntent().getStringExtra("scenic_name");
        setContentView(R.layout.activity_plant_recognize);
        initView();
        initListener();

        // Created after initView and initListener but before initData, which calls
        // bindOptionMenuView on it. initData therefore has to stay last.
        mCameraManager = CameraManager.getInstance(this);
        helper = AlbumHelper.getHelper();
        helper.init(getApplicationContext());

        initData();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards permission results to XPermission in addition to the platform handling.
        XPermission.onRequestPermissionsResult(requestCode, permissions,
                grantResults);


    }

    @Override
    protected void onResume() {
        super.onResume();
        XLog.i("ycc", "grrmdd==" + ((SurfaceView) mCameraContainer.getmCameraView()).getHeight());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK for PHOTO_ZOOM hands off. A cancelled pick, or any other request, leaves
        // the screen as it is.
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == PHOTO_ZOOM) {

                    // hand the picked gallery image over for recognition
                    TakePhotoActivity.open(activity,
                            scenic_id, scenic_name, data.getData()
                                    .toString(), from, null);

                }

                break;
            default:
                break;
        }
    }

    // Opens the system gallery to pick an image
    public void gallery() {
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*");
        startActivityForResult(intent, PHOTO_ZOOM);
    }

    void initView() {
        rl_bottom_ai = (RelativeLayout) findViewById(com.bratetra.aimodule.R.id.rl_bottom_ai);
        iv_takephoto = (ImageView) findViewById(R.id.iv_takephoto);
        iv_takephoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTakePhotoClicked();
            }
        });
        iv_flash = (ImageView) findViewById(R.id.iv_flash);
        iv_seletePhoto = (ImageView) findViewById(R.id.iv_seletePhoto);
        mBackIv = (ImageView) findViewById(R.id.iv_exit);
        mBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTitle = (TextView) findViewById(R.id.tv_title);
        mTitle.setText("花草识别");

        mCameraContainer = (SquareCameraContainer) findViewById(R.id.cameraContainer);
        // The same from value goes to both the container and its camera view.
        mCameraContainer.setFrom(from);
        mCameraContainer.getmCameraView().setFrom(from);
        // The flash starts off, matching flashOpen's initial false, so the first tap turns it on.
        mCameraContainer.switchFlashMode(CameraManager.FlashLigthStatus.LIGTH_OFF);

        iv_back = (ImageView) findViewById(R.id.iv_back);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        ((SurfaceView) mCameraContainer.getmCameraView()).setVisibility(View.VISIBLE);
    }

    void initData() {
        mCameraManager.bindOptionMenuView(iv_flash, iv_seletePhoto);
        mCameraContainer.bindActivity(this);
        mCameraContainer.setListener(this);
        iv_seletePhoto.setScaleType(ImageView.ScaleType.CENTER_CROP);
        iv_seletePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gallery();

            }
        });
    }

    void initListener() {
        iv_flash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // flashOpen, the icon and the camera's flash mode are changed together, so they
                // stay in step on every tap.
                if (flashOpen) {
                    flashOpen = false;
                    iv_flash.setImageResource(R.mipmap.icon_guanbishanguang_bai);
                    mCameraContainer.switchFlashMode(CameraManager.FlashLigthStatus.LIGTH_OFF);
                } else {
                    flashOpen = true;
                    iv_flash.setImageResource(R.mipmap.icon_shanguang_bai);
                    mCameraContainer.switchFlashMode(CameraManager.FlashLigthStatus.LIGHT_ON);
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // mCameraContainer is assigned in initView during onCreate; the null check only guards the
        // call if that did not happen.
        if (null != mCameraContainer) {
            mCameraContainer.onStart();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (null != mCameraContainer) {
            mCameraContainer.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The manager is unbound from its views before the camera is released.
        mCameraManager.unbinding();
        mCameraManager.releaseActivityCamera();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCameraPrepared() {
    }

    @Override
    public void rest() {
        // Resets mFinishCount to 2 whenever the container calls rest().
        mFinishCount = 2;
    }

    public void onExitClicked(View v) {
        onBackPressed();
    }

    public void onTakePhotoClicked() {
        XLog.e("onTakePhotoClicked", "onTakePhotoClicked");
        mCameraContainer.takePicture();
    }

    @Override
    public void postTakePhoto() {
        // Called back through the SquareCameraContainer.Listener registered in initData after
        // takePicture. It passes the image path that AiModuleContext reports.
        RecognizeActivity2.open(activity, scenic_id, scenic_name, AiModuleContext.getBitMapPath(), null, from);

    }
}
