package com.valvivex.library.data.model

/**
 * A province, city or district; its id is the parentId that fetches the next level.
 */
data class AddressRegion(
        val id: Long,
        val name: String
) {
    // ArrayAdapter shows toString()
    override fun toString(): String = name
}
