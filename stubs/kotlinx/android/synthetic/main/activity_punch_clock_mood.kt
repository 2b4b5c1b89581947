/*
 * Stand-in for the Kotlin Android Extensions accessors of layout activity_punch_clock_mood,
 * which the kotlin-android-extensions plugin makes and which does not run under kotlin-maven-plugin:
 * each property finds the view of that id in the activity, typed as in the layout XML.
 */
package kotlinx.android.synthetic.main.activity_punch_clock_mood

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bratetra.narration.R

val Activity.artWordTv: TextView get() = findViewById(R.id.artWordTv)
val Activity.backIv: ImageView get() = findViewById(R.id.backIv)
val Activity.badgeRv: RecyclerView get() = findViewById(R.id.badgeRv)
val Activity.dateLl: LinearLayout get() = findViewById(R.id.dateLl)
val Activity.dateTv: TextView get() = findViewById(R.id.dateTv)
val Activity.et: EditText get() = findViewById(R.id.et)
val Activity.image: ImageView get() = findViewById(R.id.image)
val Activity.locationTv: TextView get() = findViewById(R.id.locationTv)
val Activity.nameTv: EditText get() = findViewById(R.id.nameTv)
val Activity.photoRv: RecyclerView get() = findViewById(R.id.photoRv)
val Activity.saveTv: TextView get() = findViewById(R.id.saveTv)
val Activity.view: View get() = findViewById(R.id.view)
val Activity.wordSizeTv: TextView get() = findViewById(R.id.wordSizeTv)
