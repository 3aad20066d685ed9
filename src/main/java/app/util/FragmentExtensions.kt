package app.util

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/** The colour of [id] in this fragment's context. */
fun Fragment.color(@ColorRes id: Int): Int = ContextCompat.getColor(requireContext(), id)
