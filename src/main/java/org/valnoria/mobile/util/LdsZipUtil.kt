/*
 * Streams each listed file into one buffered ZipOutputStream and reports success or failure as a
 * Boolean instead of throwing. use closes both each file's input stream and the archive.
 */
package org.valnoria.mobile.util

import java.io.File
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.inject.Inject
import timber.log.Timber

/**
 * Packs files into zip archives, e.g. log files to attach to feedback.
 */
class LdsZipUtil @Inject constructor() {

    /**
     * Writes [files] into the zip archive [zipFile], replacing it if it exists. Each file becomes
     * one entry named by its file name, in the order given; a file that does not exist (or is a
     * directory) is left out.
     *
     * @return true when the archive was written, false when writing failed (then [zipFile] may hold
     * a partial archive)
     */
    fun zipFiles(files: List<File>, zipFile: File): Boolean {
        return try {
            ZipOutputStream(zipFile.outputStream().buffered()).use { zipOutputStream ->
                files.filter { it.isFile }.forEach { file ->
                    zipOutputStream.putNextEntry(ZipEntry(file.name))
                    // copyTo writes each file in chunks, so large logs are never loaded whole. Two
                    // files with the same name make putNextEntry throw a ZipException, which is an
                    // IOException, so the whole call returns false.
                    file.inputStream().use { it.copyTo(zipOutputStream) }
                    zipOutputStream.closeEntry()
                }
            }
            true
        } catch (e: IOException) {
            Timber.e(e, "Failed to zip files to ${zipFile.name}")
            false
        }
    }
}
