// Stand-in for Filament's ModelViewer (com.google.android.filament.utils). Filament is a renderer that
// is not served and is not rebuilt here: the viewer holds its engine and scene, takes the model
// buffers without drawing them (so no model, and no animator, is there), and leaves touches alone.
package com.google.android.filament.utils

import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View
import com.google.android.filament.Engine
import com.google.android.filament.Scene
import com.google.android.filament.gltfio.Animator
import java.nio.Buffer

class ModelViewer(surfaceView: SurfaceView) : View.OnTouchListener {
    val engine = Engine()
    val scene = Scene()
    var animator: Animator? = null
        private set

    fun loadModelGlb(buffer: Buffer) {}

    fun loadModelGltfAsync(buffer: Buffer, callback: (String) -> Buffer) {}

    fun transformToUnitCube() {}

    fun render(frameTimeNanos: Long) {}

    override fun onTouch(view: View, event: MotionEvent): Boolean = false
}
