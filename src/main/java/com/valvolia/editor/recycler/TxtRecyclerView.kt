/*
 * Shows the saved TxtBean rows through a PrompterAdapter in a vertical linear layout, loading them
 * from the database as soon as the view is built. loadData reads every row on a background thread
 * into txtBeanList, then posts to the UI thread to hand the rows and the item listener to the
 * adapter. Row events look up their bean in txtBeanList by position: edit opens RichEditActivity
 * with it, delete removes it and then reloads, and record hides this whole view.
 */
package com.valvolia.editor.recycler

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvolia.editor.activity.create.RichEditActivity
import com.valvolia.editor.db.TxtBean
import com.valvolia.editor.db.TxtBeanDao
import com.valvolia.editor.db.TxtBeanDataBase

class TxtRecyclerView : RecyclerView {
    private val prompterAdapter = PrompterAdapter()
    private val txtBeanDao: TxtBeanDao = TxtBeanDataBase.getInstance().txtBeanDao()
    private val txtBeanList = ArrayList<TxtBean>()

    constructor(context: Context) : super(context) {
        layoutManager = LinearLayoutManager(context)
        loadData()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        layoutManager = LinearLayoutManager(context)
        loadData()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        layoutManager = LinearLayoutManager(context)
        loadData()
    }

    private fun loadData() {
        // Item animations are turned off before any data arrives.
        itemAnimator = null
        Thread {
            txtBeanList.clear()
            txtBeanList.addAll(txtBeanDao.selectAllTxtBean())
            // Adapter updates run on the UI thread through post, and the adapter is only attached
            // once the first load finishes.
            post {
                prompterAdapter.setData(txtBeanList)
                prompterAdapter.propertyChangeEvent = iPrompterItemEvent
                adapter = prompterAdapter
            }
        }.start()
    }

    var iPrompterItemEvent: PrompterAdapter.IPrompterItemEvent =
        object : PrompterAdapter.IPrompterItemEvent {
            override fun onEdit(position: Int, txtBean: TxtBean) {
                context.startActivity(Intent(context, RichEditActivity::class.java).apply {
                    // Sends the bean from this view's list, not the txtBean argument, under the
                    // extra key mTxtBean.
                    putExtra("mTxtBean", txtBeanList[position])
                })
            }

            override fun onDelete(position: Int, title: String) {
                Thread {
                    txtBeanDao.deleteTxtBean(txtBeanList[position])
                    // Reload only once the row is gone
                    post { loadData() }
                }.start()
            }

            override fun onRecord(position: Int, txtBean: TxtBean) {
                visibility = View.GONE
            }
        }
}
