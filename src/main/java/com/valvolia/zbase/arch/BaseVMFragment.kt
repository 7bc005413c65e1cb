/*
 * Base fragment that inflates its layout through DataBinding and runs setup hooks in a fixed
 * order. onCreateView inflates layoutId into binding, then onViewCreated calls startObserve,
 * initView and initData, so subclasses can use binding in all three. The fragment is also a
 * main-thread coroutine scope that lives until onDestroy rather than only while the view exists,
 * and the saved state bundle is not passed on to the superclass.
 */
package com.valvolia.zbase.arch

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.valvolia.datacollection.TrackAppFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * 基于 DataBinding 的 Fragment 基类,自带主线程协程作用域
 */
abstract class BaseVMFragment<T : ViewDataBinding> constructor(val layoutId: Int) :
    TrackAppFragment(layoutId), CoroutineScope by MainScope() {
    companion object {
        private const val TAG = "BaseVMFragment"
    }

    /** 在 onCreateView 中初始化的视图绑定 */
    lateinit var binding: T

    /**
     * Declares its own T so any binding type can be inflated; attachToParent is false because the
     * fragment manager adds the returned root to the container, and the fragment becomes the
     * lifecycle owner so LiveData in layout expressions updates the views.
     */
    protected fun <T : ViewDataBinding> bindingInit(
        inflater: LayoutInflater,
        layoutId: Int,
        container: ViewGroup?
    ): T {
        val inflate = DataBindingUtil.inflate<T>(inflater, layoutId, container, false)
        inflate.lifecycleOwner = this
        return inflate
    }

    /**第一次导航显示此Fragment调用此方法，绑定view到Fragment*/
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.e(TAG, "onCreateView: ")
        binding = bindingInit(inflater, layoutId, container)
        return binding.root
    }

    /**初始化view*/
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.e(TAG, "onViewCreated: ")
        // Observers are registered before initView and initData, so values posted while the data
        // is being loaded are already observed.
        startObserve()
        initView()
        initData()
        super.onViewCreated(view, savedInstanceState)
    }

    /**  不恢复保存的视图状态,始终向父类传入 null  */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        Log.e(TAG, "onViewStateRestored: ")
        super.onViewStateRestored(null)
    }

    abstract fun initData()

    abstract fun startObserve()

    abstract fun initView()

    fun isBindingInit(): Boolean {
        // Lets callers check before touching binding, because reading a lateinit property that was
        // never set throws.
        return ::binding.isInitialized
    }

    /**  当Fragment与Activity发生关联时调用  */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        Log.d(TAG, "onAttach " + this.javaClass.simpleName)
    }

    /*** Called when the fragment's view has been detached.*/
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Cancels every coroutine started in this fragment's scope; once the scope is cancelled,
        // any coroutine launched in it is cancelled at once.
        cancel()
        super.onDestroy()
    }
}
