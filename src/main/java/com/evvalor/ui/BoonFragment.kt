/*
 * Shows a daily sign-in rewards screen with a horizontal list of day rewards, a sign-in button and
 * two task buttons, and preloads a reward video ad. onViewCreated binds the views, builds the
 * adapter and asks the view model for the reward list and the task states. LiveData observers set
 * up in onCreate push each result into the views. Loading the reward list then triggers loading
 * the sign-in record, which ticks off days in that list. A sign-in click sends the request and
 * shows the ad, and a successful result reloads the record and the coupon list.
 */
package com.evvalor.ui

import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.`fun`.ad.sdk.FunAdSdk
import com.`fun`.ad.sdk.FunAdSlot
import com.`fun`.ad.sdk.FunSimpleAdInteractionListener
import com.`fun`.ad.sdk.FunSimpleAdLoadListener
import com.evvalor.R
import com.evvalor.base.adapter.BaseAdapterWithBinding
import com.evvalor.base.ktx.routeTo
import com.evvalor.base.ktx.toast
import com.evvalor.base.ui.dialog.TDialog
import com.evvalor.base.utils.UIUtil
import com.evvalor.databinding.BoonFgmtBinding
import com.evvalor.databinding.ItemSigninBoonBinding
import com.evvalor.helper.AdHelper
import com.evvalor.net.entity.SignInBoonBean
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BoonFragment : Fragment(R.layout.boon_fgmt) {
    private val viewModel: BoonViewModel by viewModels()
    private lateinit var binding: BoonFgmtBinding
    private lateinit var adapter: SignInBoonAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(viewModel) {
            // Every observer is owned by the fragment rather than its view lifecycle, and touches
            // binding or adapter, which are only assigned in onViewCreated.
            ldSignInBoons.observe(this@BoonFragment) {
                if (it != null) {
                    adapter.setDatas(it)
                    // The record is requested only after the day list is in the adapter, so the
                    // record observer marks rows that already exist.
                    fetchSignInRecord()
                } else {
                    toast(R.string.req_net_err)
                }
            }

            ldOneShotTask.observe(this@BoonFragment) {
                if (it != null) {
                    // 更新任务完成状态并且更新义务按钮状态
                    binding.tvBtnOneshotTask.isSelected = it.hasFinished
                    binding.tvBtnOneshotTask.setText(if (it.hasFinished) R.string.btn_dailytask_see_detail else R.string.btn_complete_dailytask)
                    binding.tvOneshotStatus.isVisible = it.hasFinished
                } else {
                    toast(R.string.req_net_err)
                }
            }

            ldFiveShotTask.observe(this@BoonFragment) {
                if (it != null) {
                    // 更新任务完成状态并且更新义务按钮状态
                    binding.tvBtnFiveshotTask.isSelected = it.hasFinished
                    binding.tvBtnFiveshotTask.setText(if (it.hasFinished) R.string.btn_dailytask_see_detail else R.string.btn_complete_dailytask)
                    binding.tvFiveshotStatus.isVisible = it.hasFinished
                }
            }

            ldSignInRecord.observe(this@BoonFragment) {
                if (it != null) {
                    // 更新签到状态
                    val days = if (it.isInterrupted) 0 else it.days
                    if (days > 0) {
                        // Days are filled from the first row onward, so a streak of 3 marks rows
                        // 0, 1 and 2 as signed and refreshes each one.
                        for (index in 0 until days) {
                            adapter.getItem(index)?.hasSigned = true
                            adapter.notifyItemChanged(index)
                        }
                    }

                    // 更新连续签到状况
                    binding.tvBtnSignin.isEnabled = !it.isTodaySigned
                    binding.tvContiSignday.text =
                        Html.fromHtml(getString(R.string.desc_continus_signin_days, days))

                } else {
                    toast(R.string.req_net_err)
                }
            }

            ldReqSignResult.observe(this@BoonFragment) {
                if (it != null) {
                    if (it.isSuccess()) {
                        toast(R.string.sign_success)
                        // 延迟500ms后重新拉取签到记录
                        viewModel.mScope.launch {
                            delay(500)
                            viewModel.fetchSignInRecord()
                        }
                        // 优惠卷数据更新
                        viewModel.reqUpdateCouponList()
                    } else {
                        toast(R.string.req_signin_failed)
                    }
                } else {
                    toast(R.string.req_net_err)
                }
            }
        }

        // Preloads the reward video for the configured slot id. onDestroy releases the same id,
        // and the sign-in click shows it.
        FunAdSdk.getAdFactory().loadAd(requireActivity(),
            FunAdSlot.Builder().setSid(getString(R.string.reward_video_sid)).build(),
            FunSimpleAdLoadListener())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = BoonFgmtBinding.bind(view)

        binding.tvEntrySignDesc.setOnClickListener {
            TDialog.Builder(requireActivity())
                .setScreenWidthAspect(0.8f)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .setCancelableOutside(true)
                .setLayoutRes(R.layout.layout_dlg_sign_desc)
                .addOnClickListener(R.id.tv_btn_ok)
                .setOnViewClickListener { _, _, dialog -> dialog.dismiss() }
                .create()
                .show()
        }

        binding.tvBtnOneshotTask.setOnClickListener {
            // A finished task sends the user to the coupon page, and an unfinished or not yet
            // loaded task sends them to the task page.
            if (viewModel.ldOneShotTask.value?.hasFinished == true) {
                routeTo("/w/coupon")
            } else {
                routeTo("/m/Ou_K_Box")
            }
        }

        binding.tvBtnFiveshotTask.setOnClickListener {
            if (viewModel.ldFiveShotTask.value?.hasFinished == true) {
                routeTo("/w/coupon")
            } else {
                routeTo("/m/Ou_K_Box")
            }
        }

        binding.tvBtnSignin.setOnClickListener {
            // The sign-in request and the ad are started together. Neither waits on the other, and
            // the result arrives through ldReqSignResult.
            viewModel.reqSignIn()
            AdHelper.showRewardVideo(requireActivity(), getString(R.string.reward_video_sid),
                true, FunSimpleAdInteractionListener())
        }

        // The adapter starts empty and is filled by the ldSignInBoons observer.
        adapter = SignInBoonAdapter(mutableListOf(), ItemSigninBoonBinding::class.java)
        binding.rcyvSiginList.adapter = adapter
        binding.rcyvSiginList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

        // These two calls feed the observers for the day list and both tasks.
        viewModel.fetchSignInDayBoon()
        viewModel.fetchShotTaskStatus()
    }

    override fun onDestroy() {
        FunAdSdk.getAdFactory().destroyAd(getString(R.string.reward_video_sid))
        super.onDestroy()
    }

    class SignInBoonAdapter(list: MutableList<SignInBoonBean>, vbClass: Class<ItemSigninBoonBinding>) : BaseAdapterWithBinding<SignInBoonBean, ItemSigninBoonBinding>(list, vbClass) {
        override fun onBindData(viewBinding: ItemSigninBoonBinding, pos: Int, bean: SignInBoonBean) {
            // The margin is set for every row, including resetting it to zero. Recycled views
            // would otherwise keep the first row's 10dp start margin.
            val mgnPx = UIUtil.dip2px(viewBinding.root.context, 10f)
            val layoutParams = viewBinding.root.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.marginStart = if (pos == 0) mgnPx else 0
            viewBinding.root.layoutParams = layoutParams
            viewBinding.imvFinishStatus.isVisible = bean.hasSigned
            // Day labels come from the row position, so position 0 is shown as day 1.
            viewBinding.tvDay.text = viewBinding.root.context.getString(R.string.sign_which_day, pos + 1)

            when (bean.type) {
                is SignInBoonBean.Type.Coupon -> {
                    // Amounts below 8 get the first coupon picture. A 5 uses ic_boon_coupon_one,
                    // while 8 or more uses ic_boon_coupone_two.
                    val resId = if (bean.reduceAmount < 8) R.mipmap.ic_boon_coupon_one else R.mipmap.ic_boon_coupone_two
                    viewBinding.imvBoon.load(resId)
                    viewBinding.tvCouponAmount.isVisible = true
                    viewBinding.tvCouponAmount.text = "${bean.reduceAmount}"
                    viewBinding.tvCouponAmountUnit.isVisible = true
                    viewBinding.tvTypeDesc.setText(R.string.coupon)
                }
                is SignInBoonBean.Type.RecycleCard -> {
                    // Recycle card rows hide both amount views, which a recycled coupon row may
                    // have left visible.
                    viewBinding.tvTypeDesc.setText(R.string.recycle_card)
                    viewBinding.tvCouponAmount.isVisible = false
                    viewBinding.tvCouponAmountUnit.isVisible = false
                    viewBinding.imvBoon.load(R.mipmap.ic_boon_recyclecard)
                }
                else -> {}
            }
        }
    }
}
