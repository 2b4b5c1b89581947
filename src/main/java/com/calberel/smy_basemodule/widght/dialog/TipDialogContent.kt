/*
 * Builds the whole tip dialog view in code and installs it with setContentView, so it has to run
 * from the dialog's onCreate or later, as SaveMoodTipsDialog does. Every size goes through dp()
 * with the screen density. The window background is cleared so only the rounded card shows. The
 * buttons row holds the optional negative button first and the positive button after it, and each
 * button dismisses the dialog before calling its action.
 */
package com.calberel.smy_basemodule.widght.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Lays out a plain tip dialog in code: a bold title, a message and one or two buttons in a white
 * rounded card 280dp wide. [negative] is left out when its label is null; each button dismisses
 * the dialog before its action runs.
 */
internal fun Dialog.setTipContent(
    title: String,
    message: String,
    positive: String,
    onPositive: () -> Unit,
    negative: String? = null,
    onNegative: () -> Unit = {}
) {
    val density = context.resources.displayMetrics.density
    // Rounds to the nearest pixel: at density 1.5, dp(3f) is 4.5, plus 0.5 is 5.0, so the result
    // is 5 px where plain truncation would give 4.
    fun dp(value: Float): Int = (value * density + 0.5f).toInt()
    // Clearing the window's own background leaves the card's rounded corners as the visible shape.
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val root = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        setPadding(dp(20f), dp(20f), dp(20f), dp(16f))
        background = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = dp(12f).toFloat()
        }
    }
    root.addView(TextView(context).apply {
        text = title
        textSize = 17f
        gravity = Gravity.CENTER
        setTextColor(Color.parseColor("#333333"))
        typeface = Typeface.DEFAULT_BOLD
    })
    root.addView(TextView(context).apply {
        text = message
        textSize = 14f
        setTextColor(Color.parseColor("#666666"))
        setPadding(0, dp(12f), 0, dp(16f))
    })
    val buttons = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
    fun button(label: String, fill: String, textColor: Int, action: () -> Unit) = TextView(context).apply {
        text = label
        textSize = 15f
        gravity = Gravity.CENTER
        setTextColor(textColor)
        background = GradientDrawable().apply {
            setColor(Color.parseColor(fill))
            cornerRadius = dp(20f).toFloat()
        }
        setOnClickListener {
            // The dialog is already dismissed when the action runs, so an action that opens
            // another dialog or leaves the screen does not find this one still showing.
            dismiss()
            action()
        }
    }
    // With a null negative label only the positive button is added, and its weight of 1 lets it
    // take the whole row.
    if (negative != null) {
        buttons.addView(button(negative, "#EEEEEE", Color.parseColor("#666666"), onNegative),
            LinearLayout.LayoutParams(0, dp(40f), 1f).apply { marginEnd = dp(12f) })
    }
    // Width 0 with weight 1 splits the row evenly between the buttons; with two buttons, the
    // negative one's 12dp end margin is the gap between them.
    buttons.addView(button(positive, "#40C17F", Color.WHITE, onPositive), LinearLayout.LayoutParams(0, dp(40f), 1f))
    root.addView(buttons, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    // The card is fixed at 280dp wide and is as tall as its content.
    setContentView(root, ViewGroup.LayoutParams(dp(280f), ViewGroup.LayoutParams.WRAP_CONTENT))
}
