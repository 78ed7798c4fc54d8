/*
 * Binds each MarkValue to a card: shortName as white text on the colour of its value in the
 * current scheme. Holders are built from LessonMarkItemBinding and hold no other state.
 */
package com.alex.materialdiary.sys.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alex.materialdiary.databinding.LessonMarkItemBinding
import com.alex.materialdiary.sys.ColorSchemes
import com.alex.materialdiary.sys.net.models.periods.MarkValue

/**
 * A lesson's marks, each on a card of its value's colour.
 */
class LessonMarksAdapter(val items: List<MarkValue>) : RecyclerView.Adapter<LessonMarksAdapter.ViewHolder>() {

    class ViewHolder(val binding: LessonMarkItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LessonMarkItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val mark = items[position]
        val context = holder.binding.root.context
        // A null scheme makes getCurrentScheme read the stored preference, and it does so on every
        // bind.
        val scheme = ColorSchemes.getInstance(context).getCurrentScheme(context, null)
        holder.binding.mark.text = mark.shortName
        holder.binding.mark.setTextColor(Color.WHITE)
        // Values outside 0..5, e.g. -1 or 7, get index 0's colour.
        holder.binding.anchorForBadge.setCardBackgroundColor(scheme.getOrElse(mark.value) { scheme[0] })
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
