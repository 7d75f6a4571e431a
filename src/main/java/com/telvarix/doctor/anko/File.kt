package com.telvarix.doctor.anko

import java.io.File

/**
 * Creates the parent directories, then the file itself if it is missing; returns this file.
 */
fun File.createFileWithDir(): File {
    parentFile?.mkdirs()
    if (!exists()) createNewFile()
    return this
}
