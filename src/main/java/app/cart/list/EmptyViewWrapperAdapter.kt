/*
 * Combines a given RecyclerView adapter with an EmptyStateAdapter through the
 * EmptyStateAdapterBase it extends, and supplies a view holder whose button reopens MainActivity.
 * The init block stores the given adapter as footerAdapter and creates the empty-state adapter as
 * listAdapter. It copies the given adapter's stable-id setting to this adapter and to listAdapter,
 * then adds listAdapter before the given adapter.
 */
package app.cart.list

import android.content.Intent
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.valvivex.florist.R
import com.valvivex.florist.ui.MainActivity

class EmptyViewWrapperAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) :
    EmptyStateAdapterBase() {
    var headerCount = 0

    init {
        // Construction fails if the base already holds a footerAdapter when this init runs.
        if (footerAdapter != null) throw IllegalStateException("setAdapter() can call only once")
        footerAdapter = adapter
        listAdapter = EmptyStateAdapter(this)
        val canHaveStableId = adapter.hasStableIds()
        listAdapter?.setHasStableIds(canHaveStableId)
        setHasStableIds(canHaveStableId)
        addAdapter(listAdapter as EmptyStateAdapter)
        addAdapter(adapter)
    }

    class ButtonViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
        init {
            itemView.findViewById<Button>(R.id.button2).setOnClickListener(GoToMainClickListener.openMainActivity)
        }

        class GoToMainClickListener : View.OnClickListener {
            companion object {
                val openMainActivity = GoToMainClickListener()
            }
            override fun onClick(view: View) {
                val intent = Intent(view.getContext(), MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                view.getContext().startActivity(intent)
            }
        }
    }
}
