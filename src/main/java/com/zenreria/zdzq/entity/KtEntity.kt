/*
 * Lets a coroutine scope run a suspend block on the IO dispatcher and returns its Job.
 */
package com.zenreria.zdzq.entity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun CoroutineScope.launchIO(block: suspend () -> Unit): Job {
    return launch(Dispatchers.IO) {
        block()
    }
}
