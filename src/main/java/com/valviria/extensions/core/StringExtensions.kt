/*
 * Adds String.empty() as a named way to write the empty string.
 */
package com.valviria.extensions.core

fun String.Companion.empty() = ""
