package com.brinorel.threads.root

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.brinorel.influencery.R
import com.brinorel.threads.list.recommended.RecommendedFragment

/**
 * The messages page: it holds the thread lists, of which this project has the recommended one.
 */
class ThreadsRootFragment : Fragment(R.layout.fragment_threads_root) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().replace(R.id.flThreadsRoot, RecommendedFragment()).commit()
        }
    }

    /**
     * Goes back from whatever the page shows to the list.
     */
    fun showThreadList() {
        childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }
}
