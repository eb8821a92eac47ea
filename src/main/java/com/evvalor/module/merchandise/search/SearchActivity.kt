/*
 * Runs a two-layer search screen: a panel of history and hot-search tags, and a pull-to-refresh
 * list of results, with one layer visible at a time. A word from the keyboard's search key, the
 * right-hand button or a tapped tag reaches search, which hands it to SearchViewModel and switches
 * to the result layer with toggle(false). Clearing the text, or pressing back while results show,
 * returns to the tag layer. The view model's inSearchedLayer flag tracks the active layer, and its
 * LiveData fill both tag lists and the result pages, with curPageIndex deciding between replacing
 * and appending.
 */
package com.evvalor.module.merchandise.search

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvalor.base.adapter.BaseAdapterWithBinding
import com.evvalor.base.databinding.CommonSearchHeaderBinding
import com.evvalor.base.ktx.toast
import com.evvalor.base.ui.BaseActivity
import com.blankj.utilcode.util.BarUtils
import com.evvalor.base.utils.KeyboardController
import com.evvalor.base.widget.header.toSearchHeader
import com.evvalor.module.merchandise.R
import com.evvalor.module.merchandise.databinding.ActivitySearchBinding
import com.evvalor.module.merchandise.databinding.ItemSearchGoodLayoutBinding
import com.evvalor.module.merchandise.search.bean.SearchResult
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SearchActivity : BaseActivity<ActivitySearchBinding>() {

    override val mViewBinding: ActivitySearchBinding by lazy {
        ActivitySearchBinding.inflate(layoutInflater)
    }
    private lateinit var resultAdapter: SearchResultAdapter
    private lateinit var historyAdapter: SearchTagAdapter<String>
    private lateinit var hotSearchAdapter: SearchTagAdapter<String>
    private val viewModel: SearchViewModel by viewModels()

    private lateinit var header: CommonSearchHeaderBinding
    private var keyboardController: KeyboardController? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.setStatusBarColor(this, Color.WHITE)
        initHeader()
        initView()
        initData()
    }

    /**
     * Runs in lifecycleScope, whose main-thread immediate dispatcher starts the block at once, so
     * header is assigned before initView's tag listeners or any other listener can read it.
     */
    private fun initHeader(): Job = lifecycleScope.launch {
        header = mViewBinding.header.toSearchHeader()
        header.editor.setOnClickListener {
            toggle(true)
        }

        // Handles both the IME search action and a hardware Enter key, and consumes them even when
        // the text is empty; only non-empty text is submitted, so the hint fallback in
        // submitSearchWord is not reached from here.
        header.editor.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                event?.keyCode == KeyEvent.KEYCODE_ENTER
            ) {
                if (v.text.isNullOrEmpty() == false)
                    submitSearchWord()
                true
            } else
                false
        }
        header.editor.imeOptions = EditorInfo.IME_ACTION_SEARCH
        // Deleting the last character while results are shown sends the user back to the tag
        // layer.
        header.editor.doOnTextChanged { text, _, _, _ ->
            if (text.isNullOrEmpty() && viewModel.inSearchedLayer)
                toggle(true)
        }
        header.tvRight.apply {
            this.text = "搜索"
        }
        header.bottomLine.isVisible = false
        header.tvRight.setOnClickListener {
            submitSearchWord()
        }
        header.ivArrowBack.setOnClickListener {
            // In the result layer this clears the editor and returns to the tags; in the tag layer
            // it closes the screen.
            if (viewModel.inSearchedLayer) {
                header.editor.setText("")
                toggle(true)
            } else {
                finish()
            }
        }
        // Created after the listeners; toggle uses a safe call, so before this point it only skips
        // the keyboard step.
        keyboardController = KeyboardController(this@SearchActivity)
        keyboardController?.showKeyboard(header.editor)
    }

    private fun initView() {
        mViewBinding.historyPanel.imvClearHistory.setOnClickListener {
            // Reloading after clearing makes the history LiveData publish again, so its observer
            // can hide the emptied history group.
            viewModel.cleanHistorySearchTag()
            viewModel.loadHistoryAndHotTag()
        }

        mViewBinding.swipeFresh.setEnableRefresh(true)
        mViewBinding.swipeFresh.setEnableLoadMore(true)
        mViewBinding.swipeFresh.setRefreshHeader(MaterialHeader(this))
        mViewBinding.swipeFresh.setRefreshFooter(ClassicsFooter(this).apply {
            this.setFinishDuration(100)
        })
        mViewBinding.swipeFresh.setOnRefreshListener {
            viewModel.refresh()
        }
        mViewBinding.swipeFresh.setOnLoadMoreListener {
            viewModel.loadMore()
        }
        // Fires the refresh listener once, so viewModel.refresh runs at start-up before any word
        // has been searched.
        mViewBinding.swipeFresh.autoRefresh()

        // Spacing between the tags of the history and hot search lists
        val itemDecoration = object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Leaves a 20-pixel gap to the right of and below each tag, separating tags within
                // a flex row and the rows from each other.
                outRect.set(0, 0, 20, 20)
            }
        }
        with(mViewBinding.searchResults) {
            layoutManager =
                LinearLayoutManager(
                    context,
                    LinearLayoutManager.VERTICAL,
                    false
                )
            resultAdapter = SearchResultAdapter(
                ArrayList(),
                ItemSearchGoodLayoutBinding::class.java
            )
            adapter = resultAdapter
            resultAdapter.onItemClickListener = object : BaseAdapterWithBinding.OnItemClickListener<SearchResult> {
                override fun onItemClick(bean: SearchResult, pos: Int) {
                }
            }
        }

        with(mViewBinding.historyPanel) {

            // The lambda returns the history panel binding, the receiver of this with block.
            historyAdapter = SearchTagAdapter(TagType.HistoryTag()) { this }
            hotSearchAdapter = SearchTagAdapter(TagType.HotTag()) { this }

            historyTags.layoutManager = FlexboxLayoutManager(this@SearchActivity, FlexDirection.ROW)
            historyTags.addItemDecoration(itemDecoration)
            historyTags.adapter = historyAdapter
            hotTags.layoutManager = FlexboxLayoutManager(this@SearchActivity, FlexDirection.ROW)
            hotTags.addItemDecoration(itemDecoration)
            hotTags.adapter = hotSearchAdapter

            // A tapped tag is shown in the editor and searched directly, without the trimming and
            // hint fallback of submitSearchWord.
            historyAdapter.onClickListener = {
                header.editor.setText(it)
                search(it)
            }

            hotSearchAdapter.onClickListener = {
                header.editor.setText(it)
                search(it)
            }
        }
    }

    private fun initData() {
        // Each tag group is hidden whenever its list is empty.
        viewModel.history.observe(this) {
            historyAdapter.setData(it)
            mViewBinding.historyPanel.historyGroup.isVisible = it.isNotEmpty()
        }
        // A failed request only stops the refresh and load-more animations; the lists keep their
        // current content.
        viewModel.reqHotTagFailed.observe(this) {
            mViewBinding.swipeFresh.finishRefresh()
            mViewBinding.swipeFresh.finishLoadMore()
        }
        viewModel.hotSearch.observe(this) {
            hotSearchAdapter.setData(it)
            mViewBinding.historyPanel.hotSearchGroup.isVisible = it.isNotEmpty()
        }
        viewModel.reqSearchFailed.observe(this) {
            mViewBinding.swipeFresh.finishRefresh()
            mViewBinding.swipeFresh.finishLoadMore()
        }
        viewModel.searchResult.observe(this) {
            mViewBinding.swipeFresh.finishRefresh()
            mViewBinding.swipeFresh.finishLoadMore()
            // A null result is treated as a network error: the user sees a toast and the current
            // list is left unchanged.
            if (it == null) {
                toast(R.string.net_error)
                return@observe
            }

            // Pages after the first are appended and page 1 replaces the list; for example, with
            // curPageIndex 2 and 10 items, those 10 follow the items of page 1.
            if (viewModel.curPageIndex > 1)
                resultAdapter.appendDatas(it)
            else
                resultAdapter.setDatas(it)
            // A first page clears an earlier no-more-data state, so a new search can load more
            // again.
            if (viewModel.curPageIndex == 1) {
                mViewBinding.swipeFresh.setEnableLoadMore(true)
                mViewBinding.swipeFresh.setNoMoreData(false)
            }
            // An empty page stops further load-more, e.g. page 3 returning no items; tvEmpty shows
            // only when the adapter holds no items at all.
            if (it.isEmpty())
                mViewBinding.swipeFresh.setNoMoreData(true)
            mViewBinding.tvEmpty.isVisible = resultAdapter.itemCount == 0
        }
        viewModel.loadHistoryAndHotTag()
    }

    private fun submitSearchWord() {
        // Surrounding spaces are removed, so text of only spaces counts as empty and the hint is
        // searched instead; if the hint is empty too, nothing happens.
        var content = header.editor.text.trim().toString()
        // Fall back to the hint when nothing was typed
        if (content.isEmpty())
            content = header.editor.hint.toString()
        if (content.isEmpty())
            return
        search(content)
    }

    private fun search(content: String) {
        viewModel.searchKeyWord(content)
        toggle(false)
    }

    fun toggle(history: Boolean) {
        // The flag is set first so the text watcher and the back button see the new layer. Passing
        // true shows the tags, reloads them and opens the keyboard; false shows the results and
        // hides the keyboard.
        viewModel.inSearchedLayer = !history
        if (history) {
            viewModel.loadHistoryAndHotTag()
        }
        with(mViewBinding) {
            historyPanel.root.isVisible = history
            swipeFresh.isVisible = !history
            keyboardController?.apply {
                if (history) {
                    this.showKeyboard(this@SearchActivity.header.editor)
                } else {
                    this.hideKeyboard(this@SearchActivity.header.editor)
                }
            }
        }
    }
}
