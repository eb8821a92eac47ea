/*
 * Gson adapter that writes a ProductTag as its value string. It reads one back with the same
 * exact-match mapping as getProductTagFromString, where unmatched text becomes ORDINARY.
 */
package com.evvalor.base.constants

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class ProductTagAdapter : TypeAdapter<ProductTag>() {

    override fun write(out: JsonWriter, tag: ProductTag) {
        out.value(tag.value)
    }

    override fun read(`in`: JsonReader): ProductTag {
        val content = `in`.nextString()
        return when(content) {
            "HIDDEN" -> ProductTag.HIDDEN
            "RARE" -> ProductTag.RARE
            "SUPREME" -> ProductTag.SUPREME
            else -> ProductTag.ORDINARY
        }
    }

}
