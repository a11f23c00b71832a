// Helper of the stand-in a2.b_2 (its l): LiveData.observeAsState(), which runtime-livedata would
// give; that library is not served, so the few lines are here.
package a2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner

/** The data's value as Compose state, observed while the composition's lifecycle owner is started. */
@Composable
fun <T> observeAsState(data: LiveData<T>): State<T?> {
    val owner = LocalLifecycleOwner.current
    val state = remember { mutableStateOf(data.value) }
    DisposableEffect(data, owner) {
        val observer = Observer<T> { state.value = it }
        data.observe(owner, observer)
        onDispose { data.removeObserver(observer) }
    }
    return state
}
