// Stand-in for the maker's library ru.fenrador.multiplatform: a font by name and pixel size.
package ru.fenrador.multiplatform.font

data class FontReference(val name: String, val size: Int)
