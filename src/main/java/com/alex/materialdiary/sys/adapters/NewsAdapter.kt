/*
 * Lists news items for HomeFragment, with each row showing the title, an image loaded into the row
 * by the shared Universal Image Loader singleton, and the HTML content rendered as styled text.
 * The inflater and the loader configuration both call requireContext, so the adapter must be built
 * while the fragment is attached to a context. The init block configures the loader before any row
 * can be bound.
 */
package com.alex.materialdiary.sys.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.alex.materialdiary.R
import com.alex.materialdiary.sys.net.models.news.NewsItem
import com.alex.materialdiary.ui.fragments.HomeFragment
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import java.io.FileNotFoundException

class NewsAdapter(private val fragment: HomeFragment, val items: List<NewsItem>) : RecyclerView.Adapter<NewsAdapter.ViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(fragment.requireContext())
    val imgLoader: ImageLoader = ImageLoader.getInstance()
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.newsTitle)
        val text: TextView = view.findViewById(R.id.newsText)
        val image: ImageView = view.findViewById(R.id.newsImage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsAdapter.ViewHolder {
        val view = inflater.inflate(R.layout.news_item, parent, false)
        return ViewHolder(view)
    }

    /**
     * Runs after the property initializers above, so imgLoader already holds the singleton that is
     * configured here.
     */
    init {
        val config = ImageLoaderConfiguration.createDefault(fragment.requireContext())
        imgLoader.init(config)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val news = items[position]
        holder.title.text = news.name
        try {
            // The image field is appended directly after the fixed site host, so it has to be a
            // path on that host. displayImage only schedules the load, so the empty catch covers
            // only exceptions thrown during that call.
            imgLoader.displayImage("https://pskovedu.ru${news.image}", holder.image)
        } catch (e: FileNotFoundException) {
        }
        // Legacy mode separates block-level elements such as paragraphs with blank lines.
        holder.text.text = HtmlCompat.fromHtml(news.content, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
