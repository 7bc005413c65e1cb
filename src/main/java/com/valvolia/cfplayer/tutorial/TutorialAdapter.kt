/*
 * Shows TutorialBean pages in a RecyclerView, one fragment_tutorial layout per item, bound through
 * data binding. Each page's previous and next events report the neighbouring index to
 * positionChangeListener. Each bind also sets the content's top margin, a 170 dp image height for
 * moreTop pages, and the page drawable.
 */
package com.valvolia.cfplayer.tutorial

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.valvolia.cfplayer.R
import com.valvolia.cfplayer.databinding.FragmentTutorialBinding
import com.valvolia.videorecorder.utils.DimenUtil

class TutorialAdapter : RecyclerView.Adapter<TutorialAdapter.TutorialViewHolder>() {
    private val tutorialBeans: MutableList<TutorialBean> = ArrayList()
    var positionChangeListener: TutorialActivity.PositionChangeListener? = null
        private set

    fun setPositionChangeListener(listener: TutorialActivity.PositionChangeListener?) {
        positionChangeListener = listener
    }
    class TutorialViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: FragmentTutorialBinding? = DataBindingUtil.bind(view)
    }

    /**
     * Copies the beans into the adapter's own list. It sends no change notification, so a list
     * already on screen is not redrawn by this call alone.
     */
    fun setData(tutorialBeans: List<TutorialBean>) {
        this.tutorialBeans.clear()
        this.tutorialBeans.addAll(tutorialBeans)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TutorialViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.fragment_tutorial, parent, false)
        return TutorialViewHolder(view)
    }

    override fun onBindViewHolder(holder: TutorialViewHolder, position: Int) {
        // The position is captured at bind time and passed on without bounds checks. Page 0
        // reports -1 and the last page reports the item count, so the listener has to ignore or
        // clamp these values.
        holder.binding?.setEvent(object : ITutorialFragmentEvent {
            override fun onPrevious(view: View) {
                positionChangeListener?.onChange(position - 1)
            }

            override fun onNext(view: View) {
                positionChangeListener?.onChange(position + 1)
            }
        })
        val tutorialBean = tutorialBeans[position]
        val context = holder.itemView.context
        holder.binding?.bean = tutorialBean
        val clLayoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )
        clLayoutParams.topMargin = tutorialBean.marginTop
        clLayoutParams.topToTop = LayoutParams.PARENT_ID
        // Only moreTop pages get new image params; other pages keep those from the inflated
        // layout.
        if (tutorialBean.moreTop) {
            val imageLayoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                DimenUtil.dp2px(context, 170f)
            )
            imageLayoutParams.topToTop = LayoutParams.PARENT_ID
            holder.binding?.imageContent?.layoutParams = imageLayoutParams
        }
        holder.binding?.clContent?.layoutParams = clLayoutParams
        holder.binding?.imageContent?.background = context.getDrawable(tutorialBean.image)
    }

    override fun getItemCount(): Int = tutorialBeans.size

    /**
     * Each position is its own view type, so a holder is only rebound to the page it was created
     * for. This keeps the moreTop image params from carrying over to another page.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
