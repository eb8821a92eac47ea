/*
 * Builds the top row of the box detail list. It shows a banner of the box's products with the
 * current product's name, the wallet balance counters, and shortcut buttons that route to other
 * screens and log a click. It also has a toggle for the background music. Each holder wires its
 * observers and listeners once when it is created, while each bind reloads the banner from the
 * callback's info state. The toggle's animation is restarted on bind and cancelled when the row
 * leaves the window.
 */
package com.evvalor.module.merchandise.detail.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import coil.Coil
import coil.request.ImageRequest
import com.evvalor.base.entity.BoxDetail
import com.evvalor.base.ktx.configManager
import com.evvalor.base.ktx.launchWebActivity
import com.evvalor.base.ktx.routeTo
import com.evvalor.base.ktx.walletManager
import com.evvalor.base.utils.State
import com.evvalor.base.widget.banner.BannerLoader
import com.evvalor.module.merchandise.ENTRY_BOX
import com.evvalor.module.merchandise.ENTRY_COIN
import com.evvalor.module.merchandise.ENTRY_DIAMOND
import com.evvalor.module.merchandise.ENTRY_PLAY_RULE
import com.evvalor.module.merchandise.ENTRY_REFUND
import com.evvalor.module.merchandise.R
import com.evvalor.module.merchandise.databinding.DetailItemHeaderBinding
import com.evvalor.module.merchandise.databinding.ItemBoxDetailBannerLayoutBinding
import com.evvalor.module.merchandise.detail.SubAdapterCallback
import com.evvalor.module.merchandise.detail.bgm.PlayerController
import com.evvalor.module.merchandise.detail.bgm.startAnim
import com.evvalor.module.merchandise.reportClick
import androidx.appcompat.app.AppCompatActivity

/**
 * SubAdapterCallback members are delegated to the passed callback, except host, which is
 * overridden below to read the callback's activity.
 */
class Header(val subAdapterCallback: SubAdapterCallback) :
    SingleItemAdapter<Header.HeaderHolder>(), SubAdapterCallback by subAdapterCallback {

    private val topBannerLoader = TopBannerLoader()

    /**
     * Inflates one banner page per product and queues a Coil request that loads the product's img
     * into that page's image view, so the picture shows up after the page is bound.
     */
    private inner class TopBannerLoader :
        BannerLoader<BoxDetail.Product, View> {

        override fun createView(context: Context): View =
            ItemBoxDetailBannerLayoutBinding.inflate(LayoutInflater.from(context)).root

        override fun bindView(context: Context, data: BoxDetail.Product, view: View) {
            val img = data.img
            val imageView = view.findViewById<ImageView>(R.id.iv_banner_img)
            Coil.imageLoader(imageView.context).enqueue(
                ImageRequest.Builder(imageView.context)
                    .data(img)
                    .target(imageView)
                    .build()
            )
        }
    }

    /**
     * The holder is its own click listener for the whole row and forwards taps to onHeaderClick.
     */
    inner class HeaderHolder(val binding: DetailItemHeaderBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            // The balance observer is tied to the callback's lifecycle owner; a null balance or a
            // null field shows 0.
            walletManager.balanceLiveData.observe(subAdapterCallback.lifecycleOwner) {
                binding.tvDiamondCount.text = it?.diamond?.toString() ?: "0"
                binding.tvCoinCount.text = it?.gold?.toString() ?: "0"
            }
            binding.root.setOnClickListener(this)
            binding.bgDiamond.setOnClickListener {
                "/w/record".routeTo {
                    withInt("t", 1)
                }
                reportClick(ENTRY_DIAMOND)
            }
            binding.bgBoxList.setOnClickListener {
                "/c/my_box".routeTo {
                    withString("t", "/c/unpicked")
                }
                reportClick(ENTRY_BOX)
            }
            binding.bgCoin.setOnClickListener {
                "/w/recharge".routeTo()
                reportClick(ENTRY_COIN)
            }
            binding.bgRefundCard.setOnClickListener {
                "/w/recycle_card".routeTo()
                reportClick(ENTRY_REFUND)
            }
            binding.ivActivityTip.setOnClickListener {
                // If there is no config manager or no rules URL, the web activity is still
                // launched, with an empty address.
                val url = configManager?.activityRulesURL ?: ""
                launchWebActivity(url)
                reportClick(ENTRY_PLAY_RULE)
            }
            // Music state is observed against the host activity. True checks the toggle and starts
            // its animation. False cancels the animation and clears it, so attach can later see
            // that none is set.
            player.state.observe(subAdapterCallback.host) {
                binding.tgPlayerState.isChecked = it
                if (it) {
                    binding.tgPlayerState.startAnim()
                } else {
                    binding.tgPlayerState.animation?.cancel()
                    binding.tgPlayerState.animation = null
                }
            }
            // The toggle only tells the player to pause or resume; its checked look and animation
            // follow from the state observer above.
            binding.tgPlayerState.setOnClickListener {
                if (player.isPlaying) {
                    player.pause()
                } else {
                    player.resume()
                }
            }
        }

        override fun onClick(v: View?) {
            subAdapterCallback.onHeaderClick()
        }

        /**
         * Called on every bind. It starts the animation only while music plays and no animation is
         * set on the toggle.
         */
        fun attach() {
            if (player.isPlaying && binding.tgPlayerState.animation == null) {
                binding.tgPlayerState.startAnim()
            }
        }

        /**
         * Called when the row leaves the window; it cancels the toggle animation without clearing
         * it from the view.
         */
        fun detach() {
            binding.tgPlayerState.animation?.cancel()
        }
    }

    /**
     * This is built during adapter construction from the background music resource. Holders read
     * it in their init, which runs later, from onCreateViewHolder.
     */
    private val player = PlayerController(host, R.raw.merchandise_box_detail_bgm)

    override val host: AppCompatActivity
        get() = subAdapterCallback.host

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderHolder {
        return HeaderHolder(
            DetailItemHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Only a success with at least one product reloads the banner; attach still runs in every
     * case.
     */
    override fun onBindViewHolder(holder: HeaderHolder, position: Int) {
        (subAdapterCallback.info.value as? State.Success)?.takeIf { it.data.products.isNotEmpty() }
            ?.let {
                holder.binding.banner.setBannerLoader(topBannerLoader)
                holder.binding.banner.loadImagePaths(it.data.products)
                holder.binding.banner.startAutoPlay()

                // The name starts at the first product and is then kept in step with the selected
                // page by the listener below.
                holder.binding.productName.text = it.data.products[0].name

                // Taps on banner pages run an empty handler.
                holder.binding.banner.setOnBannerClickListener { }

                // The listener of an earlier bind is dropped, so only one runs per page change.
                holder.binding.banner.viewPager.clearOnPageChangeListeners()
                holder.binding.banner.viewPager.addOnPageChangeListener(object :
                    ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {

                    }

                    // The modulo maps any pager position back into the product list; e.g. with 3
                    // products, position 4 picks index 1. The entry is then cast to a product to
                    // read its name.
                    override fun onPageSelected(position: Int) {
                        val data =
                            holder.binding.banner.dataList[position % holder.binding.banner.dataList.size]
                        holder.binding.productName.text =
                            (data as BoxDetail.Product).name
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }
                })
            }
        holder.attach()

    }

    /**
     * Stops the toggle animation whenever this row's view is detached from the window.
     */
    override fun onViewDetachedFromWindow(holder: HeaderHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.detach()
    }
}
