package com.valvivex.florist.ui.category

import android.os.Bundle
import androidx.fragment.app.Fragment

// Supplies the fragment's arguments to the navigation args
internal class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    /**
     * Throws IllegalStateException when the fragment was created without arguments.
     */
    override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException(
        "Fragment $fragment has null arguments"
    )
}
