/*
 * Reads the required selectedItems argument, an array of CheckedCartGroup, out of a navigation
 * Bundle.
 */
package app.payment

import android.os.Bundle
import androidx.navigation.NavArgs
import com.valvivex.florist.data.model.CheckedCartGroup

data class SettlementFragmentArgs(val selectedItems: Array<CheckedCartGroup>) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SettlementFragmentArgs {
            // The class loader is set first so that the parcelled CheckedCartGroup entries can be
            // read back.
            bundle.setClassLoader(SettlementFragmentArgs::class.java.classLoader)
            if (bundle.containsKey("selectedItems")) {
                // A null array throws IllegalArgumentException, and an element that is not a
                // CheckedCartGroup makes the cast throw.
                val tmpSelectedItems = bundle.getParcelableArray("selectedItems")
                    ?.map { it as CheckedCartGroup }?.toTypedArray()
                        ?: throw IllegalArgumentException("Argument \"selectedItems\" is marked as non-null but was passed a null value.")
                return SettlementFragmentArgs(tmpSelectedItems)
            } else {
                throw IllegalArgumentException("Required argument \"selectedItems\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
