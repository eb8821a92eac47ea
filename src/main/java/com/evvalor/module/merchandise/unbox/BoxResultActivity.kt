/*
 * Runs the box-opening result screen. It checks the route passed in the intent, plays an unboxing
 * animation while the view model sends the open request, and shows the outcome only after both the
 * animation and the request have finished. The view model's totalResult mediator joins
 * animFinishResult and unboxResult, and whichever of the two finishes last takes either the
 * success path or the failure dialog. The success path refreshes the balance, posts the open-box
 * event and adds the result fragment and buttons; the dialog's retry runs reqUnbox again. The
 * route in "t" picks both the result fragment and the header title, and event bus pick-up or
 * recycle events send the user back to the box detail page.
 */
package com.evvalor.module.merchandise.unbox

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.evvalor.base.helper.EventBusHelper
import com.evvalor.base.helper.EventObject
import com.evvalor.base.ktx.observeOneTime
import com.evvalor.base.ktx.routeTo
import com.evvalor.base.ktx.toast
import com.evvalor.base.ktx.walletManager
import com.evvalor.base.report.Reporter
import com.evvalor.base.ui.BaseReportActivity
import com.evvalor.base.ui.dialog.TDialog
import com.blankj.utilcode.util.BarUtils
import com.evvalor.base.utils.State
import com.evvalor.module.merchandise.R
import com.evvalor.module.merchandise.databinding.ActivityUnboxResultBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BoxResultActivity : BaseReportActivity() {

    private lateinit var binding: ActivityUnboxResultBinding
    /**
     * Obtained with viewModels, so it outlives a configuration change; this is why unBox must
     * replace the mediator sources left by an earlier instance.
     */
    val viewModel: BoxResultViewModel by viewModels()

    override val pageName: String = "/m/unbox_result"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar is black with light icons, and the root's top padding below grows by the
        // bar height so content starts beneath it; for example, a 24 px bar and 16 px of padding
        // give 40 px.
        BarUtils.setStatusBarColor(this, Color.BLACK)
        BarUtils.setStatusBarLightMode(this, false)
        binding = ActivityUnboxResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.root.setPadding(
            binding.root.paddingLeft,
            BarUtils.getStatusBarHeight() + binding.root.paddingTop,
            binding.root.paddingRight,
            binding.root.paddingBottom
        )
        // getString returns null for a missing extra, and toString turns that into the text
        // "null". A missing "t" therefore fails isValidTarget, and the activity closes before it
        // registers for events or starts the request.
        viewModel.openBoxId = intent.extras?.getString("openboxid").toString()
        viewModel.boxId = intent.extras?.getString("obj").toString()
        viewModel.target = intent.extras?.getString("t").toString()
        if (viewModel.target.isEmpty() || !isValidTarget(viewModel.target)) {
            finish()
            return
        }
        // Registration happens before unBox so that pick-up and recycle events reach this screen
        // while the result is shown; onDestroy unregisters it.
        EventBusHelper.register(this)
        unBox()
    }

    private fun unBox() {
        // The result is handled only once both inputs are ready: the animation has ended and the
        // request has returned Success or Error. This source and the animFinishResult source below
        // run the same check, so whichever finishes last acts. Loading does nothing. A recreated
        // activity finds the sources still added by the one before it (the view model is kept),
        // so they are removed first and added again with this activity's callbacks.
        viewModel.totalResult.removeSource(viewModel.unboxResult)
        viewModel.totalResult.removeSource(viewModel.animFinishResult)
        viewModel.totalResult.addSource(viewModel.unboxResult) {
            if (viewModel.animFinishResult.value == true) {
                if (viewModel.unboxResult.value is State.Error) {
                    toast(R.string.net_error)
                    showUnboxFailedDialog()
                    viewModel.totalResult.value = false
                    // Removing this activity's observers leaves the mediator inactive, so neither
                    // source calls back again until reqUnbox observes once more on a retry.
                    viewModel.totalResult.removeObservers(this)
                } else if (viewModel.unboxResult.value is State.Success) {
                    // On success, the balance is refreshed and EVENT_OPEN_BOX is posted. Only now
                    // are the result fragment added and the buttons wired, so the buttons have no
                    // handlers before a result arrives.
                    walletManager.updateBalance()
                    EventBusHelper.post(EventBusHelper.EVENT_OPEN_BOX)
                    initFragment(viewModel.target)
                    initView(viewModel.target)
                    viewModel.totalResult.value = true
                    viewModel.totalResult.removeObservers(this)
                }
            }
        }

        viewModel.totalResult.addSource(viewModel.animFinishResult) {
            if (viewModel.animFinishResult.value == true) {
                if (viewModel.unboxResult.value is State.Error) {
                    toast(R.string.net_error)
                    showUnboxFailedDialog()
                    viewModel.totalResult.value = false
                    viewModel.totalResult.removeObservers(this)
                } else if (viewModel.unboxResult.value is State.Success) {
                    walletManager.updateBalance()
                    EventBusHelper.post(EventBusHelper.EVENT_OPEN_BOX)
                    initFragment(viewModel.target)
                    initView(viewModel.target)
                    viewModel.totalResult.value = true
                    viewModel.totalResult.removeObservers(this)
                }
            }
        }

        reqUnbox()
    }

    private fun reqUnbox() {
        // Reset both inputs before observing again so that a retry does not re-fire on the
        // previous attempt's Error or finished animation. The result is reset too, since the
        // one-time observer below drops off at once on a true left by a recreated activity.
        viewModel.animFinishResult.value = false
        viewModel.unboxResult.value = State.Loading()
        viewModel.totalResult.value = false
        viewModel.totalResult.observeOneTime(this) { it }
        // The animation starts before the request is sent; its end sets animFinishResult to true,
        // which feeds the second mediator source.
        showUnboxLottieAnim()
        // boxId comes from the "obj" extra and must parse as a Long, or toLong throws before any
        // request is sent.
        viewModel.unbox(viewModel.openBoxId, viewModel.boxId.toLong())
    }

    private fun showUnboxFailedDialog() {
        // No dialog is shown once the activity is already closing.
        if (this.isFinishing) {
            return
        }
        TDialog.Builder(this@BoxResultActivity)
            .setLayoutRes(R.layout.dialog_common_layout)
            .setOnBindViewListener {
                it.getView<TextView>(R.id.tv_message)?.setText(R.string.tip_unbox_fail_try_agin)
                it.getView<TextView>(R.id.tv_dialog_btn_left)?.setText(R.string.cancel)
                it.getView<TextView>(R.id.tv_dialog_btn_right)?.setText(R.string.try_again_right_now)
            }
            .setOnShowListener {
                val boxId = viewModel.boxId
                val target = viewModel.target
                // The report type is "one_shot" only for the one-shot route; any other route,
                // which after the check in onCreate can only be five-combo, is reported as
                // "five_combo".
                Reporter.onEvent("unbox_fail_dialog_show", mapOf(
                    "box_id" to boxId,
                    "type" to if (target == "/m/unbox_result/one_shot") "one_shot" else "five_combo"
                ))
            }
            .addOnClickListener(R.id.iv_close, R.id.tv_dialog_btn_left, R.id.tv_dialog_btn_right)
            .setOnViewClickListener { _, view, tDialog ->
                if (view.id == R.id.tv_dialog_btn_right) {
                    // A retry resets both inputs and observes totalResult again, so the next
                    // animation end and response decide the outcome afresh.
                    reqUnbox()
                    val boxId = viewModel.boxId
                    val target = viewModel.target
                    Reporter.onEvent("unbox_fail_dialog_retry_click", mapOf(
                        "box_id" to boxId,
                        "type" to if (target == "/m/unbox_result/one_shot") "one_shot" else "five_combo"
                    ))
                    tDialog.dismiss()
                } else {
                    // Both the close icon and the cancel button land here, closing the dialog and
                    // then the screen.
                    tDialog.dismiss()
                    finish()
                }
            }
            .create()
            .show()
    }

    private fun initFragment(target: String) {
        val transaction = supportFragmentManager.beginTransaction()
        // The route in target is resolved and cast to a Fragment, which receives the won goods
        // under "t" and the box id under "id".
        val fragment = target.routeTo { greenChannel() } as Fragment
        val argument = Bundle().also { bundle ->
            bundle.putParcelableArrayList("t", ArrayList(viewModel.boxSuccessGoods))
            bundle.putString("id", viewModel.boxId)
        }
        fragment.arguments = argument
        transaction.add(binding.resultContainer.id, fragment)
        // The transaction runs synchronously and does not throw if the activity state has already
        // been saved.
        transaction.commitNowAllowingStateLoss()
        // The header title follows the route; any route other than one-shot gets the five-combo
        // title.
        if(target == "/m/unbox_result/one_shot") {
            binding.header.title.setText("一发入魂")
        } else {
            binding.header.title.setText("五发不重")
        }
    }

    private fun initView(target: String) {
        binding.header.back.setOnClickListener { finish() }
        // This opens the "/c/my_box" route and closes this screen.
        binding.openedBoxEntry.setOnClickListener { "/c/my_box".routeTo();finish() }
        binding.btnRefund.setOnClickListener {
            // Only a one-shot result refunds here, passing every won item converted to a card
            // model. For five-combo, the same button opens "/c/my_box" and leaves this screen
            // open.
            if (target == "/m/unbox_result/one_shot") {
                walletManager.refund(
                    this,
                    viewModel.boxSuccessGoods.map { rsp -> rsp.toCardModel() }.toMutableList()
                )
                val boxId = viewModel.boxId
                val openBoxId = viewModel.openBoxId
                Reporter.onEvent("one_shot_refund_click", mapOf(
                    "box_id" to boxId,
                    "open_box_id" to openBoxId
                ))
            } else {
                "/c/my_box".routeTo()
            }
        }
        binding.btnOneMoreTime.setOnClickListener {
            // Only the one-shot route is reported, but both routes reopen box detail with the raw
            // "obj" extra as its "t" and close this screen.
            if (viewModel.target == "/m/unbox_result/one_shot") {
                val boxId = viewModel.boxId
                Reporter.onEvent("one_shot_one_more_time_click", linkedMapOf("box_id" to boxId))
            }
            "/m/box_detail".routeTo {
                withString("t", intent.extras!!.getString("obj"))
            }
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventObject) {
        // Pick-up and recycle are handled the same way, and all other codes are ignored.
        when (event.eventCode) {
            EventBusHelper.EVENT_PICK_UP -> {
                // The isFinishing check keeps a second event from routing to box detail again
                // after this screen has begun closing.
                if (this.isFinishing) return
                "/m/box_detail".routeTo {
                    withString("t", intent.extras!!.getString("obj"))
                }
                finish()
            }
            EventBusHelper.EVENT_RECYCLE_CART -> {
                if (this.isFinishing) return
                "/m/box_detail".routeTo {
                    withString("t", intent.extras!!.getString("obj"))
                }
                finish()
            }
        }
    }

    private fun showUnboxLottieAnim() {
        binding.ltGift.visibility = View.VISIBLE
        // Images referenced by the animation are loaded from the "lottie/images" assets folder.
        binding.ltGift.imageAssetsFolder = "lottie/images"
        binding.ltGift.setAnimation("lottie/unbox.json")
        // The end handler hides the animation view and marks the animation as done, which wakes
        // the mediator's animFinishResult source.
        binding.ltGift.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                binding.ltGift.visibility = View.GONE
                viewModel.animFinishResult.value = true
            }
        })
        binding.ltGift.playAnimation()
    }
}

/**
 * Returns true only for the one-shot and five-combo result routes; onCreate uses it to reject any
 * other "t", including an empty one or the text "null".
 */
internal fun isValidTarget(target: String): Boolean {
    return target in setOf(
        "/m/unbox_result/one_shot",
        "/m/unbox_result/five_combo"
    )
}
