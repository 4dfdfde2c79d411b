/*
 * Turns given substrings of a TextView's text into bold, coloured, underlined links that run a
 * callback when tapped. Each pair's text is found after the previous match, its spans are set on a
 * copy of the text, and the copy is put back with LinkMovementMethod so taps reach the spans.
 */
package com.taltaro.milinea.extensions

import android.graphics.Typeface
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.taltaro.milinea.R

inline fun TextView.makeLinks(vararg links: Pair<String, () -> Unit>) {
    val spannableString = SpannableString(this.text)
    var startIndexOfLink = -1

    links.forEach { link ->
        val clickableSpan = object: ClickableSpan() {
            // Only underlining is set here; the colour comes from the ForegroundColorSpan added
            // below.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
            }

            override fun onClick(widget: View) {
                val tv = widget as TextView
                // Collapses the selection to index 0 so the tapped link no longer stays selected,
                // then redraws before running the callback.
                Selection.setSelection((tv.text as Spannable), 0)
                tv.invalidate()
                link.second()
            }
        }

        // The search starts one past the previous match, so links must be listed in text order;
        // two links both named "here" cover the first and the second "here".
        startIndexOfLink = this.text.toString().indexOf(link.first, startIndexOfLink + 1)

        spannableString.setSpan(
            clickableSpan, startIndexOfLink, startIndexOfLink + link.first.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(StyleSpan(Typeface.BOLD), startIndexOfLink, startIndexOfLink + link.first.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.blue_guagua)), startIndexOfLink, startIndexOfLink+link.first.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    // ClickableSpans receive taps only through this movement method.
    this.movementMethod = LinkMovementMethod.getInstance()
    // The SPANNABLE buffer keeps the text a Spannable, which the cast in onClick depends on.
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}
