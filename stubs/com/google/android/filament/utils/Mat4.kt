// Stand-in for Filament's utils (com.google.android.filament.utils): a 4×4 matrix, column-major.
package com.google.android.filament.utils

class Mat4 private constructor(private val values: FloatArray) {
    fun toFloatArray(): FloatArray = values.copyOf()

    companion object {
        fun of(vararg a: Float): Mat4 {
            require(a.size >= 16) { "Mat4 needs 16 values" }
            return Mat4(a.copyOf(16))
        }
    }
}
