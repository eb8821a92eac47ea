/*
 * Shows every product of the box in a three-column grid, with a legend of four tag labels and
 * their probabilities above it. The box is decoded lazily from the fragment arguments on first
 * use, and the adapter and holders all read that one instance. onCreateView inflates and stores
 * the binding, then onViewCreated wires the grid, close button and legend, so the binding must
 * exist before onViewCreated runs. Tapping a cell opens the goods screen for that product and then
 * reports the click.
 */
package com.evvalor.module.merchandise.detail

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.evvalor.base.constants.ProductTag
import com.evvalor.base.entity.BoxDetail
import com.evvalor.base.ktx.dp
import com.evvalor.base.ktx.launchGoodsInBoxActivity
import com.evvalor.base.ktx.screenWidth
import com.evvalor.base.ktx.setGradientBackgroundColor
import com.evvalor.base.ktx.setGradientTextColor
import com.evvalor.base.ktx.setGridDivider
import com.evvalor.base.ktx.toYuan
import com.evvalor.module.merchandise.R
import com.evvalor.module.merchandise.databinding.DetailProductListDialogBinding
import com.evvalor.module.merchandise.databinding.DetailProductListDialogItemBinding
import com.evvalor.module.merchandise.detail.report.reportProductListDialogItemClick
import com.evvalor.module.merchandise.detail.report.reportShow
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson

/**
 * Bottom sheet listing every product of the box; it reports its own show event through the show
 * listener it implements. The box travels in the arguments as JSON, so the system can recreate the
 * sheet with the no-argument constructor after a rotation or a process restore.
 */
class ProductListDialog() : BottomSheetDialogFragment(),
    DialogInterface.OnShowListener {

    constructor(boxDetail: BoxDetail) : this() {
        // Stored under the same key that boxDetail reads back; without this constructor the
        // arguments stay null and requireArguments throws when boxDetail is first read.
        arguments = Bundle().apply { putString("box", Gson().toJson(boxDetail)) }
    }

    /**
     * Decoded once per fragment instance and cached; after recreation it is rebuilt from the saved
     * arguments.
     */
    val boxDetail: BoxDetail by lazy {
        Gson().fromJson(requireArguments().getString("box"), BoxDetail::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // also keeps the binding for onViewCreated and the adapter before apply fills in the
        // header.
        return DetailProductListDialogBinding.inflate(inflater, container, false).also {
            binding = it
        }.apply {
            header.ivArrowBack.visibility = View.INVISIBLE
            header.tvBarTitle.text = getString(R.string.merchandise_all_products)
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.productList.also {
            it.layoutManager = GridLayoutManager(view.context, 3, GridLayoutManager.VERTICAL, false)
        }.also {
            binding.header.root.setBackgroundColor(Color.WHITE)
        }.also {
            binding.header.ivExpandRight.apply {
                visibility = View.VISIBLE
                setImageResource(R.drawable.ic_close)
                setOnClickListener {
                    // Dismisses even after the host has saved its state, where a plain dismiss
                    // would throw on the fragment commit.
                    dismissAllowingStateLoss()
                }
            }
        }.also {
            // The adapter is created here, after the fragment is attached, so context!! in its
            // field initializer has a context to return.
            it.adapter = ProductAdapter()
        }
        // The legend uses the same ProductTag colors that each cell applies to its tag background.
        binding.tvLabelPrime.setGradientTextColor(*ProductTag.SUPREME.colors)
        binding.tvLabelRare.setGradientTextColor(*ProductTag.RARE.colors)
        binding.tvLabelHidden.setGradientTextColor(*ProductTag.HIDDEN.colors)
        binding.tvLabelNormal.setGradientTextColor(*ProductTag.ORDINARY.colors)
        binding.tvPrimeProbability.text = "概率${boxDetail.probability.supreme}%"
        binding.tvRareProbability.text = "概率${boxDetail.probability.rare}%"
        binding.tvHiddenProbability.text = "概率${boxDetail.probability.hidden}%"
        binding.tvNormalProbability.text = "概率${boxDetail.probability.ordinary}%"
        binding.productList.setGridDivider(10f, 10f, 10f, 10f)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Registers the fragment itself as show listener, so onShow sends the show report whenever
        // the dialog appears.
        return super.onCreateDialog(savedInstanceState).also {
            it.setOnShowListener(this)
        }
    }

    override fun onShow(dialog: DialogInterface?) {
        boxDetail.reportShow("all_product_dialog")
    }

    private lateinit var binding: DetailProductListDialogBinding

    inner class ProductAdapter : RecyclerView.Adapter<ProductHolder>() {
        // Size the product images are requested at
        private val headerImgSize: Int =
            ((context!!.screenWidth - 40.dp) / 4 - 30.dp).toInt()


        private fun item(position: Int): BoxDetail.Product? {
            // getOrNull gives null for an index outside the list instead of throwing.
            return boxDetail.products.getOrNull(position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductHolder {
            return ProductHolder(
                DetailProductListDialogItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }

        override fun onBindViewHolder(holder: ProductHolder, position: Int) {
            // A missing product leaves the holder showing whatever it was last bound to.
            val data = item(position) ?: return
            // Kept on the holder so the click listener, set once in init, opens the product this
            // recycled holder currently shows.
            holder.product = data
            holder.binding.also {
                it.productImg.apply {
                    // Coil loads asynchronously into this view, and the size call limits the
                    // decoded image to headerImgSize.
                    Coil.imageLoader(context).enqueue(ImageRequest.Builder(context)
                        .data(data.img).target(this)
                        .apply {
                            size(headerImgSize)
                        }
                        .build())
                }
            }.also {
                it.productName.text = data.name
            }.also {
                it.tag.text = getString(data.productTag.labelId)
            }.also {
                it.tag.setGradientBackgroundColor(colors = *data.productTag.colors)
            }.also {
                it.tvPrice.text = data.price.toYuan
            }

        }

        override fun getItemCount(): Int {
            // Taken from the same list that item() reads, so every bound position normally has a
            // product.
            return boxDetail.products.size
        }
    }

    inner class ProductHolder(val binding: DetailProductListDialogItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Assigned in onBindViewHolder; the click listener reads it, so the holder must be bound
         * before its view is tapped.
         */
        lateinit var product: BoxDetail.Product

        init {
            itemView.setOnClickListener {
                launchGoodsInBoxActivity(
                    product.skuId,
                    product.name,
                    product.price.toInt(),
                    product.img
                )
                // The click is reported after the goods screen launch is requested.
                boxDetail.reportProductListDialogItemClick(product)
            }
        }
    }

}
