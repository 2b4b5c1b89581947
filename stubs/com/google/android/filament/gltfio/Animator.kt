// Stand-in for Filament's glTF animator (com.google.android.filament.gltfio): the animations of a
// loaded model. The renderer is not here, so no model is loaded and no viewer hands one out.
package com.google.android.filament.gltfio

class Animator private constructor(val animationCount: Int) {
    fun applyAnimation(animationIndex: Int, time: Float) {}
    fun updateBoneMatrices() {}
}
