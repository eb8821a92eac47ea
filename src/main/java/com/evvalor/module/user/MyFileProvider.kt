/*
 * A FileProvider subclass with no added behavior, so it acts exactly as FileProvider.
 */
package com.evvalor.module.user

import androidx.core.content.FileProvider

class MyFileProvider : FileProvider() {
}
