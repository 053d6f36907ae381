// Stand-in for EasyValidation (com.wajahatkarim3.easyvalidation), which no registry serves: checks on a text
// or a field; a failed check hands its message to the callback.
package com.wajahatkarim3.easyvalidation.core.view_ktx

import android.widget.EditText

fun EditText.nonEmpty(callback: ((message: String) -> Unit)? = null): Boolean =
    text.toString().nonEmpty(callback)

fun String.nonEmpty(callback: ((message: String) -> Unit)? = null): Boolean =
    isNotEmpty().also { if (!it) callback?.invoke("Can't be empty!") }

fun String.notContains(target: String, callback: ((message: String) -> Unit)? = null): Boolean =
    !contains(target).also { if (it) callback?.invoke("Should not contain $target") }
