// Stand-in for Filament's utils (com.google.android.filament.utils): reads lights and skies from KTX
// files for the renderer, which is not here; it answers the objects the scene takes.
package com.google.android.filament.utils

import com.google.android.filament.Engine
import com.google.android.filament.IndirectLight
import com.google.android.filament.Skybox
import java.nio.Buffer

object KTXLoader {
    fun createIndirectLight(engine: Engine, buffer: Buffer): IndirectLight = IndirectLight()

    fun createSkybox(engine: Engine, buffer: Buffer): Skybox = Skybox()
}
