package com.valviria.extensions.core

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Extension method to simplify setting of the afterTextChanged
 * callback always ignoring callbacks other than afterTextChanged
 */
fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    // Each call adds another watcher. Earlier ones stay attached and all of them are invoked.
    this.addTextChangedListener(object : TextWatcher {

        override fun afterTextChanged(editable: Editable?) {
            // A null editable becomes the text "null", because toString on a nullable receiver
            // returns it.
            afterTextChanged.invoke(editable.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // not used
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // not used
        }
    })
}
