/*
 * Hosts a fragment whose class is named in the launching intent. launch packs the class name and
 * an optional argument bundle into the intent. onCreate then loads the class through a shared
 * cache, instantiates it, attaches the arguments and adds it under a fixed tag. When the activity
 * is recreated with saved state, the fragment the manager restored under that tag is reused
 * instead of building a new one. Any failure to resolve or create a Fragment finishes the
 * activity. A customer-service button is shown when the injected flag is set.
 */
package com.evvalor.base.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.ArrayMap
import android.view.View
import android.app.Activity

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.evvalor.base.R
import com.evvalor.base.databinding.ActivityFragmentContainerBinding
import com.evvalor.base.ktx.configManager

class ContainerActivity : BaseActivity<ActivityFragmentContainerBinding>() {

    @Autowired(name = "p_cs_b")
    @JvmField
    var showCSBtn: Boolean = false

    lateinit var mFragment: Fragment

    override val mViewBinding: ActivityFragmentContainerBinding by inflate()

    companion object {
        const val FRAGMENT_ARGS = "fragment_args"
        const val FRAGMENT_NAME = "fragment_name"

        private const val FRAGMENT_TAG = "fragment_tag"

        // Process-wide cache from class name to loaded class, shared by every instance, so
        // repeated launches skip loadClass; only successful loads are stored.
        val sClassCache = ArrayMap<String, Class<*>>()

        fun launch(activity: Activity, fragmentClassName: String) {
            launch(activity, fragmentClassName, null)
        }

        fun launch(activity: Activity, fragmentClassName: String, bundle: Bundle?) {
            val intent = Intent(activity, ContainerActivity::class.java)
            intent.putExtra(FRAGMENT_NAME, fragmentClassName)
            if (bundle != null) {
                intent.putExtra(FRAGMENT_ARGS, bundle)
            }
            activity.startActivity(intent)
        }

        // Returns null for an empty name or a class that is not found, so the caller can finish
        // instead of crashing.
        fun loadClassNoThrow(loader: ClassLoader, name: String): Class<*>? {
            if (TextUtils.isEmpty(name)) {
                return null
            }
            return try {
                loader.loadClass(name)
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
                null
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before showCSBtn is read below.
        ARouter.getInstance().inject(this)

        val intent =  getIntent()
        if (intent == null) {
            finish()
            return
        }

        val fragmentClassName = intent.getStringExtra(FRAGMENT_NAME)
        if (fragmentClassName.isNullOrEmpty()) {
            finish()
            return
        }

        var clazz = sClassCache[fragmentClassName]
        if (clazz == null) {
            clazz = loadClassNoThrow(getClassLoader(), fragmentClassName)
            if (clazz == null) {
                finish()
                return
            }
            sClassCache.put(fragmentClassName, clazz)
        }

        val fm = supportFragmentManager
        // Only with saved state can the manager hold a restored fragment; a fresh start always
        // builds a new one.
        var fragment = if (savedInstanceState != null) fm.findFragmentByTag(FRAGMENT_TAG) else null
        if (fragment == null) {
            val newInstance = try {
                clazz.newInstance()
            } catch (e: Exception) {
                e.printStackTrace()
                finish()
                return
            }
            if (newInstance !is Fragment) {
                finish()
                return
            }
            fragment = newInstance

            var fragmentArgs: Bundle? = null
            val extras = intent.extras
            if (extras != null && extras.containsKey(FRAGMENT_ARGS)) {
                // Arguments are attached only to a newly built fragment; a restored fragment keeps
                // the ones the manager saved.
                fragmentArgs = extras.getParcelable(FRAGMENT_ARGS)
            }
            if (fragmentArgs != null) {
                fragment.arguments = fragmentArgs
            }

            val transaction = fm.beginTransaction()
            transaction.add(R.id.fragment_container, fragment, FRAGMENT_TAG)
            transaction.commitAllowingStateLoss()
        }

        mFragment = fragment

        mViewBinding.ctvToCs.visibility = if (showCSBtn) {
            View.VISIBLE
        } else {
            View.GONE
        }
        mViewBinding.ctvToCs.setOnClickListener {
            // configManager may be null, in which case the click only finishes the activity.
            configManager?.routeToCustomService(this)
            this@ContainerActivity.finish()
        }
    }
}
