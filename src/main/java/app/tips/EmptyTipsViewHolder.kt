package app.tips

import android.view.View

class EmptyTipsViewHolder(itemView: View) : TipsViewHolder(itemView) {
    /**
     * Needs no binding because the placeholder shows static content.
     */
    override fun bindItem(item: Pair<*, Int>) {
        // Placeholder item, nothing to bind.
    }
}
