/*
 * Function object returning a ZipEntry's name, usable as a mapping function.
 */
package com.nordeza.preview.pptx

import java.util.zip.ZipEntry

private object ThemeEntryName : (ZipEntry) -> String {
    override fun invoke(entry: ZipEntry) = entry.name
}
