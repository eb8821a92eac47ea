/*
 * Shows one box's detail as a single stacked list and lets the user start a one-shot or five-combo
 * purchase of it. The list is a ConcatAdapter of section adapters, which read the box and
 * recommendation state through the SubAdapterCallback properties and report taps back through its
 * methods. The view model owns the data: its box-info LiveData drives the title, the prices and
 * the section rebinds, and its unboxResult LiveData, which is handed to walletManager.purchase,
 * routes to the result page. initView must run before initData because the box-info observer
 * rebinds the sections that initView creates.
 */
package com.evvalor.module.merchandise.detail

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import com.evvalor.base.entity.BoxDetail
import com.evvalor.base.entity.BoxInfo
import com.evvalor.base.greendao.BoxHistoryManager
import com.evvalor.base.ktx.VerticalLinearLayoutManager
import com.evvalor.base.ktx.awaitOnGlobalLayout
import com.evvalor.base.ktx.doIfLogin
import com.evvalor.base.ktx.launchGoodsInBoxActivity
import com.evvalor.base.ktx.merchandiseService
import com.evvalor.base.ktx.priceTag
import com.evvalor.base.ktx.routeTo
import com.evvalor.base.ktx.toast
import com.evvalor.base.ktx.walletManager
import com.evvalor.base.router.WalletService
import com.evvalor.base.ui.BaseActivity
import com.evvalor.base.utils.State
import com.evvalor.module.merchandise.ENTRY_PRODUCT_LIST_HEADER
import com.evvalor.module.merchandise.ENTRY_RECOMMEND_ITEM_CLICK
import com.evvalor.module.merchandise.R
import com.evvalor.module.merchandise.databinding.ActivityBoxDetailBinding
import com.evvalor.module.merchandise.databinding.LayerGuideBinding
import com.evvalor.module.merchandise.detail.adapters.BoxName
import com.evvalor.module.merchandise.detail.adapters.Header
import com.evvalor.module.merchandise.detail.adapters.ProductList
import com.evvalor.module.merchandise.detail.adapters.ProductListHeader
import com.evvalor.module.merchandise.detail.adapters.RecommendBoxes
import com.evvalor.module.merchandise.detail.adapters.RecommendTypeAdapter
import com.evvalor.module.merchandise.detail.guide.EnableBuffDialog
import com.evvalor.module.merchandise.detail.report.reportAllProductHorizontalItemClick
import com.evvalor.module.merchandise.detail.report.reportClickFiveCombo
import com.evvalor.module.merchandise.detail.report.reportClickOneShot
import com.evvalor.module.merchandise.reportClick
import kotlinx.coroutines.launch

/**
 * Box detail, opened with the box id as the string extra "t".
 */
class BoxDetailActivity : BaseActivity<ActivityBoxDetailBinding>(), SubAdapterCallback {

    /**
     * Inflated on first access and then reused for the life of the activity.
     */
    override val mViewBinding: ActivityBoxDetailBinding by lazy {
        ActivityBoxDetailBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to the activity through viewModels(), so it survives configuration changes.
     */
    private val viewModel: BoxDetailViewModel by viewModels()

    /**
     * The type of the purchase last started here; it picks the result page once the box is paid.
     */
    private var purchaseType = WalletService.TYPE_ONE_SHOT

    /**
     * Set in initView; reading any of these four before it runs throws
     * UninitializedPropertyAccessException. They are kept as fields so the box-info observer can
     * rebind them.
     */
    private lateinit var header: Header
    private lateinit var boxName: BoxName
    private lateinit var productListHeader: ProductListHeader
    private lateinit var productList: ProductList

    /**
     * The section adapters read these getters; info and recommends go to the view model on every
     * read instead of holding their own reference.
     */
    override val host: AppCompatActivity get() = this
    override val info: LiveData<State<BoxDetail>> get() = viewModel.boxInfoLiveData
    override val recommends: LiveData<State<List<BoxInfo>>> get() = viewModel.recommendBoxes
    override val lifecycleOwner: LifecycleOwner get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing id closes the activity before any view or observer is set up.
        val boxId = intent.getStringExtra("t")
        if (boxId == null) {
            finish()
            return
        }
        initView()
        // The observers are registered before saveParams hands the id to the view model.
        initData()
        viewModel.saveParams(boxId)
        walletManager.updateBalance()
        // The buff offer waits until the first-visit guide has been shown, so the two never cover
        // each other.
        if (savedInstanceState == null && merchandiseService.guideLayerShown && merchandiseService.buffEnabled == 0) {
            EnableBuffDialog().show(supportFragmentManager, "EnableBuffDialog")
        }
    }

    private fun initView() {
        mViewBinding.header.back.setOnClickListener { finish() }

        header = Header(this)
        boxName = BoxName(this)
        productListHeader = ProductListHeader(this)
        productList = ProductList(this)
        mViewBinding.detailList.layoutManager = VerticalLinearLayoutManager()
        // The order here is the display order from top to bottom; productListHeader must stay
        // third because locateProductListHeader looks it up at position 2.
        mViewBinding.detailList.adapter = ConcatAdapter(
            header,
            boxName,
            productListHeader,
            productList,
            RecommendTypeAdapter(this),
            RecommendBoxes(this)
        )

        // Both requests are made, but only a box-info Success or Error stops the spinner; the
        // recommendation result does not clear it.
        mViewBinding.swipeRefresh.setOnRefreshListener {
            viewModel.requestBoxInfo()
            viewModel.requestRecommendBox()
        }

        mViewBinding.btnOneshot.setOnClickListener {
            purchase(WalletService.TYPE_ONE_SHOT)
        }
        mViewBinding.btnCombo.setOnClickListener {
            purchase(WalletService.TYPE_FIVE_COMBO)
        }
    }

