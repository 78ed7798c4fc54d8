/*
 * Shows recent marks as RecyclerView cards with subject, mark and date, coloring each card from
 * the current color scheme by its mark value and picking a text color that suits that background.
 */
package com.alex.materialdiary.sys.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alex.materialdiary.R
import com.alex.materialdiary.sys.ColorSchemes
import com.alex.materialdiary.sys.net.models.marks.LastMark
import com.alex.materialdiary.ui.fragments.HomeFragment
import com.google.android.material.card.MaterialCardView
import com.google.android.material.color.MaterialColors

class LastMarksAdapter(private val fragment: HomeFragment, val items: List<LastMark>) :
    RecyclerView.Adapter<LastMarksAdapter.ViewHolder>() {
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val subj_name: TextView = view.findViewById(R.id.subjName)
        val mark: TextView = view.findViewById(R.id.mark)
        val date: TextView = view.findViewById(R.id.date)
        val card: MaterialCardView = view.findViewById(R.id.card)
    }

    /**
     * Built once from the fragment's context, so the adapter must be created while the fragment is
     * attached, because requireContext throws otherwise.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(fragment.requireContext())

    /**
     * Passed to getCurrentScheme on every bind, and only this class can assign it.
     */
    var scheme: Int? = null
        private set

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view: View = inflater.inflate(R.layout.last_marks_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val mark = items[position]
        holder.subj_name.text = mark.subjName
        holder.mark.text = mark.mark.toString()
        // The scheme is looked up again on each bind, using the context captured by the inflater.
        val currentScheme = ColorSchemes.getInstance(inflater.context).getCurrentScheme(inflater.context, scheme)

        // Marks 1 to 5 get white text on their colored card, and any other value, such as 0, uses
        // the theme's colorOnSurface resolved from the card.
        if(mark.mark in 1..5){
            holder.mark.setTextColor(Color.WHITE)
            holder.date.setTextColor(Color.WHITE)
            holder.subj_name.setTextColor(Color.WHITE)
        }else{
            val colorOnSurface = MaterialColors.getColor(holder.card,
                com.google.android.material.R.attr.colorOnSurface)
            holder.mark.setTextColor(colorOnSurface)
            holder.date.setTextColor(colorOnSurface)
            holder.subj_name.setTextColor(colorOnSurface)
        }
        // The mark value is used directly as the index, so mark 4 takes currentScheme[4], and
        // every mark must be a valid index.
        holder.card.setCardBackgroundColor(currentScheme[mark.mark])

        holder.date.text = mark.date
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
