/*
 * Shows notes through ItemNoteBinding, with the author's full name or a fixed placeholder, a
 * private icon only for non-public notes, and the note text. The ViewHolder keeps the generated
 * binding, so each bind reaches the row's views directly.
 */
package com.alex.materialdiary.sys.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alex.materialdiary.databinding.ItemNoteBinding
import com.alex.materialdiary.sys.net.models.notes.Note

class NotesAdapter(private val context: Context, val items: List<Note>) :
    RecyclerView.Adapter<NotesAdapter.ViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    class ViewHolder(val binding: ItemNoteBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemNoteBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val note = items[position]
        // Only the name is checked. When an author has a name, the name and surname are joined
        // with a single space.
        if (note.author?.name != null) {
            binding.userName.text = note.author?.name + " " + note.author?.surname
        } else {
            binding.userName.text = "Пользователь"
        }
        // Both branches set the icon's visibility, because recycled rows keep the visibility left
        // by the previous note.
        if (note.public) {
            binding.privateIcon.visibility = View.GONE
        } else {
            binding.privateIcon.visibility = View.VISIBLE
        }
        binding.note.text = note.text
    }

    override fun getItemCount(): Int {
        println(items.size)
        return items.size
    }
}