    private fun initData() {
        viewModel.boxInfoLiveData.observe(this) {
            when (it) {
                is State.Success -> {
                    mViewBinding.swipeRefresh.isRefreshing = false
                    val data = it.data
                    mViewBinding.header.title.text = data.name
                    mViewBinding.tvOneshotPrice.text = data.realPrice.priceTag
                    mViewBinding.tvComboPrice.text = data.comboPrice.priceTag
                    // The single-row sections read the state when bound, so they are rebound here.
                    header.notifyDataSetChanged()
                    boxName.notifyDataSetChanged()
                    productListHeader.notifyDataSetChanged()
                    productList.notifyDataSetChanged()
                    // 浏览记录
                    BoxHistoryManager.addBoxHistory(data)
                    // While the guide has not been shown, every Success starts another lookup, and
                    // onProductListHeaderOffset checks the flag again before inflating.
                    if (!merchandiseService.guideLayerShown) {
                        locateProductListHeader()
                    }
                }

                is State.Error -> {
                    // On an error, the previously shown data stays in place, and only the spinner
                    // and a toast change.
                    mViewBinding.swipeRefresh.isRefreshing = false
                    toast(R.string.net_error)
                }

                is State.Loading -> {
                }
            }
        }

        // PurchaseDialog posts the open-box id here once the box is paid.
        viewModel.unboxResult.observe(this) {
            // Only a Success routes; Loading or Error results leave the activity open.
            if (it is State.Success) {
                // Any type other than TYPE_ONE_SHOT routes to the five-combo page.
                val target = if (purchaseType == WalletService.TYPE_ONE_SHOT) {
                    "/m/unbox_result/one_shot"
                } else {
                    "/m/unbox_result/five_combo"
                }
                routeTo("/m/unbox_result") {
                    withString("openboxid", it.data)
                    // obj carries the box id from saveParams, and t carries the sub-route chosen
                    // above.
                    withString("obj", viewModel.boxId)
                    withString("t", target)
                }
                // The result page opens the box detail again for "one more time".
                finish()
            }
        }
    }

    /**
     * Finds where the product list header is on screen once the list has laid out its rows.
     */
    private fun locateProductListHeader() = lifecycleScope.launch {
        mViewBinding.detailList.awaitOnGlobalLayout()
        // Header and BoxName each hold one row above the product list header.
        val view = mViewBinding.detailList.layoutManager?.findViewByPosition(2) ?: return@launch
        val rect = IntArray(2)
        // getLocationOnScreen fills [x, y], and only y is used, as the guide's vertical offset:
        // for a header row whose top sits 640 px below the screen top, rect[1] is 640.
        view.getLocationOnScreen(rect)
        onProductListHeaderOffset(rect)
    }

    private fun purchase(type: String) {
        // Taps made before the box has loaded are ignored, so viewModel.boxInfo below is only read
        // once data exists.
        if (viewModel.boxInfoLiveData.value !is State.Success) return
        doIfLogin {
            // Assigned before the wallet call so that the unboxResult observer sees the type that
            // matches this payment.
            purchaseType = type
            val boxInfo = viewModel.boxInfo
            walletManager.purchase(type, boxInfo, viewModel.unboxResult, this)
            if (type == WalletService.TYPE_ONE_SHOT) {
                boxInfo.reportClickOneShot()
            } else {
                boxInfo.reportClickFiveCombo()
            }
        }
    }

    override fun onAllProductLabelClick() {
        ProductListDialog(viewModel.boxInfo).show(supportFragmentManager, "ProductListDialog")
        reportClick(ENTRY_PRODUCT_LIST_HEADER)
    }

    override fun onHeaderClick() {
        // The header's own entries handle their clicks; a tap elsewhere on it does nothing.
    }

    override fun onRecommendBoxItemClick(boxInfo: BoxInfo) {
        reportClick(ENTRY_RECOMMEND_ITEM_CLICK)
    }

    override fun onProductListHeaderOffset(rect: IntArray) {
        // Checked again because this callback can also be invoked through SubAdapterCallback, not
        // only from locateProductListHeader.
        if (merchandiseService.guideLayerShown) return
        lifecycleScope.launch {
            val view = mViewBinding.guideStub.inflate(R.layout.layer_guide)
            LayerGuideBinding.bind(view).apply {
                // The guide copies the price texts already shown on the buy buttons, so both show
                // the same formatted prices.
                tvOneshotPrice.text = mViewBinding.tvOneshotPrice.text
                tvComboPrice.text = mViewBinding.tvComboPrice.text
            }
            // rect[1] is the header's on-screen y, as found by locateProductListHeader.
            initGuideLayer(this@BoxDetailActivity, view, rect[1])
        }
    }

    override fun onProductClick(data: BoxDetail.Product) {
        launchGoodsInBoxActivity(data.skuId, data.name, data.price.toInt(), data.img)
        viewModel.boxInfo.reportAllProductHorizontalItemClick(data)
    }
}
