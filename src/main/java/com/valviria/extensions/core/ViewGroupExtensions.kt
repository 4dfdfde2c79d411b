package com.valviria.extensions.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Syntactic sugar method for the inflate method from Android's LayoutInflater
 */
fun ViewGroup.inflate(layoutRes: Int, attachToRoot: Boolean = false): View {
    // Passing the group as parent applies its layout params. With the default false the view is
    // returned but not added.
    return LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
}
