/*
 * Subclass of FileProvider that adds no behaviour of its own.
 */
package com.raltalor.common

import androidx.core.content.FileProvider

class GenericFileProvider : FileProvider()
