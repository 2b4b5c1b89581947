// Stand-in for Filament's utils (com.google.android.filament.utils): Filament would load its native
// libraries here; the renderer is not here, so there is nothing to load.
package com.google.android.filament.utils

object Utils {
    fun init() {}
}
