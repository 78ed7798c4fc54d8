/*
 * Lists one row per kr_info: the lesson name, then the label of its type followed by its keywords
 * in parentheses. For example, MINI with keywords тест and тест reads "Самостоятельная или
 * проверочная работа (тест)".
 */
package com.alex.materialdiary.sys.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alex.materialdiary.R
import com.alex.materialdiary.sys.net.models.kr.kr_info

class KrInfoAdapter(private val context: Context, val items: List<kr_info>) :
    RecyclerView.Adapter<KrInfoAdapter.ViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val lessonName: TextView = view.findViewById(R.id.LessonName)
        val infoText: TextView = view.findViewById(R.id.InfoText)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.kr_lesson_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val kr = items[position]
        holder.lessonName.text = kr.lessonName
        // The when is an expression over the enum, so it must cover every TYPES value to compile.
        val kind = when (kr.type) {
            kr_info.TYPES.FULL -> "Контрольная работа"
            kr_info.TYPES.MINI -> "Самостоятельная или проверочная работа"
            kr_info.TYPES.MAYBE -> "Возможна проверочная работа"
            // An empty label leaves the row starting with a space, e.g. " (тест)"; an empty
            // keyword list gives " ()".
            kr_info.TYPES.NONE -> ""
        }
        // The same stem can be found twice (in several groups), so it is shown once.
        holder.infoText.text = "$kind (${kr.keyword.distinct().joinToString(", ")})"
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
