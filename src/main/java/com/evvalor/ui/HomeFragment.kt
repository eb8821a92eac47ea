/*
 * Runs the home screen: a top banner, a new-user section, a looping horizontal strip of recently
 * opened goods and a paged list of recommended boxes. onViewCreated wires views and observers,
 * then calls refreshData. HomeViewModel LiveData then fills lists the fragment owns; these are
 * changed in place and pushed to their adapters with notifyDataSetChanged. A Runnable that reposts
 * itself scrolls the recent strip every 3 s while resumed, and onPause cancels it. Login and
 * logout events on the event bus, received between onCreate and onDestroy, reload the data, and a
 * stored preference flag limits the new-user coupon dialog to one showing.
 */
package com.evvalor.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.blankj.utilcode.util.SPUtils
import com.evvalor.R
import com.evvalor.base.adapter.BaseViewHolder
import com.evvalor.base.adapter.BaseViewHolderWithBinding
import com.evvalor.base.entity.BannerInfo
import com.evvalor.base.entity.BoxInfo
import com.evvalor.base.entity.CouponModel
import com.evvalor.base.entity.RecentlyGoodInfo
import com.evvalor.base.helper.EventBusHelper
import com.evvalor.base.helper.EventObject
import com.evvalor.base.ktx.awaitOnGlobalLayout
import com.evvalor.base.ktx.dp
import com.evvalor.base.ktx.doIfLogin
import com.evvalor.base.ktx.launchGoodsInBoxActivity
import com.evvalor.base.ktx.launchWebActivity
import com.evvalor.base.ktx.routeTo
import com.evvalor.base.ktx.setAntiShakeClickListener
import com.evvalor.base.ktx.toYuan
import com.evvalor.base.ktx.userManager
import com.evvalor.base.ktx.walletManager
import com.evvalor.base.report.Reporter
import com.evvalor.base.ui.BaseFragment
import com.evvalor.base.ui.dialog.TDialog
import com.evvalor.base.widget.banner.BannerLoader
import com.evvalor.config.reportBoxClick
import com.evvalor.config.reportHomePageShow
import com.evvalor.databinding.FragHomeBinding
import com.evvalor.databinding.ItemHomeTopBannerLayoutBinding
import com.evvalor.databinding.ItemRecentlyBoxBinding
import com.evvalor.module.merchandise.model.BoxListAdapter
import com.evvalor.net.viewmodel.HomeViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragment : BaseFragment() {

    /**
     * Inflated once on first access and kept for the fragment's whole lifetime, so a recreated
     * view reuses the same binding and its listeners.
     */
    internal val mViewBinding: FragHomeBinding by lazy {
        FragHomeBinding.inflate(layoutInflater)
    }

    /**
     * 首页ViewModel
     */
    private val mHomeViewModel: HomeViewModel by viewModels()

    /**
     * Backing list for mRecommendAdapter; the adapter is given this same instance, so observers
     * clear or append here and then notify.
     */
    private val mRecommendBoxList = mutableListOf<BoxInfo>()
    private val mRecommendAdapter = BoxListAdapter(mRecommendBoxList, "home_recommend_box")
    /**
     * Backing list for RecentlyGoodsAdapter, which reads it directly through the inner class.
     */
    private val mRecentlyGoodsList = mutableListOf<RecentlyGoodInfo>()
    private val mRecentlyGoodsAdapter = RecentlyGoodsAdapter()
    /**
     * Kept in one field so every removeCallbacks and postDelayed refers to the same instance,
     * which keeps at most one scroll chain alive.
     */
    internal val autoScrollRunnable: Runnable = AutoScrollRunnable(this)

    /**
     * Stops checkShowUserDiscountDialog from attaching a second coupon observer.
     */
    private var isAddUserDiscountObserver = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and removed in onDestroy, so onEvent can fire even while the view is
        // destroyed; it only calls the ViewModel.
        EventBusHelper.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The heights are zero until the first layout pass, so this waits for it and then sizes
        // the recommend area to fill what remains, e.g. 1800 px swipe area minus a 600 px header
        // gives 1200 px.
        launch {
            mViewBinding.root.awaitOnGlobalLayout()
            val layoutParams =
                mViewBinding.recommendRefreshLayout.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.height =
                mViewBinding.swipeRefreshLayout.height - mViewBinding.recommendBgLayout.height
            mViewBinding.recommendRefreshLayout.layoutParams = layoutParams
        }

        mViewBinding.swipeRefreshLayout.setOnRefreshListener {
            refreshData()
        }

        mViewBinding.topBanner.setBannerLoader(TopBannerLoader())
        // Shown by default, so the section is visible before user info arrives.
        mViewBinding.layoutNewUser.visibility = View.VISIBLE
        userManager.userInfoLiveData.observe(viewLifecycleOwner) {
            if (it?.isSuccess != true) {
                mViewBinding.layoutNewUser.visibility = View.VISIBLE
            } else {
                // A missing user or a null isNewUser counts as new; only an explicit false hides
                // the section.
                mViewBinding.layoutNewUser.visibility =
                    if (userManager.userInfoLiveData.value?.getOrNull()?.isNewUser != false) View.VISIBLE else View.GONE
            }

            // Reports on every user-info emission, so a login or refresh can report the page more
            // than once.
            reportHomePageShow(mViewBinding.layoutNewUser.visibility == View.VISIBLE)
        }

        mViewBinding.recentlyBoxRecyclerView.apply {
            val manager = LinearLayoutManager(requireContext()).apply {
                orientation = RecyclerView.HORIZONTAL
            }
            adapter = mRecentlyGoodsAdapter
            addItemDecoration(RecentlyBoxItemDecoration())
            // 设置滚动监听
            addOnScrollListener(RecentlyBoxScrollListener(this, this@HomeFragment, manager))
            layoutManager = manager
        }

        // Load-more stays off until the first page arrives; the recommend observer turns it on
        // when curPage is 1.
        mViewBinding.recommendRefreshLayout.setEnableRefresh(false)
        mViewBinding.recommendRefreshLayout.setEnableLoadMore(false)

        // 设置Footer
        val footer = ClassicsFooter(activity).apply {
            // Sets how long, in milliseconds, the footer shows its finished state.
            setFinishDuration(100)
        }
        mViewBinding.recommendRefreshLayout.setRefreshFooter(footer)
        mViewBinding.recommendRefreshLayout.setOnLoadMoreListener {
            loadMore()
        }
        mViewBinding.recommendBoxRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mRecommendAdapter
            addItemDecoration(RecommendBoxItemDecoration())
        }

        initBtnClick()
        initLiveData()
        refreshData()
    }

    override fun onResume() {
        super.onResume()

        // Restarts the scroll only when goods exist; with an empty list getItemCount is 0 and
        // scrolling has nothing to do.
        if (!mRecentlyGoodsList.isNullOrEmpty()) {
            mViewBinding.recentlyBoxRecyclerView.postDelayed(autoScrollRunnable, 100)
        }

        mViewBinding.topBanner.startAutoPlay()
    }

    override fun onPause() {
        super.onPause()

        mViewBinding.recentlyBoxRecyclerView.removeCallbacks(autoScrollRunnable)
        mViewBinding.topBanner.stopAutoPlay()
    }

    private fun refreshData() {
        mHomeViewModel.refresh()
    }

    private fun loadMore() {
        // Asks for the next recommend page; the result arrives through recommendBoxLiveData like a
        // refresh does.
        mHomeViewModel.requestRecommendBox()
    }

    private fun initLiveData() {
        // Called from onViewCreated, so the flag below also keeps a recreated view from observing
        // twice.
        checkShowUserDiscountDialog()

        mHomeViewModel.homeBannerLiveData.observe(viewLifecycleOwner) { bannerInfoList ->
            mViewBinding.topBanner.loadImagePaths(bannerInfoList)
        }

        mHomeViewModel.newUserBoxLiveData.observe(viewLifecycleOwner) { box ->
            if (box != null) {
                mViewBinding.tvNewUserBoxBanner.apply {
                    load(box.bannerImg) {
                        transformations(RoundedCornersTransformation(1.dp))
                    }

                    setOnClickListener {
                        routeTo("/m/box_detail") {
                            withString("t", box.boxId)
                        }
                        reportBoxClick("new_user_box", box.boxId)
                    }
                }
            }
        }

        mHomeViewModel.recentlyGoodLiveData.observe(viewLifecycleOwner) {
            // An empty emission is ignored and keeps the previous goods on screen.
            if (it.isNotEmpty()) {
                mRecentlyGoodsList.clear()
                mRecentlyGoodsList.addAll(it)
                mRecentlyGoodsAdapter.notifyDataSetChanged()

                // 重新启动自动滚动
                mViewBinding.recentlyBoxRecyclerView.removeCallbacks(autoScrollRunnable)
                mViewBinding.recentlyBoxRecyclerView.postDelayed(autoScrollRunnable, 100)
            }
        }

        // Serves both pull-to-refresh and load-more, so both indicators are stopped first,
        // whatever the payload.
        mHomeViewModel.recommendBoxLiveData.observe(viewLifecycleOwner) {
            mViewBinding.swipeRefreshLayout.isRefreshing = false
            mViewBinding.recommendRefreshLayout.finishLoadMore()

            // A null boxList leaves the list as it is.
            it.boxList?.let { list ->
                if (it.curPage == 1) {
                    mRecommendBoxList.clear()
                    mRecommendAdapter.notifyDataSetChanged()
                    mViewBinding.recommendRefreshLayout.setEnableLoadMore(true)
                    mViewBinding.recommendRefreshLayout.setNoMoreData(false)
                }

                // An empty page marks the end, so the footer stops offering more.
                if (list.isEmpty()) {
                    mViewBinding.recommendRefreshLayout.setNoMoreData(true)
                } else {
                    mRecommendBoxList.addAll(list)
                    mRecommendAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    private fun initBtnClick() {
        mViewBinding.etSearch.setAntiShakeClickListener {
            routeTo("/m/search")
        }

        mViewBinding.icCustomerService.setAntiShakeClickListener {
            doIfLogin(CustomerServiceAction(this@HomeFragment))
        }

        mViewBinding.navigationBox.setAntiShakeClickListener {
            routeTo("/m/Ou_K_Box")
        }

        mViewBinding.navigationRecharge.setAntiShakeClickListener {
            // 充值
            routeTo("/w/recharge")
        }

        mViewBinding.navigationLogistics.setAntiShakeClickListener {
            // 物流
            launchWebActivity("https://res.example/static/okblind/send/index.html")
        }

        // Raises this entry above its siblings in drawing order within the parent.
        mViewBinding.navigationHelp.bringToFront()
        mViewBinding.navigationHelp.setAntiShakeClickListener {
            launchWebActivity("https://res.example/static/okblind/novice/index.html")
        }

        mViewBinding.newUserTip.setAntiShakeClickListener {
            launchWebActivity("https://res.example/static/okblind/novice/index.html")
        }

        // The position indexes the same list the banner was loaded from in homeBannerLiveData.
        mViewBinding.topBanner.setOnBannerClickListener { bannerPosition ->
            mHomeViewModel.homeBannerLiveData.value?.get(bannerPosition)?.let {
                routeTo("/m/box_detail") {
                    withString("t", it.id.toString())
                }

                Reporter.onEvent("home_banner_click", mapOf("boxId" to it.id, "position" to bannerPosition))
            }
        }

        mViewBinding.hotBox.setAntiShakeClickListener {
            routeTo("/m/goods_binding_box") {
                withInt("type", 1)
            }
            reportBoxClick("hot_banner_box")
        }

        mViewBinding.lowBox.setAntiShakeClickListener {
            routeTo("/m/goods_binding_box") {
                withInt("type", 2)
            }
            reportBoxClick("low_banner_box")
        }

        mViewBinding.tvRecentlySeeMore.setAntiShakeClickListener {
            routeTo("/m/all_open_box")
        }

        mViewBinding.tvRecommendSeeMore.setAntiShakeClickListener {
            // Posts the event and leaves the tab switch to whichever subscriber handles that code.
            EventBusHelper.post(EventBusHelper.EVENT_JUMP_CLASSIFY_TAB)
        }
    }

    /**
     * Supplies the top banner: createView inflates a fresh item layout each time it is called, and
     * bindView loads the banner's picUrl into that layout's image.
     */
    private inner class TopBannerLoader : BannerLoader<BannerInfo, View> {

        override fun createView(context: Context): View {
            return ItemHomeTopBannerLayoutBinding.inflate(layoutInflater).root
        }

        override fun bindView(context: Context, data: BannerInfo, view: View) {
            val imageView = view.findViewById<ImageView>(R.id.iv_banner_img)
            imageView.load(data.picUrl)
        }

    }

    /**
     * Makes the recent strip endless: it reports Int.MAX_VALUE items and wraps each position onto
     * the real list, so scrolling never reaches an end.
     */
    private inner class RecentlyGoodsAdapter : RecyclerView.Adapter<BaseViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return BaseViewHolderWithBinding(
                ItemRecentlyBoxBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        override fun getItemCount(): Int {
            // Zero when empty, so the strip shows nothing rather than dividing by a size of 0 in
            // onBindViewHolder.
            return if (mRecentlyGoodsList.isEmpty()) {
                0
            } else {
                Int.MAX_VALUE
            }
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            // Holders come only from onCreateViewHolder above, which always builds the binding
            // variant.
            if (holder !is BaseViewHolderWithBinding<*>) {
                throw IllegalStateException("The binding could not be found.")
            }
            with(holder.binding as ItemRecentlyBoxBinding) {
                // Wraps the virtual position, e.g. with 4 goods position 10 binds item 10 % 4 = 2.
                mRecentlyGoodsList.getOrNull(position.rem(mRecentlyGoodsList.size))?.let { goodInfo ->
                    tvGoodsPrice.text = goodInfo.skuPrice?.let {
                        "\uffe5${it.toInt().toYuan}"
                    } ?: ""

                    // Loads the goods image from skuImg.
                    ivGoods.load(goodInfo.skuImg)

                    // The listener is replaced on each bind, so a recycled row always opens the
                    // goods it currently shows.
                    root.setAntiShakeClickListener {
                        launchGoodsInBoxActivity(goodInfo.skuId.toString(), goodInfo.skuName, goodInfo.skuPrice.toInt(),
                            goodInfo.skuImg)
                        Reporter.onEvent("recently_product_click", mapOf("skuId" to goodInfo.skuId.toString()))
                    }
                }
            }
        }
    }

    /**
     * Each run jumps the strip three items ahead of the first visible one and reposts itself after
     * 3 s; the chain stops when no item is visible or a caller removes the callback.
     */
    private inner class AutoScrollRunnable(private val homeFragment: HomeFragment) : Runnable {
        /**
         * Delay in milliseconds between jumps.
         */
        private val autoScrollDelay = 3000L

        override fun run() {
            with(homeFragment) {
                val recyclerView = mViewBinding.recentlyBoxRecyclerView
                // Returns without reposting if the layout manager is not linear, which ends the
                // chain.
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return

                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                // NO_POSITION, e.g. before layout or with no items, also ends the chain until
                // onResume or new data posts it again.
                if (firstVisibleItemPosition != RecyclerView.NO_POSITION) {
                    // 计算目标位置，每次移动3个item
                    var targetPosition = firstVisibleItemPosition + 3

                    // 按照itemCount = Int.MAX_VALUE的取余方式处理
                    targetPosition = targetPosition % Int.MAX_VALUE

                    // 使用scrollToPositionWithOffset滚动到目标位置
                    val offset = recyclerView.context.obtainStyledAttributes(
                        intArrayOf(android.R.attr.paddingStart, android.R.attr.paddingEnd)
                    ).let { attrs ->
                        val start = attrs.getDimensionPixelSize(0, 0)
                        // Both values are resolved from the context's theme, each defaulting to 0
                        // when unset, and their sum becomes the pixel offset of the target item.
                        val end = attrs.getDimensionPixelSize(1, 0)
                        // The TypedArray must be recycled after reading.
                        attrs.recycle()
                        start + end
                    }

                    layoutManager.scrollToPositionWithOffset(targetPosition, offset)
                    // 3000ms后执行下一次滚动
                    recyclerView.postDelayed(this@AutoScrollRunnable, autoScrollDelay)
                }
            }
        }
    }

    /**
     * Shows the new-user coupon dialog at most once per install state: while the stored flag is
     * true, it observes the wallet coupons until a qualifying one appears.
     */
    private fun checkShowUserDiscountDialog() {
        if (SPUtils.getInstance().getBoolean(
                "k_show_n_u_dialog",
                true
            ) && !isAddUserDiscountObserver
        ) {
            isAddUserDiscountObserver = true
            // An object rather than a lambda, so that this inside onChanged is the observer and
            // can remove itself.
            walletManager.couponLiveData.observe(viewLifecycleOwner, object : Observer<List<CouponModel>?> {
                override fun onChanged(it: List<CouponModel>?) {
                    if (it.isNullOrEmpty()) {
                        return
                    }

                    var couponModel: CouponModel? = null
                    // Does not stop at the first match, so the last coupon with both types 0 is
                    // the one used.
                    for (model in it) {
                        if (model.couponType == 0 && model.businessType == 0) {
                            couponModel = model
                        }
                    }

                    if (couponModel != null) {
                        // Detaching and clearing the flag before showing means later emissions and
                        // later launches do not show the dialog again.
                        walletManager.couponLiveData.removeObserver(this)
                        SPUtils.getInstance().put("k_show_n_u_dialog", false)
                        showNewUserDiscountDialog(couponModel)
                    }
                }
            })
        }
    }

    /**
     * Builds the dialog from its layout, binds the coupon's data through
     * NewUserDiscountBindListener and routes taps on tv_use to NewUserDiscountClickListener.
     */
    private fun showNewUserDiscountDialog(couponModel: CouponModel) {
        TDialog.Builder(requireActivity())
            .setLayoutRes(R.layout.dialog_new_user_discount)
            .setOnBindViewListener(NewUserDiscountBindListener(couponModel))
            .addOnClickListener(R.id.tv_use)
            .setOnViewClickListener(NewUserDiscountClickListener())
            .create()
            .show()
    }

    /**
     * Runs on the main thread, so refreshData is called there even when the event is posted from
     * elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventObject: EventObject) {
        when (eventObject.eventCode) {
            // Only login and logout trigger a reload; every other code is ignored.
            EventBusHelper.EVENT_LOGIN_SUCCESS, EventBusHelper.EVENT_LOGIN_OUT_SUCCESS ->
                refreshData()
        }
    }

}
