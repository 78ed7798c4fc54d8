/*
 * Shows a paged strip of weeks with 100 pages, where page 50 is the week of dateOfStart and each
 * step moves one week. Binding a page resets its six day cards, fills in their day-of-month
 * numbers and wires each card so a tap asks the DiaryFragment for that date and moves the
 * highlight. selectedCard is the one shared highlight, and clearSelection runs before a new card
 * is stored so only one card stays raised. toText formats dates as text.
 */
package com.alex.materialdiary.sys.adapters

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alex.materialdiary.R
import com.alex.materialdiary.databinding.WeekItemBinding
import com.alex.materialdiary.ui.fragments.DiaryFragment
import com.google.android.material.card.MaterialCardView
import org.joda.time.LocalDate
import org.joda.time.Weeks
import org.joda.time.format.DateTimeFormat

/**
 * Uses day.month.year with zero padding, e.g. the 5th of March becomes 05.03 followed by the
 * four-digit year. A null receiver formats today instead.
 */
fun LocalDate?.toText() : String{
    if (this == null) return LocalDate.now().toString(DateTimeFormat.forPattern("dd.MM.yyyy"))
    else return this.toString(DateTimeFormat.forPattern("dd.MM.yyyy"))
}

class WeekAdapter(val diary: DiaryFragment) : RecyclerView.Adapter<PagerVH>() {
    /**
     * Read from the fragment's resources during construction, so the fragment must be attached to
     * a context when the adapter is created.
     */
    val selectedColor = ColorStateList.valueOf(diary.resources.getColor(R.color.gray))
    val defaultColor = ColorStateList.valueOf(Color.TRANSPARENT)
    /**
     * Monday of the week the adapter was built in. Page p shows this week moved by p minus 50
     * weeks.
     */
    var dateOfStart: LocalDate = LocalDate.now().withDayOfWeek(1)
    var selectedDate = LocalDate.now()

    /**
     * Views are recycled, so this may point at a card now showing another week, and clearSelection
     * still resets it there.
     */
    var selectedCard: MaterialCardView? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagerVH {
        val binding = WeekItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PagerVH(binding)
    }

    fun clearSelection(){
        selectedCard?.setStrokeColor(defaultColor)
        // 30 is the resting elevation, which onBindViewHolder also applies. A highlighted card
        // gets 300.
        selectedCard?.cardElevation =30f
    }

    override fun getItemViewType(position: Int): Int {

        // Returns 1 only when selectedDate's Monday equals dateOfStart moved by 50 - position
        // weeks. For example, if selectedDate falls one week after dateOfStart, position 49
        // returns 1.
        val weeks = Weeks.weeksBetween(selectedDate.withDayOfWeek(1), dateOfStart.plusWeeks(50 - position))

        return if (weeks.weeks == 0) 1 else 0
    }

    fun selectDayOfWeek(holder: PagerVH?, dayOfWeek: Int) {
      // Joda numbers Monday 1 to Sunday 7. With six cards, day 7 yields null and no card gets
      // highlighted. The card highlighted before is reset first, on whatever page it is.
      clearSelection()
      selectedCard= holder?.let { getCards(it) }?.getOrNull(dayOfWeek - 1)

        selectedCard?.setStrokeColor(selectedColor)
        selectedCard?.cardElevation= 300f

    }

    /**
     * Index i holds day i+1, which matches the dayOfWeek - 1 lookup in selectDayOfWeek. There are
     * six cards, and the last one is named SundayDay.
     */
    fun getCards(holder: PagerVH): List<MaterialCardView>{

        return listOf(holder.binding.MondayDay, holder.binding.TuesdayDay, holder.binding.WednesdayDay,
            holder.binding.ThursdayDay, holder.binding.FridayDay, holder.binding.SundayDay)
    }

    override fun onBindViewHolder(holder: PagerVH, position: Int) {

        holder.itemView.apply {
            // Every card is reset first, since a recycled holder may still carry the highlight
            // from an earlier page.
            getCards(holder).forEach { it.cardElevation =30f
            it.setStrokeColor(defaultColor)}

            // Counts the weeks from selectedDate's Monday forward to today's Monday, so it
            // measures from today's week rather than from dateOfStart. For example, a selectedDate
            // two weeks back gives 2, so page 48 highlights it again.
            val weeks = Weeks.weeksBetween(selectedDate.withDayOfWeek(1), LocalDate.now().withDayOfWeek(1)).weeks

            if ((50 - position) == weeks) {
                selectDayOfWeek(holder, selectedDate.dayOfWeek)
            }

            // saturday is monday plus five days and is shown on the card named Sunday.
            val monday = dateOfStart.plusWeeks(position - 50)
            val tuesday = dateOfStart.plusWeeks(position - 50).plusDays(1)
            val wednesday = dateOfStart.plusWeeks(position - 50).plusDays(2)
            val thursday = dateOfStart.plusWeeks(position - 50).plusDays(3)
            val friday = dateOfStart.plusWeeks(position - 50).plusDays(4)
            val saturday = dateOfStart.plusWeeks(position - 50).plusDays(5)

            holder.binding.MondayText.setText(monday.dayOfMonth.toString())
            // The listener captures this bind's monday, so rebinding to another page replaces it
            // with that page's date. The fragment is asked for the day before the highlight moves.
            holder.binding.MondayDay.setOnClickListener {

                diary.getDay(monday)
                clearSelection()
                selectedCard = it as MaterialCardView
                selectedCard?.setStrokeColor(selectedColor)
                selectedCard?.cardElevation= 300f

            }
            holder.binding.TuesdayText.setText(tuesday.dayOfMonth.toString())
            holder.binding.TuesdayDay.setOnClickListener {

                diary.getDay(tuesday)
                clearSelection()
                selectedCard = it as MaterialCardView
                selectedCard?.setStrokeColor(selectedColor)
                selectedCard?.cardElevation= 300f
            }
            holder.binding.WednesdayText.setText(wednesday.dayOfMonth.toString())
            holder.binding.WednesdayDay.setOnClickListener {

                diary.getDay(wednesday)
                clearSelection()
                selectedCard = it as MaterialCardView
                selectedCard?.setStrokeColor(selectedColor)
                selectedCard?.cardElevation= 300f
            }
            holder.binding.ThursdayText.setText(thursday.dayOfMonth.toString())
            holder.binding.ThursdayDay.setOnClickListener {

                diary.getDay(thursday)
                clearSelection()
                selectedCard = it as MaterialCardView
                selectedCard?.setStrokeColor(selectedColor)
                selectedCard?.cardElevation= 300f
            }
            holder.binding.FridayText.setText(friday.dayOfMonth.toString())
            holder.binding.FridayDay.setOnClickListener {

                diary.getDay(friday)
                clearSelection()
                selectedCard = it as MaterialCardView
                selectedCard?.setStrokeColor(selectedColor)
                selectedCard?.cardElevation= 300f
            }
            holder.binding.SundayText.setText(saturday.dayOfMonth.toString())
            holder.binding.SundayDay.setOnClickListener {

                diary.getDay(saturday)
                clearSelection()
                selectedCard = it as MaterialCardView
                selectedCard?.setStrokeColor(selectedColor)
                selectedCard?.cardElevation= 300f
            }
        }
    }

    override fun getItemCount(): Int {
        // With page 50 as dateOfStart's week, 100 pages cover 50 weeks before it and 49 after.
        return 100
    }
}
