package com.alex.materialdiary.sys.adapters

import androidx.recyclerview.widget.RecyclerView
import com.alex.materialdiary.databinding.WeekItemBinding

/**
 * One week page of the diary's date pager.
 */
class PagerVH(val binding: WeekItemBinding) : RecyclerView.ViewHolder(binding.root)
