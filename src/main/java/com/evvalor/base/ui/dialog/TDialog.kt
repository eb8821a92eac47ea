/*
 * A themed Dialog assembled through its nested Builder. The Builder only records options; create()
 * copies them into a new TDialog and runs initView. initView sizes the window, sets the layout,
 * applies the cancel rules, wires clicks for the registered ids and dismiss handling, and then
 * passes a BaseViewHolder over the decor view to the bind callback. create() does not show the
 * dialog, and while it is showing the back key is routed through onBackClick.
 */
package com.evvalor.base.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager

import androidx.annotation.IdRes

import com.evvalor.base.R
import com.evvalor.base.adapter.BaseViewHolder

import java.lang.ref.WeakReference

class TDialog(
    activity: Activity,
    private val mWidth: Int,
    private val mHeight: Int
) : Dialog(activity, R.style.DialogStyle) {

    private var mActivityRef: WeakReference<Activity> = WeakReference(activity)
    /**
     * -1 means unset, and initView passes it to setContentView as is, so the Builder must be given
     * a real layout resource.
     */
    private var mLayoutRes = -1
    private var mScreenWidthPercent = 0.8f
    private var mDimAmount: Float = 0.7f
    private var mGravity = Gravity.CENTER
    /**
     * Only values above 0 are used, as a y offset in pixels relative to mGravity; the default -1
     * leaves the position to gravity alone.
     */
    private var mDialogTop = -1
    private var mIsCancelableOutside: Boolean = true
    private var mOnDismissListener: DialogInterface.OnDismissListener? = null
    private var mOnBindViewListener: OnBindViewListener? = null
    private var mIds: IntArray? = null
    private var mOnViewClickListener: OnViewClickListener? = null
    private var mIsCancelable: Boolean = true
    private var onShowListener: (() -> Unit)? = null
    /**
     * Assigned in initView; it is the same holder passed to the bind and click callbacks.
     */
    private lateinit var mBindViewHolder: BaseViewHolder

    /**
     * On back press, a true or false result is returned as handled or not handled. A null result,
     * or no lambda at all, falls through to default Dialog handling, which cancels a cancelable
     * dialog.
     */
    var onBackClick: ((dialog: DialogInterface) -> Boolean?)? = null

    init {
        // The callback field is read only when the dialog is shown, so a value that create()
        // assigns after construction still takes effect.
        setOnShowListener {
            onShowListener?.invoke()
        }
    }

    private fun initWindow() {
        window?.let {
            it.decorView.setPadding(0, 0, 0, 0)
            val attributes = it.attributes
            if (mWidth > 0) {
                attributes.width = mWidth
            } else {
                // With no fixed width, the window is the screen width times mScreenWidthPercent;
                // for example, 1080 px times 0.8 gives 864 px.
                attributes.width =
                    (it.context.resources.displayMetrics.widthPixels * mScreenWidthPercent).toInt()
            }
            if (mHeight > 0) {
                attributes.height = mHeight
            } else {
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            }

            attributes.dimAmount = mDimAmount
            // This is an assignment, so every flag already on the window is replaced by
            // FLAG_DIM_BEHIND alone.
            attributes.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
            attributes.gravity = mGravity
            if (mDialogTop > 0) {
                attributes.y = mDialogTop
            }
            attributes.format = PixelFormat.RGBA_8888
            it.attributes = attributes
        }
    }

    private fun initView() {
        initWindow()
        setContentView(mLayoutRes)
        // 设置点击外部是否可取消
        setCanceledOnTouchOutside(mIsCancelableOutside)
        // 设置是否可取消
        setCancelable(mIsCancelable)
        // The holder wraps the whole decor view, so lookups through it search the entire dialog
        // window.
        val decorView = window!!.decorView
        mBindViewHolder = BaseViewHolder(decorView)
        mIds?.forEach {
            // Each registered id must exist in the layout, because a null result here throws when
            // the listener is set.
            findViewById<View>(it).setOnClickListener { v ->
                mOnViewClickListener?.onViewClick(mBindViewHolder, v, this)
            }
        }
        // A later call to setOnDismissListener on this dialog replaces this handler, and with it
        // the forwarding and the onBackClick reset.
        setOnDismissListener { dialog ->
            mOnDismissListener?.onDismiss(dialog)
            onBackClick = null
        }
        // Called last, so every view from the layout exists and the click listeners are already
        // attached.
        mOnBindViewListener?.bindView(mBindViewHolder)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return onBackClick?.invoke(this) ?: super.onKeyDown(keyCode, event)
        } else {
            return super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Holds options until create(); each setter returns the same Builder for chaining, and the
     * defaults match TDialog's field defaults.
     */
    class Builder(var context: Activity) {
        private var layoutRes = -1
        private var screenWidthPercent = 0.8f
        private var dialogTop = -1
        private var dimAmount = 0.7f
        private var gravity = Gravity.CENTER
        private var isCancelableOutside = true
        private var onDismissListener: DialogInterface.OnDismissListener? = null
        private var onBindViewListener: OnBindViewListener? = null
        private var ids: IntArray? = null
        private var onViewClickListener: OnViewClickListener? = null
        private var isCancelable = true
        /**
         * -1 means not set: the width falls back to the screen fraction and the height to
         * WRAP_CONTENT.
         */
        private var width = -1
        private var height = -1
        private var onShowListener: (() -> Unit)? = null

        /**
         * There is no chained setter for this; it is assigned directly and copied in create().
         */
        var onBackClick: ((dialog: DialogInterface) -> Boolean?)? = null

        /**
         * 设置弹窗布局
         *
         * @param layoutRes 弹窗布局
         * @return /
         */
        fun setLayoutRes(layoutRes: Int): Builder {
            this.layoutRes = layoutRes
            return this
        }

        fun setOnShowListener(onShowListener: () -> Unit): Builder {
            this.onShowListener = onShowListener
            return this
        }

        /**
         * 设置弹窗宽度占屏幕的比例
         *
         * @param screenWidthPercent 弹窗宽度占屏幕的比例
         * @return /
         */
        fun setScreenWidthAspect(screenWidthPercent: Float): Builder {
            // Ignored when a positive width was set with setWidth.
            this.screenWidthPercent = screenWidthPercent
            return this
        }

        fun setWidth(width: Int): Builder {
            this.width = width
            return this
        }

        fun setHeight(height: Int): Builder {
            this.height = height
            return this
        }

        /**
         * 设置遮罩层透明度0~1
         *
         * @param dimAmount 遮罩层透明度, 0~1
         * @return /
         */
        fun setDimAmount(dimAmount: Float): Builder {
            this.dimAmount = dimAmount
            return this
        }

        /**
         * 设置弹窗位置
         *
         * @param gravity 弹窗位置
         * @return /
         */
        fun setGravity(gravity: Int): Builder {
            this.gravity = gravity
            return this
        }

        /**
         * 设置弹窗是否可点击外部取消
         *
         * @param cancelableOutside 是否可点击外部取消
         * @return /
         */
        fun setCancelableOutside(cancelableOutside: Boolean): Builder {
            this.isCancelableOutside = cancelableOutside
            return this
        }

        /**
         * 设置弹窗是否可取消
         *
         * @param cancelable 是否可取消
         * @return /
         */
        fun setCancelable(cancelable: Boolean): Builder {
            this.isCancelable = cancelable
            return this
        }

        /**
         * 设置 dismiss 事件监听器
         *
         * @param onDismissListener dismiss 事件监听器
         * @return /
         */
        fun setOnDismissListener(onDismissListener: DialogInterface.OnDismissListener): Builder {
            this.onDismissListener = onDismissListener
            return this
        }

        /**
         * 设置 OnBindViewListener
         *
         * @param onBindViewListener OnBindViewListener
         * @return /
         */
        fun setOnBindViewListener(onBindViewListener: OnBindViewListener): Builder {
            this.onBindViewListener = onBindViewListener
            return this
        }

        /**
         * 设置 view 监听器
         *
         * @param ids 组件 id
         * @return /
         */
        fun addOnClickListener(@IdRes vararg ids: Int): Builder {
            // Each call replaces the earlier ids instead of adding to them.
            this.ids = ids
            return this
        }

        /**
         * 设置 OnViewClickListener
         *
         * @param onViewClickListener OnViewClickListener
         * @return /
         */
        fun setOnViewClickListener(onViewClickListener: OnViewClickListener): Builder {
            this.onViewClickListener = onViewClickListener
            return this
        }

        /**
         * 开始创建 TDialog
         *
         * @return /
         */
        fun create(): TDialog {
            // Every call builds a new, unshown dialog; the caller must still call show().
            val tDialog = TDialog(context, width, height)
            tDialog.mLayoutRes = layoutRes
            tDialog.mScreenWidthPercent = screenWidthPercent
            tDialog.mDimAmount = dimAmount
            tDialog.mGravity = gravity
            tDialog.mDialogTop = dialogTop
            tDialog.mIsCancelableOutside = isCancelableOutside
            tDialog.mIsCancelable = isCancelable
            tDialog.mOnDismissListener = onDismissListener
            tDialog.mOnBindViewListener = onBindViewListener
            tDialog.mIds = ids
            tDialog.mOnViewClickListener = onViewClickListener
            tDialog.onShowListener = onShowListener
            tDialog.onBackClick = onBackClick
            // initView reads every copied field, so it has to run after all the assignments above.
            tDialog.initView()
            return tDialog
        }

        fun setGravityTop(gravityTop: Int): Builder {
            // A pixel offset applied only when it is greater than 0.
            this.dialogTop = gravityTop
            return this
        }
    }

    /**
     * 绑定视图回调
     */
    fun interface OnBindViewListener {
        /**
         * Called once from initView, after the layout is set, to fill or configure its views.
         */
        fun bindView(baseViewHolder: BaseViewHolder)
    }

    /**
     * 点击事件
     */
    fun interface OnViewClickListener {
        /**
         * Called for clicks on views whose ids were passed to addOnClickListener, with the clicked
         * view and the dialog that owns it.
         */
        fun onViewClick(viewHolder: BaseViewHolder, view: View, tDialog: TDialog)
    }
}
