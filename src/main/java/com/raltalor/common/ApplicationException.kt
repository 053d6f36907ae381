/*
 * Unchecked exception whose message is a string resource id, kept in mess.
 */
package com.raltalor.common

import androidx.annotation.StringRes

class ApplicationException( @StringRes val mess: Int ) : RuntimeException()
