package com.bumptech.glide

import android.content.Context
import android.graphics.Color
import com.google.android.material.color.MaterialColors

/** The colour a theme attribute resolves to in this context (black when the theme does not set it). */
fun Context.j(attr: Int): Int = MaterialColors.getColor(this, attr, Color.BLACK)
