/*
 * Shows one row per Period from the list, with the date and either the mark's short name, coloured
 * by its value from 1 to 5, or the period's final number in grey with two decimals when there is
 * no mark. Rows are inflated from mark_item through an inflater made from the given context, and
 * that inflater's context also supplies the colours. Both onBindViewHolder and getItemCount
 * dereference periods with !!, so the list must be non-null by the time RecyclerView asks for
 * items.
 */
package com.alex.materialdiary.sys.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alex.materialdiary.R
import com.alex.materialdiary.sys.net.models.periods.Period
import java.text.DecimalFormat

class MarksInPeriodAdapter(context: Context?, private val periods: List<Period>?) :
    RecyclerView.Adapter<MarksInPeriodAdapter.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Holds the two TextViews so binding does not search the row layout again on each recycle.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val date: TextView = view.findViewById(R.id.date_of_mark)
        val mark: TextView = view.findViewById(R.id.mark)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.mark_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Destructuring is positional: the third, seventh and eighth components of Period become
        // date, markValue and final, so reordering Period's properties changes what appears here.
        val (_, _, date, _, _, _, markValue, final) = periods!![position]
        val context = inflater.context

        holder.date.text = date

        // Every branch sets a colour, because a recycled row would otherwise keep the colour of
        // the mark it showed before.
        if (markValue != null) {
            holder.mark.text = markValue.shortName
            // Values outside 1..5 get the default text color, which the date keeps.
            when (markValue.value) {
                5 -> holder.mark.setTextColor(context.resources.getColor(R.color.five))
                4 -> holder.mark.setTextColor(context.resources.getColor(R.color.four))
                3 -> holder.mark.setTextColor(context.resources.getColor(R.color.three))
                2 -> holder.mark.setTextColor(context.resources.getColor(R.color.two))
                1 -> holder.mark.setTextColor(context.resources.getColor(R.color.one))
                else -> holder.mark.setTextColor(holder.date.textColors)
            }
        } else {
            // Always keeps two decimals, so a final of 4.5 shows as 4.50 and 3 as 3.00, with the
            // separator taken from the default locale.
            val df = DecimalFormat("#0.00")
            holder.mark.text = df.format(final)
            holder.mark.setTextColor(context.resources.getColor(R.color.gray))
        }
    }

    override fun getItemCount(): Int {
        return periods!!.size
    }
}
