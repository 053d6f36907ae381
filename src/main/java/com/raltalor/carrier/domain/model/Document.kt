/*
 * Describes any model exposing a file name and a nullable file identifier.
 */
package com.raltalor.carrier.domain.model

interface Document {
    val fileId: String?
    val fileName: String
}
