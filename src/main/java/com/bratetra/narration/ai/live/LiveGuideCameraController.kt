package com.bratetra.narration.ai.live

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.Surface
import android.view.TextureView
import android.widget.FrameLayout
import androidx.camera.view.PreviewView

/**
 * 实景讲解的相机：后置摄像头预览显示在 previewView 里，双指缩放；
 * 为提问收集画面时（frameSelector.isCollecting）每隔一段时间把预览画面交给 frameSelector 打分。
 * 没有可用相机或打开失败时回调 onError（页面随即关闭）。
 */
class LiveGuideCameraController(
    private val activity: Activity,
    private val previewView: PreviewView,
    private val frameSelector: LiveGuideFrameSelector,
    private val onError: (String) -> Unit
) {

    private val cameraManager = activity.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    private val handler = Handler(Looper.getMainLooper())
    private var textureView: TextureView? = null
    private var camera: CameraDevice? = null
    private var session: CameraCaptureSession? = null
    private var requestBuilder: CaptureRequest.Builder? = null
    private var previewSurface: Surface? = null
    private var sensorArea: Rect? = null
    private var maxZoom = 1f
    private var zoom = 1f
    private var running = false

    private val scaleDetector = ScaleGestureDetector(activity, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            zoom = (zoom * detector.scaleFactor).coerceIn(1f, maxZoom)
            applyZoom()
            return true
        }
    })

    private val framePump = object : Runnable {
        override fun run() {
            if (!running) return
            if (frameSelector.isCollecting()) {
                textureView?.bitmap?.let { frameSelector.offerFrame(it) }
            }
            handler.postDelayed(this, FRAME_INTERVAL_MS)
        }
    }

    fun start() {
        if (running) return
        val cameraId = runCatching {
            cameraManager.cameraIdList.firstOrNull {
                cameraManager.getCameraCharacteristics(it).get(CameraCharacteristics.LENS_FACING) ==
                    CameraCharacteristics.LENS_FACING_BACK
            }
        }.getOrNull()
        if (cameraId == null) {
            onError("未找到可用的相机")
            return
        }
        running = true
        val characteristics = cameraManager.getCameraCharacteristics(cameraId)
        sensorArea = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE)
        maxZoom = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM) ?: 1f
        val view = textureView ?: TextureView(activity).also {
            previewView.addView(it, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            textureView = it
        }
        if (view.isAvailable) {
            openCamera(cameraId, view.surfaceTexture!!)
        } else {
            view.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                    if (running) openCamera(cameraId, surface)
                }

                override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

                override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean = true

                override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
            }
        }
        handler.post(framePump)
    }

    @SuppressLint("MissingPermission")
    private fun openCamera(cameraId: String, texture: SurfaceTexture) {
        try {
            cameraManager.openCamera(cameraId, object : CameraDevice.StateCallback() {
                override fun onOpened(device: CameraDevice) {
                    if (!running) {
                        device.close()
                        return
                    }
                    camera = device
                    startPreview(device, Surface(texture).also { previewSurface = it })
                }

                override fun onDisconnected(device: CameraDevice) {
                    device.close()
                    camera = null
                }

                override fun onError(device: CameraDevice, error: Int) {
                    device.close()
                    camera = null
                    fail()
                }
            }, handler)
        } catch (e: Exception) {
            fail()
        }
    }

    @Suppress("DEPRECATION")
    private fun startPreview(device: CameraDevice, surface: Surface) {
        val builder = device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).apply {
            addTarget(surface)
            set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
        }
        requestBuilder = builder
        device.createCaptureSession(listOf(surface), object : CameraCaptureSession.StateCallback() {
            override fun onConfigured(s: CameraCaptureSession) {
                session = s
                applyZoom()
            }

            override fun onConfigureFailed(s: CameraCaptureSession) {
                fail()
            }
        }, handler)
    }

    private fun applyZoom() {
        val builder = requestBuilder ?: return
        val area = sensorArea ?: return
        val w = (area.width() / zoom).toInt()
        val h = (area.height() / zoom).toInt()
        val left = (area.width() - w) / 2
        val top = (area.height() - h) / 2
        builder.set(CaptureRequest.SCALER_CROP_REGION, Rect(left, top, left + w, top + h))
        runCatching { session?.setRepeatingRequest(builder.build(), null, handler) }
    }

    private fun fail() {
        stop()
        onError("相机打开失败")
    }

    /**
     * 双指缩放；返回是否作为缩放处理
     */
    fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        return scaleDetector.isInProgress
    }

    fun stop() {
        running = false
        handler.removeCallbacks(framePump)
        runCatching { session?.close() }
        runCatching { camera?.close() }
        runCatching { previewSurface?.release() }
        session = null
        camera = null
        requestBuilder = null
        previewSurface = null
    }

    fun destroy() {
        stop()
        textureView?.let { previewView.removeView(it) }
        textureView = null
    }

    companion object {
        private const val FRAME_INTERVAL_MS = 400L
    }
}
