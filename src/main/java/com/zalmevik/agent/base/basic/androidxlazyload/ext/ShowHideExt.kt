/*
 * Extension helpers let a Fragment, through its child manager, or a FragmentActivity, through its
 * support manager, put several fragments into one container and switch which one is visible.
 * Loading adds all the fragments in one transaction. Switching shows the target and hides every
 * other fragment in the manager. Visible fragments may reach RESUMED, while hidden ones are capped
 * at STARTED, so onResume marks a fragment becoming visible.
 */
package com.zalmevik.agent.base.basic.androidxlazyload.ext

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

/**
 * Description 默认全部隐藏，只显示目标fragment
 */

fun Fragment.loadRootFragment(@IdRes containerViewId: Int, rootFragment: Fragment) {
    // Loading a root is the single-fragment case, shown at position 0.
    loadFragmentsTransaction(containerViewId, 0, childFragmentManager, rootFragment)
}

fun Fragment.loadFragments(
    @IdRes
    containerViewId: Int,
    showPosition: Int = 0,
    vararg fragments: Fragment
) {
    loadFragmentsTransaction(containerViewId, showPosition, childFragmentManager, *fragments)
}

fun Fragment.showHideFragment(showFragment: Fragment) {
    showHideFragmentTransaction(childFragmentManager, showFragment)
}

fun FragmentActivity.loadRootFragment(@IdRes containerViewId: Int, rootFragment: Fragment) {
    loadFragmentsTransaction(containerViewId, 0, supportFragmentManager, rootFragment)
}

fun FragmentActivity.loadFragments(
    @IdRes
    containerViewId: Int,
    showPosition: Int = 0,
    vararg fragments: Fragment
) {
    loadFragmentsTransaction(containerViewId, showPosition, supportFragmentManager, *fragments)
}

fun FragmentActivity.showHideFragment(showFragment: Fragment) {
    showHideFragmentTransaction(supportFragmentManager, showFragment)
}

private fun loadFragmentsTransaction(
    @IdRes containerId: Int,
    showPosition: Int,
    fragmentManager: FragmentManager,
    vararg fragments: Fragment
) {
    // An empty vararg throws IllegalStateException before any transaction begins.
    if (fragments.isEmpty()) {
        throw IllegalStateException("fragments must not empty")
    }

    val transaction = fragmentManager.beginTransaction()

    // Each fragment is tagged with its class name, so findFragmentByTag can find it later.
    fragments.forEachIndexed { index, fragment ->
        transaction.add(containerId, fragment, fragment.javaClass.name)

        // Example: for fragments A, B, C with showPosition 1, B ends visible and resumed, and A
        // and C are hidden. A showPosition outside 0..2 hides all three.
        if (showPosition == index) {
            //显示onResume
            transaction.setMaxLifecycle(fragment,Lifecycle.State.RESUMED)
        }
        else {
            transaction.hide(fragment)
            transaction.setMaxLifecycle(fragment,Lifecycle.State.STARTED )
        }
    }
    transaction.commit()

}

private fun showHideFragmentTransaction(fragmentManager: FragmentManager, showFragment: Fragment) {
    val transaction = fragmentManager.beginTransaction()

    transaction.show(showFragment)
    transaction.setMaxLifecycle(showFragment,Lifecycle.State.RESUMED)

    // fragmentManager.fragments lists every fragment currently added to this manager, not only the
    // ones loaded here, so all of them are hidden.
    fragmentManager.fragments.forEach {
        if (it != showFragment) {
            transaction.hide(it)
            transaction.setMaxLifecycle(it,Lifecycle.State.STARTED )
        }
    }

    transaction.commit()
}
