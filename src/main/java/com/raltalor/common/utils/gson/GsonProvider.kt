/*
 * Hands out the gson value through a plain function.
 */
package com.raltalor.common.utils.gson

import com.google.gson.Gson

fun getGson(): Gson = gson
