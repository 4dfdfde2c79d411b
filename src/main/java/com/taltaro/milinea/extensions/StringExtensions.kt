/*
 * Provides SHA-1 hex digests, random nine-character alphanumeric strings, and title-casing of the
 * first character.
 */
package com.taltaro.milinea.extensions

import java.security.MessageDigest
import java.util.Locale
import kotlin.random.Random

/**
 * Each digest byte, negative ones included, is printed as two lowercase hex digits, so the result
 * has 40 characters.
 */
fun String.toSha1(): String = MessageDigest
    .getInstance("SHA-1")
    .digest(this.toByteArray())
    .joinToString(separator = "") {
        "%02x".format(it)
    }

/**
 * Holds 62 characters: 26 lowercase letters, 26 uppercase letters and 10 digits.
 */
val charPool: List<Char> = ('a'..'z') + ('A'..'Z') + ('0'..'9')

/**
 * The upper bound of nextInt is excluded, so every index falls inside charPool.
 */
fun randomStringByKotlinRandom() = (1..9)
    .map { Random.nextInt(0, charPool.size).let { charPool[it] } }
    .joinToString("")

/**
 * Unlike titlecaseFirstChar, this uses the default locale and changes the first character only
 * when it is lowercase.
 */
fun String.titlecaseFirstCharIfItIsLowercase(): String =
    if (isNotEmpty())
        buildString {
            val firstChar = this@titlecaseFirstCharIfItIsLowercase[0]
            if (firstChar.isLowerCase())
                append(firstChar.titlecase(Locale.getDefault()))
            else
                append(firstChar)
            append(this@titlecaseFirstCharIfItIsLowercase.substring(1))
        }
    else this

fun String.titlecaseFirstChar(): String =
    if (isNotEmpty()) {
        val firstChar = this[0]
        "${firstChar.titlecase()}${this.substring(1)}"
    } else this
