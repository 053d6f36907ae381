/*
 * Exposes the dp conversions as plain functions for callers that can't use the properties.
 */
package com.raltalor.common.utils

/** Dp to pixels. */
fun getDp(value: Int): Float = value.dp

/**
 * Both getDp forms would compile to getDp(int) in Java, so this one is renamed; the same holds
 * below.
 */
@JvmName("dpOf")
fun Int.getDp(): Float = dp

fun getDpInt(value: Int): Int = value.dpInt

@JvmName("dpIntOf")
fun Int.getDpInt(): Int = dpInt
