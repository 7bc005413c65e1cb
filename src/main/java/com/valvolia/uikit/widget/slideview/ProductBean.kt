/*
 * Immutable product record with an image string, a name and an integer id.
 */
package com.valvolia.uikit.widget.slideview

class ProductBean(
    val image: String,
    val name: String,
    val productId: Int
)
