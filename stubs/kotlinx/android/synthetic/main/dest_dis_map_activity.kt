/*
 * Stand-in for the Kotlin Android Extensions accessors of layout dest_dis_map_activity,
 * which the kotlin-android-extensions plugin makes and which does not run under kotlin-maven-plugin:
 * each property finds the view of that id in the activity, typed as in the layout XML.
 */
package kotlinx.android.synthetic.main.dest_dis_map_activity

import android.app.Activity
import android.view.View
import com.amap.api.maps.MapView
import com.calberel.smy_destination.R

val Activity.mMapView: MapView get() = findViewById(R.id.mMapView)
val Activity.view: View get() = findViewById(R.id.view)
