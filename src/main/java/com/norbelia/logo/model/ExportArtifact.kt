/*
 * Describes one exported file by name, path, MIME type and byte size, plus an optional second
 * file.
 */
package com.norbelia.logo.model

data class ExportArtifact(
    val formatLabel: String,
    val fileName: String,
    val localPath: String,
    val mimeType: String,
    val sizeBytes: Long,
    val savedToPublicGallery: Boolean,
    val secondaryFileName: String? = null,
    val secondarySizeBytes: Long = 0,
)
