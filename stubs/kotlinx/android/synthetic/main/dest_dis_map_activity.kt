/*
 * Stand-in for the Kotlin Android Extensions accessors of layout dest_dis_map_activity,
 * which the kotlin-android-extensions plugin makes and which does not run under kotlin-maven-plugin:
 * the files that import this package use none of its properties.
 */
package kotlinx.android.synthetic.main.dest_dis_map_activity
