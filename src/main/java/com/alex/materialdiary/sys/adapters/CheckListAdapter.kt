/*
 * Lists CheckListShow rows, each a checkbox for its name and done flag above its homework text.
 * Ticking a box writes done into that item and passes the whole list, each row converted by
 * toLesson, to ChecklistFragment.check, so one change sends every row's state.
 */
package com.alex.materialdiary.sys.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alex.materialdiary.R
import com.alex.materialdiary.sys.net.models.check_list.CheckListShow
import com.alex.materialdiary.ui.fragments.ChecklistFragment

/**
 * requireContext throws unless the fragment is attached, so build this adapter only while it is.
 */
class CheckListAdapter(private val fragment: ChecklistFragment, val items: List<CheckListShow>) :
    RecyclerView.Adapter<CheckListAdapter.ViewHolder>() {
    /**
     * Taken once at construction, so the fragment's context is read only then.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(fragment.requireContext())

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val checkBox: CheckBox = view.findViewById(R.id.checkBox)
        val text: TextView = view.findViewById(R.id.text)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.checklist_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The item is the object held in items, so done set below is seen by the next toLesson
        // pass.
        val item = items[position]
        // The old listener is dropped first, so restoring a recycled row's state saves nothing.
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.text = item.name
        holder.checkBox.isChecked = item.done
        holder.text.text = item.homework
        holder.checkBox.setOnCheckedChangeListener { _, checked ->
            item.done = checked
            // With five rows, one tick makes five toLesson calls and one call to check.
            fragment.check(items.map { it.toLesson() }.toMutableList())
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
