// Stand-in for Filament (com.google.android.filament), a renderer that is not served and is not rebuilt
// here: the engine the model viewer hands out, with the transforms of its entities kept for real.
package com.google.android.filament

class Engine {
    val transformManager = TransformManager()
}

/** Each entity's 4×4 local transform (column-major, identity until set). */
class TransformManager {
    private val transforms = HashMap<Int, FloatArray>()

    /** The entity's transform instance: here the entity itself. */
    fun getInstance(entity: Int): Int = entity

    fun getTransform(instance: Int, out: FloatArray?): FloatArray {
        val t = transforms[instance] ?: floatArrayOf(1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f)
        val result = out ?: FloatArray(16)
        t.copyInto(result)
        return result
    }

    fun setTransform(instance: Int, localTransform: FloatArray) {
        transforms[instance] = localTransform.copyOf(16)
    }
}

/** What the renderer would draw: the lights and sky the screen sets on it. */
class Scene {
    var indirectLight: IndirectLight? = null
    var skybox: Skybox? = null
}

/** Image-based light read from a KTX file. */
class IndirectLight {
    var intensity: Float = 30_000f
}

/** A sky box read from a KTX file. */
class Skybox
